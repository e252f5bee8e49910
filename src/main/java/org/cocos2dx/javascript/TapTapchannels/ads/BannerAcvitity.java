/*
 * Loads a single banner express ad into AppActivity.mExpressContainer and does nothing until
 * TTAdManagerHolder reports a successful SDK init. The load is posted to the UI thread, and the
 * container is cleared first. Once rendering succeeds, the rendered view replaces whatever the
 * container holds; a load error leaves the container empty.
 */
package org.cocos2dx.javascript.TapTapchannels.ads;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.TapTapchannels.AppConfig;

public class BannerAcvitity {
    /**
     * Copied from AppActivity.mTTAdNative once, when this class is first loaded; a later
     * assignment to that field is not seen here.
     */
    public static TTAdNative mTTAdNative = AppActivity.mTTAdNative;

    static public void loadAd() {
        Log.e("穿山甲","TTAdManagerHolder.IsInit:"+TTAdManagerHolder.IsInit);
         if(!TTAdManagerHolder.IsInit)
         {
             return;
         }
        AppActivity._activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Cleared before the request, so an old banner is gone even if the new load fails
                // or returns nothing.
                AppActivity.mExpressContainer.removeAllViews();
                // Requests one ad, sized 600 by 300, for the configured banner code ID.
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(AppConfig.BannerId)
                        .setAdCount(1)
                        .setExpressViewAcceptedSize(600, 300)
                        .build();
                mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Log.e("sssss","message");
                        AppActivity.mExpressContainer.removeAllViews();
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        // A null or empty list returns with the container already cleared, so no
                        // banner shows.
                        if (ads == null || ads.size() == 0) {
                            return;
                        }
                        TTNativeExpressAd mTTAd = ads.get(0);
                        // 30 * 1000 = 30000 ms between carousel slides.
                        mTTAd.setSlideIntervalTime(30*1000);

                        mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int type) {
                            }

                            @Override
                            public void onAdShow(View view, int type) {
                            }

                            @Override
                            public void onRenderFail(View view, String msg, int code) {
                                Log.e("ExpressView", "render fail:");
                            }

                            @Override
                            public void onRenderSuccess(View view, float width, float height) {
                                Log.e("ExpressView", "render suc:");
                                // Clearing before adding keeps at most one banner view in the
                                // container when several renders succeed.
                                AppActivity.mExpressContainer.removeAllViews();
                                AppActivity.mExpressContainer.addView(view);
                            }
                        });
                        //调用render开始渲染广告
                        mTTAd.render();
                    }
                });
            }
        });
    }

}
