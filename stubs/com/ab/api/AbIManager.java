/*
 * Stand-in for the ad SDK, which can't be had here: not the SDK's code.
 */
package com.ab.api;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import com.ab.api.listener.AbIDataListener;
import com.ab.core.AbDiyAdInfo;
import com.ab.core.AbHolder;

public class AbIManager extends AbManager {
	private static AbIManager instance;

	public static synchronized AbIManager getInstance() {
		if (instance == null) {
			instance = new AbIManager();
		}
		return instance;
	}

	/** Shows the first ad in a dialog on the context given to init. */
	public void show(Context context, final AbIDataListener listener) {
		show(this.context, 0, listener);
	}

	/** Shows the first ad in a dialog of the given theme (0: the default) on the given context. */
	static void show(final Context context, final int theme, final AbIDataListener listener) {
		AbDiyAdInfo.load(ads -> {
			if (ads.isEmpty()) {
				listener.onFailure();
				return;
			}
			final AbDiyAdInfo ad = ads.get(0);
			Dialog dialog = new Dialog(context, theme);
			dialog.setContentView(adView(context, ad, ad.getAppName() + "\n" + ad.getAppText(), listener::onClicked),
					new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			dialog.setOnDismissListener(d -> listener.onClosed());
			dialog.show();
			AbHolder.watchInstall(context, ad, listener::onInstallSuccess);
			listener.onSuccess();
		});
	}
}
