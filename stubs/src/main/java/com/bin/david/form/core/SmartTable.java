// Stand-in for the unserved com.bin.david.form (SmartTable) library: a view that draws a table, a
// row of column titles over the data rows, from a TableData or from a list of beans whose
// @SmartColumn fields become the columns (in id order). Each column is as wide as its widest text;
// a table larger than the view scrolls with a drag, and fixed columns stay at the left edge.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Draws a plain table that only scrolls with a drag, with no pinch zoom or fling as the library
 * offers. Each measure works out every column width again from all rows, so a long list costs a
 * full pass over the data on each layout.
 */
public class SmartTable<T> extends View {
    private static final int VERTICAL_PADDING = 20;
    private final TableConfig config = new TableConfig();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint();
    private final Paint gridPaint = new Paint();
    private TableData<T> tableData;
    private float[] widths = new float[0];
    private float offsetX;
    private float offsetY;
    private float lastX;
    private float lastY;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        gridPaint.setColor(0xFFE0E0E0);
        gridPaint.setStyle(Paint.Style.STROKE);
    }

    public TableConfig getConfig() {
        return config;
    }

    public TableData<T> getTableData() {
        return tableData;
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        offsetX = 0;
        offsetY = 0;
        requestLayout();
        invalidate();
    }

    /** The columns come from the @SmartColumn fields of the first row's class. */
    public void setData(List<T> data) {
        List<T> rows = data == null ? new ArrayList<>() : data;
        List<Field> fields = new ArrayList<>();
        if (!rows.isEmpty() && rows.get(0) != null) {
            for (Class<?> c = rows.get(0).getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.isAnnotationPresent(SmartColumn.class)) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
        }
        Collections.sort(fields, Comparator.comparingInt(f -> f.getAnnotation(SmartColumn.class).id()));
        List<TableData.Column<T>> columns = new ArrayList<>();
        for (Field field : fields) {
            SmartColumn column = field.getAnnotation(SmartColumn.class);
            columns.add(new TableData.Column<>(column.name(), column.fixed(), row -> {
                try {
                    return field.get(row);
                } catch (IllegalAccessException e) {
                    return null;
                }
            }));
        }
        // The table name is always empty here, so no title row shows for a list of beans. The
        // library takes that name from the class's @SmartTable annotation, which this stub's
        // annotation does not carry.
        setTableData(new TableData<>("", rows, columns));
    }

    private boolean showsTitle() {
        return config.isShowTableTitle() && tableData != null
                && tableData.getTableName() != null && !tableData.getTableName().isEmpty();
    }

    private float rowHeight() {
        return textPaint.getFontSpacing() + 2 * VERTICAL_PADDING;
    }

    private void measureColumns() {
        List<TableData.Column<T>> columns = tableData == null ? Collections.emptyList() : tableData.getColumns();
        widths = new float[columns.size()];
        for (int c = 0; c < columns.size(); c++) {
            TableData.Column<T> column = columns.get(c);
            float width = textPaint.measureText(column.title) + 2 * config.getColumnTitleHorizontalPadding();
            for (T row : tableData.getRows()) {
                width = Math.max(width, textPaint.measureText(column.textOf(row)) + 2 * config.getHorizontalPadding());
            }
            widths[c] = width;
        }
    }

    private float contentWidth() {
        float total = 0;
        for (float width : widths) {
            total += width;
        }
        return total;
    }

    private float contentHeight() {
        int lines = tableData == null || widths.length == 0 ? 0 : tableData.getRows().size() + 1;
        return (lines + (showsTitle() ? 1 : 0)) * rowHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureColumns();
        setMeasuredDimension(resolveSize((int) Math.ceil(contentWidth()), widthMeasureSpec),
                resolveSize((int) Math.ceil(contentHeight()), heightMeasureSpec));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onDraw(Canvas canvas) {
        if (tableData == null) {
            return;
        }
        if (widths.length != tableData.getColumns().size()) {
            measureColumns();
        }
        float row = rowHeight();
        float top = -offsetY;
        if (showsTitle()) {
            textPaint.setColor(config.getColumnTitleStyle().getTextColor());
            drawText(canvas, tableData.getTableName(), 0, top, Math.max(getWidth(), contentWidth()));
            top += row;
        }
        // Scrolling columns first, then the fixed ones over them at the left edge.
        for (int pass = 0; pass < 2; pass++) {
            float x = -offsetX;
            float fixedLeft = 0;
            for (int c = 0; c < widths.length; c++) {
                TableData.Column<T> column = tableData.getColumns().get(c);
                float left = x;
                if (column.fixed) {
                    left = Math.max(x, fixedLeft);
                    fixedLeft = left + widths[c];
                }
                x += widths[c];
                if (column.fixed != (pass == 1)) {
                    continue;
                }
                drawColumn(canvas, column, left, widths[c], top, row, column.fixed);
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void drawColumn(Canvas canvas, TableData.Column<T> column, float left, float width, float top,
                            float row, boolean opaque) {
        float y = top;
        if (opaque) {
            fillPaint.setColor(Color.WHITE);
            canvas.drawRect(left, y, left + width, y + row * (tableData.getRows().size() + 1), fillPaint);
        }
        textPaint.setColor(config.getColumnTitleStyle().getTextColor());
        drawText(canvas, column.title, left, y, width);
        canvas.drawRect(left, y, left + width, y + row, gridPaint);
        BaseCellBackgroundFormat format = config.getContentCellBackgroundFormat();
        CellInfo<T> cell = new CellInfo<>();
        for (int r = 0; r < tableData.getRows().size(); r++) {
            y += row;
            cell.row = r;
            int background = format == null ? 0 : format.getBackGroundColor(cell);
            if (background != 0) {
                fillPaint.setColor(background);
                canvas.drawRect(left, y, left + width, y + row, fillPaint);
            }
            textPaint.setColor(0xFF636363);
            drawText(canvas, column.textOf(tableData.getRows().get(r)), left, y, width);
            canvas.drawRect(left, y, left + width, y + row, gridPaint);
        }
    }

    private void drawText(Canvas canvas, String text, float left, float top, float width) {
        float baseline = top + rowHeight() / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, left + width / 2, baseline, textPaint);
    }

    /**
     * A drag moves both axes at once and clamps to the content. For example, content 900 px wide
     * in a 600 px view gives maxX 300, so offsetX stays between 0 and 300. The parent is asked to
     * stop intercepting only when the table is larger than the view on some axis.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float maxX = Math.max(0, contentWidth() - getWidth());
                float maxY = Math.max(0, contentHeight() - getHeight());
                offsetX = Math.max(0, Math.min(maxX, offsetX + lastX - event.getX()));
                offsetY = Math.max(0, Math.min(maxY, offsetY + lastY - event.getY()));
                if (maxX > 0 || maxY > 0) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
