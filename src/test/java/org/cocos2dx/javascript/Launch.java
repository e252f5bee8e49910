/*
 * Runs the app end to end in a single JVM. It builds AppActivity and drains the main looper so the
 * stubbed SDKs answer. It then loads a banner the way the game's scripts would and prints how many
 * views the banner container ends up holding.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.cocos2dx.javascript.TapTapchannels.ads.BannerAcvitity;
import org.cocos2dx.javascript.TapTapchannels.ads.TTAdManagerHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: runs AppActivity under Robolectric, its host here, and then does what the game's
 * scripts do through the engine's bridge. Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() {
        // Sends android.util.Log output to the console, so the SDK callbacks' log lines show
        // during the run.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();
        // The stubbed SDK inits post their answers to the main looper; idling runs them, so the ad
        // init has finished before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        if (TTAdManagerHolder.GetInit()) {
            BannerAcvitity.loadAd();
            // Runs the posted load and render answers, so the banner is already in the container
            // when the views are counted.
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Banner container holds " + AppActivity.mExpressContainer.getChildCount() + " view(s)");
    }
}
