/*
 * Renders an editorial look notification and adds a save button to the row drawn by
 * LookNotificationRenderer. The button is wired to saveClickListener once, in the constructor.
 * hookUpListeners then points that listener at the current notification's look each time a row is
 * bound, so a recycled row saves the look it now shows.
 */
package com.selbenex.notifications.ui.renderers;

import com.selbenex.R;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.ui.navigation.SaveLookNavigator;
import com.selbenex.common.utils.Time;
import com.selbenex.model.Look;
import com.selbenex.notifications.ui.model.NotificationRenderable;

public class EditorialLookNotificationRenderer extends LookNotificationRenderer {
    @BindView(R.id.bt_save)
    Button btSave;
    /**
     * Shared with the button, so its configuration changes with every hookUpListeners call.
     */
    final NavigationClickListener saveClickListener;

    public EditorialLookNotificationRenderer(final Resources resources,
                                             final ChicFragmentManager fragmentManager,
                                             final UserPreferences userPreferences,
                                             final Time time,
                                             final Analytics analytics,
                                             final NavigationClickListener userClickListener,
                                             final NavigationClickListener lookClickListener,
                                             final NavigationClickListener saveClickListener,
                                             final View itemView) {
        super(resources, fragmentManager, userPreferences, time, analytics, userClickListener,
                lookClickListener,
                itemView);
        this.saveClickListener = saveClickListener;
        // btSave must be bound before the next line sets its click listener.
        ButterKnife.bind(this, itemView);
        this.btSave.setOnClickListener(saveClickListener);
    }

    @Override
    public void hookUpListeners(final NotificationRenderable item) {
        super.hookUpListeners(item);
        // The notification is expected to carry a look. Every argument below is read from it,
        // apart from the current username and the fixed notification screen and driver values
        // passed for analytics.
        Look look = item.getNotification().getLook();
        saveClickListener.setConfiguration(new SaveLookNavigator(
                userPreferences.getUsername(),
                look.getHash(),
                look.getPhoto(),
                look.getRandomSlug(false),
                Analytics.Screens.USER_NOTIFICATIONS,
                Analytics.Drivers.NOTIFICATIONS,
                look.resolveAuthor().getUsername(),
                look.isRoot(),
                look.getCreation().getTime(),
                look.getAlbumId(),
                look.getAlbumName(),
                look.getParentId()
        ));
    }

    @Override
    public int getId() {
        return R.layout.row_editorial_look;
    }
}
