/*
 * Image view that shows a user avatar. At construction it takes the shared Images helper from the
 * application, then hands URL loading to that helper, or shows a fixed drawable through dummy().
 */
package com.selbenex.common.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import com.selbenex.common.application.SelbenexApplication;
import com.selbenex.common.utils.Images;

public class Avatar extends ChicImageView {
    Images images;

    public Avatar(Context context) {
        this(context, null);
    }

    public Avatar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Avatar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /* Private Methods. */

    private void initialize() {
        // Requires the application object to be a SelbenexApplication, or the cast throws.
        images = ((SelbenexApplication) getContext().getApplicationContext()).get(Images.class);
    }

    /* Public Methods. */

    public void load(String url) {
        // How the URL is fetched and drawn into this view, including a null URL, is decided by the
        // Images helper.
        images.loadAvatar(this, url);
    }

    public void dummy() {
        // Sets a fixed local drawable without going through the Images helper.
        setImageResource(2131231250);
    }

}
