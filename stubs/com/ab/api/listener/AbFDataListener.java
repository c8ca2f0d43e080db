/*
 * Stand-in for the ad SDK, which can't be had here: not the SDK's code.
 */
package com.ab.api.listener;

public interface AbFDataListener {
	void onSuccess();

	void onFailure();

	void onClicked();

	void onClosed();

	void onInstallSuccess();
}
