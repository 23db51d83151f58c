package com.belvetix.healthcareandfitness;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Helpers shared by the screens: the network check that picks their online or offline branch, and
 * the flag MainActivity stores on resume.
 */
public class BelvetixUtils {
	/** Where MainActivity asks the ad-config server for the promoted app. */
	public static final String WEB_URL = "http://ads-config.example/advertisement/packages/com.belvetix.healthcareandfitness";

	public static boolean isNetworkConnection(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static void saveData(Context context, boolean value) {
		context.getSharedPreferences("BelvetixUtils", Context.MODE_PRIVATE).edit()
				.putBoolean("data", value).commit();
	}
}
