/*
 * Extends the album renderer for the stream by adding a follower count line and the author's
 * avatar to what the base class renders.
 */
package com.selbenex.stream.inspiration.ui.renderers;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbenex.R;
import com.selbenex.common.extensions.NumbersKt;
import com.selbenex.common.ui.components.Avatar;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.ui.model.AlbumRenderable;
import com.selbenex.detail.ui.renderers.AlbumRenderer;

public class StreamAlbumRenderer extends AlbumRenderer {

    @BindView(R.id.tvFollowing) TextView tvFollowing;
    @BindView(R.id.avatar) Avatar avatar;

    public StreamAlbumRenderer(final Resources resources,
            final NavigationClickListener listener,
            View v) {
        super(resources, listener, v);
        // Binds this class's two extra views on top of the base renderer's setup.
        ButterKnife.bind(this, v);
    }

    @Override
    public void render(AlbumRenderable renderable, int position, boolean first, boolean last) {
        // Base rendering runs first. Then toProfileString formats the follower count using the
        // followers string array, and the author's avatar is loaded.
        super.render(renderable, position, first, last);
        tvFollowing.setText(
                NumbersKt.toProfileString(renderable.getAlbum().getFollowers(), resources.getStringArray(R.array.followers)));
        avatar.load(renderable.getAlbum().getAuthor().getAvatar());
    }

    @Override
    public int getId() {
        return R.layout.album_stream_renderer;
    }
}
