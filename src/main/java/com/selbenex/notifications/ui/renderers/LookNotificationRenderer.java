/*
 * Renders notifications that center on a look. The base renderer draws the shared parts, and this
 * subclass adds the look's photo, tap handling and body text that depends on the type.
 * hookUpListeners attaches one click handler to both the photo and the whole row. That handler
 * logs an analytics tap and then delegates to targetClickListener. render loads the photo and
 * points targetClickListener at the look's detail screen, so a tap goes wherever the most recent
 * render call configured it. renderBody builds the body text and adds link, bold and colour spans
 * over the author's username and the album name or caption.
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

import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.components.ClickableLookImage;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.ui.listeners.NavigationLinkSpan;
import com.selbenex.common.ui.navigation.LookDetailNavigator;
import com.selbenex.common.ui.navigation.LooksNavigator;
import com.selbenex.common.utils.Time;
import com.selbenex.model.Look;
import com.selbenex.model.Notification;
import com.selbenex.notifications.R2;
import com.selbenex.notifications.ui.model.NotificationRenderable;

public class LookNotificationRenderer extends BaseNotificationRenderer {

    /**
     * Null until ButterKnife.bind runs at the end of the constructor.
     */
    @BindView(R2.id.iv_notification_target)
    ClickableLookImage ivTarget;

    final ChicFragmentManager fragmentManager;

    /**
     * Shared by the photo and the row. It has no destination until render calls setConfiguration.
     */
    final NavigationClickListener targetClickListener;

    public LookNotificationRenderer(Resources resources, ChicFragmentManager fragmentManager, UserPreferences user, Time time, Analytics analytics, NavigationClickListener navigationClickListener, NavigationClickListener targetClickListener, View view) {
        super(resources, user, time, analytics, navigationClickListener, view);
        this.fragmentManager = fragmentManager;
        this.targetClickListener = targetClickListener;

        // Runs after the fields are assigned and fills ivTarget from the given view.
        // hookUpListeners and render rely on this having happened.
        ButterKnife.bind(this, view);
    }

    @Override
    public void hookUpListeners(final NotificationRenderable renderable) {
        super.hookUpListeners(renderable);
        // A single listener serves both the photo and the row, so both taps log the same analytics
        // event and lead to the same screen.
        View.OnClickListener targetClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // LOOK_SAVED is logged under a fixed name. Every other type is logged under its
                // own analyticsName().
                if (! renderable.getNotification().getType().equals(Notification.Type.LOOK_SAVED)) {
                    analytics.logInAppTapped(renderable.getNotification().getType().analyticsName());
                } else {
                    analytics.logInAppTapped("look_saved_root");
                }
                // Navigation is delegated after logging. The destination is whatever render last
                // set on this listener.
                targetClickListener.onClick(v);
            }
        };
        ivTarget.setOnClickListener(targetClick);
        itemView.setOnClickListener(targetClick);
    }

    @Override
    public void render(NotificationRenderable renderable, int position, boolean more, boolean last) {
        super.render(renderable, position, more, last);
        // The photo is requested at the pixel sizes of two dimension resources. The same pair is
        // used by the saved-child renderer.
        ivTarget.loadNotificationCover(renderable.getNotification()
                .getLook().getPhoto(resources.getDimensionPixelSize(2131165265), resources.getDimensionPixelSize(2131165266)));
        Look look = renderable.getNotification().getLook();
        // The last argument divides the list position by an integer resource using integer
        // division. For example, if that resource held 3, position 7 would give 2.
        targetClickListener.setConfiguration(new LookDetailNavigator(look.getId(), look.getAlbumId(), Analytics.Drivers.NOTIFICATIONS, position / resources.getInteger(2131427348)));
    }

    @Override
    protected void renderBody(SpannableStringBuilder stringBuilder, Notification notification) {
        Look look = notification.getLook();
        // Only the listed types add text. Any other type leaves stringBuilder unchanged.
        switch (notification.getType()) {
            case EDITORIAL_LOOK:
                stringBuilder.append(notification.getText());
                break;
            case LOOK_SAVED:
            case LOOK_ROOT_SAVED:
            case LOOK_CHILD_SAVED:
                // A saved-type notification that has no album adds no body text at all.
                if (notification.getAlbum() != null) {
                    // Picks one of two string resources depending on whether the look is a root.
                    // Both are formatted with the author's username and the album name.
                    stringBuilder.append(resources.getString(notification.getLook().isRoot() ? 2131886420 : 2131886419, notification.getAuthor().getUsername(), notification.getAlbum().getName()));
                    markUsername(stringBuilder, notification.getAuthor().getUsername());
                    // Gives the album name in the built text a link to that album's looks, plus
                    // bold and colour spans.
                    markElement(stringBuilder, notification.getAlbum().getName(),
                            new NavigationLinkSpan(fragmentManager, new LooksNavigator(notification.getAlbum().getHash(), notification.getAlbum().getName(), notification.getAlbum().getAuthor().getUsername(), Analytics.Screens.USER_NOTIFICATIONS.analyticsName(), Analytics.Drivers.NOTIFICATIONS, notification.getAlbum().isFollowing(), notification.getAlbum().getFollowers())),
                            new StyleSpan(Typeface.BOLD),
                            new ForegroundColorSpan(resources.getColor(2131099989))
                    );
                }
                break;
            case LOOK_UPLOADED:
                // Formats the text with the username and the look's caption. The caption then
                // links to the look's detail screen with 0 as the last argument, whereas render
                // derives that value from the list position.
                stringBuilder.append(resources.getString(2131886421, notification.getAuthor().getUsername(), look.getCaption()));
                markUsername(stringBuilder, notification.getAuthor().getUsername());
                markElement(stringBuilder, look.getCaption(),
                        new NavigationLinkSpan(fragmentManager, new LookDetailNavigator(look.getId(), look.getAlbumId(), Analytics.Drivers.NOTIFICATIONS, 0)),
                        new StyleSpan(Typeface.BOLD),
                        new ForegroundColorSpan(resources.getColor(2131099989))
                );
                break;
        }
    }

    @Override
    public int getId() {
        // A fixed resource id that tells this renderer apart; the other renderers here return
        // different values.
        return 2131558609;
    }
}
