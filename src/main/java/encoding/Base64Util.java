/*
 * Passes text and flags straight to Android's Base64.decode and returns the decoded bytes.
 */
package encoding;

import android.util.Base64;

public final class Base64Util {
  public static byte[] decode(String text, int flags) {
    return Base64.decode(text, flags);
  }
}
