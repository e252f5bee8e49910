/*
 * Starts the game screen and the channel code in a fixed order. It publishes itself and a
 * full-screen FrameLayout in static fields, then brings up the ad SDK and creates the ad loader
 * from it. Last, it asks for the ad permissions and starts TapTap.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;

import org.cocos2dx.javascript.TapTapchannels.TapTapManager;
import org.cocos2dx.javascript.TapTapchannels.ads.TTAdManagerHolder;

/**
 * The game's activity: the channel code reads the activity, the ad loader and the banner
 * container from these static fields.
 */
public class AppActivity extends Activity {
    public static AppActivity _activity;
    public static TTAdNative mTTAdNative;
    public static FrameLayout mExpressContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _activity = this;
        // This container is the whole content view, so whatever banner view is put into it is what
        // the screen shows.
        mExpressContainer = new FrameLayout(this);
        setContentView(mExpressContainer);
        TTAdManagerHolder.Init();
        // Before anything loads BannerAcvitity, which copies this field once.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        // AppActivityTest shows that this asks for six permissions with request code 1, and asks
        // for nothing once fine location is already granted.
        TTAdManagerHolder.requestPermission();
        TapTapManager.taptapInitOnly();
    }
}
