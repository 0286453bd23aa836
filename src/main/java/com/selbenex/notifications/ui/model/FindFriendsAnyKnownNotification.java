/*
 * Immutable list item for a find-friends notification that carries up to two names with their
 * avatars, drawn with the any-known layout that getRenderableId returns.
 */
package com.selbenex.notifications.ui.model;

import com.selbenex.R;
import com.belnero.brender.components.Renderable;

public class FindFriendsAnyKnownNotification implements Renderable {
    final String firstName;
    final String firstAvatar;
    final String secondName;
    final String secondAvatar;

    public FindFriendsAnyKnownNotification(String firstName, String firstAvatar, String secondName, String secondAvatar) {
        this.firstName = firstName;
        this.firstAvatar = firstAvatar;
        this.secondName = secondName;
        this.secondAvatar = secondAvatar;
    }

    /**
     * Single-person form: the second name and second avatar become empty strings, not null.
     */
    public FindFriendsAnyKnownNotification(String firstName, String firstAvatar) {
        this(firstName, firstAvatar, "", "");
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFirstAvatar() {
        return firstAvatar;
    }

    public String getSecondName() {
        return secondName;
    }

    public String getSecondAvatar() {
        return secondAvatar;
    }

    @Override
    public int getRenderableId() {
        return R.layout.view_notification_find_friends_any_known;
    }
}
