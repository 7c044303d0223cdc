package com.cyveto.cyveto;

/** 3 hides the WHOIS progress once a lookup ends; 6 shows the subnet scanner's progress. */
public final class TaskRunnable implements Runnable {
    private final Object host;
    private final int kind;

    public TaskRunnable(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((WhoIsToolActivity) host).progressBar.setVisibility(android.view.View.INVISIBLE);
        } else {
            SubnetScannerActivity.showProgress((SubnetScannerActivity) host);
        }
    }
}
