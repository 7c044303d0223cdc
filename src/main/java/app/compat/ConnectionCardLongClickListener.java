package app.compat;

import android.view.View;

import com.cyveto.cyveto.WifiMainActivity;

/**
 * Handles long-pressing of views on the main screen.
 * <p></p>
 * - {@link #action} – Action to perform
 */
public final class ConnectionCardLongClickListener implements View.OnLongClickListener {

    /**
     * Action to perform
     */
    public final int action;

    /**
     * Activity that uses this object
     */
    public final WifiMainActivity activity;

    /**
     * onLongClick ignores the view it receives, so this action alone tells views apart; each view
     * needs its own instance.
     */
    public ConnectionCardLongClickListener(WifiMainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * @return true to consume the event
     */
    @Override
    public final boolean onLongClick(View view) {
        // Actions 0 to 16 call the handler with the same number. Any other value, including a
        // negative one, falls through to onItemLongClick17. Every branch returns true, so the long
        // press is always consumed and no click follows it.
        switch (this.action) {
            case 0:
                WifiMainActivity.onItemLongClick0(this.activity);
                return true;
            case 1:
                WifiMainActivity.onItemLongClick1(this.activity);
                return true;
            case 2:
                WifiMainActivity.onItemLongClick2(this.activity);
                return true;
            case 3:
                WifiMainActivity.onItemLongClick3(this.activity);
                return true;
            case 4:
                WifiMainActivity.onItemLongClick4(this.activity);
                return true;
            case 5:
                WifiMainActivity.onItemLongClick5(this.activity);
                return true;
            case 6:
                WifiMainActivity.onItemLongClick6(this.activity);
                return true;
            case 7:
                WifiMainActivity.onItemLongClick7(this.activity);
                return true;
            case 8:
                WifiMainActivity.onItemLongClick8(this.activity);
                return true;
            case 9:
                WifiMainActivity.onItemLongClick9(this.activity);
                return true;
            case 10:
                WifiMainActivity.onItemLongClick10(this.activity);
                return true;
            case 11:
                WifiMainActivity.onItemLongClick11(this.activity);
                return true;
            case 12:
                WifiMainActivity.onItemLongClick12(this.activity);
                return true;
            case 13:
                WifiMainActivity.onItemLongClick13(this.activity);
                return true;
            case 14:
                WifiMainActivity.onItemLongClick14(this.activity);
                return true;
            case 15:
                WifiMainActivity.onItemLongClick15(this.activity);
                return true;
            case 16:
                WifiMainActivity.onItemLongClick16(this.activity);
                return true;
            default:
                WifiMainActivity.onItemLongClick17(this.activity);
                return true;
        }
    }
}
