/*
 * Stand-in for the ad SDK, which can't be had here: not the SDK's code.
 */
package com.ab.api;

import android.app.AlertDialog;
import android.content.Context;

import com.ab.core.AbDiyAdInfo;
import com.ab.core.AbHolder;

public class AbAppWallManager extends AbManager {
	private static AbAppWallManager instance;

	public static synchronized AbAppWallManager getInstance() {
		if (instance == null) {
			instance = new AbAppWallManager();
		}
		return instance;
	}

	/** A list dialog with a row per ad; choosing one takes that ad's next step. No ads: nothing. */
	public void loadAd(final Context context, String key) {
		AbDiyAdInfo.load(ads -> {
			if (ads.isEmpty()) {
				return;
			}
			String[] rows = new String[ads.size()];
			for (int i = 0; i < rows.length; i++) {
				rows[i] = ads.get(i).getAppName() + "\n" + ads.get(i).getAppText();
			}
			new AlertDialog.Builder(context).setItems(rows,
					(dialog, which) -> new AbHolder(context, ads.get(which)).executeNext()).show();
		});
	}
}
