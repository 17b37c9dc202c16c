// Stand-in for the unserved com.bin.david.form (SmartTable) library: the cell a background format
// is asked about; row counts the data rows from 0.
package com.bin.david.form.data;

public class CellInfo<T> {
    public int row;
}
