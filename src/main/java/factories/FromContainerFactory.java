package factories;

import app.useragent.RealUserAgentProvider;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * A component factory that builds its object from the container. Kind 2, the only one used, is
 * the user-agent provider.
 */
public final class FromContainerFactory implements ComponentFactory<Object> {
    private final int kind;

    public FromContainerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(ComponentContainer container) {
        return RealUserAgentProvider.fromComponentContainer(container);
    }
}
