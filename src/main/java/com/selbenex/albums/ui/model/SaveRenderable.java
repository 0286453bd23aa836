/*
 * Adapts an Activity into a list row; getAlbum reads the album from the activity on each call
 * instead of storing it.
 */
package com.selbenex.albums.ui.model;

import com.selbenex.R;
import com.selbenex.model.Activity;
import com.selbenex.model.Album;
import com.belnero.brender.components.Renderable;

/**
 * One entry of an activity list: a look saved into an album.
 */
public class SaveRenderable implements Renderable {

    /**
     * Package-private and final, assigned once by the constructor.
     */
    final Activity activity;

    public SaveRenderable(Activity activity) {
        this.activity = activity;
    }

    public Album getAlbum() {
        return activity.getAlbum();
    }

    /**
     * Matches SaveRenderer's layout.
     */
    @Override
    public int getRenderableId() {
        return R.layout.renderer_save;
    }
}
