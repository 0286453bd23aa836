/*
 * Renders profile-centred notifications covering the follow, friend and editorial types.
 * hookUpListeners resolves which profile a tap opens and installs one listener on both the target
 * avatar and the whole row. render shows the target avatar only when the notification names a
 * fashionista, and renderBody writes the type-specific text into the builder the base class
 * supplies. The subclasses shown add views and call these methods first.
 */
package com.selbenex.notifications.ui.renderers;

import com.selbenex.R;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.components.ClickableAvatar;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.ui.navigation.ProfileNavigator;
import com.selbenex.common.utils.Time;
import com.selbenex.model.Notification;
import com.selbenex.notifications.ui.model.NotificationRenderable;

public class FashionistaNotificationRenderer extends BaseNotificationRenderer {
    @BindView(R.id.iv_target)
    ClickableAvatar ivTarget;
    /**
     * There is one listener per holder, and its navigator is replaced on every hookUpListeners
     * call, so taps go to the most recently bound notification.
     */
    final NavigationClickListener targetClickListener;

    public FashionistaNotificationRenderer(final Resources resources,
                                           final UserPreferences userPreferences,
                                           final Time time,
                                           final Analytics analytics,
                                           final NavigationClickListener userClickListener,
                                           final NavigationClickListener targetClickListener,
                                           final View itemView) {
        super(resources, userPreferences, time, analytics, userClickListener, itemView);
        this.targetClickListener = targetClickListener;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void hookUpListeners(final NotificationRenderable item) {
        super.hookUpListeners(item);

        final Notification notification = item.getNotification();
        // A fashionista on the notification wins. When getFashionista is null, the author's
        // username is used instead, so the tap opens the author's profile.
        final String targetId = notification.getFashionista() != null
                ? notification.getFashionista().getId()
                : notification.getAuthor().getUsername();
        // The second argument tells ProfileNavigator whether the target is the current user.
        targetClickListener.setConfiguration(new ProfileNavigator(targetId,
                userPreferences.isCurrentUser(targetId)));
        // The wrapper logs the notification type's analytics name before navigating. The item is
        // read at tap time through the captured parameter.
        final View.OnClickListener targetOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                analytics.logInAppTapped(item.getNotification().getType().analyticsName());
                targetClickListener.onClick(view);
            }
        };
        ivTarget.setOnClickListener(targetOnClickListener);
        itemView.setOnClickListener(targetOnClickListener);
    }

    @Override
    public void render(final NotificationRenderable item, final int position,
                       final boolean reverse, final boolean showTime) {
        super.render(item, position, reverse, showTime);
        ivTarget.load(item.getNotification().getTargetPictureUrl());
        // The avatar stays GONE for notifications without a fashionista, even though a picture was
        // requested just above.
        ivTarget.setVisibility(item.getNotification().getFashionista() != null
                ? View.VISIBLE
                : View.GONE);
    }

    @Override
    protected void renderBody(final SpannableStringBuilder builder, final Notification notification) {
        // Types not listed append nothing here, leaving this method's part of the body empty.
        switch (notification.getType()) {
            case FASHIONISTA_FOLLOWED:
                builder.append(resources.getString(R.string.notifications_template_follow, notification.getAuthor().getUsername()));
                // markUsername receives the builder only after the formatted text has been
                // appended to it.
                markUsername(builder, notification.getAuthor().getUsername());
                break;
            case FACEBOOK_FRIEND:
                builder.append(resources.getString(R.string.facebook_friend_caption, notification.getAuthor().getUsername()));
                markUsername(builder, notification.getAuthor().getUsername());
                break;
            // Both editorial types use the notification's own text verbatim, with no template and
            // no username marking.
            case EDITORIAL_FASHIONISTA:
            case EDITORIAL_SAVER:
                builder.append(notification.getText());
                break;
            default:
                break;
        }
    }

    @Override
    public int getId() {
        return R.layout.row_fashonista;
    }
}
