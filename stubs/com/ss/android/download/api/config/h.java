// Stand-in for the ad SDK's download-permission handler interface, which its download module calls.
package com.ss.android.download.api.config;

import android.app.Activity;
import android.content.Context;

public interface h {
    void a(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    void a(Activity activity, String[] permissions, s listener);

    boolean a(Context context, String permission);
}
