// Stand-in for the Unity engine's player view: renders nothing; settings are shared preferences.
package com.unity3d.player;

import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout
{
  public UnityPlayer(ContextWrapper context) { super(context); }
  public SharedPreferences getSettings() { return getContext().getSharedPreferences(getContext().getPackageName(), 0); }
  /**
   * Empty here; Unity's player quits, pauses and resumes its engine.
   */
  public void quit() {}
  public void pause() {}
  public void resume() {}
  public void configurationChanged(Configuration newConfig) {}
  public void windowFocusChanged(boolean hasFocus) {}
  public boolean injectEvent(InputEvent event) { return false; }
}
