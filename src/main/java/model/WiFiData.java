package model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The access points of the latest scan.
 */
public final class WiFiData {
    private final List<WifiDetail> wifiDetails;

    public WiFiData(List<WifiDetail> wifiDetails) {
        this.wifiDetails = Collections.unmodifiableList(wifiDetails);
    }

    public List<WifiDetail> getWifiDetails() {
        return wifiDetails;
    }

    /** The access points that the predicate accepts, in the given order. */
    public List<WifiDetail> getWifiDetails(Function1<WifiDetail, Boolean> predicate, SortBy sortBy) {
        List<WifiDetail> list = new ArrayList<>();
        for (WifiDetail detail : wifiDetails) {
            if (predicate.invoke(detail)) {
                list.add(detail);
            }
        }
        list.sort(sortBy.getComparator());
        return list;
    }
}
