/*
 * Builds the friends screen and drives its ads. onCreate fills the ListView with every friend
 * DataManager returns, through MyfriendListAdapter, and puts the banner view from ADSNetwork into
 * llBanner. It then posts a Runnable on the main looper that shows a full-screen interstitial
 * every timeToShowAds milliseconds. The Runnable reposts itself and counts in adsShown until
 * numberOfTimeToShowAds interstitials have been shown.
 */
package com.Zenvinex.Bar.pro.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.Zenvinex.Bar.pro.R;
import com.Zenvinex.Bar.pro.commun.ADSNetwork;
import com.Zenvinex.Bar.pro.commun.AppConstantes;
import com.Zenvinex.Bar.pro.models.DataManager;
import com.Zenvinex.Bar.pro.models.MyfriendListAdapter;

public class MainActivity extends Activity {
	public static final String ADMOB_INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712";
	public static final String ADMOB_BANNER = "ca-app-pub-3940256099942544/6300978111";
	/**
	 * Bound to the main looper, so the ad Runnable runs on the UI thread; tests advance this
	 * looper to fire it.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Touched only by the Runnable on the main looper, so it needs no locking.
	 */
	private int adsShown;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		((ListView) findViewById(R.id.lvFriends)).setAdapter(new MyfriendListAdapter(this,
				new DataManager().findAllFriends()));
		final ADSNetwork adsNetwork = new ADSNetwork(this);
		((LinearLayout) findViewById(R.id.llBanner)).addView(adsNetwork.banner());
		// The first interstitial comes one full interval after startup, not at launch.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				adsNetwork.showFullInterstitial();
				// The ad is shown before the check, so the count is exact. With a limit of 3 and
				// an interval T, ads show at T, 2T and 3T; after the third show adsShown is 3, and
				// 3 < 3 fails, so nothing is reposted. A limit of 0 or less still gives one show.
				if (++adsShown < AppConstantes.numberOfTimeToShowAds) {
					handler.postDelayed(this, AppConstantes.timeToShowAds);
				}
			}
		}, AppConstantes.timeToShowAds);
	}
}
