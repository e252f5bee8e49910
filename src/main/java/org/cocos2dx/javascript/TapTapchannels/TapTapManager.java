/*
 * Drives TapTap sign-in and anti-addiction checks through static calls on AppActivity._activity.
 * Setup initialises the login SDK, checks the stored token and registers the anti-addiction
 * callback. A valid token or a finished login leads to anti-addiction startup with the player's
 * OpenID. That callback either lets the player into the game or, when the verification window is
 * closed, starts it again. Cancelling the login prompt reopens it.
 */
package org.cocos2dx.javascript.TapTapchannels;

import android.util.Log;

import com.tapsdk.antiaddiction.config.AntiAddictionFunctionConfig;
import com.tapsdk.antiaddictionui.AntiAddictionUICallback;
import com.tapsdk.antiaddictionui.AntiAddictionUIKit;
import com.taptap.sdk.AccessToken;
import com.taptap.sdk.AccountGlobalError;
import com.taptap.sdk.LoginSdkConfig;
import com.taptap.sdk.Profile;
import com.taptap.sdk.RegionType;
import com.taptap.sdk.TapLoginHelper;
import com.taptap.sdk.net.Api;

import java.util.Map;

import org.cocos2dx.javascript.AppActivity;

public class TapTapManager {


    /**
     * The token is validated by fetching its profile; a valid token goes on to anti-addiction
     * startup, and any fetch error, including no stored token, starts the interactive login.
     */
    public static void checktaptapLogin() {
        // 检测token是否过期 过期或者没有token的话 = 重新登陆
        TapLoginHelper.fetchProfileForCurrentAccessToken(new Api.ApiCallback<Profile>() {
            @Override
            public void onSuccess(Profile result) {
                Log.d("TapTap", "taptap登录onSuccess");
                taptapAntiAddictionTapLogin();
            }

            @Override
            public void onError(Throwable throwable) {
                Log.d("TapTap", "taptap登录error" + throwable);
                taptapLoginOnly();
            }
        });
    }

    /**
     * Enables payment and online-time limits and hides the switch-account button; the callback
     * below is the only place the game is entered.
     */
    public static void taptapAntiAddictionInit() {
        Log.d("TapTap", "实名认证");
        final String clientId = AppConfig.TapTapClientId;
        AntiAddictionFunctionConfig config = new AntiAddictionFunctionConfig.Builder()
                .enablePaymentLimit(true)
                .enableOnLineTimeLimit(true)
                .showSwitchAccount(false)
                .build();
        AntiAddictionUIKit.init(AppActivity._activity, clientId, config, new AntiAddictionUICallback() {
            @Override
            public void onCallback(int i, Map<String, Object> map) {
                String message = "";
                Log.d("TapTap-AntiAddiction", "code:" + i);
                switch (i) {
                    // 防沉迷登陆成功
                    case 500:
                        message = "防沉迷登陆成功";
                        Log.d("TapTap-AntiAddiction", message);
                        // Entering the game waits for this code; no other branch lets the session
                        // start.
                        AntiAddictionUIKit.enterGame();
                        return;
                    // 防沉迷登出
                    case 1000:
                        message = "防沉迷的登出";
                        break;
                    // 防沉迷实名认证过程中点击了切换账号按钮
                    case 1001:
                        message = "防沉迷实名认证过程中点击了切换账号按钮";
                        break;
                    // 防沉迷实名认证过程中点击了关闭实名窗
                    case 9002:
                        message = "防沉迷实名认证过程中点击了关闭实名窗";
                        Log.d("TapTap-AntiAddiction", message);
                        // Closing the window restarts startup for the same profile, so the player
                        // is asked again instead of entering the game.
                        taptapAntiAddictionTapLogin();
                        return;
                    // 防沉迷未成年允许游戏弹窗
                    case 1095:
                        message = "防沉迷未成年允许游戏弹窗";
                        break;
                    // 防沉迷未成年玩家无法进行游戏
                    case 1030:
                        message = "防沉迷未成年玩家无法进行游戏";
                        break;
                    default:
                        // Unlisted codes return here without reaching the log line below.
                        return;
                }
                Log.d("TapTap-AntiAddiction", message);
            }
        });
    }

    /**
     * Needs a signed-in account, since it reads the current profile's OpenID; in this code it runs
     * after a successful profile fetch, a successful login, or the close-window code.
     */
    public static void taptapAntiAddictionTapLogin() {
        Log.d("TapTap", "防沉迷登录");
        String tokenString = TapLoginHelper.getCurrentAccessToken().toJsonString();
        String tapOpenID = TapLoginHelper.getCurrentProfile().getOpenid();
        AntiAddictionUIKit.startup(AppActivity._activity, true, tapOpenID);
    }

    /**
     * Entry point: the login SDK is set up for the CN region with the configured client ID before
     * the token check, which goes through the same helper.
     */
    public static void taptapInitOnly() {
        Log.d("TapTap", "taptap登录初始化");
        LoginSdkConfig sdkConfig = new LoginSdkConfig(
                true,
                true,
                RegionType.CN
        );
        TapLoginHelper.init(AppActivity._activity.getApplicationContext(), AppConfig.TapTapClientId, sdkConfig);
        checktaptapLogin();
        taptapAntiAddictionInit();
    }

    public static void taptapLoginOnly() {
        Log.d("TapTap", "taptap登录");
        // A fresh callback is registered on each call, including the re-entry after a cancel,
        // before the login UI opens.
        TapLoginHelper.registerLoginCallback(new TapLoginHelper.TapLoginResultCallback() {
            @Override
            public void onLoginSuccess(AccessToken token) {
                Log.d("TapTap", "TapTap authorization succeed");
                String tapOpenID = TapLoginHelper.getCurrentProfile().getOpenid();
                Log.d("TapTap", "tapOpenID：" + tapOpenID);
                taptapAntiAddictionTapLogin();
            }

            @Override
            public void onLoginCancel() {
                Log.d("TapTap", "TapTap authorization cancelled");
                // Cancelling restarts the login at once, so the prompt cannot be dismissed.
                taptapLoginOnly();

            }

            @Override
            public void onLoginError(AccountGlobalError e) {
                // Errors are only logged; no retry or anti-addiction step follows.
                Log.d("TapTap", "TapTap authorization failed. cause: " + e.getMessage());
            }

        });
        TapLoginHelper.startTapLogin(AppActivity._activity, "public_profile");
    }


}
