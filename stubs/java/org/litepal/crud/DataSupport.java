/*
 * Stand-in for LitePal's crud.DataSupport (library not served here):
 * a small replacement written from the app's calls.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;
import org.litepal.annotation.Column;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Base class of the stored models: one table per class (named after the class), one column per
 * field of a plain type (numbers, boolean, char, String, Date), named after the field in lower
 * case. Fields marked {@link Column#ignore()}, static or transient ones and other types are not
 * stored. Every table has an "id" row key; a model field named id mirrors it.
 * Conditions are a where-clause followed by its values, which are bound as SQL parameters,
 * e.g. where("modulename = ? and configname = ?", module, name).
 */
public class DataSupport {
    private static final Set<String> createdTables = new HashSet<>();
    private static SQLiteDatabase tablesOf;
    private transient long baseObjId;

    /** The row key of this object, 0 until it is saved or when it was not read from the table. */
    protected long getBaseObjId() {
        return baseObjId;
    }

    // ---- writing ----

    /** Stores this object: a new row, or its own row again once saved. False if the row is refused. */
    public boolean save() {
        SQLiteDatabase db = open(getClass());
        ContentValues values = values(this, false);
        if (baseObjId > 0 && db.update(table(getClass()), values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
            return true;
        }
        Field idField = idField(getClass());
        if (idField != null && ((Number) get(idField, this)).longValue() != 0) {
            values.put("id", ((Number) get(idField, this)).longValue());
        }
        long rowId = db.insert(table(getClass()), null, values);
        if (rowId == -1) {
            return false;
        }
        assignId(this, rowId);
        return true;
    }

    /** Saves each object of collection in one transaction. */
    public static <T extends DataSupport> void saveAll(Collection<T> collection) {
        if (collection == null || collection.isEmpty()) {
            return;
        }
        SQLiteDatabase db = open(collection.iterator().next().getClass());
        db.beginTransaction();
        try {
            for (T model : collection) {
                model.save();
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes into the row with key id those fields of this object whose values differ from a new
     * object's. Returns the number of rows changed.
     */
    public int update(long id) {
        return updateAll("id = ?", String.valueOf(id));
    }

    /**
     * Writes into every row meeting conditions (all rows when none) those fields of this object whose
     * values differ from a new object's. Returns the number of rows changed.
     */
    public int updateAll(String... conditions) {
        ContentValues values = values(this, true);
        if (values.size() == 0) {
            return 0;
        }
        return open(getClass()).update(table(getClass()), values, whereClause(conditions), whereArgs(conditions));
    }

    /** Deletes the rows of modelClass that meet conditions (all rows when none); returns their number. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return open(modelClass).delete(table(modelClass), whereClause(conditions), whereArgs(conditions));
    }

    // ---- reading ----

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null);
    }

    /** Starts a query on the rows meeting conditions; finish it with find or findFirst. */
    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    static <T> List<T> query(Class<T> modelClass, String[] conditions, String limit) {
        List<T> result = new ArrayList<>();
        List<Field> fields = columns(modelClass);
        Cursor cursor = open(modelClass).query(table(modelClass), null, whereClause(conditions),
                whereArgs(conditions), null, null, "id", limit);
        try {
            while (cursor.moveToNext()) {
                T model = newInstance(modelClass);
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(column(field));
                    if (index >= 0 && !cursor.isNull(index)) {
                        set(field, model, read(cursor, index, field.getType()));
                    }
                }
                assignId(model, cursor.getLong(cursor.getColumnIndex("id")));
                result.add(model);
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    // ---- mapping ----

    private static SQLiteDatabase open(Class<?> modelClass) {
        SQLiteDatabase db = LitePal.getDatabase();
        String table = table(modelClass);
        boolean create;
        synchronized (createdTables) {
            if (tablesOf != db) {
                createdTables.clear();
                tablesOf = db;
            }
            create = !createdTables.contains(table);
        }
        // Created outside the lock: a thread inside saveAll's transaction holds the connection and
        // comes back here, so waiting for the connection while holding the lock would deadlock.
        if (create) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(modelClass)) {
                Column column = field.getAnnotation(Column.class);
                sql.append(", ").append(column(field)).append(' ').append(sqlType(field.getType()))
                        .append(column != null && column.unique() ? " UNIQUE" : "");
            }
            db.execSQL(sql.append(')').toString());
            synchronized (createdTables) {
                if (tablesOf == db) {
                    createdTables.add(table);
                }
            }
        }
        return db;
    }

    private static String table(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.ROOT);
    }

    private static String column(Field field) {
        return field.getName().toLowerCase(Locale.ROOT);
    }

    /** The stored fields, the id field excluded. */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                Column column = field.getAnnotation(Column.class);
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || (column != null && column.ignore()) || sqlType(field.getType()) == null
                        || "id".equalsIgnoreCase(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Field idField(Class<?> modelClass) {
        for (Class<?> c = modelClass; c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Class<?> t = field.getType();
                if ("id".equalsIgnoreCase(field.getName()) && !Modifier.isStatic(field.getModifiers())
                        && (t == int.class || t == long.class || t == Integer.class || t == Long.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class
                || t == Boolean.class || t == Date.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        return null;
    }

    /** The column values of model; onlyChanged keeps those that differ from a new object's. */
    private static ContentValues values(Object model, boolean onlyChanged) {
        Object fresh = onlyChanged ? newInstance(model.getClass()) : null;
        ContentValues values = new ContentValues();
        for (Field field : columns(model.getClass())) {
            Object value = get(field, model);
            if (onlyChanged && (value == null ? get(field, fresh) == null : value.equals(get(field, fresh)))) {
                continue;
            }
            String key = column(field);
            if (value == null) {
                values.putNull(key);
            } else if (value instanceof Boolean) {
                values.put(key, (Boolean) value ? 1 : 0);
            } else if (value instanceof Date) {
                values.put(key, ((Date) value).getTime());
            } else if (value instanceof Double || value instanceof Float) {
                values.put(key, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                values.put(key, ((Number) value).longValue());
            } else {
                values.put(key, value.toString());
            }
        }
        return values;
    }

    private static Object read(Cursor cursor, int index, Class<?> t) {
        if (t == int.class || t == Integer.class) return cursor.getInt(index);
        if (t == long.class || t == Long.class) return cursor.getLong(index);
        if (t == short.class || t == Short.class) return cursor.getShort(index);
        if (t == byte.class || t == Byte.class) return (byte) cursor.getInt(index);
        if (t == boolean.class || t == Boolean.class) return cursor.getInt(index) != 0;
        if (t == float.class || t == Float.class) return cursor.getFloat(index);
        if (t == double.class || t == Double.class) return cursor.getDouble(index);
        if (t == Date.class) return new Date(cursor.getLong(index));
        String text = cursor.getString(index);
        return t == char.class || t == Character.class ? (Object) (text.isEmpty() ? '\0' : text.charAt(0)) : text;
    }

    private static void assignId(Object model, long rowId) {
        if (model instanceof DataSupport) {
            ((DataSupport) model).baseObjId = rowId;
        }
        Field idField = idField(model.getClass());
        if (idField != null && ((Number) get(idField, model)).longValue() == 0) {
            Class<?> t = idField.getType();
            set(idField, model, t == int.class || t == Integer.class ? (Object) (int) rowId : (Object) rowId);
        }
    }

    private static String whereClause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] whereArgs(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static <T> T newInstance(Class<T> modelClass) {
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(modelClass.getName() + " needs a constructor without arguments", e);
        }
    }

    private static Object get(Field field, Object model) {
        try {
            return field.get(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object model, Object value) {
        try {
            field.set(model, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
