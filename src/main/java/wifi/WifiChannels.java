package wifi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The channels of one band: frequency = base + 5 MHz x channel.
 */
public final class WifiChannels {
    /** Countries where 2.4 GHz stops at channel 11. */
    private static final List<String> CHANNEL_11_COUNTRIES = Arrays.asList("US", "CA", "TW");

    private final int baseFrequency;
    private final int[] channels;

    WifiChannels(int baseFrequency, int... channels) {
        this.baseFrequency = baseFrequency;
        this.channels = channels;
    }

    public WifiChannel channelOf(int frequency) {
        int channel = frequency == 2484 ? 14 : (frequency - baseFrequency) / 5;
        return new WifiChannel(channel, frequency);
    }

    /** The channels allowed in the country (ISO code); channels 12 and 13 only outside CHANNEL_11_COUNTRIES. */
    public List<WifiChannel> availableChannels(String countryCode) {
        boolean upTo11 = CHANNEL_11_COUNTRIES.contains(countryCode.toUpperCase(Locale.ROOT));
        List<WifiChannel> list = new ArrayList<>();
        for (int channel : channels) {
            if (!(upTo11 && baseFrequency == 2407 && channel > 11)) {
                list.add(new WifiChannel(channel, baseFrequency + 5 * channel));
            }
        }
        return list;
    }
}
