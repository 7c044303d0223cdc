package app.useragent;

import com.google.auto.value.AutoValue;

/**
 * Класс {@link LibraryVersion} содержит имя и версию библиотеки.
 *
 * {@link AutoValue} генерит ридонли data классы.
 * 
 */
@AutoValue

abstract class LibraryVersion
{
    /**
     * AutoValueLibraryVersion implements these and rejects null values.
     */
    public abstract String getLibraryName();

    public abstract String getVersion();

} // end class LibraryVersion
