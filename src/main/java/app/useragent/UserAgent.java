package app.useragent;

/**
 * Gives the user-agent string built from the registered library versions.
 */
public interface UserAgent {
    String getUserAgent();
}
