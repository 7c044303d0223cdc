package app.useragent;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import android.content.Context;

/**
 * Фабрика {@link LibraryVersionFactory} используется для создания 
 * экземпляров {@link LibraryVersion}.
 * 
 * <p>Версия вычисляется по {@link Context} из контейнера.
 */
public final class LibraryVersionFactory implements ComponentFactory
{
    public final String libraryName;
    public final LibraryVersionComponents.VersionSupplier versionProvider;

    public LibraryVersionFactory(String libraryName, LibraryVersionComponents.VersionSupplier versionProvider) {
        this.libraryName = libraryName;
        this.versionProvider = versionProvider;
    }

    /**
     * The container must hold a Context.
     */
    @Override
    public Object create(ComponentContainer container) {
        String name = this.libraryName;
        // A null name or version makes the constructor throw.
        String version = versionProvider.getVersion(container.get(Context.class));
        return new AutoValueLibraryVersion(name, version);
    }
} // end class LibraryVersionFactory
