/*
 * Stand-in for the ad SDK, which can't be had here: not the SDK's code.
 */
package com.ab.api.listener;

/** The full-screen ad reports as the interstitial does. */
public interface AbFDataListener extends AbIDataListener {
}
