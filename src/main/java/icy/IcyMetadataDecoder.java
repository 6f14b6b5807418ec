/*
 * Turns a raw ICY metadata payload into a Metadata holding one IcyInfo with the raw bytes, title
 * and URL. decode reads the buffer as UTF-8, falls back to ISO-8859-1, then scans for key='value';
 * pairs, keeping streamtitle and streamurl in any letter case. Both decoders are fields reused
 * across calls.
 */
package icy;

import metadata.MetadataDecoder;
import metadata.VolumeHost;

import base.Charsets;
import base.Strings;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.icy.IcyInfo;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataDecoder extends MetadataDecoder {

  /**
   * Flag 32 is Pattern.DOTALL, so values may span line breaks; both groups are lazy, so a value
   * ends at its first quote-semicolon, and StreamTitle='A';StreamUrl='u'; yields two matches.
   */
  public static final Pattern keyValuePattern = Pattern.compile("(.+?)='(.*?)';", 32);
  public final CharsetDecoder utf8Decoder;
  public final CharsetDecoder latin1Decoder;

  public IcyMetadataDecoder() {
    utf8Decoder = Charsets.UTF_8.newDecoder();
    latin1Decoder = Charsets.ISO_8859_1.newDecoder();
  }

  @Override
  public final Metadata decode(VolumeHost inputBuffer, ByteBuffer buffer) {

    CharsetDecoder latin1Decoder = this.latin1Decoder;
    CharsetDecoder utf8Decoder = this.utf8Decoder;

    String text;

    // Falls back to ISO-8859-1 when the payload is not valid UTF-8.
    try {
      text = utf8Decoder.decode(buffer).toString();
    } catch (CharacterCodingException e) {
      utf8Decoder.reset();
      buffer.rewind();

      try {
        text = latin1Decoder.decode(buffer).toString();
      } catch (CharacterCodingException e1) {
        text = null;
      } finally {
        latin1Decoder.reset();
        buffer.rewind();
      }
    } finally {
      // Runs even after a successful decode, which leaves the position at the limit; without this
      // rewind the get below would find no bytes remaining and throw.
      utf8Decoder.reset();
      buffer.rewind();
    }

    byte[] bytes = new byte[buffer.limit()];
    buffer.get(bytes);

    if (text == null) {
      Metadata metadata = new Metadata(new Metadata.Entry[]{new IcyInfo(bytes, null, null)});
      return metadata;
    }

    Matcher matcher = keyValuePattern.matcher(text);



    String url = null;
    String title = null;

    // find(i) resumes after the previous match; a repeated key overwrites the earlier value, and
    // other keys are skipped.
    for (int i = 0; matcher.find(i); i = matcher.end()) {
      String key = matcher.group(1);
      String value = matcher.group(2);

      if (key != null) {
        String group = Strings.toLowerCase(key);
        switch (group) {
          case "streamurl":
            url = value;
            break;
          case "streamtitle":
            title = value;
            break;
          default:
            break;
        }
      }
    }



    Metadata metadata = new Metadata(new Metadata.Entry[]{new IcyInfo(bytes, title, url)});
    return metadata;
  }
}
