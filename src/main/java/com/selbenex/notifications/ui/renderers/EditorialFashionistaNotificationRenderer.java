/*
 * Renders an editorial profile notification, adding up to three look thumbnails to the row that
 * FashionistaNotificationRenderer draws. The thumbnails share the inherited targetClickListener,
 * so a tap on one follows whatever profile navigation hookUpListeners last configured. Look taps
 * skip the analytics call that the avatar and row taps make.
 */
package com.selbenex.notifications.ui.renderers;

import com.selbenex.R;
import android.content.res.Resources;
import android.view.View;

import butterknife.BindViews;
import butterknife.ViewCollections;

import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.components.ClickableLookImage;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.utils.Time;
import com.selbenex.discover.ui.model.PickedFashionistaLooks;
import com.selbenex.model.Look;
import com.selbenex.notifications.ui.model.NotificationRenderable;

import java.util.List;

public class EditorialFashionistaNotificationRenderer extends FashionistaNotificationRenderer {
    @BindViews({R.id.iv_like_0, R.id.iv_like_1, R.id.iv_like_2})
    List<ClickableLookImage> ivLooks;

    public EditorialFashionistaNotificationRenderer(final Resources resources,
                                                    final UserPreferences userPreferences,
                                                    final Time time,
                                                    Analytics analytics,
                                                    final NavigationClickListener userClickListener,
                                                    final NavigationClickListener targetClickListener,
                                                    final View itemView) {
        super(resources, userPreferences, time, analytics, userClickListener, targetClickListener, itemView);
        // ivLooks is already filled here because the superclass constructor's ButterKnife.bind
        // call binds using the runtime class of this object.
        ViewCollections.run(ivLooks, (view, index) -> view.setOnClickListener(targetClickListener));
    }

    @Override
    public void render(final NotificationRenderable item, final int position,
                       final boolean reverse, final boolean showTime) {
        super.render(item, position, reverse, showTime);

        // Walks the three fixed slots, not the look list. With two looks, slots 0 and 1 are shown,
        // and slot 2 is GONE with its previous image left in place. Looks past the third are never
        // shown.
        for (int i = 0; i < ivLooks.size(); i++) {
            final Look look = i < item.getLooks().size() ? item.getLooks().get(i) : null;
            final ClickableLookImage ivLook = ivLooks.get(i);
            ivLook.setVisibility(i < item.getLooks().size() ? View.VISIBLE : View.GONE);

            // NO_LOOK is a marker entry that shows the ic_no_clothes_vector drawable instead of
            // loading a photo.
            if (i < item.getLooks().size() && PickedFashionistaLooks.NO_LOOK.equals(look)) {
                ivLook.setImageResource(R.drawable.ic_no_clothes_vector);
            } else if (i < item.getLooks().size() && !PickedFashionistaLooks.NO_LOOK.equals(look)) {
                // Real looks request a photo sized to the profile look dimensions, converted to
                // pixels for this device.
                ivLook.loadNotificationCover(look.getPhoto(
                        resources.getDimensionPixelSize(R.dimen.profile_look_width),
                        resources.getDimensionPixelSize(R.dimen.profile_look_height)
                ));
            }
        }
    }

    @Override
    public int getId() {
        return R.layout.row_editorial_fashionista;
    }
}
