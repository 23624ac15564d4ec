// Stand-in for Umeng analytics' session agent: nothing is sent anywhere.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent
{
  /**
   * Empty here; Umeng's agent uses these to track sessions.
   */
  public static void onPause(Context context) {}
  public static void onResume(Context context) {}
}
