package sorting;

import com.cyveto.cyveto.SubnetScannerActivity;

import java.util.Comparator;

/** Orders the scanner's "ip | info" entries by IPv4 address (kind 3 for inserting, 4 for sorting). */
public final class HostComparator implements Comparator<String> {
    private final int kind;

    public HostComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(String first, String second) {
        return kind == 3 ? SubnetScannerActivity.compareIps(first, second)
                : SubnetScannerActivity.compareIpAddresses(first, second);
    }
}
