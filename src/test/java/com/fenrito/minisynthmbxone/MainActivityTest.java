/*
 * Robolectric tests that run MainActivity through its full startup before each test, then press,
 * release and click its views and check its public fields, the LED image and the wave value held
 * by GlobalClass's instance. After each test both activity timers are cancelled so their threads
 * do not outlive the test.
 */
package com.fenrito.minisynthmbxone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * Kept so a test can drive the rest of the lifecycle, as the destroy test does.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start()
    {
        // setup() runs create, start and resume, so views exist and the timers are already
        // scheduled when a test begins.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void stopTimers()
    {
        // Timer.cancel may be called again, so this is harmless after the destroy test has already
        // stopped both timers.
        activity.myTimer.cancel();
        activity.myTimer_A.cancel();
    }

    private void touch(int id, int action)
    {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same, and the point (1,1) lies inside the view, so the
        // view's touch listener receives the event.
        activity.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }

    private void hold(int id) { touch(id, MotionEvent.ACTION_DOWN); }

    private void release(int id) { touch(id, MotionEvent.ACTION_UP); }

    private int ledShown()
    {
        ImageView led = activity.findViewById(R.id.img_LED);
        // getCreatedFromResId gives the resource id the drawable was loaded from, so tests compare
        // it directly with R.drawable ids.
        return shadowOf(led.getDrawable()).getCreatedFromResId();
    }

    private ViewPager pager()
    {
        return activity.findViewById(R.id.pager);
    }

    // Start

    @Test
    public void startsInLandscapeOnThePagersMainPage()
    {
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(2, pager().getAdapter().getCount());
        // Page 1 is shown first, so page 0 lies to its left.
        assertEquals(1, pager().getCurrentItem());
        assertTrue(activity.findViewById(R.id.ibt_wav).isShown());
        assertTrue(activity.findViewById(R.id.piti_cover1).isShown());
        assertEquals(R.drawable.led00, ledShown());
    }

    // Playing chords

    @Test
    public void holdingARootKeyPlaysItsChordUntilReleased()
    {
        View bt_C = activity.findViewById(R.id.bt_C);
        hold(R.id.bt_C);
        assertEquals(1, activity.Current_Key_Play);
        // A held key is shown at alpha 0.4 and goes back to 0 once it is released.
        assertEquals(0.4f, bt_C.getAlpha(), 0f);
        release(R.id.bt_C);
        assertEquals(0, activity.Current_Key_Play);
        assertEquals(0f, bt_C.getAlpha(), 0f);
    }

    @Test
    public void chordKeyHeldWithARootPicksItsVariantAndKeepsItUntilTheRootIsReleased()
    {
        hold(R.id.bt_D);
        hold(R.id.bt_5);
        // D with chord key 5 gives 26. Releasing only the chord key keeps 26 until D itself is
        // released.
        assertEquals(26, activity.Current_Key_Play);
        assertEquals(0.4f, activity.findViewById(R.id.bt_5).getAlpha(), 0f);
        release(R.id.bt_5);
        assertEquals(26, activity.Current_Key_Play);
        assertEquals(0f, activity.findViewById(R.id.bt_5).getAlpha(), 0f);
        release(R.id.bt_D);
        assertEquals(0, activity.Current_Key_Play);
    }

    @Test
    public void chordKeyAlonePlaysNothing()
    {
        hold(R.id.bt_9);
        assertEquals(0, activity.Current_Key_Play);
    }

    @Test
    public void rootKeysReachTheirOwnBlocksOfTheChordTable()
    {
        hold(R.id.bt_Cx);
        // The values fit blocks of ten per root: C gives 1, C# gives 11, D with 5 gives 26 and B
        // with 9 gives 120.
        assertEquals(11, activity.Current_Key_Play);
        release(R.id.bt_Cx);
        hold(R.id.bt_B);
        hold(R.id.bt_9);
        assertEquals(120, activity.Current_Key_Play);
        assertEquals(activity.B2, activity.B_Note[120][0]);
    }

    // Choosing a sound

    @Test
    public void waveButtonChoosesTheSoundThatTheTimerApplies() throws Exception
    {
        activity.findViewById(R.id.ibt_wav).performClick();
        assertEquals(R.drawable.led01, ledShown());
        // The LED index trails the wave value by one, so wave 2 shows led01.
        assertEquals(2, GlobalClass.getInstance().getWav_1());
        // The timer fires on its own thread. Sleeping gives it time to run, and idling the main
        // looper then runs whatever it posted there.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.Preset_2);
    }

    @Test
    public void waveButtonWrapsFromTwelveBackToOne()
    {
        View ibt_wav = activity.findViewById(R.id.ibt_wav);
        // Eleven clicks reach led11. The twelfth wraps the wave back to 1 and the LED back to
        // led00.
        for (int i = 0; i < 11; i++) ibt_wav.performClick();
        assertEquals(R.drawable.led11, ledShown());
        ibt_wav.performClick();
        assertEquals(R.drawable.led00, ledShown());
        assertEquals(1, GlobalClass.getInstance().getWav_1());
    }

    @Test
    public void destroyingTheActivityStopsBothTimers()
    {
        controller.pause().stop().destroy();
        for (Timer timer : new Timer[] { activity.myTimer, activity.myTimer_A })
        {
            try
            {
                // Scheduling on a cancelled Timer throws IllegalStateException, so reaching fail
                // means that timer was still live.
                timer.schedule(new TimerTask() { public void run() { } }, 0);
                fail("timer still running after onDestroy");
            }
            catch (IllegalStateException cancelled)
            {
            }
        }
    }

    // Opening the page

    @Test
    public void coverOpensTheAppPage()
    {
        activity.findViewById(R.id.piti_cover1).performClick();
        // Robolectric records started intents instead of launching them.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("fb", started.getData().getScheme());
    }

    @Test
    public void coverFallsBackToTheWebPageWhenNoAppHandlesIt()
    {
        // Only this web intent gets a handler. Because of checkActivities(true), starting an
        // intent with no handler throws, and the test expects the activity to fall back to the web
        // address.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/123456789012345"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.View";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.piti_cover1).performClick();
        assertEquals(web.getData(), shadow.getNextStartedActivity().getData());
        // Only one intent was recorded: the failed app intent left none behind.
        assertNull(shadow.getNextStartedActivity());
    }

    // Page 0

    @Test
    public void pageZeroShowsFragment2()
    {
        pager().setCurrentItem(0, false);
        // FragmentPagerAdapter tags each page as "android:switcher:" plus the pager id plus ":"
        // plus the item index.
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":0");
        assertTrue(page instanceof fragment_2);
        assertEquals(pager(), page.getView().getParent());
        // A left edge equal to the pager's scroll means this page is the one on screen.
        assertEquals(pager().getScrollX(), page.getView().getLeft());
    }

    @Test
    public void pagerAdapterHasNoPagePastTheSecond()
    {
        // Any index past 1 yields no fragment.
        assertNull(new fragment_pa(activity.getSupportFragmentManager()).getItem(2));
    }
}
