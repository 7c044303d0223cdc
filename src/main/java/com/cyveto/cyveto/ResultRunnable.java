package com.cyveto.cyveto;

/** Appends a result text on the UI thread: kind 1 to the DNS lookup, 2 to the WHOIS tool. */
public final class ResultRunnable implements Runnable {
    private final Object host;
    private final String text;
    private final int kind;

    public ResultRunnable(Object host, String text, int kind) {
        this.host = host;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            DNSLookupActivity.appendLine((DNSLookupActivity) host, text);
        } else {
            WhoIsToolActivity.appendResult((WhoIsToolActivity) host, text);
        }
    }
}
