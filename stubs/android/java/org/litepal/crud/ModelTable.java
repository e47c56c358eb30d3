// Stand-in for LitePal (org.litepal, not served): how a model class maps to its table. The table is the
// class's simple name and each column a field's name, both lower-cased as LitePal does; a field named id
// is the integer primary key.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.annotation.Column;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Tables are made on each class's first use here, unlike LitePal, which builds them from the
 * classes listed in its litepal.xml and changes them when the version there rises.
 */
public final class ModelTable {
    private static final List<Class<?>> INTEGER_TYPES = Arrays.asList(int.class, Integer.class, long.class,
            Long.class, short.class, Short.class, boolean.class, Boolean.class);
    private static final List<Class<?>> REAL_TYPES = Arrays.asList(float.class, Float.class, double.class, Double.class);
    private static final Set<Class<?>> ensured = new HashSet<>();

    private ModelTable() {
    }

    /** Forgets which tables were checked (the database was reopened). */
    public static synchronized void forgetTables() {
        ensured.clear();
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.ROOT);
    }

    private static String columnName(Field field) {
        return field.getName().toLowerCase(Locale.ROOT);
    }

    private static boolean isId(Field field) {
        Class<?> t = field.getType();
        return "id".equalsIgnoreCase(field.getName())
                && (t == int.class || t == Integer.class || t == long.class || t == Long.class);
    }

    /** The stored fields, superclass first: no static, transient or synthetic ones, no @Column(ignore = true), only int/long/short/boolean/float/double (boxed too) and String. */
    private static List<Field> fields(Class<?> modelClass) {
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        List<Field> fields = new ArrayList<>();
        for (Class<?> c : chain) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                Column column = field.getAnnotation(Column.class);
                Class<?> t = field.getType();
                // Fields of type java.util.Date or byte[] are skipped here, unlike LitePal, which
                // stores those types as columns too.
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || (column != null && column.ignore())
                        || !(INTEGER_TYPES.contains(t) || REAL_TYPES.contains(t) || t == String.class)) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String columnDefinition(Field field) {
        Class<?> t = field.getType();
        String sql = columnName(field) + (INTEGER_TYPES.contains(t) ? " integer" : REAL_TYPES.contains(t) ? " real" : " text");
        Column column = field.getAnnotation(Column.class);
        // Only defaultValue and ignore are read from @Column; its nullable and unique settings add
        // no not-null or unique constraint here, unlike LitePal, which adds both.
        if (column != null && !column.defaultValue().isEmpty()) {
            sql += " default '" + column.defaultValue().replace("'", "''") + "'";
        }
        return sql;
    }

    /** Creates the model's table if missing and adds the columns an older table lacks. */
    public static synchronized void ensureTable(SQLiteDatabase db, Class<?> modelClass) {
        if (ensured.contains(modelClass)) {
            return;
        }
        String table = tableName(modelClass);
        List<Field> columns = new ArrayList<>();
        for (Field field : fields(modelClass)) {
            if (!isId(field)) {
                columns.add(field);
            }
        }
        StringBuilder create = new StringBuilder("create table if not exists " + table
                + " (id integer primary key autoincrement");
        for (Field field : columns) {
            create.append(", ").append(columnDefinition(field));
        }
        db.execSQL(create.append(")").toString());
        Set<String> existing = new HashSet<>();
        try (Cursor c = db.rawQuery("pragma table_info(" + table + ")", null)) {
            while (c.moveToNext()) {
                existing.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase(Locale.ROOT));
            }
        }
        for (Field field : columns) {
            if (!existing.contains(columnName(field))) {
                db.execSQL("alter table " + table + " add column " + columnDefinition(field));
            }
        }
        ensured.add(modelClass);
    }

    /** The model's non-null field values by column (booleans as 0/1); the id is left to the database. */
    static ContentValues values(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(model.getClass())) {
                Object v = field.get(model);
                if (isId(field) || v == null) {
                    continue;
                }
                String name = columnName(field);
                if (v instanceof Boolean) {
                    values.put(name, (Boolean) v ? 1 : 0);
                } else if (v instanceof Float || v instanceof Double) {
                    values.put(name, ((Number) v).doubleValue());
                } else if (v instanceof Number) {
                    values.put(name, ((Number) v).longValue());
                } else {
                    values.put(name, (String) v);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /** Records that model is stored as row id: its saved state and its id field. */
    static void assignId(LitePalSupport model, long id) {
        model.baseObjId = id;
        try {
            for (Field field : fields(model.getClass())) {
                if (isId(field)) {
                    Class<?> t = field.getType();
                    field.set(model, t == int.class || t == Integer.class ? (Object) (int) id : (Object) id);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The rows of "select * from table [where ...]" (at most max) as new model instances. */
    public static <T> List<T> query(SQLiteDatabase db, Class<T> modelClass, String where, String[] args, int max) {
        ensureTable(db, modelClass);
        String sql = "select * from " + tableName(modelClass) + (where == null ? "" : " where " + where);
        List<Field> fields = fields(modelClass);
        List<T> rows = new ArrayList<>();
        try (Cursor c = db.rawQuery(sql, args)) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (rows.size() < max && c.moveToNext()) {
                T model = constructor.newInstance();
                for (Field field : fields) {
                    int i = c.getColumnIndex(columnName(field));
                    if (i < 0 || c.isNull(i)) {
                        continue;
                    }
                    Class<?> t = field.getType();
                    if (t == int.class || t == Integer.class) {
                        field.set(model, c.getInt(i));
                    } else if (t == long.class || t == Long.class) {
                        field.set(model, c.getLong(i));
                    } else if (t == short.class || t == Short.class) {
                        field.set(model, c.getShort(i));
                    } else if (t == boolean.class || t == Boolean.class) {
                        field.set(model, c.getInt(i) != 0);
                    } else if (t == float.class || t == Float.class) {
                        field.set(model, c.getFloat(i));
                    } else if (t == double.class || t == Double.class) {
                        field.set(model, c.getDouble(i));
                    } else {
                        field.set(model, c.getString(i));
                    }
                }
                int idIndex = c.getColumnIndex("id");
                if (model instanceof LitePalSupport && idIndex >= 0) {
                    assignId((LitePalSupport) model, c.getLong(idIndex));
                }
                rows.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + modelClass.getName() + " from its row", e);
        }
        return rows;
    }
}
