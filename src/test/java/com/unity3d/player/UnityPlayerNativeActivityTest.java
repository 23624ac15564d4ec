/*
 * Robolectric tests drive UnityPlayerNativeActivity directly, replacing its UnityPlayer and ad
 * manager with Mockito mocks and catching the System.exit calls its start-up makes. Every test
 * starts from build(), which swaps the package's signatures before the activity runs, so the
 * activity's checks always see that single signature. No state is shared between tests; each
 * builds its own activity, and only the first test goes through create().
 */
package com.unity3d.player;

import static com.github.stefanbirkner.systemlambda.SystemLambda.catchSystemExit;
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;
import android.content.res.Configuration;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import com.kyview.screen.interstitial.AdInstlManager;
import jp.ixratra.sim.livingdeadcinderella.Manifest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerNativeActivityTest
{
  /**
   * Used both for package-manager lookups and as the expected owner of the declared permission.
   */
  private static final String PACKAGE = "jp.ixratra.sim.livingdeadcinderella";

  /** Not signed with the original certificate. */
  private static ActivityController<UnityPlayerNativeActivity> build()
  {
    var controller = Robolectric.buildActivity(UnityPlayerNativeActivity.class);
    // Replaces the package's signature array with one entry before anything in the activity reads
    // it.
    shadowOf(controller.get().getPackageManager()).getInternalMutablePackageInfo(PACKAGE).signatures =
        new Signature[] {new Signature("3082")};
    return controller;
  }

  @Test
  public void launchRequestsInterstitialThenExitsAtCheck() throws Exception
  {
    var controller = build();
    // Every AdInstlManager built inside this block is a mock, so constructed().get(0) is the one
    // made during create.
    try (var ads = mockConstruction(AdInstlManager.class)) {
      // catchSystemExit gives the exit status and fails the test if create returns without calling
      // System.exit.
      assertEquals(0, catchSystemExit(controller::create));
      verify(ads.constructed().get(0)).requestAndshow();
    }
    var activity = build().get();
    // A fresh activity with its package info removed must also exit with status 0 from KTinit
    // alone.
    shadowOf(activity.getPackageManager()).removePackage(PACKAGE);
    assertEquals(0, catchSystemExit(activity::KTinit));
  }

  @Test
  public void lifecycleAndInputReachPlayer()
  {
    var activity = build().get();
    // Setting the field without calling create means onCreate never runs, and every forwarded call
    // is recorded on the mock.
    var player = activity.mUnityPlayer = mock(UnityPlayer.class);
    var config = new Configuration();
    activity.onPause();
    activity.onResume();
    activity.onConfigurationChanged(config);
    activity.onWindowFocusChanged(true);
    activity.onDestroy();
    verify(player).pause();
    verify(player).resume();
    verify(player).configurationChanged(config);
    verify(player).windowFocusChanged(true);
    verify(player).quit();

    // The mock reports every event as handled, so each handler below must return true.
    when(player.injectEvent(any())).thenReturn(true);
    KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, 29), up = new KeyEvent(KeyEvent.ACTION_UP, 29);
    // This constructor makes an ACTION_MULTIPLE event, which goes through dispatchKeyEvent rather
    // than onKeyDown.
    var multiple = new KeyEvent(0, "ab", 0, 0);
    var touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
    var hover = MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 1, 1, 0);
    assertTrue(activity.onKeyDown(29, down));
    assertTrue(activity.onKeyUp(29, up));
    assertTrue(activity.onTouchEvent(touch));
    assertTrue(activity.onGenericMotionEvent(hover));
    assertTrue(activity.dispatchKeyEvent(multiple));
    // verify defaults to exactly one call, so each event must be injected once.
    for (var event : new InputEvent[] {down, up, touch, hover, multiple})
      verify(player).injectEvent(event);
  }

  @Test
  public void stopRequestsInterstitialOnlyAfterDismissOrFailure() throws Exception
  {
    var activity = build().get();
    // The exit is caught and its status ignored; the field swap comes after this call.
    catchSystemExit(activity::KTinit);
    var ads = mock(AdInstlManager.class);
    ReflectionHelpers.setField(activity, "adInstlManager", ads);
    // Counts are cumulative: no request on the first stop, one after onAdDismiss, a second after
    // onReceivedAdFailed.
    activity.onStop();
    verify(ads, never()).requestAndshow();
    activity.onAdDismiss();
    activity.onStop();
    verify(ads).requestAndshow();
    activity.onReceivedAdFailed("no fill");
    activity.onStop();
    verify(ads, times(2)).requestAndshow();
  }

  @Test
  public void declaresC2dMessagePermission() throws Exception
  {
    // The permission must be declared with the app's own package as owner.
    assertEquals(PACKAGE, build().get().getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).packageName);
  }
}
