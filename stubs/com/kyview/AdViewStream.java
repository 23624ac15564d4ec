// Stand-in for the AdView ad SDK's banner view: shows nothing.
package com.kyview;

import android.app.Activity;
import android.view.View;
import com.kyview.interfaces.AdViewInterface;

public class AdViewStream extends View
{
  public AdViewStream(Activity activity, String sdkKey) { super(activity); }
  public void setAdViewInterface(AdViewInterface callback) {}
}
