/*
 * Wraps one Notification as a renderable list item, picks its layout from the notification type,
 * and carries a replaceable list of looks alongside it.
 */
package com.selbenex.notifications.ui.model;

import com.selbenex.R;
import com.selbenex.model.Look;
import com.selbenex.model.Notification;
import com.belnero.brender.components.Renderable;

import java.util.ArrayList;
import java.util.List;

public class NotificationRenderable implements Renderable {

    final Notification notification;
    List<Look> looks;

    public NotificationRenderable(Notification notification) {
        this.notification = notification;
        // Starts with an empty list so getLooks has a list before setLooks runs; setLooks replaces
        // the reference with whatever is passed in.
        looks = new ArrayList<>();
    }

    public Notification getNotification() {
        return notification;
    }

    @Override
    public int getRenderableId() {
        // Several types share a layout: FACEBOOK_FRIEND and FASHIONISTA_FOLLOWED use the follow
        // layout, and the three saved-look types use the look-saved layout. Any type not listed,
        // such as EDITORIAL_TEXT or EDITORIAL_HASHTAG, falls to the generic editorial layout.
        switch (notification.getType()) {
            case ALBUM_FOLLOWED:
                return R.layout.view_notification_album_follower;
            case EDITORIAL_ALBUM:
                return R.layout.view_notification_editorial_album;
            case EDITORIAL_FASHIONISTA:
                return R.layout.view_notification_editorial_fashionista;
            case EDITORIAL_LOOK:
                return R.layout.view_notification_editorial_look;
            case FACEBOOK_FRIEND:
            case FASHIONISTA_FOLLOWED:
                return R.layout.view_notification_follow;
            case EDITORIAL_SAVER:
                return R.layout.view_notification_editorial_saver;
            case LOOK_ROOT_SAVED:
            case LOOK_CHILD_SAVED:
            case LOOK_SAVED:
                return R.layout.view_notification_look_saved;
            case LOOK_UPLOADED:
                return R.layout.view_notification_my_look_saved;
            default:
                return R.layout.view_notification_editorial;

        }
    }

    public List<Look> getLooks() {
        return looks;
    }

    public void setLooks(List<Look> looks) {
        this.looks = looks;
    }
}
