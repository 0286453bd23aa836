/*
 * Adds the album's name, a follow toggle and the album author's avatar to the album notification
 * row. hookUpListeners adds a profile link for the album author on top of the base and album
 * links. After the inherited avatar, text and cover, render sets the follow button's label and
 * colors from the album's follow state. It then gives the follow listener a FollowAlbumEvent for
 * this row's position.
 */
package com.selbenex.notifications.ui.renderers;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbenex.R;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.components.ClickableAvatar;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.ui.listeners.PostEventListener;
import com.selbenex.common.ui.navigation.ProfileNavigator;
import com.selbenex.common.utils.Time;
import com.selbenex.events.FollowAlbumEvent;
import com.selbenex.notifications.ui.model.NotificationRenderable;

public class EditorialAlbumNotificationRenderer extends AlbumNotificationRenderer {

    final PostEventListener followPostListener;
    final NavigationClickListener albumAuthorNavigationListener;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.btFollow)
    Button btFollow;
    @BindView(R.id.ivFashionista)
    ClickableAvatar ivFashionista;

    public EditorialAlbumNotificationRenderer(Resources resources, ChicFragmentManager fragmentManager, UserPreferences userPreferences, Time time, Analytics analytics, NavigationClickListener authorNavigationListener, NavigationClickListener albumNavigationListener, NavigationClickListener albumAuthorNavigationListener, PostEventListener followPostListener, View itemView) {
        super(resources, fragmentManager, userPreferences, time, analytics, authorNavigationListener, albumNavigationListener, itemView);
        this.albumAuthorNavigationListener = albumAuthorNavigationListener;
        this.followPostListener = followPostListener;
        // Third binding pass on the same row view, after the base and album constructors; the
        // listeners attached here are not replaced later, so they get no analytics wrapper.
        ButterKnife.bind(this, itemView);
        ivFashionista.setOnClickListener(albumAuthorNavigationListener);
        btFollow.setOnClickListener(followPostListener);
    }

    @Override
    public void hookUpListeners(NotificationRenderable renderable) {
        super.hookUpListeners(renderable);
        // Uses the two-argument ProfileNavigator, without the notifications driver that the author
        // listener passes.
        albumAuthorNavigationListener.setConfiguration(new ProfileNavigator(renderable.getNotification().getAlbum().getAuthor().getUsername(),
                userPreferences.isCurrentUser(renderable.getNotification().getAlbum().getAuthor().getUsername())));
    }

    @Override
    public void render(NotificationRenderable renderable, int position, boolean selected, boolean showAvatar) {
        super.render(renderable, position, selected, showAvatar);
        tvName.setText(renderable.getNotification().getAlbum().getName());
        boolean following = renderable.getNotification().getAlbum().isFollowing();
        // When following, the button shows the unfollow label on the empty shape with the male
        // font selector. Otherwise it shows the follow label on the male plain shape with the
        // female font selector.
        btFollow.setText(following ? R.string.all__unfollow : R.string.all__follow);
        btFollow.setBackgroundDrawable(resources.getDrawable(following ? R.drawable.shape_button_new_empty : R.drawable.shape_button_male_plain));
        btFollow.setTextColor(following ? resources.getColorStateList(R.color.selector_male_plain_font_color) : resources.getColorStateList(R.color.selector_female_plain_font_color));
        ivFashionista.load(renderable.getNotification().getAlbum().getAuthor().getAvatar());
        // The author avatar is hidden when the album author's username equals the user__editorial
        // string, and shown otherwise.
        ivFashionista.setVisibility(resources.getString(R.string.user__editorial).equals(renderable.getNotification().getAlbum().getAuthor().getUsername()) ? View.GONE : View.VISIBLE);
        // The event captures the follow state and adapter position at bind time; each rebind
        // creates a new event.
        followPostListener.setEvent(new FollowAlbumEvent(renderable.getNotification().getAlbum().getId(), renderable.getNotification().getAlbum().isFollowing(), position));
    }


    @Override
    public int getId() {
        return R.layout.view_notification_editorial_album;
    }
}
