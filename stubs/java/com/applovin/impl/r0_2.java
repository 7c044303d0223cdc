/*
 * Stands in for the analytics collector of the ExoPlayer copy inside AppLovin's SDK (an ad SDK, not
 * rebuilt): hands a decoder-initialised event to one listener.
 */
package com.applovin.impl;

public final class r0_2 {
    public static void D(s0_2.a_2 eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs, s0_2 listener) {
        listener.onDecoderInitialized(eventTime, decoderName, initializedTimestampMs, initializationDurationMs);
    }
}
