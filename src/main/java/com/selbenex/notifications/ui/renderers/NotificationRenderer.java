/*
 * Renders a notification by appending its text unchanged, with no spans, below the parts drawn by
 * the base renderer. Its constructor takes analytics last but passes it to the base in the base's
 * order.
 */
package com.selbenex.notifications.ui.renderers;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.utils.Time;
import com.selbenex.model.Notification;

public class NotificationRenderer extends BaseNotificationRenderer {

    public NotificationRenderer(Resources resources, UserPreferences user, Time time, NavigationClickListener navigationClickListener, View view, Analytics analytics) {
        super(resources, user, time, analytics, navigationClickListener, view);
    }

    @Override
    protected void renderBody(SpannableStringBuilder stringBuilder, Notification notification) {
        // No links or styling are added, so nothing in the body is clickable.
        stringBuilder.append(notification.getText());
    }

    @Override
    public int getId() {
        // A fixed id, different from those of the look renderers.
        return 2131558600;
    }
}
