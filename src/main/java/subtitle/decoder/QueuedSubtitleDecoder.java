/*
 * Does the buffer bookkeeping of an ExoPlayer SubtitleDecoder and leaves parsing to subclasses
 * through decode, hasPendingOutput and createSubtitle. A caller takes an input buffer with
 * dequeueInputBuffer, fills it and returns it through queueInputBuffer. Buffers that are not
 * decode-only then wait in a priority queue ordered by time. setPositionUs moves the playback
 * position. dequeueOutputBuffer decodes each queued buffer whose time has been reached and returns
 * an output buffer at the first pending subtitle or at end of stream. Fixed pools of ten input and
 * two output buffers are reused instead of allocating new ones.
 */
package subtitle.decoder;

import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;

import com.google.android.exoplayer2.util.Assertions;

import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

abstract class QueuedSubtitleDecoder implements SubtitleDecoder {

    /**
     * Holds the one input buffer handed out but not yet queued. Only one may be outstanding at a
     * time.
     */
    @Nullable private PooledInputBuffer currentInputBuffer;
    /**
     * This counter is stamped on each queued buffer so that buffers with equal times decode in
     * arrival order. flush resets it.
     */
    private long nextSequence;
    /**
     * Only queued buffers with timeUs at or below this value are decoded.
     */
    private long positionUs;
    private final ArrayDeque<PooledInputBuffer> availableInputBuffers ;
    private final ArrayDeque<SubtitleOutputBuffer> availableOutputBuffers ;
    private final PriorityQueue<PooledInputBuffer> queuedInputBuffers;

    public QueuedSubtitleDecoder() {
        this.availableInputBuffers = new ArrayDeque<>();
        int i = 0;
        // When a pool runs empty, the dequeue methods return null rather than allocating.
        for (int count = 0; count < 10; count++) {
            this.availableInputBuffers.add(new PooledInputBuffer());
        }
        this.availableOutputBuffers = new ArrayDeque<>();
        while (i < 2) {
            // Each output buffer's owner refers back to this decoder, so releasing the buffer
            // returns it to this pool.
            this.availableOutputBuffers.add(new PooledOutputBuffer(new OutputBufferOwner(this)));
            i++;
        }
        this.queuedInputBuffers = new PriorityQueue<>();
    }

    @Override // text.SubtitleDecoder
    public void flush() {
        // flush returns queued input and the outstanding input buffer to the pool. Output buffers
        // held by a caller come back only when that caller releases them.
        this.nextSequence = 0L;
        this.positionUs = 0L;
        while (!this.queuedInputBuffers.isEmpty()) {
            PooledInputBuffer removedFirst = this.queuedInputBuffers.poll();
            removedFirst.clear();
            this.availableInputBuffers.add(removedFirst);
        }
        PooledInputBuffer buffer = this.currentInputBuffer;
        if (buffer != null) {
            buffer.clear();
            this.availableInputBuffers.add(buffer);
            this.currentInputBuffer = null;
        }
    }

    @Override // text.SubtitleDecoder
    @Nullable
    public SubtitleInputBuffer dequeueInputBuffer() throws SubtitleDecoderException {
        // Throws IllegalStateException if the previous input buffer was never queued.
        Assertions.checkState(this.currentInputBuffer == null);
        if (this.availableInputBuffers.isEmpty()) {
            return null;
        }
        PooledInputBuffer removedFirst = this.availableInputBuffers.pollFirst();
        this.currentInputBuffer = removedFirst;
        return removedFirst;
    }

    @Override // text.SubtitleDecoder
    @Nullable
    public SubtitleOutputBuffer dequeueOutputBuffer() throws SubtitleDecoderException {
        // Returns null while no output buffer is free, even when input is due, so callers must
        // release earlier outputs first.
        if (this.availableOutputBuffers.isEmpty()) {
            return null;
        }
        // With the position at 5000 and queued times 1000, 3000 and 7000, this decodes 1000. If
        // that gives no output, it goes on to 3000, then stops at 7000 because that buffer is not
        // yet due.
        while (!this.queuedInputBuffers.isEmpty()) {
            PooledInputBuffer peek = this.queuedInputBuffers.peek();
            if (peek.timeUs <= this.positionUs) {
                PooledInputBuffer removedFirst = this.queuedInputBuffers.poll();
                // End-of-stream buffers sort last, so one is reached only after every earlier
                // buffer has been handled, and only once its own time is due.
                if (removedFirst.isEndOfStream()) {
                    SubtitleOutputBuffer pollFirst = this.availableOutputBuffers.pollFirst();
                    // The returned buffer carries only flag value 4 and no subtitle content.
                    pollFirst.setFlags(4);
                    releaseInputBuffer(removedFirst);
                    return pollFirst;
                }
                decode(removedFirst);
                if (hasPendingOutput()) {
                    // createSubtitle runs before the input buffer is cleared and returned to the
                    // pool.
                    Subtitle createSubtitle = createSubtitle();
                    SubtitleOutputBuffer pollFirst2 = this.availableOutputBuffers.pollFirst();
                    pollFirst2.setContent(removedFirst.timeUs, createSubtitle, Long.MAX_VALUE);
                    releaseInputBuffer(removedFirst);
                    return pollFirst2;
                }
                // Input that produced no pending output goes back to the pool, and the loop moves
                // on to the next due buffer.
                releaseInputBuffer(removedFirst);
            } else {
                break;
            }
        }
        return null;
    }

    @Override // decoder.Decoder
    public final void queueInputBuffer(SubtitleInputBuffer inputBuffer) throws SubtitleDecoderException {
        queueInputBufferInternal(inputBuffer);
    }

    /**
     * Sorts end-of-stream buffers after all others, then orders by timeUs and then by queueOrder.
     * Two buffers at 2000 with queueOrder 3 and 4 come out in that order.
     */
    private static final class PooledInputBuffer extends SubtitleInputBuffer implements Comparable<PooledInputBuffer> {
        private long queueOrder;

        private PooledInputBuffer() {
        }

        @Override
        public final int compareTo(PooledInputBuffer pooledInputBuffer) {
            if (isEndOfStream() != pooledInputBuffer.isEndOfStream()) {
                return isEndOfStream() ? 1 : -1;
            }
            long diff = this.timeUs - pooledInputBuffer.timeUs;
            if (diff == 0) {
                diff = this.queueOrder - pooledInputBuffer.queueOrder;
                if (diff == 0) {
                    return 0;
                }
            }
            return diff > 0 ? 1 : -1;
        }
    }

    @Override // text.SubtitleDecoder
    public void setPositionUs(long positionUs) {
        this.positionUs = positionUs;
    }

    public void queueInputBufferInternal(SubtitleInputBuffer inputBuffer) throws SubtitleDecoderException {
        // Throws IllegalArgumentException unless this is the buffer that dequeueInputBuffer handed
        // out.
        Assertions.checkArgument(inputBuffer == this.currentInputBuffer);
        PooledInputBuffer pooledInputBuffer = (PooledInputBuffer) inputBuffer;
        // Decode-only buffers go straight back to the pool and are never decoded.
        if (pooledInputBuffer.isDecodeOnly()) {
            releaseInputBuffer(pooledInputBuffer);
        } else {
            long sequence = this.nextSequence;
            this.nextSequence = 1 + sequence;
            pooledInputBuffer.queueOrder = sequence;
            this.queuedInputBuffers.add(pooledInputBuffer);
        }
        // Clearing this lets the next dequeueInputBuffer call pass its check.
        this.currentInputBuffer = null;
    }

    /**
     * PooledOutputBuffer.release calls this method. The buffer is cleared before it can be reused.
     */
    protected final void releaseOutputBuffer(SubtitleOutputBuffer outputBuffer) {
        outputBuffer.clear();
        this.availableOutputBuffers.add(outputBuffer);
    }

    private void releaseInputBuffer(PooledInputBuffer inputBuffer) {
        inputBuffer.clear();
        this.availableInputBuffers.add(inputBuffer);
    }

    /**
     * Gives a subclass a free output buffer directly. Returns null when the pool is empty.
     */
    @Nullable
    protected final SubtitleOutputBuffer takeAvailableOutputBuffer() {
        return this.availableOutputBuffers.pollFirst();
    }

    protected final long getPositionUs() {
        return this.positionUs;
    }

    /**
     * Called right after decode whenever hasPendingOutput is true, and its result fills the output
     * buffer.
     */
    protected abstract Subtitle createSubtitle();

    protected abstract boolean hasPendingOutput();

    /**
     * Called once for each due input buffer, in queue order.
     */
    protected abstract void decode(SubtitleInputBuffer inputBuffer);

    private static final class PooledOutputBuffer extends SubtitleOutputBuffer {
        private DecoderOutputBuffer.Owner<PooledOutputBuffer> owner;

        /**
         * Only an OutputBufferOwner is accepted, which keeps the cast in release valid.
         */
        public PooledOutputBuffer(OutputBufferOwner owner) {
            this.owner = owner;
        }

        /**
         * Calls releaseOutputBuffer on the owner's decoder, which clears this buffer and puts it
         * back in that decoder's output pool.
         */
        @Override
        public final void release() {
            ((OutputBufferOwner) this.owner).decoder.releaseOutputBuffer(this);
        }
    }
}
