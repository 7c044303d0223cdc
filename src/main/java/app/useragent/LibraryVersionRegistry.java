/*
 * A process-wide singleton holding the library versions that RealUserAgentProvider appends to its
 * base user agent.
 */
package app.useragent;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * {@link LibraryVersionRegistry} содержит HashSet с версиями библиотек.
 */
public final class LibraryVersionRegistry
{
    private final HashSet libraries = new HashSet();
    /**
     * volatile makes a thread that reads a non-null instance see it fully constructed, which the
     * double-checked locking below relies on.
     */
    private static volatile LibraryVersionRegistry instance;

    LibraryVersionRegistry() {
    }

    public static LibraryVersionRegistry getInstance() {
        LibraryVersionRegistry registry = LibraryVersionRegistry.instance;
        if (registry == null) {
            synchronized (LibraryVersionRegistry.class) {
                // The second read under the lock stops two threads that both saw null from each
                // creating an instance.
                registry = LibraryVersionRegistry.instance;
                if (registry == null) {
                    registry = new LibraryVersionRegistry();
                    LibraryVersionRegistry.instance = registry;
                }
            }
        }
        return registry;
    }

    final Set<LibraryVersion> getLibraries() {
        synchronized (this.libraries) {
            // The view is live and reflects later changes to the set; the lock is held only while
            // the view is created, not while the caller iterates over it.
            return Collections.unmodifiableSet(this.libraries);
        }
    }
}
