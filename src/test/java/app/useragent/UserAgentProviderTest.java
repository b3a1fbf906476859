/*
 * Checks that the UserAgent served by UserAgentProvider's component joins the LibraryVersion
 * entries registered in the component runtime, then those held by the HeartbeatInfo singleton, as
 * "name/version" parts separated by spaces.
 */
package app.useragent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserAgentProviderTest {
    /**
     * Builds a fresh runtime on a direct executor with the provider plus one set entry per given
     * version, so the UserAgent resolves against exactly these versions.
     */
    private static UserAgent userAgent(LibraryVersion... versions) {
        ComponentRuntime.Builder builder = ComponentRuntime.builder(Runnable::run).addComponent(UserAgentProvider.getComponent());
        for (LibraryVersion version : versions) {
            builder.addComponent(Component.intoSet(version, LibraryVersion.class));
        }
        return builder.build().get(UserAgent.class);
    }

    /**
     * HeartbeatInfo is one shared instance, so versions added in one test would otherwise carry
     * into later tests.
     */
    @After
    public void clearHeartbeat() {
        HeartbeatInfo.getInstance().getLibraryVersions().clear();
    }

    @Test
    public void joinsRegisteredVersionsThenHeartbeatVersions() {
        UserAgent agent = userAgent(new LibraryVersion("fire-core", "19.0.0"), new LibraryVersion("fire-iid", "20.1.0"));
        String registered = agent.getUserAgent();
        // The registered versions come from a set whose order is not fixed, so either order
        // passes.
        assertTrue(registered, registered.equals("fire-core/19.0.0 fire-iid/20.1.0") || registered.equals("fire-iid/20.1.0 fire-core/19.0.0"));

        HeartbeatInfo.getInstance().getLibraryVersions().add(new LibraryVersion("fire-analytics", "1.2"));
        // The heartbeat version added after the first call must appear, so the heartbeat list is
        // expected to be read again on each call.
        assertEquals(registered + " fire-analytics/1.2", agent.getUserAgent());
    }
}
