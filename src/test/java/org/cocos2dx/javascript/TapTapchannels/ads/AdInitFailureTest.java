/*
 * Checks that with no ad app id the stubbed init fails, GetInit stays false, and a later banner
 * load adds nothing to the container.
 */
package org.cocos2dx.javascript.TapTapchannels.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.TapTapchannels.AppConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Its own class: the ad SDK inits once per process, and surefire gives each class a fresh one. */
@RunWith(RobolectricTestRunner.class)
public class AdInitFailureTest {
    @Test
    public void failedInitLoadsNoBanner() {
        // APPID is never restored; per the class comment, only this class's process sees the
        // change.
        AppConfig.APPID = "";
        Robolectric.buildActivity(AppActivity.class).setup();
        // Idling runs the posted init answer, which fails because the app id is empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(TTAdManagerHolder.GetInit());

        BannerAcvitity.loadAd();
        // Any posted load answer has run by now, so the count of 0 shows that no banner was added.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, AppActivity.mExpressContainer.getChildCount());
    }
}
