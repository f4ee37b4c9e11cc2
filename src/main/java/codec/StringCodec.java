package codec;

import java.nio.charset.StandardCharsets;

/** Decoder behind {@link config.StringDecoder}: decodes nothing, it hands the first key's bytes back as text. */
public final class StringCodec {
  public String decode(byte[] data, byte[] key) {
    // key is never read. Malformed UTF-8 bytes become replacement characters.
    return new String(data, StandardCharsets.UTF_8);
  }
}
