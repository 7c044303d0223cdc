package tools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.cyveto.R;

import app.shortcuts.MenuActions;

/**
 * The analyser's tools as buttons: the filter dialog and pausing or resuming the scans.
 */
public final class ToolsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        Button filter = new Button(requireContext());
        filter.setText(R.string.action_filter);
        filter.setOnClickListener(v -> MenuActions.getFilterDialogAction().invoke());
        layout.addView(filter);
        Button scanner = new Button(requireContext());
        scanner.setText(R.string.action_scanner_toggle);
        scanner.setOnClickListener(v -> MenuActions.getToggleAction().invoke());
        layout.addView(scanner);
        return layout;
    }
}
