package wifi;

/**
 * A channel number with its centre frequency in MHz.
 */
public final class WifiChannel {
    private final int channel;
    private final int frequency;

    public WifiChannel(int channel, int frequency) {
        this.channel = channel;
        this.frequency = frequency;
    }

    public int getChannel() {
        return channel;
    }

    public int getFrequency() {
        return frequency;
    }
}
