package dispatch;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Serves two roles. As a listener event, kind picks the callback. As an accessibility command,
 * target must be a SideSheetBehavior, and value is passed to its setState method.
 */
public final class StateChangeCallback implements ListenerSet.Event, AccessibilityViewCommand {

    public final Object target;

    public final int value;

    public final int kind;

    public StateChangeCallback(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((PlayerEventListener) obj).onRepeatModeChanged();
                return;
            case 1:
                ((PlayerEventListener) obj).onPlaybackSuppressionReasonChanged();
                return;
            case 2:
                ((PlayerEventListener) obj).onAudioSessionIdChanged();
                return;
            // Any kind other than 0 to 2 fires both DRM session callbacks, acquired first, then
            // the state change.
            default:
                PlayerEventListener listener = (PlayerEventListener) obj;
                listener.onDrmSessionAcquired();
                listener.onDrmSessionStateChanged();
                return;
        }
    }

    /**
     * Always reports the command as handled.
     */
    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ((SideSheetBehavior) this.target).setState(this.value);
        return true;
    }
}
