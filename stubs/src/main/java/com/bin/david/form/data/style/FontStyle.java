// Stand-in for the unserved com.bin.david.form (SmartTable) library: the colour of a table text.
package com.bin.david.form.data.style;

public class FontStyle {
    private int textColor = 0xFF636363;

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
