/*
 * Runnable that sets the duplicate-files progress bar's maximum to the value given when it was
 * built, once it is run.
 */
package com.cyveto.activity;

final class DuplicateFilesSetMaxTask implements Runnable {
    final DuplicateFilesActivity activity;
    final int max;

    DuplicateFilesSetMaxTask(DuplicateFilesActivity activity, int max){
        this.activity = activity;
        this.max = max;
    }

    public void run() {
        activity.progressBar.setMax(max);
    }
}
