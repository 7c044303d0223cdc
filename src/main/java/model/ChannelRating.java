package model;

import java.util.ArrayList;
import java.util.List;

import wifi.WifiChannel;

/**
 * Rates a channel by the access points whose 20 MHz signal overlaps it.
 */
public final class ChannelRating {
    private static final int CHANNEL_WIDTH = 20;

    private List<WifiDetail> wifiDetails = new ArrayList<>();

    public void setWifiDetails(List<WifiDetail> wifiDetails) {
        this.wifiDetails = wifiDetails;
    }

    private List<WifiDetail> on(WifiChannel wifiChannel) {
        List<WifiDetail> list = new ArrayList<>();
        for (WifiDetail detail : wifiDetails) {
            if (Math.abs(detail.getWifiChannel().getFrequency() - wifiChannel.getFrequency()) < CHANNEL_WIDTH) {
                list.add(detail);
            }
        }
        return list;
    }

    public int getCount(WifiChannel wifiChannel) {
        return on(wifiChannel).size();
    }

    /** The strongest signal on the channel, ZERO when there is none. */
    public Strength getStrength(WifiChannel wifiChannel) {
        Strength strength = Strength.ZERO;
        for (WifiDetail detail : on(wifiChannel)) {
            if (detail.getStrength().ordinal() > strength.ordinal()) {
                strength = detail.getStrength();
            }
        }
        return strength;
    }
}
