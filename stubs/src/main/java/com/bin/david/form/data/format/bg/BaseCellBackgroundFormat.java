// Stand-in for the unserved com.bin.david.form (SmartTable) library: gives each content cell its
// background colour; 0 leaves the cell plain.
package com.bin.david.form.data.format.bg;

public abstract class BaseCellBackgroundFormat<T> {
    public abstract int getBackGroundColor(T t);
}
