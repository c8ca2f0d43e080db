/*
 * Stand-in for the ad SDK, which can't be had here: not the SDK's code.
 */
package com.ab.api;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ab.api.listener.AbBDataListener;
import com.ab.core.AbDiyAdInfo;
import com.ab.core.AbHolder;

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

	/** Adds a view with the first ad's text to the given container. */
	public void loadBannerAD(final Context context, final LinearLayout layout, final AbBDataListener listener) {
		AbDiyAdInfo.load(ads -> {
			if (ads.isEmpty()) {
				listener.onFailure();
				return;
			}
			final AbDiyAdInfo ad = ads.get(0);
			TextView view = new TextView(context);
			view.setText(ad.getAppText());
			view.setOnClickListener(v -> {
				listener.onClicked();
				new AbHolder(context, ad).executeNext();
			});
			layout.addView(view);
			AbHolder.watchInstall(context, ad, listener::onInstallSuccess);
			listener.onSuccess();
		});
	}
}
