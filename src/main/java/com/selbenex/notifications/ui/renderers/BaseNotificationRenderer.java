/*
 * Base for notification rows. It holds shared resources, time formatting, analytics and the author
 * navigation listener, and builds each row's body in one reusable SpannableStringBuilder. render
 * shows the avatar, clears the builder, lets the subclass write the body through renderBody,
 * appends the colored elapsed time and sets the result on the body view. hookUpListeners points
 * the author listener at either the editorial profile or the author's profile, using the same
 * editorial test that picks the avatar.
 */
package com.selbenex.notifications.ui.renderers;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbenex.R;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.components.ClickableAvatar;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.ui.navigation.ProfileNavigator;
import com.selbenex.common.utils.Time;
import com.selbenex.common.utils.ViewsKt;
import com.selbenex.model.Notification;
import com.selbenex.notifications.ui.model.NotificationRenderable;
import com.belnero.brender.components.Renderer;

import java.util.Date;
import java.util.List;

public abstract class BaseNotificationRenderer extends RecyclerView.ViewHolder implements Renderer<NotificationRenderable> {

    final Resources resources;
    final Time time;
    final Analytics analytics;
    final NavigationClickListener authorNavigationListener;
    final SpannableStringBuilder textBuilder;
    final UserPreferences userPreferences;
    @BindView(R.id.ivAvatar)
    ClickableAvatar ivAvatar;
    @BindView(R.id.tvBody)
    TextView tvBody;

    protected BaseNotificationRenderer(Resources resources, UserPreferences userPreferences, Time time, Analytics analytics, NavigationClickListener authorNavigationListener, View itemView) {
        super(itemView);
        this.resources = resources;
        this.time = time;
        this.analytics = analytics;
        this.authorNavigationListener = authorNavigationListener;
        this.userPreferences = userPreferences;
        // Each holder has one builder, reused across binds, and render clears it every time.
        this.textBuilder = new SpannableStringBuilder();
        ButterKnife.bind(this, itemView);
        ivAvatar.setOnClickListener(authorNavigationListener);
        ViewsKt.configureLinkMode(tvBody);
    }

    @Override
    public void hookUpListeners(NotificationRenderable renderable) {
        Notification notification = renderable.getNotification();
        // Editorial types send the avatar tap to the profile named by the user__editorial string,
        // flagged as not the current user. Other types go to the author's profile, flagged
        // according to userPreferences.isCurrentUser.
        if (isEditorial(notification.getType()))
            authorNavigationListener.setConfiguration(new ProfileNavigator(resources.getString(R.string.user__editorial), false, Analytics.Drivers.NOTIFICATIONS));
        else
            authorNavigationListener.setConfiguration(new ProfileNavigator(notification.getAuthor().getUsername(), userPreferences.isCurrentUser(notification.getAuthor().getUsername()),
                    Analytics.Drivers.NOTIFICATIONS));
    }

    @Override
    public void render(NotificationRenderable renderable, int position, boolean selected, boolean showAvatar) {
        renderAvatar(renderable.getNotification());
        // Both the text and the spans are cleared so nothing from the notification this recycled
        // row showed before carries into the new text.
        textBuilder.clear();
        textBuilder.clearSpans();
        renderBody(textBuilder, renderable.getNotification());
        appendDate(textBuilder, renderable.getNotification().getDate());
        tvBody.setText(textBuilder);
    }

    void markElement(SpannableStringBuilder builder, String element, Object... spans) {
        // Marks only the first occurrence of element, and the element must appear in the text,
        // because a missing one gives a start of -1, which setSpan rejects. Every span covers the
        // same range; for example, element ab in xxab gives start 2 and end 4.
        int start = builder.toString().indexOf(element);
        int end = start + element.length();
        for (int i = 0; i < spans.length; i++)
            builder.setSpan(spans[i], start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    void markUsername(SpannableStringBuilder builder, String userName) {
        markElement(builder, userName, new ForegroundColorSpan(resources.getColor(R.color.md_grey_700)),
                new StyleSpan(Typeface.BOLD));
    }

    void appendDate(SpannableStringBuilder builder, Date date) {
        String elapsedTime = time.getTimeDifferenceInMillis(date.getTime());
        // The span bounds are computed after both appends have run, so they cover exactly the
        // elapsed text: Hi plus elapsed 3h gives Hi 3h, length 5, span 3 to 5, and the leading
        // space stays uncolored. date must be non-null.
        builder.append(" ").append(elapsedTime).setSpan(new ForegroundColorSpan(resources.getColor(R.color.md_grey_500)),
                builder.toString().length() - elapsedTime.length(),
                builder.toString().length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    protected boolean isEditorial(Notification.Type type) {
        // ALBUM_FOLLOWED and FASHIONISTA_FOLLOWED count as editorial here alongside the EDITORIAL_
        // types, so those rows also get the fixed logo avatar and the editorial profile link.
        switch (type) {
            case EDITORIAL_ALBUM:
            case EDITORIAL_FASHIONISTA:
            case EDITORIAL_LOOK:
            case EDITORIAL_HASHTAG:
            case EDITORIAL_TEXT:
            case ALBUM_FOLLOWED:
            case FASHIONISTA_FOLLOWED:
                return true;
            default:
                return false;
        }
    }

    protected void renderAvatar(Notification notification) {
        if (isEditorial(notification.getType()))
            ivAvatar.setImageResource(R.drawable.logo_selbenex_round);
        else
            ivAvatar.load(notification.getAuthor().getAvatar());
    }

    protected abstract void renderBody(SpannableStringBuilder builder, Notification notification);

    @Override
    public void refresh(NotificationRenderable notificationRenderable, List list) {

    }

    @Override
    public void clean() {

    }


}
