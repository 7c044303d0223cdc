/*
 * Key that transforms a Resource to a target width and height using a Context, and so also feeds
 * its identity into digests.
 */
package app.options;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

public interface Transformation<T> extends Key {
  @NonNull
  Resource transform(@NonNull
      android.content.Context context, @NonNull Resource resource,
      int outWidth, int outHeight);
}
