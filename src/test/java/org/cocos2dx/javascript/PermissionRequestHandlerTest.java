/*
 * Tests the handler that the ad SDK's download module calls for runtime permissions, through its
 * three overloads of a. These are a check of one permission, a request that takes a listener, and
 * the forwarding of the request's results to that listener. JUnit makes a new instance for each
 * test method, so each test gets a fresh activity and handler.
 */
package org.cocos2dx.javascript;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ss.android.download.api.a.PermissionRequestHandler;
import com.ss.android.download.api.config.s;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Plays the ad SDK's download module, which calls the handler with the game's activity. */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequestHandlerTest {
    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    private final PermissionRequestHandler handler = new PermissionRequestHandler();

    @Test
    public void checksOnePermission() {
        shadowOf(activity.getApplication()).grantPermissions(READ_PHONE_STATE);
        assertTrue(handler.a(activity, READ_PHONE_STATE));
        assertFalse(handler.a(activity, ACCESS_FINE_LOCATION));
        // A null context gives false rather than an exception.
        assertFalse(handler.a(null, READ_PHONE_STATE));
    }

    @Test
    public void requestsAndTellsTheListenerTheFirstResult() {
        final List<String> told = new ArrayList<>();
        String[] asked = {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};
        handler.a(activity, asked, new s() {
            @Override
            public void a() {
                told.add("granted");
            }

            @Override
            public void a(String permission) {
                told.add("denied " + permission);
            }
        });
        // The request goes straight to the activity, and the shadow records the permissions array
        // in the order it was passed.
        assertArrayEquals(asked, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // Results use Android's codes, 0 for granted and -1 for denied, and only the first one
        // reaches the listener. {-1, 0} reports WRITE_EXTERNAL_STORAGE denied, even though the
        // second permission was granted.
        handler.a(activity, 1, asked, new int[]{-1, 0});
        // {0, -1} reports granted, even though READ_EXTERNAL_STORAGE was denied.
        handler.a(activity, 1, asked, new int[]{0, -1});
        // An empty result array tells the listener nothing, which is why the list ends with
        // exactly two entries.
        handler.a(activity, 1, asked, new int[0]);
        assertEquals(Arrays.asList("denied " + WRITE_EXTERNAL_STORAGE, "granted"), told);
    }
}
