// Stand-in for the support library's permission request under the name this code calls; it hands
// on to the platform.
package androidx.core.app;

import android.app.Activity;

public class a_2 {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
