/*
 * Stands in for the listener set of the ExoPlayer copy inside AppLovin's SDK (an ad SDK, not
 * rebuilt): only the event interface that dispatch.DecoderInitializedCallback implements.
 */
package com.applovin.impl;

public final class gc {
    public interface a_2 {
        void a(Object listener);
    }
}
