// Stand-in for the AdView ad SDK's interstitial callbacks.
package com.kyview.interfaces;

public interface AdInstlInterface extends AdViewInterface {}
