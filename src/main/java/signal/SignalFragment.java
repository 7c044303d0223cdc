package signal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.adapter.AccessPointsAdapter;
import core.ChannelController;

/**
 * The scan's access points by strength, as the filters allow.
 */
public final class SignalFragment extends Fragment {
    private AccessPointsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(requireContext());
        adapter = new AccessPointsAdapter(requireContext());
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        ChannelController.INSTANCE.getScanner().register(adapter);
        ChannelController.INSTANCE.getScanner().refresh();
    }

    @Override
    public void onPause() {
        ChannelController.INSTANCE.getScanner().unregister(adapter);
        super.onPause();
    }
}
