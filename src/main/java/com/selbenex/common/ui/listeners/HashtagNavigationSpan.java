/*
 * Hashtag link span that, on an accepted tap, logs a hashtag search and a hashtag tap to
 * analytics, then hands over to the parent's performAction with a HashtagsNavigator built from the
 * name and id.
 */
package com.selbenex.common.ui.listeners;

import android.view.View;

import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.navigation.HashtagsNavigator;

/**
 * Interactive hashtag span that logs the tap and navigates to the hashtag screen.
 */
public class HashtagNavigationSpan extends NavigationLinkSpan
{
    final String id;

    final Analytics analytics;

    final Analytics.Screens screen;

    final Analytics.Drivers driver;

    public HashtagNavigationSpan(ChicFragmentManager chicFragmentManager, Analytics analytics, String name,
                                 String id, Analytics.Screens screen,
                                 Analytics.Drivers driver)
    {
        super(chicFragmentManager, new HashtagsNavigator(name, id, true, driver));
        this.id = id;
        this.analytics = analytics;
        this.screen = screen;
        this.driver = driver;
    }

    @Override
    public void performAction(View view)
    {
        // The id is passed as both of the first two arguments, and the driver supplies its
        // analytics name.
        analytics.logDiscoverSearchPerformedByHashtag(id, id, driver.analyticsName());
        // Only the LOOK_DETAIL screen maps to the LOOK_DETAIL hashtag screen; every other screen,
        // null included, is logged as STREAM.
        analytics.logTapOnHashtag(id, Analytics.Screens.LOOK_DETAIL.equals(screen) ? Analytics.HashtagScreens.LOOK_DETAIL : Analytics.HashtagScreens.STREAM);
        // Navigation runs only after both log calls.
        super.performAction(view);
    }
}
