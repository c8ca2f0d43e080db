/*
 * Stand-in for the ad SDK, which can't be had here: not the SDK's code.
 */
package com.ab.api;

import android.content.Context;

import com.ab.api.listener.AbCustomRequestListener;
import com.ab.core.AbDiyAdInfo;

public class AbCustomManager extends AbManager {
	private static AbCustomManager instance;

	public static synchronized AbCustomManager getInstance() {
		if (instance == null) {
			instance = new AbCustomManager();
		}
		return instance;
	}

	/** The ad server's list: onResponse(list, true); no ads: onResponse(empty list, false). */
	public void getAdList(Context context, final AbCustomRequestListener listener) {
		AbDiyAdInfo.load(ads -> listener.onResponse(ads, !ads.isEmpty()));
	}
}
