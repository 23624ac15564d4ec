// Stand-in for the AdView ad SDK's interstitial manager: with no ad network, a request fails.
package com.kyview.screen.interstitial;

import android.app.Activity;
import com.kyview.interfaces.AdInstlInterface;

public class AdInstlManager
{
  private AdInstlInterface callback;

  public AdInstlManager(Activity activity, String sdkKey) {}
  public void setAdViewInterface(AdInstlInterface callback) { this.callback = callback; }
  /**
   * Here a request reports failure at once; the SDK's manager loads an ad over the network.
   */
  public void requestAndshow() { callback.onReceivedAdFailed("no ad network"); }
}
