/*
 * Robolectric tests of DataCollectionChecker, built through a Firebase ComponentRuntime, and of
 * the once-a-day rules in DataCollectionSettings. They check which status a tag gets, depending on
 * whether its own report or the global report is due.
 */
package app.platform.common.datacollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import app.platform.common.datacollection.DataCollectionChecker.DataCollectionStatus;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataCollectionCheckerTest {
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runnable::run runs component work on the calling thread. Each call builds a new runtime.
     */
    private DataCollectionChecker checker() {
        return ComponentRuntime.builder(Runnable::run)
                .addComponent(DataCollectionCheckerImpl.getComponent())
                .addComponent(Component.of(context, Context.class))
                .build().get(DataCollectionChecker.class);
    }

    @Test
    public void statusIsCombinedThenNoneForTheSameTagThenSdkForANewTag() {
        DataCollectionChecker checker = checker();
        // The expected order is COMBINED, then NONE when the same tag is asked again, then SDK for
        // a new tag even on a new checker.
        assertEquals(DataCollectionStatus.COMBINED, checker.getStatus("fire-iid"));
        assertEquals(DataCollectionStatus.NONE, checker.getStatus("fire-iid"));
        assertEquals(DataCollectionStatus.SDK, checker().getStatus("fire-core"));
    }

    @Test
    public void statusIsGlobalWhenOnlyTheGlobalReportIsADayOld() {
        long now = System.currentTimeMillis();
        DataCollectionSettings settings = DataCollectionSettings.getInstance(context);
        // Only the global report is left due, so the checker returns GLOBAL.
        assertTrue(settings.shouldReportGlobal(now - DAY));
        assertTrue(settings.shouldReportSdk("fire-iid", now));
        assertEquals(DataCollectionStatus.GLOBAL, checker().getStatus("fire-iid"));
    }

    @Test
    public void aReportIsDueAgainAfterTwentyFourHours() {
        DataCollectionSettings settings = DataCollectionSettings.getInstance(context);
        // Each due call records its time. A report is not due until a full day has passed, and
        // then only once.
        assertTrue(settings.shouldReportSdk("fire-iid", 1000));
        assertFalse(settings.shouldReportSdk("fire-iid", 1000 + DAY - 1));
        assertTrue(settings.shouldReportSdk("fire-iid", 1000 + DAY));
        assertFalse(settings.shouldReportSdk("fire-iid", 1000 + DAY));
    }
}
