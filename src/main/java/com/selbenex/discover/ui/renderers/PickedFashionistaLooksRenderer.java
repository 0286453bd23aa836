/*
 * Shows up to four look thumbnails of one user in a RecyclerView row. The constructor binds the
 * four image views, gives each the same NavigationClickListener, and computes a thumbnail size for
 * four photos. hookUpListeners points that shared listener at the user's profile. render then
 * fills each slot with a sized cover or the empty_look placeholder. pictureWidth and pictureHeight
 * are written by setPhotoSize and read by render, so a resize takes effect on the next render.
 */
package com.selbenex.discover.ui.renderers;

import com.selbenex.R;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.ViewCollections;

import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.components.ClickableLookImage;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.ui.navigation.ProfileNavigator;
import com.selbenex.common.utils.Display;
import com.selbenex.discover.ui.model.PickedFashionistaLooks;
import com.selbenex.model.Look;
import com.belnero.brender.components.Renderer;

import java.util.List;

public class PickedFashionistaLooksRenderer extends RecyclerView.ViewHolder implements Renderer<PickedFashionistaLooks> {

    final Resources resources;
    final Display display;
    /**
     * Pixel size requested for each look photo; stays 0 until setPhotoSize runs.
     */
    int pictureWidth;
    int pictureHeight;
    final NavigationClickListener navigationClickListener;
    final UserPreferences userPreferences;

    @BindViews({R.id.iv_look_one, R.id.iv_look_two, R.id.iv_look_three, R.id.iv_look_four})
    List<ClickableLookImage> ivLooks;

    public PickedFashionistaLooksRenderer(final Resources resources, final Display display,
                                          final NavigationClickListener navigationClickListener,
                                          final UserPreferences userPreferences, final View v) {
        super(v);
        this.display = display;
        this.resources = resources;
        this.navigationClickListener = navigationClickListener;
        this.userPreferences = userPreferences;
        ButterKnife.bind(this, v);

        // Every slot shares one listener, so a click on any slot opens the profile last configured
        // in hookUpListeners.
        ViewCollections.run(ivLooks, (clickableLookImage, index) -> {
            clickableLookImage.setOnClickListener(navigationClickListener);
        });

        setPhotoSize(4);
    }

    /**
     * Worked example with screen 1080, app_padding 16, vertical_gap 4, full_padding 16 and 4
     * photos: 1080 - 32 - 16 - 24 = 1008. Integer division gives width 252, and round(252 *
     * 1.4666) gives height 370. A count of 0 throws ArithmeticException.
     */
    public void setPhotoSize(final int numberOfRenderedPhotos) {
        final int availableScreenSize = display.getScreenWidth()
                    - (resources.getDimensionPixelSize(R.dimen.app_padding) * 2)
                    - (resources.getDimensionPixelSize(R.dimen.vertical_gap) * numberOfRenderedPhotos)
                    - ((resources.getDimensionPixelSize(R.dimen.full_padding) / 2 ) * 3);

            pictureWidth = availableScreenSize / numberOfRenderedPhotos;
            pictureHeight = Math.round(pictureWidth * 1.4666F);
    }

    @Override
    public void hookUpListeners(final PickedFashionistaLooks renderable) {
        // The navigator receives whether the user is the logged-in one, and tags the navigation
        // with the FEATURED_FASHIONISTAS analytics driver.
        navigationClickListener.setConfiguration(new ProfileNavigator(
                renderable.getUserId(),
                userPreferences.isCurrentUser(renderable.getUserId()),
                Analytics.Drivers.FEATURED_FASHIONISTAS
        ));
    }

    @Override
    public void render(final PickedFashionistaLooks renderable, final int position, final boolean isSelected, final  boolean wasSelected) {
        // Slots past the end of the looks list get the empty placeholder, as do NO_LOOK
        // entries.
        for (int i = 0; i < ivLooks.size(); i++) {
            Look look = null;
            // The bounds check keeps get(i) from throwing when there are fewer than four looks;
            // looks past the fourth are never shown.
            if (i < renderable.getLooks().size()) {
                look = renderable.getLooks().get(i);
            }
            ClickableLookImage clickableLookImage = ivLooks.get(i);
            if (i >= renderable.getLooks().size() || PickedFashionistaLooks.NO_LOOK.equals(look)) {
                clickableLookImage.setImageResource(R.drawable.empty_look);
            } else if (i < renderable.getLooks().size() && !PickedFashionistaLooks.NO_LOOK.equals(look)) {
                // Requests the photo at the size computed by setPhotoSize.
                clickableLookImage.loadLookCover(look.getPhoto(pictureWidth, pictureHeight));
            }
        }
    }

    @Override
    public void refresh(final PickedFashionistaLooks renderable, final List<Object> payloads) {
        // -- Nothing at the moment
    }

    @Override
    public void clean() {
        // -- Nothing at the moment
    }

    @Override
    public int getId() {
        return R.layout.picked_fashionista_looks_item;
    }

}
