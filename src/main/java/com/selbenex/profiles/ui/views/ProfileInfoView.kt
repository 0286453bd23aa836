/*
 * Shows one user's profile header: avatar, name, handle, bio, blog link, follower, following and
 * saves counters, and a calendar shortcut. It implements the presenter's view and may send the
 * signed-in user to a paywall instead. bind must run before the presenter calls loadProfile,
 * because the lateinit fields are filled there. release drops the binder and the calendar
 * listener. The user kept by loadProfile is read later by shareProfile, and every click listener
 * captures the user it was built for.
 */
package com.selbenex.profiles.ui.views

import com.selbenex.R

import android.content.res.Resources
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.selbenex.common.extensions.compress
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.components.Avatar
import com.selbenex.common.ui.components.CardCountersView
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.navigation.CalendarNavigator
import com.selbenex.common.ui.navigation.FashionistaSavesNavigator
import com.selbenex.common.ui.navigation.FollowNavigator
import com.selbenex.common.ui.navigation.PaywallNavigator
import com.selbenex.common.utils.ContextIntents
import com.selbenex.common.utils.safeUnbind
import com.selbenex.errors.users.UserError
import com.selbenex.model.User
import com.selbenex.presenters.profile.ProfileInfoPresenter
import com.selbenex.profiles.ui.fragments.FollowFragment

class ProfileInfoView(private val resources: Resources,
                      private val userPreferences: UserPreferences,
                      private val fragmentManager: ChicFragmentManager,
                      val analytics: Analytics,
                      private val snackbarBuilder: SnackbarBuilder,
                      private val features: Features) : ProfileInfoPresenter.View, ContextIntents {

    @BindView(R.id.profile_info_avatar)
    lateinit var avatar: Avatar

    @BindView(R.id.profile_info_name)
    lateinit var name: TextView

    @BindView(R.id.profile_info_username)
    lateinit var username: TextView

    @BindView(R.id.profile_info_bio)
    lateinit var bio: TextView

    @BindView(R.id.profile_info_blog)
    lateinit var blog: TextView

    @BindView(R.id.profile_info_stats)
    lateinit var counters: CardCountersView

    private var unbinder: Unbinder? = null

    /**
     * Looked up by hand rather than through ButterKnife, so it is nullable and cleared in release
     * on its own.
     */
    private var calendar: TextView? = null

    /**
     * Set before the paywall check in loadProfile, so shareProfile still has a user even when the
     * paywall was opened instead.
     */
    private var user: User? = null

    fun bind(v: View) {
        unbinder = ButterKnife.bind(this, v)
        calendar = v.findViewById(R.id.profile_info_calendar)
        calendar?.setOnClickListener(NavigationClickListener(fragmentManager).setConfiguration(CalendarNavigator()))
    }

    fun release() {
        unbinder?.safeUnbind()
        unbinder = null

        calendar?.setOnClickListener(null)
        calendar = null
    }

    override fun loadProfile(loadedUser: User) {
        user = loadedUser
        // Non-premium owners are sent to the paywall instead of their own profile
        if(loadedUser.isCurrentUser() && !userPreferences.premium && features.showPaywall) {
            fragmentManager.navigate(PaywallNavigator())
            return
        }
        avatar.load(loadedUser.avatar)
        // With no display name, the "@id" handle moves into the name field and the separate
        // username field is hidden.
        if(loadedUser.name.isNullOrEmpty()) {
            username.visibility = View.GONE
            name.setText("@${loadedUser.id}")
        } else {
            name.setText(loadedUser.name)
            username.setText("@${loadedUser.id}")
        }
        // Visibility is set both ways, so a view reused for another user shows or hides the bio
        // again.
        bio.visibility = if (loadedUser.bio.isNullOrEmpty()) View.GONE else View.VISIBLE
        bio.setText(loadedUser.bio)
        blog.visibility = if (!loadedUser.hasValidBlog()) View.GONE else View.VISIBLE
        // An invalid blog gets empty text, so no stale URL from an earlier user remains.
        blog.setText(if(loadedUser.hasValidBlog()) loadedUser.blog.url else "")
        // Each call replaces the listener, and the new one is bound to this loadedUser, so clicks
        // always refer to the latest profile.
        blog.setOnClickListener(object: DebouncingOnClickListener(1000) {
            override fun doClick(v: View) {
                analytics.logSendTraffic(if (loadedUser.isCurrentUser()) {
                    Analytics.Screens.USER_PROFILE.analyticsName()
                } else {
                    Analytics.Screens.OTHER_PROFILE.analyticsName()
                }, loadedUser.id)
                v.context.goToWeb(loadedUser.blog.url)
            }
        })
        configureCounters(loadedUser)
    }

    /**
     * Member extension: it only works inside this view, and it relies on userPreferences to
     * compare ids.
     */
    fun User.isCurrentUser(): Boolean {
        return userPreferences.isCurrentUser(this.id)
    }

    /**
     * Slot indices are fixed: 0 is followers, 1 is following, 2 is saves. The labels and the click
     * targets must use the same indices.
     */
    internal fun configureCounters(loadedUser: User) {
        counters.setInfo(0, loadedUser.followers.toLong().compress(), resources.getString(R.string.profile_followers))
        counters.setInfo(1, loadedUser.followings.toLong().compress(), resources.getString(R.string.profile_following))
        counters.setInfo(2, loadedUser.saves.compress(), resources.getString(R.string.profile_saves))
        val userId = loadedUser.id
        val username = loadedUser.name
        // Tells the follow lists whether they were opened from the user's own profile or from
        // someone else's.
        val source = if (loadedUser.isCurrentUser()) Analytics.Screens.USER_PROFILE else Analytics.Screens.OTHER_PROFILE
        counters.setOnClickListener(0, NavigationClickListener(fragmentManager)
                .setConfiguration(FollowNavigator(userId, username,
                        FollowFragment.Mode.FOLLOWERS, source)));
        counters.setOnClickListener(1, NavigationClickListener(fragmentManager)
                .setConfiguration(FollowNavigator(userId, username,
                        FollowFragment.Mode.FOLLOWINGS, source)));
        counters.setOnClickListener(2, NavigationClickListener(fragmentManager)
                .setConfiguration(FashionistaSavesNavigator(userId, username,
                        if (loadedUser.isCurrentUser()) Analytics.Screens.USER_PROFILE.analyticsName()
                        else Analytics.Screens.OTHER_PROFILE.analyticsName())))
    }

    override fun onProfileInfoError(error: UserError) {

    }

    fun shareProfile() {
        // Copied to a local so Kotlin can smart-cast the mutable property after the null check.
        val loadedUser = user
        if(loadedUser != null) {
            // Does nothing until loadProfile has run. counters supplies the Context, so bind must
            // have happened.
            counters.context.shareProfile(analytics, loadedUser, loadedUser.isCurrentUser())
        }
    }
}
