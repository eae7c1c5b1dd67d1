// Stand-in for ActiveAndroid's Select: reads Model rows from SQLite.
package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.List;

public class Select {
	private Class<? extends Model> type;
	private String where = "";
	private String[] args = {};

	public Select all() {
		return this;
	}

	public Select from(Class<? extends Model> type) {
		this.type = type;
		return this;
	}

	public Select where(String clause, Object... args) {
		where = " WHERE " + clause;
		this.args = new String[args.length];
		for (int i = 0; i < args.length; i++) {
			this.args[i] = args[i] instanceof Boolean ? ((Boolean) args[i] ? "1" : "0") : String.valueOf(args[i]);
		}
		return this;
	}

	@SuppressWarnings("unchecked")
	public <T extends Model> List<T> execute() {
		List<T> rows = new ArrayList<T>();
		Cursor cursor = Model.database.rawQuery("SELECT * FROM " + Model.table(type) + where, args);
		try {
			while (cursor.moveToNext()) {
				T row = (T) type.getDeclaredConstructor().newInstance();
				row.loadFromCursor(cursor);
				rows.add(row);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			cursor.close();
		}
		return rows;
	}

	/**
	 * Reads every matching row and keeps the first; ActiveAndroid limits the query to one row.
	 */
	public <T extends Model> T executeSingle() {
		List<T> rows = execute();
		return rows.isEmpty() ? null : rows.get(0);
	}
}
