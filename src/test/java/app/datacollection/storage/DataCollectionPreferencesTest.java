/*
 * Robolectric test of the order in which DataCollectionPreferences resolves its enabled flag. It
 * checks a default of true, then manifest meta-data under KEY, then a boolean in device-protected
 * shared preferences. Each step adds a higher-priority source and checks that it wins.
 */
package app.datacollection.storage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;


import app.platform.common.logging.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataCollectionPreferencesTest {
    private static final String KEY = "firebase_data_collection_default_enabled";
    private final Context context = RuntimeEnvironment.getApplication();

    private boolean enabled() {
        return new DataCollectionPreferences(context, "app", new Logger()).isEnabled();
    }

    @Test
    public void storedPreferenceComesBeforeManifestWhichComesBeforeTrue() {
        assertTrue(enabled());

        Bundle metaData = new Bundle();
        metaData.putBoolean(KEY, false);
        // The shadow package manager lets the test set application meta-data at run time, as a
        // manifest entry would.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = metaData;
        assertFalse(enabled());

        Context deviceStorage = context.createDeviceProtectedStorageContext();
        // The preference file name ends with the same name passed to DataCollectionPreferences. A
        // stored true overrides the manifest false.
        deviceStorage.getSharedPreferences("com.google.firebase.common.prefs:app", 0).edit().putBoolean(KEY, true).commit();
        assertTrue(enabled());
        // Writing false shows that the stored value is read, not only whether it is present.
        deviceStorage.getSharedPreferences("com.google.firebase.common.prefs:app", 0).edit().putBoolean(KEY, false).commit();
        assertFalse(enabled());
    }
}
