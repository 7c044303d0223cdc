package app.useragent;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import components.InstanceFactory;

import android.content.Context;

/**
   * {@link LibraryVersionComponents} - компоненты для версий библиотек.
   *
   * <p>Данный класс представляет методы для создания объектов {@link Component}, которые описывают
   * версию (строку) определённой библиотеки.
   */
public final class LibraryVersionComponents
{
    ////////////////////////////////////////////////////////////////////////////
    /**
    * {@link VersionSupplier} возвращает версию библиотеки по контексту приложения.
    */
    public interface VersionSupplier<T>
    {
        /**
         * Called with the Context taken from the container when the component is created.
         */
        String getVersion(Context context);
    }
    ////////////////////////////////////////////////////////////////////////////

    /**
    * Метод createComponent упаковывает данные {@link LibraryVersion}
    * в объект {@link Component} (используется components.InstanceFactory).
    * 
    * @param libraryName - имя библиотеки.
    * @param version - строка-версия.
    */
    public static Component<?> createComponent(String libraryName, String version) 
    {
        // Built eagerly, so a null name or version throws here when the component is declared.
        AutoValueLibraryVersion lv = new AutoValueLibraryVersion(libraryName, version);
        // Into-set components are collected by RealUserAgentProvider through its set dependency.
        Component.Builder builder = Component.intoSetBuilder(LibraryVersion.class);
        builder.factory(new InstanceFactory(lv));
        return builder.build();
    }
    ////////////////////////////////////////////////////////////////////////////
    
    /**
     * Метод createComponentWithContext создаёт компонент, версия которого вычисляется
     * через {@link VersionSupplier} по контексту (используется app.useragent.LibraryVersionFactory).
     */
    public static Component<?> createComponentWithContext(String libraryName, VersionSupplier<Context> versionSupplier) 
    {
        // The version is computed later, when the container creates the component.
        Component.Builder builder = Component.intoSetBuilder(LibraryVersion.class);
        // Declares the Context that LibraryVersionFactory reads from the container, so the
        // container must provide it.
        builder.add(Dependency.required(Context.class));
        builder.factory(new LibraryVersionFactory(libraryName, versionSupplier));
        return builder.build();
    }	
}
