/*
 * Renders a notification about a look saved into an album. It shows the look's photo, the album's
 * latest covers and a tinted indicator icon. hookUpListeners points the album listener at the
 * notification's album and sends taps on either the cover or the row through it. renderBody names
 * the author and one album if the look is a root, or two albums otherwise, each as a bold coloured
 * link.
 */
package com.selbenex.notifications.ui.renderers;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;

import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.components.AlbumCover;
import com.selbenex.common.ui.components.ClickableLookImage;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.ui.listeners.NavigationLinkSpan;
import com.selbenex.common.ui.navigation.LooksNavigator;
import com.selbenex.common.utils.Time;
import com.selbenex.model.Album;
import com.selbenex.model.Notification;
import com.selbenex.notifications.R2;
import com.selbenex.notifications.ui.model.NotificationRenderable;

public class LookSavedChildNotificationRenderer extends BaseNotificationRenderer {

    @BindView(R2.id.iv_notification_target)
    ClickableLookImage ivTarget;

    @BindView(R2.id.iv_notification_album_right)
    AlbumCover ivCover;

    @BindView(R2.id.iv_notification_indicator)
    ImageView ivIndicator;

    final ChicFragmentManager fragmentManager;

    final NavigationClickListener lookClickListener;

    /**
     * Receives its LooksNavigator in hookUpListeners and is shared by the cover and the row.
     */
    final NavigationClickListener albumNavigationListener;

    /**
     * The parameter order differs from LookNotificationRenderer, with fragmentManager after
     * analytics. The targetClickListener argument is stored as lookClickListener.
     */
    public LookSavedChildNotificationRenderer(Resources resources, UserPreferences user, Time time, Analytics analytics, ChicFragmentManager fragmentManager, NavigationClickListener navigationClickListener, NavigationClickListener targetClickListener, NavigationClickListener albumNavigationListener, View view) {
        super(resources, user, time, analytics, navigationClickListener, view);

        this.fragmentManager = fragmentManager;
        this.lookClickListener = targetClickListener;
        this.albumNavigationListener = albumNavigationListener;
    }

    @Override
    public void hookUpListeners(NotificationRenderable renderable) {
        super.hookUpListeners(renderable);
        Notification notification = renderable.getNotification();
        // Reset on every hookUpListeners call from the album's id and owner. The body links
        // instead use the album's hash and the author's username.
        albumNavigationListener.setConfiguration(new LooksNavigator(notification.getAlbum().getId(),
                notification.getAlbum().getName(), notification.getAlbum().getOwner(), Analytics.Screens.USER_NOTIFICATIONS.analyticsName(), Analytics.Drivers.NOTIFICATIONS, notification.getAlbum().isFollowing(), notification.getAlbum().getFollowers())
        );
        View.OnClickListener albumClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every cover or row tap is logged under this one fixed name, whatever the
                // notification type.
                analytics.logInAppTapped("look_saved_child");
                albumNavigationListener.onClick(v);
            }
        };
        ivCover.setOnClickListener(albumClickListener);
        itemView.setOnClickListener(albumClickListener);
    }

    @Override
    public void render(NotificationRenderable renderable, int position, boolean more, boolean last) {
        super.render(renderable, position, more, last);
        ivTarget.loadNotificationCover(renderable.getNotification().getLook()
                .getPhoto(resources.getDimensionPixelSize(2131165265), resources.getDimensionPixelSize(2131165266)));
        // Reads the album's covers without a null check, unlike renderBody.
        ivCover.setCovers(renderable.getNotification().getAlbum().getLatestCovers());
        // The icon is loaded from a vector resource. The SRC_IN filter on the next line gives its
        // visible shape a single colour.
        ivIndicator.setImageDrawable(VectorDrawableCompat.create(resources, 2131231107, null));
        ivIndicator.setColorFilter(resources.getColor(2131099978), PorterDuff.Mode.SRC_IN);
    }

    @Override
    protected void renderBody(SpannableStringBuilder stringBuilder, Notification notification) {
        Album album = notification.getAlbum();
        // If there is no album, the body stays empty.
        if (album != null) {
            Album lookAlbum = notification.getLook().getAlbum();
            // The format arguments are the username, the name of the first linked album and the
            // notification album's name. For a root look saved into album A they are (user, A, A).
            // For a child look from album B saved into A they are (user, B, A).
            stringBuilder.append(resources.getString(notification.getLook().isRoot() ? 2131886420 : 2131886419, notification.getAuthor().getUsername(), notification.getLook().isRoot() ? album.getName() : lookAlbum.getName(), album.getName()));
            markUsername(stringBuilder, notification.getAuthor().getUsername());
            // The first link goes to the notification's album for a root look, or to the look's
            // own album for a child look. Each navigator field comes from that same choice.
            markElement(stringBuilder, notification.getLook().isRoot() ? album.getName() : lookAlbum.getName(),
                    new NavigationLinkSpan(fragmentManager, new LooksNavigator(notification.getLook().isRoot() ? album.getHash() : lookAlbum.getHash(),
                            notification.getLook().isRoot() ? album.getName() : lookAlbum.getName(),
                            (notification.getLook().isRoot() ? album.getAuthor() : lookAlbum.getAuthor()).getUsername(),
                            Analytics.Screens.USER_NOTIFICATIONS.analyticsName(),
                            Analytics.Drivers.NOTIFICATIONS,
                            notification.getLook().isRoot() ? album.isFollowing() : lookAlbum.isFollowing(),
                            notification.getLook().isRoot() ? album.getFollowers() : lookAlbum.getFollowers())
                    ),
                    new StyleSpan(Typeface.BOLD),
                    new ForegroundColorSpan(resources.getColor(2131099989)));
            // Only child looks get a second link, and it points to the notification's album. For a
            // root look that album is already the first link.
            if (! notification.getLook().isRoot()) {
                markElement(stringBuilder, album.getName(),
                        new NavigationLinkSpan(fragmentManager, new LooksNavigator(album.getHash(),
                                album.getName(),
                                album.getAuthor().getUsername(),
                                Analytics.Screens.USER_NOTIFICATIONS.analyticsName(),
                                Analytics.Drivers.NOTIFICATIONS,
                                album.isFollowing(),
                                album.getFollowers())
                        ),
                        new StyleSpan(Typeface.BOLD),
                        new ForegroundColorSpan(resources.getColor(2131099989)));
            }
        }
    }

    @Override
    public int getId() {
        // A fixed id distinct from those of the other renderers here.
        return 2131558610;
    }
}
