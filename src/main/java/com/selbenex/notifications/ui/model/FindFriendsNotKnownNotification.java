/*
 * Carries no data; its only behaviour is to name the not-known find-friends layout used to draw
 * it.
 */
package com.selbenex.notifications.ui.model;

import com.selbenex.R;
import com.belnero.brender.components.Renderable;

public class FindFriendsNotKnownNotification implements Renderable {

    @Override
    public int getRenderableId() {
        return R.layout.view_notification_find_friends_not_known;
    }
}
