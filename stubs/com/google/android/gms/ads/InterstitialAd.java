// Stand-in for Google Mobile Ads' InterstitialAd: no network; loads next loop.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
	private String adUnitId;
	private AdListener adListener = new AdListener();
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		Log.i("Ads", "interstitial " + adUnitId + " requested");
		new Handler(Looper.getMainLooper()).post(() -> loaded = true);
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Calls onAdClosed at once; the SDK calls it only when the user dismisses the ad.
	 */
	public void show() {
		loaded = false;
		Log.i("Ads", "interstitial " + adUnitId + " shown");
		adListener.onAdClosed();
	}
}
