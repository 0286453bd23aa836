/*
 * Renders a fixed find-friends prompt made of a placeholder avatar, a constant message and an
 * action button with a white-tinted icon. Only the button navigates, to the find-friends screen
 * configured once in the constructor. render ignores the item's contents, and the remaining
 * Renderer methods do nothing.
 */
package com.selbenex.notifications.ui.renderers;

import com.selbenex.R;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbenex.common.ui.components.ClickableAvatar;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.ui.navigation.FindFriendsNavigator;
import com.selbenex.notifications.ui.model.FindFriendsNotKnownNotification;
import com.belnero.brender.components.Renderer;

import java.util.List;

public class FindFriendsNoFriendsNotificationRenderer extends RecyclerView.ViewHolder implements Renderer<FindFriendsNotKnownNotification> {
    @BindView(R.id.iv_avatar)
    ClickableAvatar ivAvatar;
    @BindView(R.id.tv_body)
    TextView tvBody;
    @BindView(R.id.bt_action)
    Button btAction;
    final Resources resources;
    final NavigationClickListener navigationClickListener;

    public FindFriendsNoFriendsNotificationRenderer(final Resources resources,
                                                    final NavigationClickListener navigationClickListener,
                                                    final View itemView) {
        super(itemView);
        this.resources = resources;
        this.navigationClickListener = navigationClickListener;
        ButterKnife.bind(this, itemView);
        btAction.setOnClickListener(navigationClickListener);
        // The navigator carries no per-item data, so setting it once here holds for every row this
        // holder shows.
        navigationClickListener.setConfiguration(new FindFriendsNavigator());
    }

    @Override
    public void render(final FindFriendsNotKnownNotification item, final int position,
                       final boolean reverse, final boolean showTime) {
        ivAvatar.setImageResource(R.drawable.avatar_placeholder);
        tvBody.setText(R.string.facebook_no_friend_on_swish);
        // mutate gives this drawable its own state, so the color filter below does not tint other
        // drawables created from the same icon resource.
        final Drawable icon = VectorDrawableCompat.create(resources, R.drawable.icon_fb, null)
                .mutate();
        // SRC_ATOP paints white over the icon's opaque pixels, keeping its shape.
        icon.setColorFilter(resources.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        btAction.setCompoundDrawablePadding(resources.getDimensionPixelSize(R.dimen.small_margin));
        // The icon goes on the left side only, spaced from the label by the small_margin padding
        // set just above.
        btAction.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }

    @Override
    public void hookUpListeners(final FindFriendsNotKnownNotification item) {

    }

    @Override
    public void refresh(final FindFriendsNotKnownNotification item, final List payloads) {

    }

    @Override
    public void clean() {

    }

    @Override
    public int getId() {
        return 0;
    }
}
