/*
 * Shows a fixed fragment in the main activity's content area and records the menu choice. perform
 * checks the fragment manager first. It then sets the current menu on the activity's controller,
 * saves it in settings, copies the item's title to the activity and refreshes the action bar.
 * Last, it sets the container's visibility, replaces the fragment and commits. The fragment is
 * held in a final field, so the same object is shown each time the action runs.
 */
package navigation;

import kotlin.jvm.internal.Intrinsics;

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
     * Passed straight to View.setVisibility, so it must be one of VISIBLE (0), INVISIBLE (4) or
     * GONE (8).
     */
    private final int containerVisibility;

    private final Fragment fragment;

    private final boolean checkable;

    public FragmentMenuAction ( int containerVisibility, Fragment fragment, boolean checkable )
    {

        this.containerVisibility = containerVisibility;
        this.fragment = fragment;
        this.checkable = checkable;
    }

    // Bit 2 of flags makes the action checkable; the container is shown (0)
    public FragmentMenuAction ( Fragment fragment, int flags )
    {
        this ( 0, fragment, ( flags & 2 ) != 0 );
    }

    public final void perform ( WifiManagerMainActivity mainActivity, MenuItem menuItem, NavigationMenu navigationMenu )
    {
        Intrinsics.checkNotNullParameter ( mainActivity, "mainActivity" );
        Intrinsics.checkNotNullParameter ( menuItem, "menuItem" );
        Intrinsics.checkNotNullParameter ( navigationMenu, "navigationMenu" );
        FragmentManager fragmentManager = mainActivity.getSupportFragmentManager ();
        Intrinsics.checkNotNullExpressionValue ( fragmentManager, "mainActivity.supportFragmentManager" );

        // When fragmentManager.isStateSaved() is true, nothing changes: no menu state, title or fragment
        // update.
        if ( fragmentManager.isStateSaved () )
        {
            // Stopping here keeps commit() from running after state is saved, where
            // FragmentManager would throw IllegalStateException.
            return;
        }

        NavigationMenuController navigationMenuController = mainActivity.navigationMenuController;

        // Throws UninitializedPropertyAccessException when the activity has no controller set.
        if ( navigationMenuController == null )
        {
            Intrinsics.throwUninitializedPropertyAccessException ( "navigationMenuController" );
            // throw null is never reached; it ends the branch so the code below sees a non-null
            // controller.
            throw null;
        }

        navigationMenuController.setCurrentNavigationMenu ( navigationMenu );

        ChannelController.INSTANCE.getSettings ().saveSelectedMenu ( navigationMenu );
        mainActivity.setTitle ( menuItem.getTitle () );
        mainActivity.updateActionBar ();

        View container = mainActivity.findViewById ( 2131362631 );
        container.setVisibility ( containerVisibility );

        FragmentTransaction transaction = fragmentManager.beginTransaction ();
        // replace removes whatever fragment is in that container before adding this one.
        transaction.replace ( 2131362632, fragment );
        transaction.commit ();
    }

    public final boolean isCheckable ()
    {
        return checkable;
    }

}
