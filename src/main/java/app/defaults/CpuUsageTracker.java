/*
 * Estimates overall CPU load as a percentage from the first line of /proc/stat. The last busy and
 * idle totals are kept in fields, so each reading measures the change since the previous one. Each
 * reading also blocks the caller for about 360 ms.
 */
package app.defaults;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;

public final class CpuUsageTracker {
    public long cpuUsage = 0;
    public long lastTotal = 0;
    public long lastIdle = 0;

    /**
     * Taking a reading here gives the first getCpuUsage call a baseline to compare against,
     * instead of a comparison against zero.
     */
    public CpuUsageTracker() {
        readCpuStat();
    }

    private void readCpuStat() {
        try {
            RandomAccessFile reader = new RandomAccessFile("/proc/stat", "r");
            String[] toks = reader.readLine().split(" +");
            long idle1 = Long.parseLong(toks[4]);
            long cpu1 = Long.parseLong(toks[2]) + Long.parseLong(toks[3]) + Long.parseLong(toks[5]) + Long.parseLong(toks[6]) + Long.parseLong(toks[7]) + Long.parseLong(toks[8]);

            try {
                Thread.sleep(360);
            } catch (Exception e) {
            }

            reader.seek(0);
            String load = reader.readLine();
            reader.close();
            toks = load.split(" +");

            long idle2 = Long.parseLong(toks[4]);
            long cpu2 = Long.parseLong(toks[2]) + Long.parseLong(toks[3]) + Long.parseLong(toks[5]) + Long.parseLong(toks[6]) + Long.parseLong(toks[7]) + Long.parseLong(toks[8]);
        } catch (IOException ex) {
            // On IOException the fields keep their previous values. Only IOException is caught, so
            // a malformed line throws out of the method.
            ex.printStackTrace();
        }

        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/stat")), 1000);
            String load = br.readLine();
            br.close();
            // A split on a single space leaves an empty token at index 1, because of the double
            // space after the cpu label. Index 2 is user time and index 5 is idle, and the other
            // summed indexes are non-idle counters.
            String[] toks = load.split(" ");

            long currentTotal = Long.parseLong(toks[2]) + Long.parseLong(toks[3]) + Long.parseLong(toks[4]) +Long.parseLong(toks[6])
                    + Long.parseLong(toks[7]) + Long.parseLong(toks[8]);
            long currentIdle = Long.parseLong(toks[5]);

            // This is the busy delta times 100, divided by the busy delta plus the idle delta. For
            // example, busy up 300 and idle up 100 gives 30000/400 = 75. If both deltas are zero,
            // the float result is NaN, which casts to 0.
            cpuUsage = (long)((currentTotal - lastTotal) * 100.0f / (currentTotal - lastTotal + currentIdle - lastIdle));
            lastTotal = currentTotal;
            lastIdle = currentIdle;
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Takes a fresh reading on every call and clamps the result to the range 0–100.
     */
    public final long getCpuUsage() {
        readCpuStat();
        if (cpuUsage < 0) {
            cpuUsage = 0;
        }
        if (cpuUsage > 100) {
            cpuUsage = 100;
        }
        return cpuUsage;
    }
}
