// Stand-in for the support library's permission check under the name this code calls; it hands
// on to the platform.
package b.e.d;

import android.content.Context;
import android.os.Process;

public class a_2 {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
