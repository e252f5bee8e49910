/*
 * Tests the TapTap login and anti-addiction flow that AppActivity starts, run against the stubbed
 * login and anti-addiction SDKs. start() builds an activity and idles the main looper, because
 * both stubs answer by posting. logged() then searches Robolectric's captured log for an exact
 * message under a tag. The stubs keep their state in static fields, so a second start() in the
 * same test finds the player already signed in.
 */
package org.cocos2dx.javascript.TapTapchannels;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.taptap.sdk.Profile;
import com.taptap.sdk.TapLoginHelper;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TapTapManagerTest {
    private static void start() {
        Robolectric.buildActivity(AppActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Matches the whole message, not a substring, so each expected text must be written exactly as
     * the code logs it.
     */
    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void newPlayerLogsInOnceAndPassesAntiAddiction() {
        start();
        Profile profile = TapLoginHelper.getCurrentProfile();
        assertNotNull(profile);
        assertTrue(logged("TapTap", "tapOpenID：" + profile.getOpenid()));
        assertTrue(logged("TapTap-AntiAddiction", "防沉迷登陆成功"));

        // Clearing the log first means the checks below see only what the second start logged.
        ShadowLog.clear();
        start();
        // The second start takes the existing-session path. The profile fetch's success line is
        // logged and the fresh-login line is not. The Profile object also stays the same one,
        // which shows no new login ran.
        assertTrue(logged("TapTap", "taptap登录onSuccess"));
        assertFalse(logged("TapTap", "taptap登录"));
        assertTrue(logged("TapTap-AntiAddiction", "防沉迷登陆成功"));
        assertSame(profile, TapLoginHelper.getCurrentProfile());
    }

    @Test
    public void loginWithoutClientIdFailsAndStartsNoAntiAddiction() {
        String clientId = AppConfig.TapTapClientId;
        // An empty client id makes the stub login fail. The finally block restores the id because
        // AppConfig is static and shared with the rest of the process.
        AppConfig.TapTapClientId = "";
        try {
            start();
            ShadowLog.clear();
            // The log is cleared just before this call, so only this login's messages are checked.
            TapTapManager.taptapLoginOnly();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            AppConfig.TapTapClientId = clientId;
        }
        // The text after "cause: " is the stub's error message, so this shows the login error
        // callback ran.
        assertTrue(logged("TapTap", "TapTap authorization failed. cause: no client id"));
        assertFalse(logged("TapTap", "防沉迷登录"));
    }
}
