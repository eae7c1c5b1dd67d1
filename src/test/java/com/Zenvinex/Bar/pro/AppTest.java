package com.Zenvinex.Bar.pro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.Zenvinex.Bar.pro.activities.MainActivity;
import com.Zenvinex.Bar.pro.commun.ADSNetwork;
import com.Zenvinex.Bar.pro.commun.AppConstantes;
import com.Zenvinex.Bar.pro.commun.Commun;
import com.Zenvinex.Bar.pro.models.DataManager;
import com.Zenvinex.Bar.pro.models.Myfriend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final DataManager dataManager = new DataManager();
	/**
	 * Ann's row id, set by start(); the favourite test reloads her with it to check the saved
	 * state.
	 */
	private long ann;

	private ListView start() {
		// Saved before the activity is built, because onCreate reads the friends only once, when
		// it creates the adapter. Ann is inactive and Bob is active, so both favourite states
		// appear.
		ann = dataManager.saveMyFriend(new Myfriend("Ann", "Lee", false));
		dataManager.saveMyFriend(new Myfriend("Bob", "Ray", true));
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// idle() runs only tasks that are already due, such as layout and the stub's posted ad
		// load. The delayed interstitial stays queued.
		shadowOf(Looper.getMainLooper()).idle();
		return activity.findViewById(R.id.lvFriends);
	}

	private String row(ListView list, int position) {
		// getChildAt takes a visible-child index; it matches the adapter position here because
		// both rows fit from the top.
		View row = list.getChildAt(position);
		// Gives the name followed by the drawable id the button background was created from, for
		// example "Ann Lee " + R.drawable.favori_off.
		return ((TextView) row.findViewById(R.id.tvFriendName)).getText() + " "
				+ shadowOf(row.findViewById(R.id.btnFriendFavori).getBackground()).getCreatedFromResId();
	}

	private String adsLog() {
		String log = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
			// Each message ends with "; ", so the expected strings can be joined log lines.
			log += item.msg.replace(MainActivity.ADMOB_INTERSTITIAL, "I").replace(MainActivity.ADMOB_BANNER, "B") + "; ";
		}
		return log;
	}

	@Test
	public void startShowsEachFriendWithItsStateAndTheBanner() {
		ListView list = start();
		assertEquals(2, list.getChildCount());
		assertEquals("Ann Lee " + R.drawable.favori_off, row(list, 0));
		assertEquals("Bob Ray " + R.drawable.favori_on, row(list, 1));
		// A fresh getView with no recycled view must not leave a layout request pending on the
		// list.
		list.getAdapter().getView(0, null, list);
		assertFalse(list.isLayoutRequested());
		// The container banner() returns holds the AdView as child 0; "Ad" is the text the stub's
		// loadAd sets, so the banner was loaded.
		ViewGroup banner = (ViewGroup) ((ViewGroup) list.getRootView().findViewById(R.id.llBanner)).getChildAt(0);
		assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
	}

	@Test
	public void favouriteButtonSavesTheFriendAndShowsItsState() {
		ListView list = start();
		// Two clicks on Ann's button: the first turns her on and the second turns her off. Each
		// round checks the stored flag, the toast, her row, and that Bob's row is unchanged.
		for (boolean added : new boolean[] { true, false }) {
			list.getChildAt(0).findViewById(R.id.btnFriendFavori).performClick();
			// Lets any work the click posted finish before the asserts.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(added, dataManager.findMyFriend(ann).active);
			assertEquals(context.getString(added ? R.string.message_friend_added : R.string.message_friend_removed),
					ShadowToast.getTextOfLatestToast());
			assertEquals("Ann Lee " + (added ? R.drawable.favori_on : R.drawable.favori_off), row(list, 0));
			assertEquals("Bob Ray " + R.drawable.favori_on, row(list, 1));
		}
	}

	@Test
	public void interstitialShowsEveryIntervalUpToItsLimit() {
		// Taken before start() so that every target time counts from launch, not from the previous
		// wait.
		long started = SystemClock.uptimeMillis();
		start();
		// One millisecond before the first interval nothing is shown, and at the interval exactly
		// one is shown. After 20 intervals the count is the limit, as long as the limit is at most
		// 20.
		long[] after = { AppConstantes.timeToShowAds - 1, AppConstantes.timeToShowAds, 20L * AppConstantes.timeToShowAds };
		int[] shown = { 0, 1, AppConstantes.numberOfTimeToShowAds };
		for (int i = 0; i < shown.length; i++) {
			// Idles only for the time still left, because start() and earlier idles have already
			// moved the clock. With an interval of 1000, the second step idles just 1 ms.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(started + after[i] - SystemClock.uptimeMillis()));
			// A limit of -1 keeps the trailing empty piece, so the piece count minus one is the
			// number of "shown" entries; "a shown; b shown; " gives 3 pieces, which means 2.
			assertEquals(shown[i], adsLog().split("shown", -1).length - 1);
		}
	}

	@Test
	public void adsNetworkShowsTheInterstitialOnceLoadedAndLoadsBanners() {
		ADSNetwork adsNetwork = new ADSNetwork(context);
		// Before idling nothing is loaded, so only a request is logged. Idling runs the stub's
		// posted load, so the second call shows the ad and a fresh request follows.
		adsNetwork.showFullInterstitial();
		shadowOf(Looper.getMainLooper()).idle();
		adsNetwork.showFullInterstitial();
		adsNetwork.banner();
		adsNetwork.smartBanner();
		assertEquals("interstitial I requested; interstitial I shown; interstitial I requested; "
				+ "banner B BANNER loaded; banner B SMART_BANNER loaded; ", adsLog());
	}

	@Test
	public void dataManagerFindsActiveFriendsAndDeletes() {
		Myfriend bob = new Myfriend("Bob", "Ray", true);
		long bobId = dataManager.saveMyFriend(bob);
		dataManager.saveMyFriend(new Myfriend("Ann", "Lee", false));
		assertEquals(1, dataManager.findAllActiveFriends().size());
		assertEquals("Bob Ray", dataManager.findAllActiveFriends().get(0).fullName());
		dataManager.deleteMyFriend(bob);
		assertNull(dataManager.findMyFriend(bobId));
		assertEquals(1, dataManager.findAllFriends().size());
	}

	private Object[] preferences() {
		// Passes each code's first letter and then the whole code. The expected arrays show that
		// "si" reads the value stored under "s" but defaults to "0", and that "x" gives null even
		// when a string is stored under "x".
		String[] codes = { "s", "si", "i", "b", "f", "l", "x" };
		Object[] values = new Object[codes.length];
		for (int i = 0; i < codes.length; i++) {
			values[i] = Commun.getPreferenceValue(context, codes[i].substring(0, 1), codes[i]);
		}
		return values;
	}

	@Test
	public void preferenceValuesFollowTheirCode() {
		// Before anything is written, every read returns its default.
		assertArrayEquals(new Object[] { "", "0", 0, false, 0f, 0L, null }, preferences());
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("s", "v").putInt("i", 3)
				.putBoolean("b", true).putFloat("f", 1.5f).putLong("l", 7L).putString("x", "v").commit();
		assertArrayEquals(new Object[] { "v", "v", 3, true, 1.5f, 7L, null }, preferences());
	}

	@Test
	public void faceLoadsTheAssetFont() {
		assertNotNull(Commun.getFace(context));
	}
}
