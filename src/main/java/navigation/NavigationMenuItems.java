/*
 * Holds one shared action per navigation entry, created once when the class loads, and hands them
 * out through static getters. Fragment actions built with flags 6 are checkable, since 6 & 2 = 2,
 * while toolsItem's flags 4 give 4 & 2 = 0, so it is not. All of these flag-built actions show the
 * container. Because the fields are static, each fragment instance lives as long as the class does
 * and is reused on every selection.
 */
package navigation;

import about.AboutFragment;
import app.wifi.channels.ChannelRatingFragment;
import compass.CompassFragment;
import feedback.FeedbackFragment;
import intent.IntentBuilder;
import rate.RateFragment;
import share.ShareFragment;
import signal.SignalFragment;
import tools.ToolsFragment;

public final class NavigationMenuItems
{

    private static final FragmentMenuAction aboutItem = new FragmentMenuAction ( new AboutFragment (), 6 );
    private static final FragmentMenuAction channelRatingItem = new FragmentMenuAction ( new ChannelRatingFragment (), 6 );
    private static final FragmentMenuAction signalItem = new FragmentMenuAction ( new SignalFragment (), 6 );
    private static final FragmentMenuAction compassItem = new FragmentMenuAction ( new CompassFragment (), 6 );
    /**
     * The activity action carries its own IntentBuilder; it is never checkable and has no
     * container visibility setting.
     */
    private static final ActivityMenuAction activityItem = new ActivityMenuAction ( new IntentBuilder () );
    private static final FragmentMenuAction toolsItem = new FragmentMenuAction ( new ToolsFragment (), 4 );
    /**
     * Visibility 8 is View.GONE, so the container is hidden; these actions are not checkable.
     */
    private static final FragmentMenuAction rateItem = new FragmentMenuAction ( 8, new RateFragment (), false );
    private static final FragmentMenuAction shareItem = new FragmentMenuAction ( 8, new ShareFragment (), false );
    private static final FragmentMenuAction feedbackItem = new FragmentMenuAction ( 8, new FeedbackFragment (), false );


    /**
     * Each getter returns the same instance on every call, never a new action.
     */
    public static final FragmentMenuAction getAboutItem ()
    {
        return aboutItem;
    }

    public static final FragmentMenuAction getChannelRatingItem ()
    {
        return channelRatingItem;
    }

    public static final FragmentMenuAction getSignalItem ()
    {
        return signalItem;
    }

    public static final FragmentMenuAction getCompassItem ()
    {
        return compassItem;
    }

    public static final ActivityMenuAction getActivityItem ()
    {
        return activityItem;
    }

    public static final FragmentMenuAction getToolsItem ()
    {
        return toolsItem;
    }

    public static final FragmentMenuAction getRateItem ()
    {
        return rateItem;
    }

    public static final FragmentMenuAction getShareItem ()
    {
        return shareItem;
    }

    public static final FragmentMenuAction getFeedbackItem ()
    {
        return feedbackItem;
    }

}
