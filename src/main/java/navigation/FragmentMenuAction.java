package navigation;

import S3.m_2;

import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyveto.wifimanager.wifianalyzer.WifiManagerMainActivity;

import core.ChannelController;
import menu.NavigationMenu;
import menu.NavigationMenuController;

public final class FragmentMenuAction implements MenuAction
{

    /**
     * Passed to setVisibility, so it must be View.VISIBLE (0), INVISIBLE (4) or GONE (8).
     */
    private final int containerId;

    private final Fragment fragment;

    private final boolean checkable;

    public FragmentMenuAction ( int containerId, Fragment fragment, boolean checkable )
    {

        this.containerId = containerId;
        this.fragment = fragment;
        this.checkable = checkable;
    }

    // Bit 2 of flags makes the action checkable; the container is shown (0)
    public FragmentMenuAction ( Fragment fragment, int flags )
    {
        // Flags 6 or 2 give a checkable action; flags 4 does not.
        this ( 0, fragment, ( flags & 2 ) != 0 );
    }

    public final void perform ( WifiManagerMainActivity mainActivity, MenuItem menuItem, NavigationMenu navigationMenu )
    {
        m_2.f ( mainActivity, "mainActivity" );
        m_2.f ( menuItem, "menuItem" );
        m_2.f ( navigationMenu, "navigationMenu" );
        FragmentManager fragmentManager = mainActivity.getSupportFragmentManager ();
        m_2.e ( fragmentManager, "mainActivity.supportFragmentManager" );

        // When fragmentManager.r0() is true, nothing changes: no menu state, title or fragment
        // update.
        if ( fragmentManager.r0 () )
        {
            return;
        }

        NavigationMenuController navigationMenuController = mainActivity.navigationMenuController;

        // Throws NullPointerException after m_2.m when the activity has no controller set.
        if ( navigationMenuController == null )
        {
            m_2.m ( "navigationMenuController" );
            throw null;
        }

        navigationMenuController.c ( navigationMenu );

        // Saves the chosen menu, then updates the title and action bar before the fragment is
        // replaced.
        ChannelController.INSTANCE.getSettings ().saveSelectedMenu ( navigationMenu );
        mainActivity.setTitle ( menuItem.getTitle () );
        mainActivity.updateActionBar ();

        View container = mainActivity.findViewById ( 2131362631 );
        container.setVisibility ( containerId );

        FragmentTransaction transaction = fragmentManager.i ();
        // The same fragment instance is reused on every selection, because NavigationMenuItems
        // creates each action once.
        transaction.m ( fragment, 2131362632 );
        transaction.f ();
    }

    public final boolean isCheckable ()
    {
        return checkable;
    }

}
