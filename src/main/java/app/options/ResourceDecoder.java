/*
 * Decoder contract: handles tells whether a source can be decoded under the given options, and
 * decode builds a resource for the requested width and height, or returns null.
 */
package app.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
  boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

  @Nullable
  Resource<Z> decode(
      @NonNull T source,
      int width,
      int height,
      @NonNull Options options)
      throws IOException;
}
