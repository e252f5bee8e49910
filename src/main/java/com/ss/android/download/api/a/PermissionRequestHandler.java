/*
 * Bridges runtime permission prompts to an s listener: the request method keeps the listener and
 * asks the activity, and the result method later reports the first permission's outcome to it, so
 * only the most recent listener hears back. Below API 23 the listener is told of success at once.
 */
package com.ss.android.download.api.a;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.ss.android.download.api.config.h;
import com.ss.android.download.api.config.s;

public class PermissionRequestHandler implements h {
   private s callback;

   @Override
   public void a(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
      if (grantResults.length > 0 && this.callback != null) {
         // Any value other than denied or granted notifies nobody.
         if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            this.callback.a(permissions[0]);
         } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            this.callback.a();
         }
      }

   }

   @Override
   public void a(Activity activity, String[] permissions, s listener) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         this.callback = listener;
         // Request code 1 is fixed, and the result method never compares it, so any result routed
         // here is treated as this request's.
         activity.requestPermissions(permissions, 1);
      } else if (listener != null) {
         listener.a();
      }

   }

   @Override
   public boolean a(Context context, String permission) {
      return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
   }
}
