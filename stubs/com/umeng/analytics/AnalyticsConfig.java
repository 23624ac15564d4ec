// Stand-in for Umeng analytics' settings: nothing is sent anywhere.
package com.umeng.analytics;

public class AnalyticsConfig
{
  public static void setAppkey(String appkey) {}
  public static void setChannel(String channel) {}
  public static void enableEncrypt(boolean enable) {}
}
