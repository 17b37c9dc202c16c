// Stand-in for the unserved com.bin.david.form (SmartTable) library: the look of a SmartTable.
// Paddings are in pixels. The table title shows when showTableTitle is on and the table has a
// name; the row-number and column-letter sequences are not drawn here.
package com.bin.david.form.core;

import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;

/**
 * Holds settings that SmartTable reads on each measure and draw, so a change shows at the next
 * layout or redraw. FontStyle here carries only a colour, while the library's also carries a text
 * size.
 */
public class TableConfig {
    private boolean showXSequence = true;
    private boolean showYSequence = true;
    private boolean showTableTitle = true;
    private int horizontalPadding = 40;
    private int columnTitleHorizontalPadding = 40;
    private FontStyle columnTitleStyle = new FontStyle();
    @SuppressWarnings("rawtypes")
    private BaseCellBackgroundFormat contentCellBackgroundFormat;

    public boolean isShowXSequence() {
        return showXSequence;
    }

    public void setShowXSequence(boolean showXSequence) {
        this.showXSequence = showXSequence;
    }

    public boolean isShowYSequence() {
        return showYSequence;
    }

    public void setShowYSequence(boolean showYSequence) {
        this.showYSequence = showYSequence;
    }

    public boolean isShowTableTitle() {
        return showTableTitle;
    }

    public void setShowTableTitle(boolean showTableTitle) {
        this.showTableTitle = showTableTitle;
    }

    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    public int getColumnTitleHorizontalPadding() {
        return columnTitleHorizontalPadding;
    }

    public void setColumnTitleHorizontalPadding(int columnTitleHorizontalPadding) {
        this.columnTitleHorizontalPadding = columnTitleHorizontalPadding;
    }

    public FontStyle getColumnTitleStyle() {
        return columnTitleStyle;
    }

    public void setColumnTitleStyle(FontStyle columnTitleStyle) {
        this.columnTitleStyle = columnTitleStyle;
    }

    @SuppressWarnings("rawtypes")
    public BaseCellBackgroundFormat getContentCellBackgroundFormat() {
        return contentCellBackgroundFormat;
    }

    @SuppressWarnings("rawtypes")
    public void setContentCellBackgroundFormat(BaseCellBackgroundFormat contentCellBackgroundFormat) {
        this.contentCellBackgroundFormat = contentCellBackgroundFormat;
    }
}
