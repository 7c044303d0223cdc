/*
 * Contract for keys that must override equals and hashCode and write their identity into a
 * MessageDigest.
 */
package app.options;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
  /**
   * Option uses this UTF-8 charset to turn its key into digest bytes.
   */
  Charset CHARSET = Charset.forName("UTF-8");

  @Override
  boolean equals(Object o);

  @Override
  int hashCode();

  void updateDigest(@NonNull MessageDigest digest);
}
