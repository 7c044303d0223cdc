package wifi;

import com.cyveto.R;

import java.util.stream.IntStream;

/**
 * The three Wi-Fi bands with their channels.
 */
public enum WifiBand {
    GHZ2(R.string.wifi_band_2ghz, new WifiChannels(2407, IntStream.rangeClosed(1, 13).toArray())),
    GHZ5(R.string.wifi_band_5ghz, new WifiChannels(5000, 36, 40, 44, 48, 52, 56, 60, 64, 100, 104, 108, 112, 116,
            120, 124, 128, 132, 136, 140, 144, 149, 153, 157, 161, 165)),
    GHZ6(R.string.wifi_band_6ghz, new WifiChannels(5950, IntStream.iterate(1, c -> c + 4).limit(59).toArray()));

    private final int textResource;
    private final WifiChannels channels;

    WifiBand(int textResource, WifiChannels channels) {
        this.textResource = textResource;
        this.channels = channels;
    }

    public int getTextResource() {
        return textResource;
    }

    public WifiChannels getChannels() {
        return channels;
    }

    public static WifiBand find(int frequency) {
        if (frequency < 4900) {
            return GHZ2;
        }
        return frequency < 5925 ? GHZ5 : GHZ6;
    }
}
