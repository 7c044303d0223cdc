/*
 * Builds and shows the Wi-Fi filter dialog, filling it from the shared filter adapters held by
 * ChannelController. show fills the SSID field, then wires the band options (access points view
 * only), the strength options and the security options onto one dialog. Its three buttons reset,
 * clear or save the filters; reset and save also rerun the scanner and refresh the main activity.
 */
package app.filter.dialog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.cyveto.wifimanager.wifianalyzer.R;
import com.cyveto.wifimanager.wifianalyzer.WifiManagerMainActivity;

import core.ChannelController;

import filteradapter.OptionAdapter;
import filteradapter.SSIDAdapter;
import filteradapter.StrengthAdapter;

import menu.NavigationMenu;
import menu.NavigationMenuController;


public final class WifiFilterDialog {
    private final AlertDialog alertDialog;

    public final void show() {
        try {
            Dialog dialog = alertDialog;
            // A null dialog means the activity was finishing when it was created; an already
            // showing dialog is left alone, so listeners and text watchers are not attached twice.
            if (dialog != null && !dialog.isShowing()) {
                alertDialog.show();

                AlertDialog alert = alertDialog;
                NavigationMenu mode = NavigationMenu.ACCESS_POINTS;
                ChannelController graphic = ChannelController.INSTANCE;
                NavigationMenuController menu = graphic.getMainActivity().navigationMenuController;
                // A null navigation controller is reported as an uninitialized property and aborts
                // the whole show.
                if (menu == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigationMenuController");
                    throw null;
                }
                // Band filtering is offered only when the current menu is ACCESS_POINTS; the
                // trailing 0 picks the band overload of SecurityOptionsDialog.
                if (mode == menu.getCurrentMenu()) {
                    new SecurityOptionsDialog(graphic.getFilterAdapter().getWiFiBandAdapter(), alert, 0);
                }
                Dialog filterSSIDtext = alertDialog;
                SSIDAdapter ssidAdapter = graphic.getFilterAdapter().getSsidAdapter();
                Intrinsics.checkNotNullParameter(ssidAdapter, "ssidAdapter");
                Intrinsics.checkNotNullParameter(filterSSIDtext, "alertDialog");
                // SSIDs joined with single spaces
                Object[] ssids = ssidAdapter.getValues().toArray(new String[0]);
                StringBuilder builder = new StringBuilder();
                int count = 0;
                for (Object ssid : ssids) {
                    if (++count > 1) {
                        builder.append(" ");
                    }
                    StringsKt.appendElement(builder, ssid, null);
                }
                String joined = builder.toString();
                String ssidText = StringsKt.trim((CharSequence) joined).toString();
                EditText editText = filterSSIDtext.findViewById(R.id.filterSSIDtext);
                Intrinsics.checkNotNullExpressionValue(editText, "alertDialog.findViewById(R.id.filterSSIDtext)");
                editText.setText(ssidText);
                // The watcher is attached after setText, so filling the field does not itself
                // write back to the adapter.
                editText.addTextChangedListener(new SsidTextWatcher(ssidAdapter));
                filterSSIDtext.findViewById(R.id.filterSection2).setVisibility(View.VISIBLE);

                StrengthAdapter strengthList = graphic.getFilterAdapter().getStrengthAdapter();
                new StrengthOptionsDialog(strengthList, alertDialog);

                OptionAdapter securityAdapter = graphic.getFilterAdapter().getSecurityAdapter();
                new SecurityOptionsDialog(securityAdapter, alertDialog);
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    public WifiFilterDialog(AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    public static final class WifiFilterDialogFactory {
        /**
         * When the main activity is finishing no dialog is built, and the returned wrapper's show
         * does nothing.
         */
        public static WifiFilterDialog create() {
            AlertDialog alertDialog;
            ChannelController graphic = ChannelController.INSTANCE;
            if (!graphic.getMainActivity().isFinishing()) {
                View content = graphic.getLayoutInflater().inflate(2131558541, null);
                Context context = content.getContext();
                // Negative button resets filters and refreshes, neutral clears them without
                // refreshing, positive saves them and refreshes.
                alertDialog = new AlertDialog.Builder(context).setView(content).setTitle(2132017555).setIcon(2131231172).setNegativeButton(2132017547, new NegativeClickListener()).setNeutralButton(2132017546, new ClearClickListener()).setPositiveButton(2132017545, new ExitClickListener()).create();
            } else {
                alertDialog = null;
            }
            return new WifiFilterDialog(alertDialog);
        }
    }

    private static final class NegativeClickListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            dialog.dismiss();
            ChannelController graphic = ChannelController.INSTANCE;
            // The filter is reset before the scanner update so the refreshed results use the reset
            // filter.
            graphic.getFilterAdapter().reset();
            WifiManagerMainActivity main = graphic.getMainActivity();
            graphic.getScanner().update();
            main.update();
        }

        public NegativeClickListener() {}
    }

    private static final class ClearClickListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            dialog.dismiss();
            // Only the adapter is cleared; no scan update or activity refresh follows.
            ChannelController.INSTANCE.getFilterAdapter().clear();
        }

        public ClearClickListener() {}
    }

    private static final class ExitClickListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            dialog.dismiss();
            ChannelController graphic = ChannelController.INSTANCE;
            // Saving precedes the scanner update, so the refresh sees the saved filter.
            graphic.getFilterAdapter().save();
            WifiManagerMainActivity main = graphic.getMainActivity();
            graphic.getScanner().update();
            main.update();
        }

        public ExitClickListener() {}
    }
}
