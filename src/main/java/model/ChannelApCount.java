package model;

import wifi.WifiChannel;

/**
 * A channel with the number of access points on it; orders by that count, then by channel.
 */
public final class ChannelApCount implements Comparable<ChannelApCount> {
    private final WifiChannel wifiChannel;
    private final int count;

    public ChannelApCount(WifiChannel wifiChannel, int count) {
        this.wifiChannel = wifiChannel;
        this.count = count;
    }

    public WifiChannel getWifiChannel() {
        return wifiChannel;
    }

    @Override
    public int compareTo(ChannelApCount other) {
        int byCount = Integer.compare(count, other.count);
        return byCount != 0 ? byCount : Integer.compare(wifiChannel.getChannel(), other.wifiChannel.getChannel());
    }
}
