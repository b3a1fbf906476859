/*
 * Builds a user-agent string from library name/version pairs. The versions registered in the
 * container are joined once, in the constructor. getUserAgent appends, on each call, the versions
 * the shared HeartbeatInfo holds at that moment.
 */
package app.useragent;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class UserAgentProvider implements UserAgent {
    private final HeartbeatInfo heartbeatInfo;
    private final String libraryVersions;

    UserAgentProvider(Set<LibraryVersion> set, HeartbeatInfo heartbeatInfo) {
        this.libraryVersions = joinLibraryVersions(set);
        this.heartbeatInfo = heartbeatInfo;
    }

    static UserAgent create(ComponentContainer container) {
        return new UserAgentProvider(container.setOf(LibraryVersion.class), HeartbeatInfo.getInstance());
    }

    /**
     * Each entry becomes name/version, with one space between entries and none after the last.
     * Versions a 1.0 and b 2.1 give "a/1.0 b/2.1", and an empty set gives an empty string. Order
     * follows the set's iterator.
     */
    private static String joinLibraryVersions(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion next = it.next();
            sb.append(next.getName());
            sb.append('/');
            sb.append(next.getVersion());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public static Component<UserAgent> getComponent() {
        Component.Builder<UserAgent> builder = Component.builder(UserAgent.class);
        builder.add(Dependency.setOf(LibraryVersion.class));
        builder.factory(UserAgentFactory.getInstance());
        return builder.build();
    }

    @Override
    public String getUserAgent() {
        // With no heartbeat versions the cached string is returned as it is, so no trailing space
        // is added.
        if (this.heartbeatInfo.getLibraryVersions().isEmpty()) {
            return this.libraryVersions;
        }
        return this.libraryVersions + ' ' + joinLibraryVersions(this.heartbeatInfo.getLibraryVersions());
    }
}
