/*
 * Stand-in for the ad SDK, which can't be had here: not the SDK's code.
 */
package com.ab.api;

import android.content.Context;

import com.ab.api.listener.AbCustomRequestListener;

public class AbCustomManager {
	private static AbCustomManager instance;
	private Context context;
	private String key;

	public static synchronized AbCustomManager getInstance() {
		if (instance == null) {
			instance = new AbCustomManager();
		}
		return instance;
	}

	/** Keeps the context that ads show on, and the app's key. */
	public void init(Context context, String key) {
		this.context = context;
		this.key = key;
	}

	public void getAdList(Context context, final AbCustomRequestListener listener) {
	}
}
