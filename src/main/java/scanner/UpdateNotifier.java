package scanner;

import model.WiFiData;

/**
 * Told the access points of each scan.
 */
public interface UpdateNotifier {
    void update(WiFiData wiFiData);
}
