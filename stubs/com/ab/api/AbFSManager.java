/*
 * Stand-in for the ad SDK, which can't be had here: not the SDK's code.
 */
package com.ab.api;

import android.content.Context;

import com.ab.api.listener.AbFDataListener;

public class AbFSManager {
	private static AbFSManager instance;
	private Context context;
	private String key;

	public static synchronized AbFSManager getInstance() {
		if (instance == null) {
			instance = new AbFSManager();
		}
		return instance;
	}

	/** Keeps the context that ads show on, and the app's key. */
	public void init(Context context, String key) {
		this.context = context;
		this.key = key;
	}

	/** Shows the first ad in a full-screen dialog on the given activity. */
	public void showFullScreenAd(Context context, final AbFDataListener listener) {
		AbIManager.show(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen, listener);
	}
}
