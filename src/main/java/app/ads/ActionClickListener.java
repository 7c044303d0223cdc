/*
 * Routes a view click to one of four actions chosen by the kind fixed at construction, casting
 * target and payload to the types that kind expects. Kinds 0 and 1 close a dialog and then notify
 * a close or completion callback. Kind 2 builds and shows a detail dialog for one wifi record. Any
 * other kind passes the click to the filter options dialog.
 */
package app.ads;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.adapter.AccessPointsAdapter;
import app.adapter.PopupOkListener;
import app.adapter.WiFiDetailPopup;
import app.filter.dialog.FilterOptionsDialog;
import model.WifiDetail;

import com.cyveto.R;

/**
 * Click listener dispatched by {@code kind}:
 *   0 = dismiss(dialog) + callback.onClose()
 *   1 = dismiss(dialog) + callback.onComplete()
 *   2 = build and show a wifi-detail dialog
 *   other = forward the click to FilterOptionsDialog
 *
 * Captures vary across kinds, so they share the two {@code target, payload} fields.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; if target or payload does not have the types that branch
     * casts to, the click throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0 -> {
                Dialog d = (Dialog) target;
                CloseCallback cb = (CloseCallback) payload;
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closed.
                d.dismiss();
                cb.onClose();
            }
            case 1 -> {
                Dialog d = (Dialog) target;
                AdCallback cb = (AdCallback) payload;
                d.dismiss();
                cb.onComplete();
            }
            case 2 -> {
                AccessPointsAdapter owner = (AccessPointsAdapter) target;
                WifiDetail wifiDetail = (WifiDetail) payload;
                // These checks sit outside the try, so a null owner or detail throws from onClick
                // instead of being ignored.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(wifiDetail, "$wiFiDetail");
                try {
                    View dialogView = WiFiDetailPopup.createView(wifiDetail);
                    // The dialog takes its context from the popup view and uses the detail dialog
                    // style; the OK button gets a new PopupOkListener.
                    Dialog dialog = new AlertDialog.Builder(dialogView.getContext(), R.style.WifiDetailDialog)
                            .setView(dialogView)
                            .setPositiveButton(android.R.string.ok, new PopupOkListener())
                            .create();
                    Intrinsics.checkNotNullExpressionValue(dialog, "Builder(view.context, R.\u2026; }\n            .create()");
                    dialog.show();
                } catch (Exception e) {
                    // errors while building or showing the dialog are ignored
                }
            }
            default -> {
                // In this branch payload must be an enum constant and target the
                // FilterOptionsDialog; the clicked view is passed along as well.
                Enum option = (Enum) payload;
                FilterOptionsDialog.onOptionClicked((FilterOptionsDialog) target, option, v);
            }
        }
    }
}
