/*
 * Builds a static loading placeholder for a look card. The constructor binds the card's views,
 * disables the overlay, fills the main image with a plain color and the avatar with a fixed
 * drawable. It also writes runs of spaces with a blue background span into the caption and blog
 * fields, so they show as solid bars. All styling happens once at construction. The rendering,
 * refreshing and listener callbacks do nothing, and clean only passes the item view on for image
 * cleanup.
 */
package com.selbenex.stream.home.ui.renderers;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbenex.R;
import com.selbenex.common.ui.components.FixedRatioImageView;
import com.selbenex.common.utils.ViewsKt;
import com.selbenex.stream.home.ui.components.StreamOverlay;
import com.belnero.brender.components.Renderable;
import com.belnero.brender.components.Renderer;

import java.util.List;

public class StreamLookPlaceholderRenderer extends RecyclerView.ViewHolder implements Renderer<Renderable> {

    @BindView(R.id.ivCaptionAvatar) ImageView ivCaptionAvatar;
    @BindView(R.id.ivLook) FixedRatioImageView ivLook;
    @BindView(R.id.vOverlay) StreamOverlay vOverlay;
    @BindView(R.id.tvCaption) TextView tvCaption;
    @BindView(R.id.tvBrands) TextView tvBrands;
    @BindView(R.id.tvBlog) TextView tvBlog;
    @BindView(R.id.tvSaves) TextView tvSaves;
    @BindView(R.id.tvHashtags) TextView tvHashtags;

    final Resources resources;
    /**
     * Single reusable text buffer; each styleText call wipes and refills it, so it only ever holds
     * the most recent placeholder string.
     */
    final SpannableStringBuilder builder;

    public StreamLookPlaceholderRenderer(final Resources resources, final View v) {
        super(v);
        this.resources = resources;
        this.builder = new SpannableStringBuilder();

        ButterKnife.bind(this, v);
        vOverlay.setEnabled(false);
        ivLook.setImageResource(R.color.colorWhite);
        ivCaptionAvatar.setImageResource(R.drawable.avatar1);

        // Default caption
        styleText("                                                                       ", Color.BLUE);
        // This must come straight after the caption's styleText call, because the next styleText
        // clears the builder.
        tvCaption.setText(builder);
        tvCaption.setTextColor(resources.getColor(R.color.blackThin));

        // Default tags
        styleText("                           ", Color.BLUE);

        // Default user blog
        styleText("                                                                       ", Color.BLUE);
        tvBlog.setText(builder);
        tvBlog.setTextColor(resources.getColor(R.color.blackThin));

        // Default saves
        styleText("      ", Color.BLUE);
    }

    /**
     * Replaces the builder's content with text and covers all of it with one background span; for
     * six spaces the span runs from 0 to 6. INCLUSIVE_EXCLUSIVE lets text inserted at the start
     * join the span but not text added at the end.
     */
    void styleText(String text, int color) {
        builder.clear();
        builder.clearSpans();
        builder.append(text).setSpan(new BackgroundColorSpan(color), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void clean() {
        // The only cleanup step: the whole item view is passed to ViewsKt.clearGlideTargets.
        ViewsKt.clearGlideTargets(itemView);
    }

    @Override
    public int getId() {
        // Names the layout this holder's view is inflated from, which pairs this renderer with
        // look_placeholder_renderer.
        return R.layout.look_placeholder_renderer;
    }

    @Override
    public void refresh(Renderable renderable, List list) {
        // Do nothing
    }

    @Override
    public void render(Renderable renderable, int position, boolean first, boolean last) {
        // Do nothing
    }

    @Override
    public void hookUpListeners(Renderable renderable) {
        // Do nothing
    }
}
