/*
 * Stand-in for the ad SDK, which can't be had here: not the SDK's code. An ad click's next step.
 */
package com.ab.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AbHolder {
	private final Context context;
	private final AbDiyAdInfo info;

	public AbHolder(Context context, AbDiyAdInfo info) {
		this.context = context;
		this.info = info;
	}

	/** Opens the advertised app's page in the market. */
	public void executeNext() {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + info.getAppId()));
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
}
