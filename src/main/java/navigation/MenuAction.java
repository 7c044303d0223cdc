/*
 * Contract for menu entries: perform runs the entry's effect; isCheckable says whether it stays
 * checked.
 */
package navigation;

import android.view.MenuItem;

import com.cyveto.wifimanager.wifianalyzer.WifiManagerMainActivity;

import menu.NavigationMenu;

public interface MenuAction
{

    void perform ( WifiManagerMainActivity mainActivity, MenuItem menuItem, NavigationMenu navigationMenu );

    boolean isCheckable ();

}
