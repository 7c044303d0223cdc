package cameramotion;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.nio.ByteBuffer;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.ExoPlaybackException;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

/**
 * Reads camera motion samples up to 100000 us ahead of the playback position. From each 16-byte sample the three
 * floats after the first four bytes are passed, with the sample time minus the stream offset, to the listener set
 * with message 8.
 */
public final class CameraMotionRenderer extends BaseRenderer
{

    /**
     * Holds one sample at a time; sampleBuffer.clear() clears it before each read.
     */
    private final DecoderInputBuffer sampleBuffer;
    private final ParsableByteArray scratch;
    /**
     * Stream offset from onStreamChanged(); subtracted from each sample time before it reaches the listener.
     */
    private long streamOffsetUs;
    /**
     * Time of the last sample read. Long.MIN_VALUE forces a read on the next render() call.
     */
    private long lastTimestampUs;

    @Nullable
    private CameraMotionListener listener;

    public CameraMotionRenderer ()
    {
        super ( 6 );

        sampleBuffer = new DecoderInputBuffer ( 1 );
        scratch = new ParsableByteArray ();
    }

    @Override
    protected void onStreamChanged ( Format[] formats, long startPositionUs, long offsetUs )
    {
        streamOffsetUs = offsetUs;
    }

    @Override
    public int supportsFormat ( Format format )
    {
        return "application/x-camera-motion".equals ( format.sampleMimeType ) ? 4 : 0;
    }

    @Override
    public boolean isEnded ()
    {
        return hasReadStreamToEnd ();
    }

    @Override
    public boolean isReady ()
    {
        return true;
    }

    @Override
    public String getName ()
    {
        return "CameraMotionRenderer";
    }

    @Override
    public void handleMessage ( int messageType, @Nullable Object message ) throws ExoPlaybackException
    {
        if ( messageType == 8 )
        {
            // The message must be a CameraMotionListener or null; any other type throws ClassCastException.
            listener = ( CameraMotionListener ) message;
        }
    }

    @Override
    protected void onPositionReset ( long positionUs, boolean joining )
    {
        // Resets the read-ahead mark so reading starts again from the new position.
        lastTimestampUs = Long.MIN_VALUE;
        CameraMotionListener cameraMotionListener = listener;

        if ( cameraMotionListener != null )
        {
            cameraMotionListener.onCameraMotionReset ();
        }
    }

    @Override
    public void render ( long positionUs, long elapsedRealtimeUs )
    {
        // Reads ahead until a sample lands 100000 us past positionUs or the stream ends. At
        // positionUs 2000000, reading stops once lastTimestampUs reaches 2100000.
        while ( !hasReadStreamToEnd () && lastTimestampUs < positionUs + 100000L )
        {
            sampleBuffer.clear ();

            // Any result other than -4, or the end of stream, ends this call; the next render() call resumes
            // reading.
            if ( readSource ( getFormatHolder (), sampleBuffer, 0 ) != -4 || sampleBuffer.isEndOfStream () )
            {
                return;
            }

            // lastTimestampUs advances before the listener checks, so read-ahead still progresses
            // with no listener or when sampleBuffer.isDecodeOnly() is true.
            lastTimestampUs = sampleBuffer.timeUs;

            if ( listener == null || sampleBuffer.isDecodeOnly () )
            {
                continue;
            }

            sampleBuffer.flip ();

            ByteBuffer buffer = sampleBuffer.data;
            float[] rotation = null;

            // Only samples with exactly 4 * 4 = 16 bytes remaining are decoded; any other size is
            // skipped.
            if ( buffer.remaining () == ( Float.BYTES * 4 ) )
            {
                scratch.reset ( buffer.array (), buffer.limit () );
                // Skips the first float, so the three floats read are bytes 4 to 15.
                scratch.setPosition ( buffer.arrayOffset () + Float.BYTES );
                rotation = new float[3];

                for ( int index = 0; index < 3; index++ )
                {
                    rotation[index] = Float.intBitsToFloat ( scratch.readLittleEndianInt () );
                }
            }

            if ( rotation == null )
            {
                continue;
            }

            CameraMotionListener cameraMotionListener = listener;

            if ( cameraMotionListener != null )
            {
                // Time is relative to the stream offset: lastTimestampUs 1500000 with
                // streamOffsetUs 1000000 gives 500000.
                cameraMotionListener.onCameraMotion ( lastTimestampUs - streamOffsetUs, rotation );
            }

        }
    }

    @Override
    protected void onDisabled ()
    {
        CameraMotionListener cameraMotionListener = listener;

        if ( cameraMotionListener != null )
        {
            cameraMotionListener.onCameraMotionReset ();
        }
    }

}
