/*
 * Shows contact-based friend suggestions in a vertical list with dividers, using the users list
 * and adapter inherited from FashionistasView and calling notifyDataSetChanged after each change.
 * showRationale adds an explanation row and locks scrolling. proceedWithContacts then removes that
 * row, or starts loading contacts by posting GetContactsEvent, and asks for the phone-state
 * permission, which leads on to proceedWithPhone. Results come in through addElements and the
 * error callbacks, and each of them ends the list with a FindZeroFriendsCase row. After loading
 * and after each follow change, the names and avatars of users not yet followed are saved to
 * session preferences.
 */
package com.selbenex.profiles.ui.views

import android.Manifest
import android.content.res.Resources
import android.telephony.TelephonyManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import arrow.core.getOrElse
import arrow.core.toOption
import com.selbenex.R
import com.selbenex.common.extensions.nullOrEmpty
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.components.BlockableLinearLayoutManager
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.ui.views.FashionistasView
import com.selbenex.common.utils.requestPermission
import com.selbenex.events.GetContactsEvent
import com.selbenex.model.User
import com.selbenex.presenters.fashionistas.FindFriendsPresenter
import com.selbenex.profiles.ui.model.FindFriendsRationale
import com.selbenex.profiles.ui.model.FindZeroFriendsCase
import com.selbenex.profiles.ui.model.FollowableUser
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

class FindFriendsScreenView(adapter: RecyclerView.Adapter<*>,
                            bus: Postable,
                            paginatorListener: PaginatedRecyclerScrollListener,
                            resources: Resources,
                            toolbarPresenter: ToolbarPresenter,
                            users: List<Renderable>,
                            helperView: ErrorHelperView,
                            private val telephonyManager: TelephonyManager,
                            private val analytics: Analytics,
                            private val sessionPreferences: SessionPreferences,
                            private val snackbarBuilder: SnackbarBuilder,
                            imagePreloader: ChicImagePreloader) : FashionistasView(adapter, bus, paginatorListener, imagePreloader, resources, toolbarPresenter, users, helperView), FindFriendsPresenter.View {
    /**
     * Installs a BlockableLinearLayoutManager because showRationale casts gvData's layout manager
     * back to that type, so that cast fails with any other manager.
     */
    override fun bind(view: View) {
        super.bind(view)
        val blockableLinearLayoutManager = BlockableLinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        // Scrolling starts enabled, and showRationale is the only place here that turns it off.
        blockableLinearLayoutManager.isScrollEnabled = true
        gvData.layoutManager = blockableLinearLayoutManager
        val decoration = DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(resources.getDrawable(R.drawable.divider_default))
        gvData.addItemDecoration(decoration)
    }

    /**
     * Shows the [FindFriendsRationale] to explain the user the reason to be asked for the permission.
     */
    fun showRationale() {
        (gvData.layoutManager as BlockableLinearLayoutManager).isScrollEnabled = false
        // The rationale row is appended, so proceedWithContacts only recognises it as the first
        // row when the list was empty beforehand.
        users.add(FindFriendsRationale())
        adapter.notifyDataSetChanged()
    }

    /**
     * An empty result still ends with a FindZeroFriendsCase row, the same as the success and error
     * paths.
     */
    override fun showEmptyError() {
        helperView.showData()
        users.add(FindZeroFriendsCase())
        adapter.notifyDataSetChanged()
    }

    /**
     * The parameter shadows the field, hence this.users. Each user is wrapped as a FollowableUser
     * tagged with the FEATURED_FASHIONISTAS driver, then a zero-case row follows, so three users
     * add four rows.
     */
    override fun addElements(users: List<User>) {
        users.forEach { this.users.add(FollowableUser(it, Analytics.Drivers.FEATURED_FASHIONISTAS)) }
        this.users.add(FindZeroFriendsCase())
        adapter.notifyDataSetChanged()
        // Runs after the rows are added so the saved lists include the new users.
        saveNotFollowed()
    }

    /**
     * Saves the snapshot again after the base class handles the follow change.
     */
    override fun onFashionistaFollowed(userId: String, following: Boolean) {
        super.onFashionistaFollowed(userId, following)
        saveNotFollowed()
    }

    /**
     * Walks every row by index and keeps only FollowableUser rows whose user is not following, so
     * rationale and zero-case rows are skipped. Names and avatars are filled in step, so index i
     * in both lists refers to the same user. For example, rows [A not following, B following, zero
     * case] give names [A.name] and avatars [A.avatar].
     */
    fun saveNotFollowed() {
        val names = mutableListOf<String>()
        val avatars = mutableListOf<String>()
        (0..(users.size - 1))
                .filter { users[it] is FollowableUser }
                .filter { !(users[it] as FollowableUser).user.isFollowing }
                .forEach {
                    names.add((users[it] as FollowableUser).user.name)
                    avatars.add((users[it] as FollowableUser).user.avatar)
                }
        // When no unfollowed users are found, nothing is written, so lists saved earlier are not
        // overwritten with empty ones.
        if (!names.isEmpty()) {
            sessionPreferences.saveNotFollowingContacts(names)
            sessionPreferences.saveNotFollowingAvatars(avatars)
        }
    }

    /**
     * Adds the zero-case row and switches the helper view to data before showing the no-connection
     * snackbar on gvData.
     */
    override fun showNoConnectionError() {
        users.add(FindZeroFriendsCase())
        adapter.notifyDataSetChanged()
        helperView.showData()
        snackbarBuilder.raiseNoConnectionErrorSnackbar(gvData, false)
    }

    /**
     * Same steps as the no-connection path, but with the generic error snackbar.
     */
    override fun showGenericError() {
        users.add(FindZeroFriendsCase())
        adapter.notifyDataSetChanged()
        helperView.showData()
        snackbarBuilder.raiseGenericErrorSnackbar(gvData)
    }

    /**
     * Method that should be called when contacts permissions has been granted.<br></br>
     * The method will configure the state of the UI, start requesting the contacts and request the phone state permission.
     *
     * @param fragment the [Fragment] to request the permissions
     */
    fun proceedWithContacts(fragment: Fragment) {
        // Logs the granted status first, whichever branch follows.
        analytics.logContactsPermissionStatus(true)

        // Three cases. If a rationale row is first, the list is cleared. If the list is empty,
        // progress is shown and contacts are requested on the bus. If the list already has rows,
        // it is left as it is and no new request is posted.
        if (!users.isEmpty() && users[0] is FindFriendsRationale) {
            users.clear()
            adapter.notifyDataSetChanged()
        } else if (users.isEmpty()) {
            helperView.showProgress()
            bus.post(GetContactsEvent())
        }
        // Asked in every case with request code 0, and proceedWithPhone is the callback.
        fragment.requestPermission(Manifest.permission.READ_PHONE_STATE, 0) {
            proceedWithPhone()
        }
    }

    /**
     * Method that should be called when phone permissions has been granted.<br></br>
     * The method will log if there are phone numbers of the user on the device.
     */
    fun proceedWithPhone() {
        // Null becomes None, values rejected by nullOrEmpty are filtered out, and what remains
        // maps to true. getOrElse turns None into false, so the log gets true only for a usable
        // line1Number.
        analytics.logValidPhoneFoundForUser(
                telephonyManager.line1Number.toOption()
                        .filter { !it.nullOrEmpty() }
                        .map { !it.nullOrEmpty() }
                        .getOrElse { false })
    }
}
