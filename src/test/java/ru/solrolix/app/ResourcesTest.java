/*
 * Checks that Robolectric sees merged resources: the app's package name and app_name string, and a
 * Material library dimension that resolves to a positive pixel size.
 */
package ru.solrolix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void appAndLibraryResourcesReachRobolectric() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("ru.solrolix.app", context.getPackageName());
        assertEquals("Solrolix", context.getString(R.string.app_name));
        assertTrue(context.getResources().getDimensionPixelSize(
                com.google.android.material.R.dimen.design_fab_size_normal) > 0);
    }
}
