// Stand-in for the unserved com.bin.david.form (SmartTable) library: a table made from a list of
// maps, one row each, with a column for every key in the order the keys first appear.
package com.bin.david.form.data.table;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MapTableData extends TableData<Object> {

    private MapTableData(String tableName, List<Object> rows, List<Column<Object>> columns) {
        super(tableName, rows, columns);
    }

    public static MapTableData create(String tableName, List<?> mapList) {
        List<Object> rows = new ArrayList<>();
        Set<Object> keys = new LinkedHashSet<>();
        if (mapList != null) {
            for (Object item : mapList) {
                rows.add(item);
                if (item instanceof Map) {
                    keys.addAll(((Map<?, ?>) item).keySet());
                }
            }
        }
        List<Column<Object>> columns = new ArrayList<>();
        for (Object key : keys) {
            columns.add(new Column<>(String.valueOf(key), false,
                    row -> row instanceof Map ? ((Map<?, ?>) row).get(key) : null));
        }
        return new MapTableData(tableName, rows, columns);
    }
}
