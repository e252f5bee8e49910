// Stand-in for the TapTap login SDK, a sign-in service that is not rebuilt here: the login always
// succeeds once a client id is set, and answers arrive later on the main looper.
package com.taptap.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.taptap.sdk.net.Api;

import java.util.UUID;

public class TapLoginHelper {
    private static String clientId;
    private static AccessToken currentAccessToken;
    private static Profile currentProfile;
    private static TapLoginResultCallback loginCallback;

    public interface TapLoginResultCallback {
        void onLoginSuccess(AccessToken token);

        void onLoginCancel();

        void onLoginError(AccountGlobalError error);
    }

    public static void init(Context context, String clientId, LoginSdkConfig config) {
        TapLoginHelper.clientId = clientId;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static Profile getCurrentProfile() {
        return currentProfile;
    }

    public static void fetchProfileForCurrentAccessToken(final Api.ApiCallback<Profile> callback) {
        final AccessToken token = currentAccessToken;
        post(new Runnable() {
            @Override
            public void run() {
                if (token == null) {
                    callback.onError(new AccountGlobalError("no access token"));
                } else {
                    callback.onSuccess(currentProfile);
                }
            }
        });
    }

    public static void registerLoginCallback(TapLoginResultCallback callback) {
        loginCallback = callback;
    }

    public static void startTapLogin(Activity activity, final String... permissions) {
        post(new Runnable() {
            @Override
            public void run() {
                if (clientId == null || clientId.isEmpty()) {
                    loginCallback.onLoginError(new AccountGlobalError("no client id"));
                    return;
                }
                currentAccessToken = new AccessToken(UUID.randomUUID().toString(), String.join(" ", permissions));
                // Each login here makes a fresh random openid, while the real TapTap service gives
                // the same player the same openid on every login.
                currentProfile = new Profile(UUID.randomUUID().toString().replace("-", ""));
                loginCallback.onLoginSuccess(currentAccessToken);
            }
        });
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
