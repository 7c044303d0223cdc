package filteradapter;

import java.util.Collections;

/**
 * The SSIDs to show; none means every SSID.
 */
public final class SSIDAdapter extends BasicFilterAdapter<String> {
    public SSIDAdapter() {
        super(Collections.emptySet());
    }
}
