package app.platform.common.datacollection;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Stateless singleton. Each call builds a new DataCollectionChecker from the container it is given.
 */
final class DataCollectionComponentFactory implements ComponentFactory {
    private static final DataCollectionComponentFactory instance = new DataCollectionComponentFactory();

    private DataCollectionComponentFactory() {
    }

    public static ComponentFactory getInstance() {
        return instance;
    }

    @Override
    public Object create(ComponentContainer container) {
        return DataCollectionCheckerImpl.create(container);
    }
}
