/*
 * Checks what starting AppActivity leaves behind under Robolectric: the static activity and
 * banner-container fields, and the permission request made by the ad setup. Each test starts a
 * fresh activity through start(). Because the fields are static, they always point at the newest
 * activity that was started.
 */
package org.cocos2dx.javascript;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.ACCESS_NETWORK_STATE;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Robolectric's setup() drives create, start, post-create, resume and visible, so onCreate has
     * fully run before the activity is returned.
     */
    private static AppActivity start() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @Test
    public void startSetsTheActivityAndShowsTheBannerContainer() {
        AppActivity activity = start();
        assertSame(activity, AppActivity._activity);
        // setContentView puts the container as the only child of the android.R.id.content frame,
        // so child 0 is the container itself.
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(AppActivity.mExpressContainer, content.getChildAt(0));
    }

    @Test
    public void startRequestsAdPermissionsUntilFineLocationIsGranted() {
        // getLastRequestedPermission gives the newest request the shadow recorded, or null when
        // the activity asked for nothing.
        PermissionsRequest request = shadowOf(start()).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION,
                ACCESS_COARSE_LOCATION, ACCESS_NETWORK_STATE, READ_EXTERNAL_STORAGE}, request.requestedPermissions);

        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        // Only fine location is granted, yet the second start asks for nothing at all. So that one
        // permission alone decides whether the whole set of six is requested.
        application.grantPermissions(ACCESS_FINE_LOCATION);
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }
}
