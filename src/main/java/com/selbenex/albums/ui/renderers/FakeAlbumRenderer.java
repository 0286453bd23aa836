/*
 * Declares an abstract RecyclerView holder that renders BaseAlbum items. It holds a look-number
 * text view and a clickable view, both filled by FakeAlbumRenderer_ViewBinding.
 */
package com.selbenex.albums.ui.renderers;

import com.selbenex.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selbenex.albums.ui.model.BaseAlbum;
import com.belnero.brender.components.Renderer;

public abstract class FakeAlbumRenderer extends RecyclerView.ViewHolder implements Renderer<BaseAlbum> {
    @BindView(R.id.tv_look_number)
    TextView tvLookNumber;

    @BindView(R.id.v_clickable)
    View vClickable;

    protected FakeAlbumRenderer() {
        super(null);
    }
}
