package app.platform.common.datacollection;

/**
 * Tells which reports are due for a tag: the tag's own (SDK), the global one, both or neither.
 */
public interface DataCollectionChecker {
    enum DataCollectionStatus {
        NONE,
        SDK,
        GLOBAL,
        COMBINED
    }

    DataCollectionStatus getStatus(String tag);
}
