/*
 * Stand-in for the ad SDK, which can't be had here: not the SDK's code.
 */
package com.ab.api;

import android.content.Context;

import com.ab.api.listener.AbIDataListener;

public class AbIManager {
	private static AbIManager instance;
	private Context context;
	private String key;

	public static synchronized AbIManager getInstance() {
		if (instance == null) {
			instance = new AbIManager();
		}
		return instance;
	}

	/** Keeps the context that ads show on, and the app's key. */
	public void init(Context context, String key) {
		this.context = context;
		this.key = key;
	}

	public void show(Context context, final AbIDataListener listener) {
	}
}
