package app.useragent;

import com.google.firebase.components.f;
import com.google.firebase.components.i;

/**
 * Stateless singleton. Each call builds a new UserAgentProvider from the container it is given.
 */
final class UserAgentFactory implements i {
    private static final UserAgentFactory instance = new UserAgentFactory();

    private UserAgentFactory() {
    }

    public static i getInstance() {
        return instance;
    }

    @Override // com.google.firebase.components.i
    public Object a(f container) {
        return UserAgentProvider.create(container);
    }
}
