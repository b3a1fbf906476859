package app.platform.common.logging;

/**
 * Logger handed to DataCollectionPreferences, which keeps it.
 */
public class Logger {
}
