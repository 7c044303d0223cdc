package app.compat;

import android.view.View;

import com.cyveto.cyveto.WifiMainActivity;

/**
 * One instance per view; index chooses which static WifiMainActivity handler runs.
 */
public final class NetworkCardLongClickListener implements View.OnLongClickListener {

    public final int index;
    public final WifiMainActivity activity;

    /**
     * index is fixed here, so a new handler needs both a case below and a matching index where the
     * listener is created.
     */
    public NetworkCardLongClickListener(WifiMainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Indices 0 to 15 have their own handlers; any other value goes to onLongClickDefault.
        // Every branch returns true, which consumes the long press so no ordinary click follows
        // it.
        switch (index) {
            case 0:
                WifiMainActivity.onLongClickCase0(activity);
                return true;
            case 1:
                WifiMainActivity.onLongClickCase1(activity);
                return true;
            case 2:
                WifiMainActivity.onLongClickCase2(activity);
                return true;
            case 3:
                WifiMainActivity.onLongClickCase3(activity);
                return true;
            case 4:
                WifiMainActivity.onLongClickCase4(activity);
                return true;
            case 5:
                WifiMainActivity.onLongClickCase5(activity);
                return true;
            case 6:
                WifiMainActivity.onLongClickCase6(activity);
                return true;
            case 7:
                WifiMainActivity.onLongClickCase7(activity);
                return true;
            case 8:
                WifiMainActivity.onLongClickCase8(activity);
                return true;
            case 9:
                WifiMainActivity.onLongClickCase9(activity);
                return true;
            case 10:
                WifiMainActivity.onLongClickCase10(activity);
                return true;
            case 11:
                WifiMainActivity.onLongClickCase11(activity);
                return true;
            case 12:
                WifiMainActivity.onLongClickCase12(activity);
                return true;
            case 13:
                WifiMainActivity.onLongClickCase13(activity);
                return true;
            case 14:
                WifiMainActivity.onLongClickCase14(activity);
                return true;
            case 15:
                WifiMainActivity.onLongClickCase15(activity);
                return true;
            default:
                WifiMainActivity.onLongClickDefault(activity);
                return true;
        }
    }
}
