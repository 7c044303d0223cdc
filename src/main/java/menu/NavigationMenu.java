package menu;

import com.cyveto.R;

import navigation.MenuAction;
import navigation.NavigationMenuItems;

/**
 * The drawer entries of the Wi-Fi analyser, in drawer order; the item id of each is its ordinal.
 */
public enum NavigationMenu {
    ACCESS_POINTS(R.string.action_access_points, NavigationMenuItems.getSignalItem()),
    CHANNEL_RATING(R.string.action_channel_rating, NavigationMenuItems.getChannelRatingItem()),
    COMPASS(R.string.action_compass, NavigationMenuItems.getCompassItem()),
    TOOLS(R.string.action_tools, NavigationMenuItems.getToolsItem()),
    EXPORT(R.string.action_export, NavigationMenuItems.getActivityItem()),
    ABOUT(R.string.action_about, NavigationMenuItems.getAboutItem()),
    RATE(R.string.action_rate, NavigationMenuItems.getRateItem()),
    SHARE(R.string.action_share, NavigationMenuItems.getShareItem()),
    FEEDBACK(R.string.action_feedback, NavigationMenuItems.getFeedbackItem());

    private final int title;
    private final MenuAction menuAction;

    NavigationMenu(int title, MenuAction menuAction) {
        this.title = title;
        this.menuAction = menuAction;
    }

    public int getTitle() {
        return title;
    }

    public MenuAction getMenuAction() {
        return menuAction;
    }
}
