/*
 * Stand-in for the ad SDK, which can't be had here: not the SDK's code.
 */
package com.ab.api;

import android.content.Context;
import android.widget.LinearLayout;

import com.ab.api.listener.AbBDataListener;
import com.ab.core.AbDiyAdInfo;
import com.ab.core.AbHolder;

public class AbBManager extends AbManager {
	private static AbBManager instance;

	public static synchronized AbBManager getInstance() {
		if (instance == null) {
			instance = new AbBManager();
		}
		return instance;
	}

	/** Adds a view with the first ad's text to the given container. */
	public void loadBannerAD(final Context context, final LinearLayout layout, final AbBDataListener listener) {
		AbDiyAdInfo.load(ads -> {
			if (ads.isEmpty()) {
				listener.onFailure();
				return;
			}
			final AbDiyAdInfo ad = ads.get(0);
			layout.addView(adView(context, ad, ad.getAppText(), listener::onClicked));
			AbHolder.watchInstall(context, ad, listener::onInstallSuccess);
			listener.onSuccess();
		});
	}
}
