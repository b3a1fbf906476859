/*
 * Single stateless factory that the component container calls to build the user-agent provider;
 * create just hands the container on to UserAgentProvider.create.
 */
package app.useragent;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

final class UserAgentFactory implements ComponentFactory {
    private static final UserAgentFactory instance = new UserAgentFactory();

    private UserAgentFactory() {
    }

    public static ComponentFactory getInstance() {
        return instance;
    }

    @Override
    public Object create(ComponentContainer container) {
        return UserAgentProvider.create(container);
    }
}
