// Stand-in for Google Mobile Ads' AdView: a placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

public class AdView extends TextView {
	private String adUnitId;
	private AdSize adSize;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	/**
	 * Fetches nothing; it sets fixed text and logs at once, unlike the SDK's network request.
	 */
	public void loadAd(AdRequest request) {
		setText("Ad");
		setBackgroundColor(Color.LTGRAY);
		Log.i("Ads", "banner " + adUnitId + " " + adSize + " loaded");
	}
}
