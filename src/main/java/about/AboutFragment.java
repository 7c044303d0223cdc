package about;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyveto.R;

/**
 * The app's name and version.
 */
public final class AboutFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String version = "";
        try {
            version = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // the running app always finds its own package
        }
        TextView text = new TextView(requireContext());
        text.setPadding(32, 32, 32, 32);
        text.setText(getString(R.string.about_text, getString(R.string.app_name), version));
        return text;
    }
}
