package subtitle.decoder;

import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;

/**
 * Hands an output buffer that its user released back to the decoder's pool.
 */
@SuppressWarnings("rawtypes")
final class OutputBufferOwner implements DecoderOutputBuffer.Owner {
    final QueuedSubtitleDecoder decoder;

    OutputBufferOwner(QueuedSubtitleDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public void releaseOutputBuffer(DecoderOutputBuffer outputBuffer) {
        decoder.releaseOutputBuffer((SubtitleOutputBuffer) outputBuffer);
    }
}
