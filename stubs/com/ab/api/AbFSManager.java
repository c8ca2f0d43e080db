/*
 * Stand-in for the ad SDK, which can't be had here: not the SDK's code.
 */
package com.ab.api;

import android.content.Context;

import com.ab.api.listener.AbFDataListener;

public class AbFSManager extends AbManager {
	private static AbFSManager instance;

	public static synchronized AbFSManager getInstance() {
		if (instance == null) {
			instance = new AbFSManager();
		}
		return instance;
	}

	/** Shows the first ad in a full-screen dialog on the given activity. */
	public void showFullScreenAd(Context context, final AbFDataListener listener) {
		AbIManager.show(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen, listener);
	}
}
