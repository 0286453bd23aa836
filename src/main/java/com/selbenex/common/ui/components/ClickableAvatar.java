/*
 * A CompoundImage whose inflated image view must be an Avatar. load puts a fixed background on the
 * clickable layer and passes the URL to the Avatar, and dummy delegates to it too; if the layout's
 * image view is not an Avatar, both casts throw ClassCastException.
 */
package com.selbenex.common.ui.components;

import android.content.Context;
import android.util.AttributeSet;

public class ClickableAvatar extends CompoundImage {

    public ClickableAvatar(Context context) {
        super(context);
    }

    public ClickableAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickableAvatar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void load(String avatarUrl) {
        setBackgroundResource(2131231339);
        ((Avatar) ivImage).load(avatarUrl);
    }

    public void dummy() {
        ((Avatar) ivImage).dummy();
    }

    @Override protected int layout() {
        return 2131558446;
    }
}
