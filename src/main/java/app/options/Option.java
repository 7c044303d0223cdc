/*
 * Typed, named option whose identity is its string key alone: equals, hashCode and toString read
 * only key, so two options with the same key collide in a map whatever their value or updater.
 * Each option carries a default value and an Updater that writes a chosen value into a
 * MessageDigest, and Options calls update for every value it holds. The default updater writes
 * nothing, so options from ofObject or ofEmpty add nothing to a digest.
 */
package app.options;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

public final class Option<T> {
  private static final Updater<Object> DEFAULT_UPDATER = new Updater<Object>() {
    @Override
    public void update(
        @NonNull byte[] keyBytes,
        @NonNull Object value,
        @NonNull MessageDigest messageDigest) {
    }
  };
  private final T value;
  private final Updater<T> updater;
  /**
   * Lazily filled UTF-8 bytes of key. Because the field is volatile, a reader sees either null or
   * a full array, and two threads that race only compute equal bytes twice.
   */
  private volatile byte[] keyBytes;
  private final String key;

  private Option(@NonNull String key, @Nullable T value, @NonNull Updater<T> updater) {
    // Null or empty keys are rejected because equality and hashing rest on key alone.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.value = value;
    this.updater = updater;
  }

  @NonNull
  public static Option ofNumber(@NonNull String key, @Nullable Number value, @NonNull Updater updater) {
    return new Option(key, value, updater);
  }

  @NonNull
  public static Option ofObject(@NonNull Object value, @NonNull String key) {
    Updater<Object> defaultUpdater = Option.DEFAULT_UPDATER;
    return new Option(key, value, defaultUpdater);
  }

  @NonNull
  public static <T> Option<T> ofEmpty(@NonNull String key) {
    Updater<T> defaultUpdater = (Updater<T>) Option.DEFAULT_UPDATER;
    // With a null default, Options.get returns null for this option until a value is set.
    return new Option<>(key, null, defaultUpdater);
  }

  @Nullable
  public T getValue() {
    return this.value;
  }

  public void update(@NonNull T value, @NonNull MessageDigest messageDigest) {
    Updater<T> userUpdater = this.updater;
    byte[] keyBytes = this.keyBytes;
    if (keyBytes == null) {
      keyBytes = this.key.getBytes(Key.CHARSET);
      this.keyBytes = keyBytes;
    }
    userUpdater.update(keyBytes, value, messageDigest);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option option = (Option) o;
      return this.key.equals(option.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return this.key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{key='" + this.key + '\'' + '}';
  }

  public interface Updater<T> {
    void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
  }
}
