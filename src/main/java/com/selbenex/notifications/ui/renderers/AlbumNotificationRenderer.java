/*
 * Renders album notifications in a RecyclerView row, adding an album cover collage and album
 * navigation to the base renderer's avatar, body text and date. hookUpListeners must run before
 * clicks do anything useful. It configures the album listener with a LooksNavigator built from the
 * notification's album, then installs a click wrapper that logs the tap to analytics before
 * navigating. renderBody writes the type-specific text, and the base render follows it with the
 * elapsed date.
 */
package com.selbenex.notifications.ui.renderers;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbenex.R;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.components.AlbumCover;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.ui.listeners.NavigationLinkSpan;
import com.selbenex.common.ui.navigation.LooksNavigator;
import com.selbenex.common.utils.Time;
import com.selbenex.model.Notification;
import com.selbenex.notifications.ui.model.NotificationRenderable;

public class AlbumNotificationRenderer extends BaseNotificationRenderer {

    final NavigationClickListener albumNavigationListener;
    final ChicFragmentManager fragmentManager;
    @BindView(R.id.ivCover)
    AlbumCover ivCover;

    public AlbumNotificationRenderer(Resources resources, ChicFragmentManager fragmentManager, UserPreferences preferences, Time time, Analytics analytics, NavigationClickListener authorNavigationListener, NavigationClickListener albumNavigationListener, View itemView) {
        super(resources, preferences, time, analytics, authorNavigationListener, itemView);
        this.albumNavigationListener = albumNavigationListener;
        this.fragmentManager = fragmentManager;
        // Binds this class's own view field after the base constructor has bound the avatar and
        // body views. The click listeners set here navigate without logging until hookUpListeners
        // replaces them.
        ButterKnife.bind(this, itemView);
        ivCover.setOnClickListener(this.albumNavigationListener);
        itemView.setOnClickListener(this.albumNavigationListener);
    }


    @Override
    public void hookUpListeners(NotificationRenderable renderable) {
        super.hookUpListeners(renderable);
        Notification notification = renderable.getNotification();
        albumNavigationListener.setConfiguration(new LooksNavigator(notification.getAlbum().getId(),
                notification.getAlbum().getName(), notification.getAlbum().getOwner(),
                Analytics.Screens.USER_NOTIFICATIONS.analyticsName(), Analytics.Drivers.NOTIFICATIONS, notification.getAlbum().isFollowing(), notification.getAlbum().getFollowers()));
        // Logs the tap under the analytics name of the notification type, then delegates to the
        // album listener configured just above; the cover and the whole row share this one
        // handler.
        View.OnClickListener clickListener = view -> {
            analytics.logInAppTapped(renderable.getNotification().getType().analyticsName());
            albumNavigationListener.onClick(view);
        };
        ivCover.setOnClickListener(clickListener);
        itemView.setOnClickListener(clickListener);

    }

    @Override
    public void render(NotificationRenderable renderable, int position, boolean selected, boolean showAvatar) {
        super.render(renderable, position, selected, showAvatar);
        // Fills the collage from the album's latest covers; this assumes the notification carries
        // an album.
        ivCover.setCovers(renderable.getNotification().getAlbum().getLatestCovers());
    }

    /**
     * @inheritDoc
     */
    @Override
    protected void renderBody(SpannableStringBuilder textBuilder, Notification notification) {
        switch (notification.getType()) {
            case ALBUM_FOLLOWED:
                // For ALBUM_FOLLOWED, the text comes from a format string filled with the author's
                // username and the album name. The username is then styled bold and grey, and the
                // first occurrence of the album name gets a link span that opens that album, plus
                // the same styling. Both names must appear in the formatted text for their spans
                // to be placed.
                textBuilder.append(resources.getString(R.string.following__follow_description, notification.getAuthor().getUsername(), notification.getAlbum().getName()));
                markUsername(textBuilder, notification.getAuthor().getUsername());
                markElement(textBuilder, notification.getAlbum().getName(), new NavigationLinkSpan(fragmentManager, new LooksNavigator(notification.getAlbum().getId(),
                        notification.getAlbum().getName(), notification.getAlbum().getOwner(), Analytics.Screens.USER_NOTIFICATIONS.analyticsName(), Analytics.Drivers.NOTIFICATIONS, notification.getAlbum().isFollowing(), notification.getAlbum().getFollowers())),
                        new ForegroundColorSpan(resources.getColor(R.color.md_grey_700)),
                        new StyleSpan(Typeface.BOLD));
                break;
            case EDITORIAL_ALBUM:
                // EDITORIAL_ALBUM appends the notification's own text without styling; any other
                // type adds nothing, so only the date follows.
                textBuilder.append(notification.getText());
                break;
        }
    }

    @Override
    public int getId() {
        return R.layout.view_notification_album_follower;
    }

}
