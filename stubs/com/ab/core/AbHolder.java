/*
 * Stand-in for the ad SDK, which can't be had here: not the SDK's code. An ad click's next step.
 */
package com.ab.core;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.PatternMatcher;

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

	/** Runs installed once, when the broadcast that the ad's app was added arrives. */
	public static void watchInstall(Context context, AbDiyAdInfo info, final Runnable installed) {
		final Context app = context.getApplicationContext();
		IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
		filter.addDataScheme("package");
		filter.addDataSchemeSpecificPart(info.getAppId(), PatternMatcher.PATTERN_LITERAL);
		app.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context c, Intent intent) {
				app.unregisterReceiver(this);
				installed.run();
			}
		}, filter);
	}
}
