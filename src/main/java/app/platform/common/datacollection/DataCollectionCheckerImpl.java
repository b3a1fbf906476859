/*
 * Reports which data-collection reports are due for a tag at the current time, using a shared
 * DataCollectionSettings obtained from the context. getComponent registers the checker with a
 * required Context dependency, and create looks that Context up from the container to build the
 * instance.
 */
package app.platform.common.datacollection;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

public class DataCollectionCheckerImpl implements DataCollectionChecker {
    private DataCollectionSettings settings;

    DataCollectionCheckerImpl(Context context) {
        settings = DataCollectionSettings.getInstance(context);
    }

    static DataCollectionChecker create(ComponentContainer container) {
        return new DataCollectionCheckerImpl(container.get(Context.class));
    }

    public static Component<DataCollectionChecker> getComponent() {
        Component.Builder<DataCollectionChecker> builder = Component.builder(DataCollectionChecker.class);
        builder.add(Dependency.required(Context.class));
        builder.factory(DataCollectionComponentFactory.getInstance());
        return builder.build();
    }

    @Override
    public DataCollectionChecker.DataCollectionStatus getStatus(String tag) {
        // Both checks run on every call with the same timestamp before any branch, so neither is
        // skipped when the other is true. For example, global due with sdk not due gives GLOBAL.
        long currentTimeMillis = System.currentTimeMillis();
        boolean sdkDue = this.settings.shouldReportSdk(tag, currentTimeMillis);
        boolean globalDue = this.settings.shouldReportGlobal(currentTimeMillis);
        if (sdkDue && globalDue) {
            return DataCollectionChecker.DataCollectionStatus.COMBINED;
        }
        if (globalDue) {
            return DataCollectionChecker.DataCollectionStatus.GLOBAL;
        }
        if (sdkDue) {
            return DataCollectionChecker.DataCollectionStatus.SDK;
        }
        return DataCollectionChecker.DataCollectionStatus.NONE;
    }
}
