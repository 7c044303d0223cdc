/*
 * An immutable value holding a library name and a version; both are required, and null throws
 * NullPointerException. Equality, hash and string form all come from these two fields. Any
 * LibraryVersion with an equal name and version counts as equal, so duplicates collapse in the
 * sets that collect them.
 */
package app.useragent;

/**
 * Имплементация AutoValue для класса {@link LibraryVersion}.
 * Простой неизменяемый класс с именем и версией библиотеки.
 */
final class AutoValueLibraryVersion extends LibraryVersion {

  private final String libraryName;
  private final String version;

  AutoValueLibraryVersion(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public String getLibraryName() {
    return libraryName;
  }

  @Override
  public String getVersion() {
    return version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reading the other side through its getters lets any LibraryVersion subclass compare equal,
    // not only this class.
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return (this.libraryName.equals(that.getLibraryName()))
           && (this.version.equals(that.getVersion()));
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field's hash is mixed in by multiplying by 1000003 and then XOR-ing, so the field order
    // affects the result.
    h$ *= 1000003;
    h$ ^= libraryName.hashCode();
    h$ *= 1000003;
    h$ ^= version.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "LibraryVersion{" + "libraryName=" + libraryName + ", " + "version=" + version + "}";
  }
}
