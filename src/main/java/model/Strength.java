package model;

import com.cyveto.R;

/**
 * Signal strength of an access point in five steps, ZERO the weakest and FOUR the strongest.
 */
public enum Strength {
    ZERO(R.color.strength0),
    ONE(R.color.strength1),
    TWO(R.color.strength2),
    THREE(R.color.strength3),
    FOUR(R.color.strength4);

    private static final int MIN_RSSI = -100;
    private static final int MAX_RSSI = -55;

    private final int colorResource;

    Strength(int colorResource) {
        this.colorResource = colorResource;
    }

    public int getColorResource() {
        return colorResource;
    }

    public static Strength[] allValues() {
        return values();
    }

    /** The step of a level in dBm, spread evenly between -100 and -55 dBm. */
    public static Strength calculate(int level) {
        if (level <= MIN_RSSI) {
            return ZERO;
        }
        if (level >= MAX_RSSI) {
            return FOUR;
        }
        return values()[(level - MIN_RSSI) * (values().length - 1) / (MAX_RSSI - MIN_RSSI)];
    }
}
