// Stand-in for the unserved com.bin.david.form (SmartTable) library: the rows a SmartTable draws
// and its columns, each a title and the way to read a row's text for it.
package com.bin.david.form.data.table;

import java.util.List;
import java.util.function.Function;

public class TableData<T> {
    private final String tableName;
    private final List<T> rows;
    private final List<Column<T>> columns;

    public TableData(String tableName, List<T> rows, List<Column<T>> columns) {
        this.tableName = tableName;
        this.rows = rows;
        this.columns = columns;
    }

    public String getTableName() {
        return tableName;
    }

    public List<T> getRows() {
        return rows;
    }

    public List<Column<T>> getColumns() {
        return columns;
    }

    public static class Column<T> {
        public final String title;
        public final boolean fixed;
        private final Function<T, Object> reader;

        public Column(String title, boolean fixed, Function<T, Object> reader) {
            this.title = title;
            this.fixed = fixed;
            this.reader = reader;
        }

        /** A missing value shows as an empty cell. */
        public String textOf(T row) {
            Object value = row == null ? null : reader.apply(row);
            return value == null ? "" : String.valueOf(value);
        }
    }
}
