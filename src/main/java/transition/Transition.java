package transition;

import base.OpenAdManager;

import androidx.annotation.MainThread;

import result.LoadResult;

/**
 * Delivers a finished image load result to its target. Must run on the main thread.
 */
public interface Transition {
    @MainThread
    OpenAdManager a(ImageTarget target, LoadResult result);
}
