package app.options;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * The result reports whether handling the source against the file succeeded.
 */
public interface FileDecoder<T> {
  boolean decode(@NonNull T source, @NonNull File file, @NonNull Options options);
}
