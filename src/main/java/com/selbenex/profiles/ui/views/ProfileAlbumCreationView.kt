/*
 * Shows the profile albums header and lets the user create an album, then keeps the album list in
 * step with the results. bind must run first: it binds the title and create views, tints the add
 * icon and wires a debounced click that opens a name dialog and posts an OnAlbumCreatedEvent on
 * the bus. The presenter-facing callbacks then add the created album in name order, report
 * failures in a snackbar and refresh rows once a real id is known. release drops the view
 * bindings.
 */
package com.selbenex.profiles.ui.views

import com.selbenex.R

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.model.AlbumRenderable
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.getSnackbarTarget
import com.selbenex.common.utils.getVector
import com.selbenex.common.utils.safeUnbind
import com.selbenex.common.utils.showCreateAlbumDialog
import com.selbenex.errors.albums.CreateAlbumError
import com.selbenex.events.OnAlbumCreatedEvent
import com.selbenex.model.Album
import com.selbenex.model.MutableAlbum
import com.selbenex.presenters.profile.ProfileAlbumCreationPresenter
import com.selbenex.profiles.ui.model.ProfileAlbum
import com.belnero.common.interfaces.Postable

/**
 * currentUser decides the title text, whether the create button shows and which analytics driver
 * new rows carry.
 */
class ProfileAlbumCreationView(val bus: Postable,
                               private val resources: Resources,
                               private val elementHandler: ElementHandler<Album>,
                               private val snackbarBuilder: SnackbarBuilder,
                               private val currentUser: Boolean) : ProfileAlbumCreationPresenter.View {

    private var unbinder: Unbinder? = null

    @BindView(R.id.albums_title)
    lateinit var title: TextView

    @BindView(R.id.albums_create)
    lateinit var create: TextView

    fun bind(view: View) {
        unbinder = ButterKnife.bind(this, view)

        title.setText(if (currentUser) R.string.profile_albums_mine else R.string.profile_saved_albums)
        // mutate gives this drawable its own state, so the white filter does not tint other uses
        // of the same icon; the !! throws if the vector cannot be loaded.
        val createIcon = resources.getVector(R.drawable.ic_add_24)!!.mutate()
        createIcon.colorFilter = PorterDuffColorFilter(resources.getColor(R.color.white), PorterDuff.Mode.SRC_IN)
        create.setCompoundDrawablesWithIntrinsicBounds(createIcon, null, null, null)
        create.setOnClickListener(object : DebouncingOnClickListener(1000) {
            override fun doClick(v: View) {
                // With no context nothing happens; otherwise the dialog's positive action reads
                // the typed name from the EditText with id text and posts it as a USER suggestion
                // before dismissing.
                v.context?.let { it.showCreateAlbumDialog(DialogInterface.OnClickListener { dialog, id ->
                    val newName = ((dialog as AlertDialog).findViewById<View>(R.id.text) as EditText).text.toString()
                    bus.post(OnAlbumCreatedEvent(newName, Analytics.SuggestionType.USER.ordinal))
                    dialog.dismiss()
                }, "", R.string.profile_context_create) }
            }
        })
        // The header appears here only when the handler holds no dummies; otherwise it stays
        // hidden until showHeader is called.
        if (!elementHandler.hasDummies()) showHeader()
    }

    fun release() {
        if (unbinder != null) unbinder?.safeUnbind()
        unbinder = null
    }

    /**
     * Every element must be an AlbumRenderable or the cast throws.
     */
    override fun onAlbumCreated(album: Album) {
        val list = elementHandler.list.map { element -> (element as AlbumRenderable).album }.toMutableList()
        list += album

        // The sorted list gives the insertion slot, compared by upper-cased name: with apple and
        // Cherry listed, a new banana sorts between them and goes in at index 1.
        if (list.size > 1) list.sortWith(Comparator { o1, o2 -> compareValues(o1.name.toUpperCase(), o2.name.toUpperCase()) })
        elementHandler.add(list.indexOf(album), ProfileAlbum(album, currentUser, if (currentUser) Analytics.Drivers.USER_LOOKS else Analytics.Drivers.FASHIONISTA_LOOKS))
    }

    override fun onAlbumCreationError(error: CreateAlbumError) {
        if (error.isReasonNoConnection) snackbarBuilder.raiseNoConnectionErrorSnackbar(title.getSnackbarTarget())
        else snackbarBuilder.raiseGenericErrorSnackbar(title.getSnackbarTarget())
    }

    /**
     * An id matching either the draft or the real id counts, so a row already holding the real id
     * is still rewritten and redrawn.
     */
    override fun commit(draftId: String, realId: String) {
        elementHandler.list.forEachIndexed { index, renderable ->
            if (renderable is AlbumRenderable) {
                if (renderable.album.id == draftId || renderable.album.id == realId) {
                    MutableAlbum(renderable.album).hash = realId
                    elementHandler.adapter.notifyItemChanged(index)
                }
            }
        }
    }

    override fun showHeader() {
        // Only the current user's profile shows the create button; the title always becomes
        // visible.
        create.visibility = if (currentUser) View.VISIBLE else View.GONE
        title.visibility = View.VISIBLE
    }
}
