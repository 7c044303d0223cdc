/*
 * IOException for an HTTP failure whose status code is appended to the message; for example,
 * message "Not found" and code 404 give "Not found, status code: 404". cause may be null.
 */
package app.options;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class HttpStatusException extends IOException {

  public HttpStatusException(int statusCode, String message, @Nullable IOException cause) {
    super(message + ", status code: " + statusCode, cause);
  }
}
