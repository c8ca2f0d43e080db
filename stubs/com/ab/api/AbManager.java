/*
 * Stand-in for the ad SDK, which can't be had here: not the SDK's code. What its managers share.
 */
package com.ab.api;

import android.content.Context;
import android.widget.TextView;

import com.ab.core.AbDiyAdInfo;
import com.ab.core.AbHolder;

abstract class AbManager {
	Context context;
	String key;

	/** Keeps the context that ads show on, and the app's key. */
	public void init(Context context, String key) {
		this.context = context;
		this.key = key;
	}

	/** A view showing text whose click reports clicked, then takes the ad's next step. */
	static TextView adView(final Context context, final AbDiyAdInfo ad, String text, final Runnable clicked) {
		TextView view = new TextView(context);
		view.setText(text);
		view.setOnClickListener(v -> {
			clicked.run();
			new AbHolder(context, ad).executeNext();
		});
		return view;
	}
}
