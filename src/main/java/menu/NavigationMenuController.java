package menu;

import android.view.Menu;

import com.google.android.material.navigation.NavigationView;

/**
 * Fills the drawer with the NavigationMenu entries and keeps the current one checked.
 */
public final class NavigationMenuController {
    private final NavigationView navigationView;
    private NavigationMenu currentMenu = NavigationMenu.ACCESS_POINTS;

    public NavigationMenuController(NavigationView navigationView) {
        this.navigationView = navigationView;
        Menu menu = navigationView.getMenu();
        for (NavigationMenu entry : NavigationMenu.values()) {
            menu.add(Menu.NONE, entry.ordinal(), entry.ordinal(), entry.getTitle())
                    .setCheckable(entry.getMenuAction().isCheckable());
        }
    }

    public NavigationMenu getCurrentMenu() {
        return currentMenu;
    }

    public void setCurrentNavigationMenu(NavigationMenu navigationMenu) {
        currentMenu = navigationMenu;
        if (navigationMenu.getMenuAction().isCheckable()) {
            navigationView.setCheckedItem(navigationMenu.ordinal());
        }
    }
}
