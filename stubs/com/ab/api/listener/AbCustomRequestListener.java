/*
 * Stand-in for the ad SDK, which can't be had here: not the SDK's code.
 */
package com.ab.api.listener;

import com.ab.core.AbDiyAdInfo;

import java.util.List;

public interface AbCustomRequestListener {
	/** isNet: whether the list came from the ad server. */
	void onResponse(List<AbDiyAdInfo> result, boolean isNet);
}
