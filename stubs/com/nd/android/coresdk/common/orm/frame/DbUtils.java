/*
 * replace, findById and deleteById first run ensureTable, which creates a class's table once per
 * class and instance, and only if sqlite_master lacks it, from its @Id and @Column fields (String
 * as TEXT, every other type as INTEGER), then runs execAfterTableCreated. replace writes booleans
 * as 1 or 0 and numbers as long; read sets fields back by their type and skips null or absent
 * columns, so those fields keep their defaults.
 */
package com.nd.android.coresdk.common.orm.frame;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.nd.android.coresdk.common.orm.frame.annotation.Column;
import com.nd.android.coresdk.common.orm.frame.annotation.Id;
import com.nd.android.coresdk.common.orm.frame.annotation.NoAutoIncrement;
import com.nd.android.coresdk.common.orm.frame.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the chat SDK's ORM: a small one on SQLite for the members the app calls. A class's
 * table is made from its annotations when the class is first used; values go in as SQL parameters.
 */
public class DbUtils {
    private final SQLiteDatabase mDatabase;
    private final Set<Class<?>> mKnownTables = new HashSet<>();

    private DbUtils(SQLiteDatabase database) {
        mDatabase = database;
    }

    public static DbUtils create(Context context, String dbName) {
        return new DbUtils(context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null));
    }

    public SQLiteDatabase getDatabase() {
        return mDatabase;
    }

    public void close() {
        mDatabase.close();
    }

    public boolean tableIsExist(Class<?> entityType, String tableName) {
        Cursor cursor = mDatabase.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{tableName});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    /** Saves the entity, in place of any row with the same key. */
    public void replace(Object entity) {
        String table = ensureTable(entity.getClass());
        ContentValues values = new ContentValues();
        for (Field field : columns(entity.getClass())) {
            Object value = get(field, entity);
            String column = columnName(field);
            if (value == null) {
                values.putNull(column);
            } else if (value instanceof Boolean) {
                values.put(column, (Boolean) value ? 1 : 0);
            } else if (value instanceof Number) {
                values.put(column, ((Number) value).longValue());
            } else {
                values.put(column, value.toString());
            }
        }
        mDatabase.replaceOrThrow(table, null, values);
    }

    public <T> T findById(Class<T> entityType, Object id) {
        String table = ensureTable(entityType);
        Cursor cursor = mDatabase.query(table, null, columnName(idField(entityType)) + " = ?",
                new String[]{String.valueOf(id)}, null, null, null);
        try {
            return cursor.moveToFirst() ? read(entityType, cursor) : null;
        } finally {
            cursor.close();
        }
    }

    public void deleteById(Class<?> entityType, Object id) {
        String table = ensureTable(entityType);
        mDatabase.delete(table, columnName(idField(entityType)) + " = ?", new String[]{String.valueOf(id)});
    }

    private synchronized String ensureTable(Class<?> entityType) {
        Table table = entityType.getAnnotation(Table.class);
        if (mKnownTables.add(entityType) && !tableIsExist(entityType, table.name())) {
            StringBuilder sql = new StringBuilder("CREATE TABLE ").append(table.name()).append(" (");
            List<String> definitions = new ArrayList<>();
            for (Field field : columns(entityType)) {
                String definition = columnName(field) + " " + sqlType(field.getType());
                if (field.isAnnotationPresent(Id.class)) {
                    definition += field.isAnnotationPresent(NoAutoIncrement.class)
                            ? " PRIMARY KEY" : " PRIMARY KEY AUTOINCREMENT";
                }
                definitions.add(definition);
            }
            mDatabase.execSQL(sql.append(String.join(", ", definitions)).append(")").toString());
            if (!table.execAfterTableCreated().isEmpty()) {
                mDatabase.execSQL(table.execAfterTableCreated());
            }
        }
        return table.name();
    }

    private static <T> T read(Class<T> entityType, Cursor cursor) {
        try {
            java.lang.reflect.Constructor<T> constructor = entityType.getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Field field : columns(entityType)) {
                int index = cursor.getColumnIndex(columnName(field));
                if (index < 0 || cursor.isNull(index)) {
                    continue;
                }
                Class<?> type = field.getType();
                if (type == long.class || type == Long.class) {
                    field.set(entity, cursor.getLong(index));
                } else if (type == int.class || type == Integer.class) {
                    field.set(entity, cursor.getInt(index));
                } else if (type == boolean.class || type == Boolean.class) {
                    field.set(entity, cursor.getInt(index) != 0);
                } else {
                    field.set(entity, cursor.getString(index));
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + entityType.getName(), e);
        }
    }

    private static List<Field> columns(Class<?> entityType) {
        List<Field> fields = new ArrayList<>();
        for (Field field : entityType.getDeclaredFields()) {
            if (field.isAnnotationPresent(Id.class) || field.isAnnotationPresent(Column.class)) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Field idField(Class<?> entityType) {
        for (Field field : columns(entityType)) {
            if (field.isAnnotationPresent(Id.class)) {
                return field;
            }
        }
        throw new IllegalArgumentException(entityType.getName() + " has no @Id");
    }

    private static String columnName(Field field) {
        Id id = field.getAnnotation(Id.class);
        return id != null ? id.column() : field.getAnnotation(Column.class).column();
    }

    private static String sqlType(Class<?> type) {
        return type == String.class ? "TEXT" : "INTEGER";
    }

    private static Object get(Field field, Object entity) {
        try {
            return field.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
