/*
 * Renders one album-save entry: the author's avatar, a formatted sentence naming the author, the
 * album covers, the album name and a follow button. Listeners are attached once in the
 * constructor, and only their configuration or event changes per item. hookUpListeners aims album
 * navigation at a LooksNavigator and author navigation at a ProfileNavigator. render gives the
 * follow listener a FollowAlbumEvent holding the current follow state and the adapter position. A
 * single SpannableStringBuilder is reused for the body text on every render.
 */
package com.selbenex.albums.ui.renderers;

import com.selbenex.R;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbenex.albums.ui.model.SaveRenderable;
import com.selbenex.common.extensions.StringsKt;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.components.AlbumCover;
import com.selbenex.common.ui.components.ClickableAvatar;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.ui.listeners.PostEventListener;
import com.selbenex.common.ui.navigation.LooksNavigator;
import com.selbenex.common.ui.navigation.ProfileNavigator;
import com.selbenex.events.FollowAlbumEvent;
import com.selbenex.model.Album;
import com.belnero.brender.components.Renderer;

import java.util.List;

public class SaveRenderer extends RecyclerView.ViewHolder implements Renderer<SaveRenderable> {

    @BindView(R.id.iv_cover)
    AlbumCover ivCover;

    @BindView(R.id.iv_avatar)
    ClickableAvatar ivAvatar;

    @BindView(R.id.tv_body)
    TextView tvBody;

    @BindView(R.id.tv_album_name)
    TextView tvName;

    @BindView(R.id.bt_follow)
    Button btFollow;

    final Resources resources;
    final UserPreferences userPreferences;
    final NavigationClickListener albumNavigationListener;
    final NavigationClickListener authorNavigationListener;
    final PostEventListener followPostListener;

    final SpannableStringBuilder textBuilder;

    public SaveRenderer(Resources resources, UserPreferences userPreferences, NavigationClickListener albumNavigationListener,
                        NavigationClickListener authorNavigationListener, PostEventListener followPostListener, View v) {
        super(v);
        this.resources = resources;
        this.userPreferences = userPreferences;
        this.albumNavigationListener = albumNavigationListener;
        this.authorNavigationListener = authorNavigationListener;
        this.followPostListener = followPostListener;
        this.textBuilder = new SpannableStringBuilder();
        ButterKnife.bind(this, v);

        ivCover.setOnClickListener(albumNavigationListener);
        // The cover and the whole row share one listener, so both open the same album
        // configuration.
        itemView.setOnClickListener(albumNavigationListener);
        ivAvatar.setOnClickListener(authorNavigationListener);
        btFollow.setOnClickListener(followPostListener);
    }

    @Override
    public void hookUpListeners(SaveRenderable model) {
        albumNavigationListener.setConfiguration(new LooksNavigator(model.getAlbum().getId(), model.getAlbum().getName(),
                model.getAlbum().getOwner(), Analytics.Screens.ALBUM_SAVES.analyticsName(), Analytics.Drivers.ALBUM_ACTIVITY,
                model.getAlbum().isFollowing(), model.getAlbum().getFollowers()));
        authorNavigationListener.setConfiguration(new ProfileNavigator(model.getAlbum().getAuthor().getUsername(),
                userPreferences.isCurrentUser(model.getAlbum().getAuthor().getUsername()), Analytics.Drivers.ALBUM_ACTIVITY));
    }

    @Override
    public void render(SaveRenderable model, int position, boolean isFirst, boolean isLast) {
        final Album album = model.getAlbum();
        boolean isFollowing = album.isFollowing();

        ivAvatar.load(album.getAuthor().getAvatar());
        // When StringsKt.nullOrEmpty reports the display name as empty, the username is shown
        // instead.
        renderBody(StringsKt.nullOrEmpty(album.getAuthor().getName()) ?
                album.getAuthor().getUsername() : album.getAuthor().getName());
        ivCover.setCovers(album.getLatestCovers());
        tvName.setText(album.getName());
        renderButton(isFollowing);

        // The event carries the follow state as rendered and the position passed into render.
        followPostListener.setEvent(new FollowAlbumEvent(album.getId(), isFollowing, position));
    }

    /**
     * Text, background and text colour all switch on the same flag, so the button always shows one
     * of two matching looks, each built from resources.
     */
    protected void renderButton(boolean isFollowing) {
        btFollow.setText(isFollowing ? 2131886403 : 2131886404);
        btFollow.setBackgroundDrawable(resources.getDrawable(isFollowing ? 2131231342 :
                2131231356));
        btFollow.setTextColor(resources.getColorStateList(isFollowing ? 2131231359 :
                2131231358));
    }

    protected void renderBody(String name) {
        // Both calls are needed on the reused builder so that neither the text nor the spans from
        // the previous item carry over.
        textBuilder.clear();
        textBuilder.clearSpans();
        // The string resource is formatted with name as its argument.
        textBuilder.append(resources.getString(2131886765,
                name));
        // Styles the first occurrence of name in the formatted text. Example: if name "ann" sits
        // at index 4, then start is 4 and end is 7.
        int start = textBuilder.toString().indexOf(name);
        int end = start + name.length();
        // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at start would join the span but text at
        // end would not; the builder is not edited after this.
        textBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textBuilder.setSpan(new ForegroundColorSpan(resources.getColor(2131099989)), start, end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvBody.setText(textBuilder);
    }

    @Override
    public void clean() {
        // Nothing to do.
    }

    @Override
    public int getId() {
        return 2131558454;
    }

    @Override
    public void refresh(SaveRenderable model, List payloads) {

    }
}
