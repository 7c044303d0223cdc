/*
 * Checkbox click handler that toggles one app in its AppSelectAdapter's selection, with the
 * adapter and app fixed at bind time.
 */
package ui.adapter;

import android.content.pm.ApplicationInfo;
import android.view.View;

final class AppSelectClickListener implements View.OnClickListener {
    final ApplicationInfo info;
    final AppSelectAdapter adapter;

    AppSelectClickListener(AppSelectAdapter adapter, ApplicationInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        adapter.toggleSelection(info);
    }
}
