/*
 * Stands in for the analytics listener of the ExoPlayer copy inside AppLovin's SDK (an ad SDK, not
 * rebuilt): told when a decoder has been set up. a_2 is the event time it is told with.
 */
package com.applovin.impl;

public interface s0_2 {
    void onDecoderInitialized(a_2 eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs);

    final class a_2 {
    }
}
