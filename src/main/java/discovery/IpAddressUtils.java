package discovery;

import java.util.regex.Pattern;

/** IPv4 address check for the subnet scan. */
public final class IpAddressUtils {
    private static final Pattern IPV4 = Pattern.compile(
            "^(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)(\\.(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)){3}$");

    private IpAddressUtils() {
    }

    public static boolean isValidIpv4(String address) {
        return address != null && IPV4.matcher(address).matches();
    }
}
