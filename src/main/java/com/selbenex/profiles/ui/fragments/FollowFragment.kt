/*
 * Shows a followers, followings or album-followers list, picking the variant by using the integer
 * EXTRA_MODE argument as an index into Mode. getExtensions builds the object-graph modules from
 * the same arguments. In onViewCreated, the injected view is bound to the inflated layout and then
 * handed to the presenter, and onDestroy releases the presenter. The mode also picks the analytics
 * screen. Together with whether EXTRA_ID is the current user, it also picks the toolbar title.
 */
package com.selbenex.profiles.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.presenters.profile.follow.FollowScreenPresenter
import com.selbenex.profiles.R
import com.selbenex.profiles.injection.FollowUiModule
import com.selbenex.profiles.injection.NewAlbumFollowersModule
import com.selbenex.profiles.injection.NewFollowersUiModule
import com.selbenex.profiles.injection.NewFollowingsUiModule
import com.selbenex.profiles.ui.views.FollowScreenView
import dagger.ObjectGraph
import javax.inject.Inject

class FollowFragment : BaseFragment() {

    @Inject
    lateinit var presenter: FollowScreenPresenter
    @Inject
    lateinit var view: FollowScreenView
    @Inject
    lateinit var userPreferences: UserPreferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_profile_follow, container, false)
    }

    /**
     * The parameter shadows the injected field, so this.view is the FollowScreenView. It is bound
     * to the layout first, and it must also implement FollowScreenPresenter.View or the cast
     * throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view.bind(view)
        presenter.bind(this.view as FollowScreenPresenter.View)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
    }

    /**
     * A missing id becomes an empty string, and getInt falls back to 0, so a missing mode means
     * FOLLOWERS; an index past 2 throws. Example: EXTRA_MODE 2 gives ALBUM_FOLLOWERS and so
     * NewAlbumFollowersModule. originalGraph is not read.
     */
    public override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> {

        val id = arguments.getString(EXTRA_ID, "")

        val viewModes = Mode.values()

        val module: Any = when(viewModes[arguments.getInt(EXTRA_MODE)]) {
            FollowFragment.Mode.FOLLOWERS -> NewFollowersUiModule()
            FollowFragment.Mode.FOLLOWINGS -> NewFollowingsUiModule()
            else -> NewAlbumFollowersModule()
        }

        return arrayOf(LocalBusModule(),
                FollowUiModule(id),
                module)
    }

    override val isSingleInstance: Boolean = false

    override fun hideTabBar(): Boolean {
        return false
    }

    override val screen: Analytics.Screens get() {
        val viewModes = Mode.values()
        // arguments!! throws when the fragment has no arguments, unlike getExtensions, which
        // receives them as a parameter.
        val mode = viewModes[arguments?.getInt(EXTRA_MODE)!!]
        val screen: Analytics.Screens = when(mode) {
            FollowFragment.Mode.FOLLOWERS -> Analytics.Screens.FOLLOWERS
            FollowFragment.Mode.FOLLOWINGS -> Analytics.Screens.FOLLOWING
            else -> Analytics.Screens.ALBUM_FOLLOWERS
        }
        return screen
    }

    override fun hideToolbar(): Boolean {
        return false
    }

    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.BACKWARDS

    override val fragmentTag: String = "FollowFragment"

    override val isEntryFragment: Boolean = false

    override val customizedOnBackPressed: Boolean = false

    override fun configureNavigation() {
        super.configureNavigation()
        // get returns whatever was stored under EXTRA_NAME, possibly null, and that value becomes
        // the format argument of the non-own titles.
        val profileName = arguments?.get(EXTRA_NAME)

        val viewModes = Mode.values()

        // The own-profile titles are chosen only when EXTRA_ID belongs to the current user.
        // ALBUM_FOLLOWERS skips that check and reuses the followers title with the name.
        val title: String = when(viewModes[arguments?.getInt(EXTRA_MODE)!!]) {
            FollowFragment.Mode.FOLLOWERS -> {
                val extraId = arguments?.getString(EXTRA_ID) ?: ""
                if (userPreferences.isCurrentUser(extraId)) {
                    resources.getString(R.string.profile_followers_title_own)
                } else {
                    resources.getString(R.string.profile_followers_title, profileName)
                }
            }
            FollowFragment.Mode.FOLLOWINGS -> {
                val extraId = arguments?.getString(EXTRA_ID) ?: ""
                if (userPreferences.isCurrentUser(extraId)) {
                    resources.getString(R.string.profile_following_title_own)
                } else {
                    resources.getString(R.string.profile_following_title, profileName)
                }
            }
            else -> resources.getString(R.string.profile_followers_title, profileName)
        }

        toolbarPresenter.setTitle(title)

    }

    companion object {
        const val EXTRA_MODE = "extra_mode"
        const val EXTRA_ID = "extra_id"
        const val EXTRA_NAME = "extra_name"
    }

    /**
     * Entries are looked up by position from EXTRA_MODE, so reordering them changes which modules,
     * screen and title an existing integer selects.
     */
    enum class Mode{
        FOLLOWERS,
        FOLLOWINGS,
        ALBUM_FOLLOWERS
    }
}
