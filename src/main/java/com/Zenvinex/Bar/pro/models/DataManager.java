/*
 * Thin ActiveAndroid wrapper for Myfriend rows: lookups by id, all rows or only active ones, while
 * save and delete delegate to the model.
 */
package com.Zenvinex.Bar.pro.models;

import com.activeandroid.query.Select;

import java.util.List;

public class DataManager {
	public DataManager() {

	}

	public Myfriend findMyFriend(long userId) {
		return new Select().from(Myfriend.class)
				.where("id = ?", userId).executeSingle();
	}

	/**
	 * Returns the row id from save.
	 */
	public Long saveMyFriend(Myfriend friend) {
		return friend.save();
	}

	public List<Myfriend> findAllFriends() {
		return new Select().all().from(Myfriend.class).execute();
	}

	/**
	 * Keeps only rows whose active column is true.
	 */
	public List<Myfriend> findAllActiveFriends() {
		return new Select().all().from(Myfriend.class)
				.where("active=?", true).execute();
	}

	public void deleteMyFriend(Myfriend friend) {
		friend.delete();
	}

}
