/*
 * Shows who created a look in its detail header: the avatar, a caption built from clickable spans,
 * a featured-or-created time label, and the toolbar's remove action, which is visible only when
 * the author is the current user. `bind` must run before anything else, because the three view
 * fields are `lateinit` and are filled only by ButterKnife. The presenter then calls
 * `onLookReceived`, which runs the render and hook steps in a fixed order. `release` clears the
 * avatar listener and unbinds the views.
 */
package com.selbenex.detail.ui.views

import com.selbenex.R
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.components.Avatar
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.DebouncedClickableSpan
import com.selbenex.common.ui.listeners.HashtagNavigationSpan
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.listeners.NavigationLinkSpan
import com.selbenex.common.ui.navigation.LooksNavigator
import com.selbenex.common.ui.navigation.ProfileNavigator
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.utils.Time
import com.selbenex.common.utils.configureLinkMode
import com.selbenex.common.utils.safeUnbind
import com.selbenex.errors.looks.GetLookError
import com.selbenex.model.Look
import com.selbenex.model.Source
import com.selbenex.presenters.looks.detail.LookDetailHeaderPresenter

/**
 * View implementation for [com.selbenex.model.Look]'s creator information.
 *
 * It hooks the listeners to the creator and shows the remove action only to the look's author.
 */
class LookDetailUserView(
        val resources: Resources, val fragmentManager: ChicFragmentManager,
        val userPreferences: UserPreferences, private val toolbar: ToolbarPresenter, private val time: Time,
        private val analytics: Analytics, private val driver: Analytics.Drivers)
    : LookDetailHeaderPresenter.View {

    /**
     * Set by ButterKnife in `bind`; reading these three fields before that throws, since they are
     * `lateinit`.
     */
    @BindView(R.id.lookdetail_author)
    lateinit var author: Avatar
    @BindView(R.id.lookdetail_caption)
    lateinit var caption: TextView
    @BindView(R.id.lookdetail_date)
    lateinit var date: TextView

    /**
     * Stays null until `bind` runs, so `release` uses it to tell whether the views were ever
     * bound.
     */
    private var unbinder: Unbinder? = null

    /**
     * Hooks the View to the relevant Look Detail Header View fields.
     */
    fun bind(view: View) {
        this.unbinder = ButterKnife.bind(this, view)
        // The caption's #hashtags and @author are clickable spans, which answer taps only in link
        // mode.
        caption.configureLinkMode()
    }

    /**
     * Cleans View references to avoid potential memory leaks.
     * Does nothing if the View has not been bound.
     */
    fun release() {
        // Without this guard, `releaseListeners` would touch the uninitialized `author` field and
        // throw.
        if (unbinder == null) return
        releaseListeners()
        unbinder?.safeUnbind()
    }

    override fun onLookErrorReceived(error: GetLookError) {
        // Nothing to do in this screen
    }

    /**
     * The toolbar may not contain the remove item; when `findAction` returns null, the visibility
     * update is skipped.
     */
    override fun onLookReceived(look: Look) {
        hookImagesListeners(look)
        renderLookCaption(look)
        hookCaptionListeners(look)
        renderSaves(look)
        this.toolbar.findAction(R.id.look_menu_remove)?.isVisible = userPreferences.isCurrentUser(look.author.username)
    }

    private fun renderSaves(look: Look) {
        // The label starts with "featured - " only when the look is featured. The time passed
        // comes from the first non-null of the featured time, the creation time, then the current
        // time, so a look with neither date is timed from now.
        date.text = "${if (look.featured != null) "featured - " else ""}${this.time
                .getTimeDifferenceInMillis(look.featured?.time ?: look.creation?.time ?: time.currentTimeMillis)}"
    }


    /**
     * Chooses the caption by `look.type`. Save-like types get a formatted sentence with an author
     * link and an album link. Uploads get a profile link, then either the upload phrase or the
     * caption with hashtag links. Any other type gets an empty caption, and `google` is an empty
     * string that is passed to the avatar.
     */
    private fun renderLookCaption(look: Look) {
        val spannable = SpannableStringBuilder()
        val google: String
        val lookAuthor = look.author
        when (look.type) {
            Source.Type.SAVE, Source.Type.SAVE_NO_SOURCE, Source.Type.EXTERNAL -> {
                google = lookAuthor.avatar
                val albumInputs =
                        resources.getString(R.string.looks_save, "@${lookAuthor.username}", look.album.name)
                spannable.append(albumInputs)
                        .setSpan(object : DebouncedClickableSpan() {
                            override fun performAction(view: View) {
                                fragmentManager.navigate(
                                        ProfileNavigator(lookAuthor.username, userPreferences.isCurrentUser(lookAuthor.username)))
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                // Draws the handle in the primary color on top of the default
                                // clickable-span styling.
                                ds.color = resources.getColor(R.color.primary)
                            }
                        }, albumInputs.indexOf("@${lookAuthor.username}"),
                                albumInputs.indexOf("@${lookAuthor.username}") + "@${lookAuthor.username}".length + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                spannable.setSpan(StyleSpan(Typeface.BOLD),
                        albumInputs.indexOf("@${lookAuthor.username}"),
                        albumInputs.indexOf("@${lookAuthor.username}") + "@${lookAuthor.username}".length + 1,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                // The album link covers the last `look.albumName.length` characters, so the album
                // name has to end the formatted string. For example, a length of 18 with "Blue"
                // gives the range 14 to 18.
                spannable.setSpan(NavigationLinkSpan(fragmentManager,
                        LooksNavigator(
                                look.album.hash,
                                look.album.name,
                                lookAuthor.username,
                                Analytics.Screens.LOOK_DETAIL.analyticsName(),
                                driver,
                                look.album.isFollowing,
                                look.album.followers)),
                        albumInputs.length - look.albumName.length, albumInputs.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

            }
            Source.Type.UPLOAD -> {
                google = lookAuthor.avatar
                // With no caption, the text is "@user " in bold. The profile link stops before the
                // trailing space, and the upload phrase follows unlinked.
                if (look.caption.isNullOrEmpty()) {
                    spannable.append("@${lookAuthor.username}").append(" ")
                            .setSpan(StyleSpan(Typeface.BOLD), 0, spannable.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(NavigationLinkSpan(fragmentManager,
                            ProfileNavigator(lookAuthor.username, userPreferences.isCurrentUser(lookAuthor.username))),
                            0, spannable.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.append(resources.getString(R.string.looks_upload))
                } else {
                    // Called before `captionHashtags` is read below.
                    look.calculateHashtags()
                    spannable.append("@${lookAuthor.username}").append(": ")
                            .setSpan(StyleSpan(Typeface.BOLD), 0, spannable.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The link ends two characters early, so the ": " separator is bold but not
                    // clickable.
                    spannable.setSpan(NavigationLinkSpan(fragmentManager,
                            ProfileNavigator(lookAuthor.username, userPreferences.isCurrentUser(lookAuthor.username))),
                            0, spannable.length - 2,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // Caption offsets are shifted by this start position. With "@ana: " (length 6)
                    // and the caption "hi #red", "#red" is at 3, so its span runs from 9 to 13.
                    val position = spannable.length
                    spannable.append(look.caption)

                    look.captionHashtags.forEach {
                        val span = HashtagNavigationSpan(fragmentManager, analytics,
                                look.getHashtagId(it).id, it, Analytics.Screens.LOOK_DETAIL, Analytics.Drivers.LOOK_DETAIL)
                        // `indexOf` finds only the first occurrence, so a tag repeated in the
                        // caption is linked once.
                        spannable.setSpan(span, position + look.caption.indexOf("#$it"),
                                position + look.caption.indexOf("#$it") + it.length + 1,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    }
                }

            }
            else -> {
                google = ""
            }
        }
        caption.text = spannable
        // Loads the avatar from the URL picked in the matching branch above.
        author.load(google)

    }


    private fun hookCaptionListeners(look: Look) {
        // Tapping the avatar opens the author's profile, marked as the user's own profile when the
        // author is the current user.
        author.setOnClickListener(NavigationClickListener(fragmentManager)
                .setConfiguration(ProfileNavigator(look.author.username, userPreferences.isCurrentUser(look.author.username))) as View.OnClickListener)
    }

    private fun hookImagesListeners(look: Look) {
    }

    private fun releaseListeners() {
        // Drops the avatar click listener, which captures the fragment manager and the look
        // author's data.
        author.setOnClickListener(null)

    }

    override fun back() {

    }
}
