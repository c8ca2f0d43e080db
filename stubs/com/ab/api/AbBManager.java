/*
 * Stand-in for the ad SDK, which can't be had here: not the SDK's code.
 */
package com.ab.api;

import android.content.Context;
import android.widget.LinearLayout;

import com.ab.api.listener.AbBDataListener;

public class AbBManager {
	private static AbBManager instance;
	private Context context;
	private String key;

	public static synchronized AbBManager getInstance() {
		if (instance == null) {
			instance = new AbBManager();
		}
		return instance;
	}

	/** Keeps the context that ads show on, and the app's key. */
	public void init(Context context, String key) {
		this.context = context;
		this.key = key;
	}

	public void loadBannerAD(Context context, final LinearLayout layout, final AbBDataListener listener) {
	}
}
