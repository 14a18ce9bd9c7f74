package webp;

import java.io.IOException;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.ParsableByteArray;

import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;

/**
 * Extracts WebP images by handing the work to a single-image extractor once the RIFF/WEBP header
 * has been recognised.
 */
@UnstableApi
public final class WebpExtractor implements Extractor {

  /**
   * Each tag is its four ASCII bytes read as one int, first byte highest, matching the value
   * readUnsignedInt returns.
   */
  public static final int RIFF_FOURCC = 0x52494646; // "RIFF"
  public static final int WEBP_FOURCC = 0x57454250; // "WEBP"

  public static final int FOURCC_LENGTH = 4;

  public final ParsableByteArray scratch;
  public final SingleSampleExtractor webpReader;

  /** Creates a new instance. */
  public WebpExtractor() {
    scratch = new ParsableByteArray(FOURCC_LENGTH);
    webpReader = new SingleSampleExtractor(-1, -1, "image/webp");
  }

  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    // Check if the input is a WebP image before delegating to webpReader.
    scratch.reset(FOURCC_LENGTH);
    input.peekFully(scratch.getData(), 0, FOURCC_LENGTH);
    if (scratch.readUnsignedInt() != RIFF_FOURCC) {
      return false;
    }
    // Skips the four-byte size field after the RIFF tag, so the second peek reads the form type at
    // offset 8.
    input.advancePeekPosition(4);

    scratch.reset(FOURCC_LENGTH);
    input.peekFully(scratch.getData(), 0, FOURCC_LENGTH);
    return scratch.readUnsignedInt() == WEBP_FOURCC;
  }

  @Override
  public void init(ExtractorOutput output) {
    webpReader.init(output);
  }

  @Override
  public void seek(long position, long timeUs) {
    webpReader.seek(position, timeUs);
  }

  @Override
  public int read(ExtractorInput input, PositionHolder seekPoint) throws IOException {
    return webpReader.read(input, seekPoint);
  }

  @Override
  public void release() {
    // Do nothing
  }
}
