/*
 * Checks banner loading after a successful ad init. Repeated loads keep exactly one banner in the
 * shared static container, and a load without a banner code id leaves it empty. The counts
 * therefore reflect every load made in this test, in order.
 */
package org.cocos2dx.javascript.TapTapchannels.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.TapTapchannels.AppConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerAcvitityTest {
    @Test
    public void bannerShowsOnceInitSucceededAndNotWithoutCodeId() {
        Robolectric.buildActivity(AppActivity.class).setup();
        // No idle comes before this check. The init answer has already run by the time setup()
        // returns, as this assertion shows.
        assertTrue(TTAdManagerHolder.GetInit());

        BannerAcvitity.loadAd();
        BannerAcvitity.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        // Two loads leave one view, so each banner shown replaces what the container held instead
        // of adding to it.
        assertEquals(1, AppActivity.mExpressContainer.getChildCount());

        String bannerId = AppConfig.BannerId;
        AppConfig.BannerId = "";
        try {
            BannerAcvitity.loadAd();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            AppConfig.BannerId = bannerId;
        }
        // The failed load also empties the container: the earlier banner is removed, not kept.
        assertEquals(0, AppActivity.mExpressContainer.getChildCount());
    }
}
