// Stand-in for ActiveAndroid's Model: a row in SQLite, keyed by Id.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class Model {
	public static SQLiteDatabase database;
	private Long mId;

	public Long save() {
		ContentValues values = new ContentValues();
		try {
			for (Field field : columns(getClass())) {
				Object value = field.get(this);
				// Stores only boolean and String fields; any other type fails this cast, whereas
				// ActiveAndroid serializes many field types.
				values.put(field.getAnnotation(Column.class).name(),
						value instanceof Boolean ? ((Boolean) value ? "1" : "0") : (String) value);
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		String table = table(getClass());
		if (mId == null) {
			mId = database.insertOrThrow(table, null, values);
		} else {
			database.update(table, values, "Id = ?", new String[] { mId.toString() });
		}
		return mId;
	}

	public void delete() {
		database.delete(table(getClass()), "Id = ?", new String[] { mId.toString() });
	}

	public void loadFromCursor(Cursor cursor) {
		mId = cursor.getLong(cursor.getColumnIndexOrThrow("Id"));
		try {
			for (Field field : columns(getClass())) {
				int index = cursor.getColumnIndexOrThrow(field.getAnnotation(Column.class).name());
				field.set(this, field.getType() == boolean.class ? cursor.getInt(index) != 0 : cursor.getString(index));
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public static String table(Class<?> type) {
		StringBuilder columns = new StringBuilder("Id INTEGER PRIMARY KEY");
		for (Field field : columns(type)) {
			columns.append(", ").append(field.getAnnotation(Column.class).name())
					.append(field.getType() == boolean.class ? " INTEGER" : " TEXT");
		}
		String name = type.getAnnotation(Table.class).name();
		// Creates the table on first use; ActiveAndroid creates its tables when the database is
		// created.
		database.execSQL("CREATE TABLE IF NOT EXISTS " + name + " (" + columns + ")");
		return name;
	}

	private static List<Field> columns(Class<?> type) {
		List<Field> fields = new ArrayList<Field>();
		for (Field field : type.getDeclaredFields()) {
			if (field.isAnnotationPresent(Column.class)) {
				field.setAccessible(true);
				fields.add(field);
			}
		}
		return fields;
	}
}
