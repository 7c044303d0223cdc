package arp;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** The kernel's ARP cache (/proc/net/arp): IP address to MAC address of each complete entry. */
public final class ArpTable {
    private ArpTable() {
    }

    public static Map<String, String> getEntries() {
        Map<String, String> entries = new LinkedHashMap<>();
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/net/arp"))) {
            reader.readLine(); // column titles
            String line;
            while ((line = reader.readLine()) != null) {
                // IP address, HW type, flags, HW address, mask, device; flags 0x0 = incomplete
                String[] fields = line.trim().split("\\s+");
                if (fields.length >= 4 && !"0x0".equals(fields[2])) {
                    entries.put(fields[0], fields[3]);
                }
            }
        } catch (IOException e) {
            // not readable (Android 10 and later): an empty table
        }
        return entries;
    }
}
