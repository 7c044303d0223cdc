/*
 * Holds values chosen for Option keys in a map that caches its own hash, and acts as a Key itself.
 * Its digest is the digest of each stored option with its value, in the map's index order. get
 * falls back to an option's own default when no value was set.
 */
package app.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

public final class Options implements Key {
  private final CachedHashCodeArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  @Override
  public void updateDigest(@NonNull MessageDigest messageDigest) {
    // Only stored entries reach the digest; an option left at its default contributes nothing.
    for (int i = 0; i < this.values.size(); i++) {
      ((Option) this.values.keyAt(i)).update(this.values.valueAt(i),
          messageDigest);
    }
  }

  @Nullable
  public <T> T get(@NonNull Option<T> option) {
    // containsKey is checked first so that an explicitly stored value, even null, wins over the
    // default; for example, an unset ofEmpty option yields null.
    return this.values.containsKey(option) ? (T) this.values.getOrDefault(option, null)
        : option.getValue();
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options options = (Options) o;
      return this.values.equals(options.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return this.values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{values=" + this.values + '}';
  }

  public void putAll(@NonNull Options other) {
    // Entries from other overwrite entries here that have the same option key.
    this.values.putAll((SimpleArrayMap<Option<?>, Object>) other.values);
  }

  @NonNull
  public void set(@NonNull Option option, @NonNull Object value) {
    this.values.put(option, value);
  }
}
