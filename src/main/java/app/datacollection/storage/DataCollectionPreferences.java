/*
 * Holds an on/off data-collection flag that is worked out once, when the object is built. The
 * constructor picks a storage context and opens a private preferences file named from a fixed
 * prefix plus the given name. It then seeds an AtomicBoolean from readDefaultEnabled. isEnabled
 * only reads that cached value, so later changes to the preference or the manifest don't reach an
 * existing instance.
 */
package app.datacollection.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.platform.common.logging.Logger;

import java.util.concurrent.atomic.AtomicBoolean;

public class DataCollectionPreferences {
    private final Context appContext;
    private final AtomicBoolean enabled;
    private final Logger logger;
    private final SharedPreferences prefs;

    public DataCollectionPreferences(Context context, String name, Logger logger) {
        this.appContext = getStorageContext(context);
        this.prefs = this.appContext.getSharedPreferences("com.google.firebase.common.prefs:" + name, Context.MODE_PRIVATE);
        this.logger = logger;
        this.enabled = new AtomicBoolean(readDefaultEnabled());
    }

    /**
     * Below API N, or when the context already uses device-protected storage, the given context is
     * kept. Otherwise a device-protected one is created, so the file can be read before the user
     * unlocks the device.
     */
    private static Context getStorageContext(Context context) {
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || ContextCompat.isDeviceProtectedStorage(context))
                ? context
                : ContextCompat.createDeviceProtectedStorageContext(context);
    }

    /**
     * A stored preference wins, then the manifest meta-data flag, then true. A missing package
     * manager or an unknown package name also gives true.
     */
    private boolean readDefaultEnabled() {
        if (this.prefs.contains("firebase_data_collection_default_enabled")) {
            return this.prefs.getBoolean("firebase_data_collection_default_enabled", true);
        }
        try {
            PackageManager packageManager = this.appContext.getPackageManager();
            if (packageManager == null) {
                return true;
            }
            // Without GET_META_DATA, metaData would be null and the manifest flag never read.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.appContext.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo != null && applicationInfo.metaData != null && applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
                return applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
            }
            return true;
        } catch (PackageManager.NameNotFoundException ignored) {
            return true;
        }
    }

    public boolean isEnabled() {
        return this.enabled.get();
    }
}
