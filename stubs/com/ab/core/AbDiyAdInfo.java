/*
 * Stand-in for the ad SDK, which can't be had here: not the SDK's code. One ad of the list that
 * the system property ab.ads points at (file: or http:), the ad server's stand-in.
 */
package com.ab.core;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class AbDiyAdInfo {
	private final JSONObject json;

	private AbDiyAdInfo(JSONObject json) {
		this.json = json;
	}

	/**
	 * Reads the ad list off the main thread and hands it to the main thread. Unset, unreachable
	 * or unreadable gives an empty list.
	 */
	public static void load(final Consumer<List<AbDiyAdInfo>> done) {
		new Thread(() -> {
			List<AbDiyAdInfo> ads = new ArrayList<>();
			String url = System.getProperty("ab.ads");
			if (url != null) {
				try (InputStream in = new URL(url).openStream()) {
					JSONArray list = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
					for (int i = 0; i < list.length(); i++) {
						ads.add(new AbDiyAdInfo(list.getJSONObject(i)));
					}
				} catch (Exception e) {
					ads.clear();
				}
			}
			new Handler(Looper.getMainLooper()).post(() -> done.accept(ads));
		}).start();
	}

	public String getAppId() {
		return json.optString("appId");
	}

	public int getAppKind() {
		return json.optInt("appKind");
	}

	public String getAppName() {
		return json.optString("appName");
	}

	public String getAppSize() {
		return json.optString("appSize");
	}

	public int getAppVersion() {
		return json.optInt("appVersion");
	}

	public String getAppText() {
		return json.optString("appText");
	}

	public String getDescription() {
		return json.optString("description");
	}

	public String getIconUrl() {
		return json.optString("iconUrl");
	}

	/** This size's URL, e.g. for "420*300", or "" where the ad has none. */
	public String getImageUrl(String size) {
		JSONObject urls = json.optJSONObject("imageUrls");
		return urls == null ? "" : urls.optString(size);
	}
}
