// Stand-in for the ad SDK's banner and its renderer (see TTAdSdk): render() makes a plain view of
// one solid colour, sized to the slot's accepted size in dp, in place of the ad's content.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class TTNativeExpressAd {
    private final Context context;
    private final AdSlot adSlot;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        this.context = context;
        this.adSlot = adSlot;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    // The stand-in shows one banner and does not rotate it.
    public void setSlideIntervalTime(int intervalTime) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                float density = context.getResources().getDisplayMetrics().density;
                View banner = new View(context);
                banner.setBackgroundColor(Color.rgb(255, 152, 0));
                banner.setLayoutParams(new ViewGroup.LayoutParams(
                        (int) (adSlot.width * density), (int) (adSlot.height * density)));
                listener.onRenderSuccess(banner, adSlot.width, adSlot.height);
            }
        });
    }
}
