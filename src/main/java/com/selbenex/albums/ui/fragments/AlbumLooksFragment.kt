/*
 * Shows the looks in one album, which is either a user's own looks collection (album_hash "user")
 * or an ordinary album. The fragment arguments decide the layout, the menu, the analytics screen
 * and which injection modules getExtensions supplies. Those modules provide the injected presenter
 * and view. In onViewCreated the view binds to the inflated layout, and the presenter then binds
 * to that view. Lifecycle callbacks pass visibility changes and destruction on to the presenter.
 * Menu actions start selection mode, share the album, or rename or delete it through dialogs, and
 * the NFC message is built from the same arguments.
 */
package com.selbenex.albums.ui.fragments

import com.selbenex.R
import android.content.DialogInterface
import android.nfc.NfcAdapter
import android.nfc.NfcEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ActionMode

import com.selbenex.albums.injection.AlbumLooksUiModule
import com.selbenex.albums.injection.FollowableAlbumUiModule
import com.selbenex.albums.injection.NonFollowableAlbumUiModule
import com.selbenex.albums.ui.views.AlbumLooksScreenView
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.injection.LookHandlerModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Refreshable
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.modules.injection.GarmentEnsemblesModuleUiModule
import com.selbenex.common.ui.controllers.Nfc
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.utils.ContextIntents
import com.selbenex.common.utils.getVector
import com.selbenex.common.utils.showCreateAlbumDialog
import com.selbenex.presenters.looks.AlbumLooksScreenPresenter

import dagger.ObjectGraph

import javax.inject.Inject

class AlbumLooksFragment : BaseFragment(), NfcAdapter.CreateNdefMessageCallback, Refreshable, ContextIntents {

    @Inject lateinit var presenter: AlbumLooksScreenPresenter
    @Inject lateinit var userPreferences: UserPreferences
    @Inject lateinit var view: AlbumLooksScreenView

    override val isEntryFragment = false
    override val isSingleInstance = false

    override val hasMenu = true
    override val toolbarMode = ToolbarPresenter.Mode.BACKWARDS
    /**
     * Ownership compares album_owner with the current user, and an empty string stands in when the
     * argument is missing.
     */
    override val screen: Analytics.Screens
            get() = if (isOwner()) Analytics.Screens.ALBUM else Analytics.Screens.OTHER_LOOKS
    override val fragmentTag = "AlbumLooksFragment"
    override val customizedOnBackPressed: Boolean
        get() = presenter.interceptBack()
    override val source: String
        get() = when {
            // The tooltip flag takes precedence over extra_source, and an empty string is returned
            // when neither is present.
            this.arguments?.getBoolean("tooltip", false) == true -> "Tooltip"
            else -> arguments?.getString("extra_source") ?: ""
        }

    override fun hideToolbar() = false

    override fun hideTabBar() = false

    /**
     * "user" marks a user's own looks collection rather than a real album id.
     */
    private fun isSpecificAlbum() =
        this.arguments?.getString("album_hash") == "user"

    /**
     * This needs the injected userPreferences, so calling it before injection throws
     * UninitializedPropertyAccessException.
     */
    private fun isOwner() =
        userPreferences.isCurrentUser(arguments?.getString("album_owner") ?: "")

    // region Life cycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(when(this.arguments?.getString("album_hash")) {
            "user" -> R.layout.user_album
            else -> R.layout.album
        }, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view must find its widgets before the presenter binds to it and starts driving it.
        this.view.bind(view)
        presenter.bind(this.view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Tearing down the view also stops presenter work, even if no separate visibility callback
        // arrives.
        onFragmentNotVisible()
    }

    override fun onFragmentNotVisible() {
        super.onFragmentNotVisible()
        presenter.onFragmentNotVisible()
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        view.refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released only here, after the view has already been destroyed.
        presenter.release()
    }

    override fun onActionModeFinished(mode: ActionMode) {
        super.onActionModeFinished(mode)
        // Closing the action mode, for example with back or done, also ends selection mode in the
        // view.
        view.stopSelectionMode()
    }

    override fun onBackPressed() {}

    override fun refresh() {}
    // endregion

    // region Menu events
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(when {
            // The owner gets my_album for their own collection and my_look for an ordinary album,
            // while anyone else gets looks_user.
            isOwner() -> if (isSpecificAlbum()) R.menu.my_album else R.menu.my_look
            else -> R.menu.looks_user
        }, menu)

        // findItem can return null because not every one of the three menus contains share or
        // edit_album_name.
        menu.findItem(R.id.share)?.icon = resources.getVector(R.drawable.ic_share)
        menu.findItem(R.id.edit_album_name)?.icon = resources.getVector(R.drawable.ic_looks)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.select_looks -> {
                view.startSelectionMode()

                return true
            }
            R.id.share -> {
                // Each !! throws NullPointerException if the context or the album_hash, album_name
                // or album_owner argument is missing.
                context!!.shareAlbum(analytics, arguments?.getString("album_hash")!!, arguments?.getString("album_name")!!, view.firstCover, arguments?.getString("album_owner")!!, isOwner())

                return true
            }
            R.id.edit_album_name -> {
                context?.showCreateAlbumDialog(DialogInterface.OnClickListener { dialogInterface, i ->
                    (dialogInterface as AlertDialog).let {
                        // The text from the dialog's EditText with id text goes to the presenter,
                        // and the view updates its shown title directly.
                        presenter.changeTitle((it.findViewById<View>(R.id.text) as EditText).text.toString())
                        view.changeTitle((it.findViewById<View>(R.id.text) as EditText).text.toString())
                    }
                }, view.title(), R.string.album_name)

                return true
            }
            R.id.delete -> {
                // Only the positive button deletes, while the negative button has a null listener
                // and just closes the dialog.
                AlertDialog.Builder(context!!)
                        .setTitle(resources.getString(R.string.delete_album))
                        .setMessage(resources.getString(R.string.are_you_sure_delete, view.title()))
                        .setPositiveButton(R.string.ok, DialogInterface.OnClickListener { dialogInterface, i ->
                            presenter.performDeletion()
                        })
                        .setNegativeButton(R.string.NO, null)
                        .show().apply {
                            // The buttons are recolored after show(), because AlertDialog buttons
                            // exist only once the dialog has been shown.
                            getButton(DialogInterface.BUTTON_NEGATIVE)
                                    .setTextColor(resources.getColorStateList(R.drawable.gray_medium))
                            getButton(DialogInterface.BUTTON_POSITIVE)
                                    .setTextColor(resources.getColorStateList(R.drawable.dark_blue_grey))
                        }

                return true
            }
        }

        // Returning false leaves items this fragment does not handle to other menu handlers.
        return false
    }
    // endregion

    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> {
        // Ownership is read from the graph passed in, because the injected fields are not set yet
        // when this runs.
        val isCurrentUser = originalGraph.get(UserPreferences::class.java)
            .isCurrentUser(arguments.getString("album_owner") ?: "")

        return arrayOf(
            LocalBusModule(),
            LookHandlerModule(),

            // Looks
            GarmentEnsemblesModuleUiModule(
                id = arguments.getString("album_hash", ""),
                driver = Analytics.Drivers.ALBUMS
            ),

            // Albums
            when (isSpecificAlbum()) {
                // A user's own collection cannot be followed, so its module only needs the name.
                true -> NonFollowableAlbumUiModule(
                    albumName = arguments.getString("album_name", "")
                )
                else -> FollowableAlbumUiModule(
                    albumId = arguments.getString("album_hash", ""),
                    albumName = arguments.getString("album_name", ""),
                    following = arguments.getBoolean("extra_following"),
                    userId = arguments.getString("album_owner", ""),
                    owner = isCurrentUser
                )
            },

            // Album
            AlbumLooksUiModule(
                albumId = when (isSpecificAlbum()) {
                    // The "user" hash is not a real id, so the owner stands in. For example,
                    // album_hash "user" with album_owner "u42" gives albumId "u42".
                    true -> arguments.getString("album_owner", "")
                    else -> arguments.getString("album_hash", "")
                },
                albumName = arguments.getString("album_name", ""),
                following = arguments.getBoolean("extra_following"),
                userId = arguments.getString("album_owner", ""),
                owner = isCurrentUser,
                screen = when {
                    // The user's own collection maps to USER_LOOKS for its owner and OTHER_LOOKS
                    // for anyone else, and an ordinary album maps to ALBUM_DETAIL.
                    isSpecificAlbum() -> when (isCurrentUser) {
                        true -> Analytics.Screens.USER_LOOKS
                        else -> Analytics.Screens.OTHER_LOOKS
                    }
                    else -> Analytics.Screens.ALBUM_DETAIL
                },
                driver = when {
                    // The drivers follow the same split: USER_LOOKS, FASHIONISTA_LOOKS or ALBUMS.
                    isSpecificAlbum() -> when (isCurrentUser) {
                        true -> Analytics.Drivers.USER_LOOKS
                        else -> Analytics.Drivers.FASHIONISTA_LOOKS
                    }
                    else -> Analytics.Drivers.ALBUMS
                }
            )
        )
    }

    override fun configureNavigation() {
        super.configureNavigation()

        // Replace title only on user album
        if("user" == this.arguments?.getString("album_hash")) {
            // The toolbar title becomes the album name only for the user's own collection, and
            // other albums keep the title set by the parent class.
            toolbarPresenter.setTitle(arguments?.getString("album_name") ?: "")
        }
    }

    // region NFC.
    override fun createNdefMessage(event: NfcEvent) =
        when(isSpecificAlbum()) {
            // A user collection's link is built from both the owner and the hash, and an ordinary
            // album's link uses only the hash under the albums path.
            true -> Nfc.generateMessage("https://lookbook.example/${arguments?.getString("album_owner")}/${arguments?.getString("album_hash")}")
            false -> Nfc.generateMessage("https://lookbook.example/albums/${arguments?.getString("album_hash")}")
        }
    // endregion

    companion object
}
