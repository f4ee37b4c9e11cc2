package config;

import codec.StringCodec;
import encoding.Base64Util;

public final class StringDecoder {
  public static final StringCodec decoder = new StringCodec();

  public static String decode(String key1, String key2) {
    return decoder.decode(Base64Util.decode(key1, 0), Base64Util.decode(key2, 0));
  }

  /** The scrambled-text form: nothing is decoded, the text is handed back. */
  public static String decode(String text, int key) {
    return text;
  }
}
