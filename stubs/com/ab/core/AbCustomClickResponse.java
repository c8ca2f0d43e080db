/*
 * Stand-in for the ad SDK, which can't be had here: not the SDK's code. What a click on a bound
 * AbCustomRelativelayout hands on.
 */
package com.ab.core;

public interface AbCustomClickResponse {
	void clickResponse(AbDiyAdInfo info, AbHolder holder);
}
