package model;

import java.util.Comparator;

/**
 * Orders of the access-point list.
 */
public enum SortBy {
    /** Strongest level first, then by SSID. */
    STRENGTH(Comparator.comparingInt(WifiDetail::getLevel).reversed().thenComparing(WifiDetail::getSsid));

    private final Comparator<WifiDetail> comparator;

    SortBy(Comparator<WifiDetail> comparator) {
        this.comparator = comparator;
    }

    public Comparator<WifiDetail> getComparator() {
        return comparator;
    }
}
