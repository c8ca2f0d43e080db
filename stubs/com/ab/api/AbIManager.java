/*
 * Stand-in for the ad SDK, which can't be had here: not the SDK's code.
 */
package com.ab.api;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ab.api.listener.AbIDataListener;
import com.ab.core.AbDiyAdInfo;
import com.ab.core.AbHolder;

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
			TextView view = new TextView(context);
			view.setText(ad.getAppName() + "\n" + ad.getAppText());
			view.setOnClickListener(v -> {
				listener.onClicked();
				new AbHolder(context, ad).executeNext();
			});
			Dialog dialog = new Dialog(context, theme);
			dialog.setContentView(view, new ViewGroup.LayoutParams(-1, -1));
			dialog.setOnDismissListener(d -> listener.onClosed());
			dialog.show();
			AbHolder.watchInstall(context, ad, listener::onInstallSuccess);
			listener.onSuccess();
		});
	}
}
