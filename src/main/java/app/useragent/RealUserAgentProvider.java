/*
 * Builds the user agent string from LibraryVersion entries written as "name/version" and separated
 * by spaces. The set from the component container is joined once, at construction. Registry
 * entries are joined again on each getUserAgent call and appended after a space. component
 * registers UserAgentProvider with a dependency on the set of LibraryVersion.
 */
package app.useragent;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import factories.FromContainerFactory;

import java.util.Iterator;
import java.util.Set;

/**
 * {@link RealUserAgentProvider} - провайдер строки юзер-агента.
 *
 * <p>Строка состоит из пар "имя/версия" библиотек через пробел; к ней добавляются
 * библиотеки из app.useragent.LibraryVersionRegistry.
 */
public final class RealUserAgentProvider implements UserAgentProvider {

    private final String baseUserAgent;
    private final LibraryVersionRegistry libraryRegistry;

    RealUserAgentProvider(Set<LibraryVersion> library, LibraryVersionRegistry registry) {
        this.baseUserAgent = joinLibraryVersions(library);
        this.libraryRegistry = registry;
    }

    public static RealUserAgentProvider fromComponentContainer(ComponentContainer container) {
        return new RealUserAgentProvider(
                container.setOf(LibraryVersion.class),
                LibraryVersionRegistry.getInstance());
    }

    /** Returns a component for {@link RealUserAgentProvider}. */
    public static Component<UserAgentProvider> component() {
        Component.Builder builder = Component.builder(UserAgentProvider.class);
        builder.add(Dependency.setOf(LibraryVersion.class));
        builder.factory(new FromContainerFactory(2));
        return builder.build();
    }

    /**
     * The order follows the set's iterator, and an empty set gives "". For example, entries
     * ("core","1.0") and ("ktx","2.1") give "core/1.0 ktx/2.1".
     */
    private static String joinLibraryVersions(Set<LibraryVersion> libraries) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = libraries.iterator();
        while (it.hasNext()) {
            LibraryVersion library = it.next();
            sb.append(library.getLibraryName());
            sb.append('/');
            sb.append(library.getVersion());
            // A space goes only between entries, so there is no trailing space.
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public String getUserAgent() {
        // An empty registry returns the base unchanged, which avoids a trailing space. If the base
        // is empty and the registry is not, the result starts with a space.
        if (libraryRegistry.getLibraries().isEmpty()) {
            return baseUserAgent;
        }
        return baseUserAgent + " " + joinLibraryVersions(libraryRegistry.getLibraries());
    }
}
