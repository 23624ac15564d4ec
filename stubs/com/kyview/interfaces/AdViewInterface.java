// Stand-in for the AdView ad SDK's ad callbacks.
package com.kyview.interfaces;

import android.view.View;

public interface AdViewInterface
{
  void onDisplayAd();
  void onReceivedAd(int resultCode, View view);
  void onReceivedAdFailed(String error);
  void onClickAd();
  void onAdDismiss();
}
