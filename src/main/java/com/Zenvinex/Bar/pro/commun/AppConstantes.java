/*
 * App-wide constants; SPLASH_WAIT_TIME is in milliseconds, per its comment.
 */
package com.Zenvinex.Bar.pro.commun;

public class AppConstantes {
	
	public static final int SPLASH_WAIT_TIME = 3000;// 3 seconde = 3000;
	public static final int numberOfTimeToShowAds = 10;
	public static final int timeToShowAds = 40000;
}
