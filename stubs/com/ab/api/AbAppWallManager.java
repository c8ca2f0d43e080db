/*
 * Stand-in for the ad SDK, which can't be had here: not the SDK's code.
 */
package com.ab.api;

import android.content.Context;

public class AbAppWallManager {
	private static AbAppWallManager instance;
	private Context context;
	private String key;

	public static synchronized AbAppWallManager getInstance() {
		if (instance == null) {
			instance = new AbAppWallManager();
		}
		return instance;
	}

	/** Keeps the context that ads show on, and the app's key. */
	public void init(Context context, String key) {
		this.context = context;
		this.key = key;
	}

	public void loadAd(Context context, String key) {
	}
}
