package common;

import com.cyveto.cyveto.SubnetScannerActivity;

/** Puts a found host into the scanner's list at its sorted place, on the UI thread. */
public final class InsertHostRunnable implements Runnable {
    private final SubnetScannerActivity activity;
    private final int index;
    private final String host;

    public InsertHostRunnable(SubnetScannerActivity activity, int index, String host) {
        this.activity = activity;
        this.index = index;
        this.host = host;
    }

    @Override
    public void run() {
        SubnetScannerActivity.insertHost(activity, index, host);
    }
}
