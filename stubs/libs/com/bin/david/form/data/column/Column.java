// Stand-in for com.bin.david.form.data.column.Column (SmartTable, not served): a table column, its title and the
// field of the row object it shows.
package com.bin.david.form.data.column;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Column<T> {
    private final String columnName;
    private final String fieldName;
    private boolean fixed;

    public Column(String columnName, String fieldName) {
        this.columnName = columnName;
        this.fieldName = fieldName;
    }

    public String getColumnName() {
        return columnName;
    }

    /** A fixed column stays at the left edge when the table is scrolled past it. */
    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public boolean isFixed() {
        return fixed;
    }

    /** The row's field (or its getter) as text; "" when null or missing. */
    public String format(Object row) {
        Object value = null;
        try {
            Field f = findField(row.getClass());
            if (f != null) {
                f.setAccessible(true);
                value = f.get(row);
            } else {
                Method m = row.getClass().getMethod("get" + Character.toUpperCase(fieldName.charAt(0)) + fieldName.substring(1));
                value = m.invoke(row);
            }
        } catch (ReflectiveOperationException ignored) {
            // no such field: the cell stays empty
        }
        return value == null ? "" : String.valueOf(value);
    }

    private Field findField(Class<?> c) {
        for (; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(fieldName);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }
}
