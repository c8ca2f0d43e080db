/*
 * Stand-in for the ad SDK, which can't be had here: not the SDK's code. The layout that shows a
 * custom ad.
 */
package com.ab.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class AbCustomRelativelayout extends RelativeLayout {
	private AbDiyAdInfo info;
	private AbCustomClickResponse response;

	public AbCustomRelativelayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(v -> {
			if (info != null && response != null) {
				response.clickResponse(info, new AbHolder(getContext(), info));
			}
		});
	}

	/** While an ad is bound, a tap anywhere on it, its button too, is a click on the ad. */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return info != null;
	}

	public void setDiyAdInfo(AbDiyAdInfo info) {
		this.info = info;
	}

	public void setCustomClickResponse(AbCustomClickResponse response) {
		this.response = response;
	}
}
