package app.useragent;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide set of library versions reported with the heartbeat. UserAgentProvider reads it on
 * every getUserAgent call, so versions added later still appear.
 */
public final class HeartbeatInfo {
    private static final HeartbeatInfo instance = new HeartbeatInfo();

    private final Set<LibraryVersion> libraryVersions = ConcurrentHashMap.newKeySet();

    private HeartbeatInfo() {
    }

    public static HeartbeatInfo getInstance() {
        return instance;
    }

    public Set<LibraryVersion> getLibraryVersions() {
        return libraryVersions;
    }
}
