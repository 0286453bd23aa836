/*
 * Renders an editorial profile notification, adding the profile's name and album count to the row
 * drawn by FashionistaNotificationRenderer. Click handling and the avatar come from the parent.
 * render only fills the two extra text views after the parent has rendered.
 */
package com.selbenex.notifications.ui.renderers;

import com.selbenex.R;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbenex.common.extensions.NumbersKt;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.utils.Time;
import com.selbenex.notifications.ui.model.NotificationRenderable;

public class EditorialSaverNotificationRenderer extends FashionistaNotificationRenderer {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_albums)
    TextView tvAlbums;

    public EditorialSaverNotificationRenderer(final Resources resources,
                                              final UserPreferences userPreferences,
                                              final Time time,
                                              final Analytics analytics,
                                              final NavigationClickListener userClickListener,
                                              final NavigationClickListener targetClickListener,
                                              final View itemView) {
        super(resources, userPreferences, time, analytics, userClickListener, targetClickListener, itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void render(final NotificationRenderable item, final int position,
                       final boolean reverse, final boolean showTime) {
        // The parent render runs first, so the inherited avatar and body are in place before these
        // fields are set.
        super.render(item, position, reverse, showTime);
        tvName.setText(item.getNotification().getFashionista().getName());
        // The count is formatted by NumbersKt.toProfileString with the strings of R.array.albums.
        // getFashionista must be non-null at this point.
        tvAlbums.setText(NumbersKt.toProfileString(item.getNotification().getFashionista().getAlbumNumber(),
                resources.getStringArray(R.array.albums)));
    }

    @Override
    public int getId() {
        return R.layout.row_editorial_saver;
    }
}
