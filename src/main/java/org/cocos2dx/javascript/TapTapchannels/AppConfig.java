/*
 * Holds app, ad-unit and TapTap client settings as mutable static strings, read when the ad SDK
 * and TapTap login initialise.
 */
package org.cocos2dx.javascript.TapTapchannels;

public class AppConfig {
    public static String APPName = "";
    public static String APPID = "YOUR_APP_ID";
    public static String BannerId = "YOUR_BANNER_ID";
    public static String RewardVideoId = "";
    public static String TapTapClientId = "YOUR_TAPTAP_CLIENT_ID";
    public static String TapTapClientToken = "YOUR_TAPTAP_CLIENT_TOKEN";
    public static String TapTapServerSecret = "";
}
