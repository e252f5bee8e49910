/*
 * Starts the ad SDK once per process, records whether its init callback reported success, and asks
 * for phone, storage, location and network permissions, all through AppActivity._activity. The two
 * flags do different jobs: sInit blocks a second init call as soon as one is issued. IsInit only
 * turns true when the asynchronous success callback runs, and that is what the banner loader
 * checks.
 */
package org.cocos2dx.javascript.TapTapchannels.ads;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.TapTapchannels.AppConfig;

public class TTAdManagerHolder {
    /**
     * Set right after TTAdSdk.init is called, whatever its outcome, so doInit never retries a
     * failed init.
     */
    private static boolean sInit;
    /**
     * Written only from the SDK callback; false until success and reset to false on failure.
     */
    public  static boolean IsInit;
    public static  boolean GetInit()
    {
        return IsInit;
    }

    public static  void Init(){
        doInit(AppActivity._activity);
    }
    public static void RequestPermission() {
        try {
            String[] list = {
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
            // Only fine location decides whether to ask; if it is granted, none of the list is
            // requested, even when other entries are not granted.
            if (ContextCompat.checkSelfPermission(AppActivity._activity,Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
               ActivityCompat.requestPermissions(AppActivity._activity,list, 1);
            } else {
                Toast.makeText(AppActivity._activity,"成功",Toast.LENGTH_SHORT).show();
                Log.e("权限获取","权限获取222");
                Toast.makeText(AppActivity._activity,"权限获取222",Toast.LENGTH_SHORT).show();
            }

            // Checked again straight after the request call, which returns before the user
            // answers, so this branch reflects the state before the prompt.
            if (ContextCompat.checkSelfPermission(AppActivity._activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                Log.e("权限获取","权限获取");
                Toast.makeText(AppActivity._activity,"权限获取",Toast.LENGTH_SHORT).show();

            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(AppConfig.APPID)
                .useTextureView(true) //使用TextureView控件播放视频
                .appName(AppConfig.APPName)
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(false) //测试阶段打开，可以通过日志排查问题
                .directDownloadNetworkType(4) //允许直接下载的网络状态集合
                .supportMultiProcess(true)//是否支持多进程，true支持
                .asyncInit(true)
                .build();
    }

    private static void doInit(Context context) {
        Log.e("穿山甲","doInit"+sInit);
        if (!sInit) {
            // The outcome arrives through this callback; IsInit keeps its previous value until
            // then.
            TTAdSdk.init(AppActivity._activity, buildConfig(AppActivity._activity),new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    Log.i("穿山甲", "doInit success: " + TTAdSdk.isInitSuccess());
                    IsInit = true;
                }
                @Override
                public void fail(int code,String msg) {
                    Log.i("穿山甲", "doInit fail:  code = " + code + " msg = " + msg);
                    IsInit = false;
                }
            });
            sInit = true;
        }
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
    public static  void  requestPermission()
    {
        Log.e("权限获取","requestPermission");
        // Delegates only when fine location is missing, and RequestPermission repeats that same
        // check before asking.
        if (ContextCompat.checkSelfPermission(AppActivity._activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            RequestPermission();
        } else {
            Log.e("权限获取","权限获取");
        }
    }
}
