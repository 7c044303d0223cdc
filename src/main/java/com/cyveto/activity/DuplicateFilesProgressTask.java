/*
 * Runnable that sets the duplicate-files progress bar to a zero-based index plus one, so index 0
 * shows as 1 and index 9 shows as 10.
 */
package com.cyveto.activity;

final class DuplicateFilesProgressTask implements Runnable {
    final DuplicateFilesActivity activity;
    final int progress;

    DuplicateFilesProgressTask(DuplicateFilesActivity activity, int progress){
        this.activity = activity;
        this.progress = progress;
    }

    public void run() {
        activity.progressBar.setProgress(progress+1);
    }
}
