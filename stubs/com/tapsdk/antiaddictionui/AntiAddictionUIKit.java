// Stand-in for the TapTap anti-addiction SDK, a real-name service that is not rebuilt here: every
// player started after init passes the check (code 500), answered later on the main looper.
package com.tapsdk.antiaddictionui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tapsdk.antiaddiction.config.AntiAddictionFunctionConfig;

import java.util.Collections;

public class AntiAddictionUIKit {
    private static AntiAddictionUICallback callback;
    private static String userId;

    public static void init(Activity activity, String clientId, AntiAddictionFunctionConfig config,
                            AntiAddictionUICallback callback) {
        AntiAddictionUIKit.callback = callback;
    }

    public static void startup(Activity activity, boolean useTapLogin, final String userId) {
        final AntiAddictionUICallback initialised = callback;
        if (initialised == null) {
            return;
        }
        AntiAddictionUIKit.userId = userId;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initialised.onCallback(500, Collections.<String, Object>singletonMap("userId", userId));
            }
        });
    }

    /**
     * This stub only logs, unlike the real anti-addiction SDK, where enterGame starts timing the
     * player's play session.
     */
    public static void enterGame() {
        Log.d("AntiAddiction", "enterGame: " + userId);
    }
}
