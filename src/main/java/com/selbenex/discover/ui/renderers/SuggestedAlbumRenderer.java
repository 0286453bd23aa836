/*
 * Shows a suggested album during search, reusing SaveLookAlbumRenderer's rendering. One
 * NavigationClickListener on the whole row opens the album's looks. hookUpListeners fills that
 * listener with the album's hash, name, owner, screen, driver and follow state. render lets the
 * parent draw first, then replaces the title with the album name with the search term in bold, and
 * hides the indicator.
 */
package com.selbenex.discover.ui.renderers;

import com.selbenex.R;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;

import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.ui.listeners.PostEventListener;
import com.selbenex.common.ui.model.AlbumRenderable;
import com.selbenex.common.ui.navigation.LooksNavigator;
import com.selbenex.common.utils.ViewsKt;
import com.selbenex.discover.ui.model.SuggestedAlbum;
import com.selbenex.stream.save.ui.renderers.SaveLookAlbumRenderer;

public class SuggestedAlbumRenderer extends SaveLookAlbumRenderer {

    final NavigationClickListener listener;
    final SpannableStringBuilder builder;

    public SuggestedAlbumRenderer(final Resources resources, final PostEventListener postEventListener, final NavigationClickListener listener, final View view) {
        super(resources, postEventListener, view);
        this.listener = listener;
        this.builder = new SpannableStringBuilder();
        // The listener is attached once here; hookUpListeners only changes where it navigates.
        this.itemView.setOnClickListener(listener);
    }

		@Override
		public void hookUpListeners(final AlbumRenderable renderable) {
        listener.setConfiguration(new LooksNavigator(renderable.getAlbum().getHash(),
	        renderable.getAlbum().getName(),
	        renderable.getAlbum().getOwner(),
	        renderable.getScreen(),
	        renderable.getDriver(),
	        renderable.getAlbum().isFollowing(),
	        renderable.getAlbum().getFollowers()));
		}

		@Override
		public void render(final AlbumRenderable renderable, final int position, final boolean isSelected, final  boolean wasSelected) {
        // The parent renders first so the title and indicator changes below override what it set.
        super.render(renderable, position, isSelected, wasSelected);

        indicator.setVisibility(View.GONE);

        // The builder is reset before each bind, because it is reused across rows.
        builder.clear();
        builder.clearSpans();
        builder.append(renderable.getAlbum().getName());

        // The renderable must be a SuggestedAlbum, or this cast throws ClassCastException.
        ViewsKt.applySpan(builder, new StyleSpan(Typeface.BOLD), ((SuggestedAlbum)renderable).getTerm());

        title.setText(builder);

        // This second change is what remains visible: the indicator ends hidden but still takes up
        // its layout space.
        indicator.setVisibility(View.INVISIBLE);
		}

		@Override
		public int getId() {
        return R.layout.suggested_album_item;
		}
}
