/*
 * Opens another activity with the current Wi-Fi scan details when its menu item is chosen. perform
 * reads the detail list from the ChannelController scanner, has intentBuilder turn it into an
 * Intent, checks that some activity resolves it, and then starts it through startActivity. Each
 * failure path ends in a long toast instead: an empty list, an unresolved intent, or an
 * ActivityNotFoundException, whose localized message is shown. The method returns nothing and
 * changes no menu state.
 */
package navigation;

import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import com.safedk.android.utils.Logger;
import com.cyveto.wifimanager.wifianalyzer.WifiManagerMainActivity;

import java.util.List;

import core.ChannelController;
import intent.IntentBuilder;
import menu.NavigationMenu;
import model.WifiDetail;

public final class ActivityMenuAction implements MenuAction
{

    private final IntentBuilder intentBuilder;

    public ActivityMenuAction ( IntentBuilder intentBuilder )
    {
        this.intentBuilder = intentBuilder;
    }

    @Override
    public void perform ( WifiManagerMainActivity mainActivity, MenuItem menuItem, NavigationMenu navigationMenu )
    {
        Intrinsics.checkNotNullParameter ( mainActivity, "mainActivity" );
        Intrinsics.checkNotNullParameter ( menuItem, "menuItem" );
        Intrinsics.checkNotNullParameter ( navigationMenu, "navigationMenu" );
        List<WifiDetail> wifiDetails = ChannelController.INSTANCE
                .getScanner ()
                .getWifiData ()
                .getWifiDetails ();

        // An empty list stops here, so intentBuilder is never called without details.
        if ( wifiDetails.isEmpty () )
        {
            Toast.makeText ( mainActivity, 2132017844, Toast.LENGTH_LONG )
                    .show ();
        }
        else
        {
            Intent activityIntent = intentBuilder.build ( mainActivity, wifiDetails );
            // resolveActivity gives null when no installed activity matches the intent, and that
            // case gets its own toast rather than a start attempt.
            boolean isResolved = activityIntent.resolveActivity ( mainActivity.getPackageManager () ) != null;

            if ( isResolved == false )
            {
                Toast.makeText ( mainActivity, 2132017531, Toast.LENGTH_LONG )
                        .show ();
            }
            else
            {
                try
                {
                    startActivity ( mainActivity, activityIntent );
                }
                catch ( ActivityNotFoundException ex )
                {
                    Toast.makeText ( mainActivity, ex.getLocalizedMessage (), Toast.LENGTH_LONG )
                            .show ();
                }
            }
        }
    }

    // Logs the call before starting the activity; a null intent is ignored
    public static void startActivity ( Context context, Intent intent )
    {
        Logger.d ( "SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V" );

        if ( intent == null )
        {
            return;
        }

        context.startActivity ( intent );
    }

    @Override
    public boolean isCheckable ()
    {
        // Returning false keeps the menu from marking this item as checked.
        return false;
    }

}
