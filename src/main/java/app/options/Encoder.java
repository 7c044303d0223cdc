package app.options;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Writes a source to a file; the result reports whether it succeeded.
 */
public interface Encoder<T> {
  boolean encode(@NonNull T source, @NonNull File file, @NonNull Options options);
}
