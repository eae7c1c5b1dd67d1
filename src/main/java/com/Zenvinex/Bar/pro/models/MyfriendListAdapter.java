package com.Zenvinex.Bar.pro.models;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.Zenvinex.Bar.pro.R;

import java.util.List;

/**
 * One row per friend, with a button that flips the friend's active flag and saves it at once.
 */
public class MyfriendListAdapter extends ArrayAdapter<Myfriend> {
	private final Context context;
	private final List<Myfriend> values;
	/**
	 * These fields hold the views of the row built most recently, not of every row.
	 */
	private TextView friendNameText;
	private Button btnFavori;

	public MyfriendListAdapter(Context context, List<Myfriend> values) {
		super(context, R.layout.friend_row, values);
		this.context = context;
		this.values = values;
	}

	/**
	 * convertView is ignored, so every call inflates a new row.
	 */
	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rowView = inflater.inflate(R.layout.friend_row, parent, false);
		// set teh Text view for firstnames and lastnames
		friendNameText = rowView.findViewById(R.id.tvFriendName);
		// set teh Button view for favoris
		btnFavori = rowView.findViewById(R.id.btnFriendFavori);
		// add row from friends list
		final Myfriend friend = values.get(position);
		// set the firstnames and lastnames
		friendNameText.setText(friend.firstname + " " + friend.lastname);
		// set text in one line
		friendNameText.setSingleLine();
		// set the button background
		favoriButton(friend.active);
		// add listener for button click event
		btnFavori.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Uses the friend captured for this row, so the click changes that object in
				// values.
				manageFavoriButton(friend);
			}
		});
		return rowView;
	}

	/**
	 * Flips active, saves it through DataManager, and shows the removed or added message to match
	 * the new state. notifyDataSetChanged then makes the list rebuild its visible rows, each from
	 * its own friend's active state.
	 */
	private void manageFavoriButton(Myfriend friend) {
		if (friend.active) {
			friend.active = false; // change the state of friend favoris
			// update the db
			new DataManager().saveMyFriend(friend);
			Toast.makeText(context,
					context.getResources().getString(R.string.message_friend_removed),
					Toast.LENGTH_SHORT).show();
		} else {
			friend.active = true;// change the state of friend favoris
			// update the db
			new DataManager().saveMyFriend(friend);
			Toast.makeText(context,
					context.getResources().getString(R.string.message_friend_added),
					Toast.LENGTH_SHORT).show();
		}

		// update button background and refresh the list
		favoriButton(friend.active);
		notifyDataSetChanged();
	}

	private void favoriButton(boolean inFavoris) {
		if (inFavoris) {
			btnFavori.setBackgroundResource(R.drawable.favori_on);
		} else {
			btnFavori.setBackgroundResource(R.drawable.favori_off);
		}
	}
}
