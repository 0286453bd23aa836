/*
 * Renders a find-friends row naming one or two people, with their names in bold, and opens the
 * find-friends screen when the row is tapped. The navigator carries no per-item data and is set
 * once in the constructor. For that reason hookUpListeners, refresh and clean have nothing to do.
 */
package com.selbenex.notifications.ui.renderers;

import com.selbenex.R;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbenex.common.extensions.StringsKt;
import com.selbenex.common.ui.components.ClickableAvatar;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.ui.navigation.FindFriendsNavigator;
import com.selbenex.notifications.ui.model.FindFriendsAnyKnownNotification;
import com.belnero.brender.components.Renderer;

import java.util.List;

public class FindFriendsAnyFriendsNotificationRenderer extends RecyclerView.ViewHolder implements Renderer<FindFriendsAnyKnownNotification> {
    @BindView(R.id.iv_avatar)
    ClickableAvatar ivAvatar;
    @BindView(R.id.tv_body)
    TextView tvBody;
    final Resources resources;
    final NavigationClickListener navigationClickListener;
    /**
     * Reused across renders, so render must clear both its text and its spans before writing.
     */
    final SpannableStringBuilder builder;

    public FindFriendsAnyFriendsNotificationRenderer(final Resources resources,
                                                     final NavigationClickListener navigationClickListener,
                                                     final View itemView) {
        super(itemView);
        this.resources = resources;
        this.navigationClickListener = navigationClickListener;
        ButterKnife.bind(this, itemView);
        this.builder = new SpannableStringBuilder();
        itemView.setOnClickListener(navigationClickListener);
        navigationClickListener.setConfiguration(new FindFriendsNavigator());
    }

    @Override
    public void render(final FindFriendsAnyKnownNotification item, final int position,
                       final boolean reverse, final boolean showTime) {
        ivAvatar.load(StringsKt.nullOrEmpty(item.getFirstAvatar())
                ? item.getSecondAvatar()
                : item.getFirstAvatar());
        builder.clear();
        builder.clearSpans();
        // A null or empty second name picks the one-name template. Otherwise both names are
        // formatted in.
        if (StringsKt.nullOrEmpty(item.getSecondName())) {
            builder.append(resources.getString(R.string.facebook_already_on_swish_0,
                    item.getFirstName()));
            // indexOf finds the first occurrence of the name in the formatted text, and the bold
            // run covers that many characters from there. SPAN_INCLUSIVE_EXCLUSIVE extends the
            // span only to text inserted at its start.
            builder.setSpan(new StyleSpan(Typeface.BOLD), builder.toString().indexOf(item.getFirstName()),
                    builder.toString().indexOf(item.getFirstName()) + item.getFirstName().length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            builder.append(resources.getString(R.string.facebook_already_on_swish_1,
                    item.getFirstName(),
                    item.getSecondName()));
            // The bold run goes from the first name to the end of the second, covering any
            // template text between them. For example, if the text were "Ana, Bo joined", the span
            // would run from 0 to 7 and bold the comma too.
            builder.setSpan(new StyleSpan(Typeface.BOLD), builder.toString().indexOf(item.getFirstName()),
                    builder.toString().indexOf(item.getSecondName()) + item.getSecondName().length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvBody.setText(builder);
    }

    @Override
    public void hookUpListeners(final FindFriendsAnyKnownNotification item) {

    }

    @Override
    public void refresh(final FindFriendsAnyKnownNotification item, final List payloads) {

    }

    @Override
    public void clean() {

    }

    @Override
    public int getId() {
        return R.layout.row_find_friends_any;
    }
}
