package cameramotion;

import androidx.annotation.Nullable;

import g1.C_2;
import g1.u_2;

import java.nio.ByteBuffer;

import app.callbacks.I_2;
import app.callbacks.f;
import app.callbacks.o_2;

import w0.g_2;

/**
 * Reads camera motion samples up to 100000 us ahead of the playback position. From each 16-byte sample the three
 * floats after the first four bytes are passed, with the sample time minus the stream offset, to the listener set
 * with message 8.
 */
public final class CameraMotionRenderer extends f
{

    /**
     * Holds one sample at a time; n.f() clears it before each read.
     */
    private final g_2 n;
    private final u_2 o;
    /**
     * Stream offset from I(); subtracted from each sample time before it reaches the listener.
     */
    private long p;
    /**
     * Time of the last sample read. Long.MIN_VALUE forces a read on the next q() call.
     */
    private long r;

    @Nullable
    private a_2 q;

    public CameraMotionRenderer ()
    {
        super ( 6 );

        n = new g_2 ( 1 );
        o = new u_2 ();
    }

    @Override
    protected void I ( I_2[] formats, long startPositionUs, long offsetUs )
    {
        p = offsetUs;
    }

    @Override
    public int a ( I_2 format )
    {
        return "application/x-camera-motion".equals ( format.n ) ? 4 : 0;
    }

    @Override
    public boolean b ()
    {
        return f ();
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
    public void i ( int messageType, @Nullable Object message ) throws o_2
    {
        if ( messageType == 8 )
        {
            // The message must be an a_2 or null; any other type throws ClassCastException.
            q = ( a_2 ) message;
        }
    }

    @Override
    protected void E ( long positionUs, boolean joining )
    {
        // Resets the read-ahead mark so reading starts again from the new position.
        r = Long.MIN_VALUE;
        a_2 cameraMotionListener = q;

        if ( cameraMotionListener != null )
        {
            cameraMotionListener.e ();
        }
    }

    @Override
    public void q ( long positionUs, long elapsedRealtimeUs )
    {
        // Reads ahead until a sample lands 100000 us past positionUs or the stream ends. At
        // positionUs 2000000, reading stops once r reaches 2100000.
        while ( !f () && r < positionUs + 100000L )
        {
            n.f ();

            // Any result other than -4, or n.k(), ends this call; the next q() call resumes
            // reading.
            if ( J ( z (), n, 0 ) != -4 || n.k () )
            {
                return;
            }

            // r advances before the listener checks, so read-ahead still progresses with no
            // listener or when n.j() is true.
            r = n.g;

            if ( q == null || n.j () )
            {
                continue;
            }

            n.p ();

            ByteBuffer buffer = n.d;
            int utilValue = C_2.a;
            float[] rotation = null;

            // Only samples with exactly 4 * 4 = 16 bytes remaining are decoded; any other size is
            // skipped.
            if ( buffer.remaining () == ( Float.BYTES * 4 ) )
            {
                o.I ( buffer.limit (), buffer.array () );
                // Skips the first float, so the three floats read are bytes 4 to 15.
                o.K ( buffer.arrayOffset () + Float.BYTES );
                rotation = new float[3];

                for ( int index = 0; index < 3; index++ )
                {
                    rotation[index] = Float.intBitsToFloat ( o.m () );
                }
            }

            if ( rotation == null )
            {
                continue;
            }

            a_2 cameraMotionListener = q;

            if ( cameraMotionListener != null )
            {
                // Time is relative to the stream offset: r 1500000 with p 1000000 gives 500000.
                cameraMotionListener.c ( r - p, rotation );
            }

        }
    }

    @Override
    protected void C ()
    {
        a_2 cameraMotionListener = q;

        if ( cameraMotionListener != null )
        {
            cameraMotionListener.e ();
        }
    }

}
