package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.defaults.SelectableApp;
import baseadapter.ItemAdapter;

import com.wifi.cyveto.gamebooster.R;

import java.util.List;

/**
 * The add-games rows: the app's icon and name, and an on/off mark for whether it is a game.
 */
public class AppAdapter extends ItemAdapter<SelectableApp> {
    public AppAdapter(List<SelectableApp> apps) {
        super(R.layout.item_add_app, apps);
    }

    @Override
    protected void bind(View row, SelectableApp app) {
        ((ImageView) row.findViewById(R.id.app_icon)).setImageDrawable(app.appInfo.icon);
        ((TextView) row.findViewById(R.id.app_name)).setText(app.appInfo.name);
        ((ImageView) row.findViewById(R.id.icon_view)).setImageResource(app.selected ? R.drawable.btn_on : R.drawable.btn_off);
    }
}
