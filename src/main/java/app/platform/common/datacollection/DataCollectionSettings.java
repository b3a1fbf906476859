package app.platform.common.datacollection;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps, in SharedPreferences, when each tag and the global check last reported. A check is due
 * when nothing was reported for it in the last 24 hours; a due answer records the given time.
 */
class DataCollectionSettings {
    private static final String PREFS_NAME = "app.platform.common.datacollection";
    private static final String GLOBAL_KEY = "global";
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    private final SharedPreferences prefs;

    private DataCollectionSettings(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The times live in the shared preferences file, which every instance reads, so instances made
     * for the same app agree.
     */
    static DataCollectionSettings getInstance(Context context) {
        return new DataCollectionSettings(context);
    }

    boolean shouldReportSdk(String tag, long millis) {
        return shouldReport("sdk:" + tag, millis);
    }

    boolean shouldReportGlobal(long millis) {
        return shouldReport(GLOBAL_KEY, millis);
    }

    private boolean shouldReport(String key, long millis) {
        synchronized (prefs) {
            if (prefs.contains(key) && millis - prefs.getLong(key, 0) < DAY_MILLIS) {
                return false;
            }
            prefs.edit().putLong(key, millis).commit();
            return true;
        }
    }
}
