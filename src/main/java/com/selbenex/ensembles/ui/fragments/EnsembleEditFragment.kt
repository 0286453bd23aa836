/*
 * Builds the editor's dependency modules from its arguments in getExtensions. It then binds the
 * injected view to the inflated layout and hands that bound view to the presenter. The mode,
 * stored under extra_mode as an index into Mode, picks the source and deletion modules and decides
 * whether the delete action shows. A tap on that action goes straight to the presenter, and
 * onDestroy releases the presenter and then the view.
 */
package com.selbenex.ensembles.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.TabBar
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.ensembles.injection.EnsembleEditCalendarDeletionUiModule
import com.selbenex.ensembles.injection.EnsembleEditCreationUiModule
import com.selbenex.ensembles.injection.EnsembleEditEphemeralUiModule
import com.selbenex.ensembles.injection.EnsembleEditIdUiModule
import com.selbenex.ensembles.injection.EnsembleEditStandardDeletionUiModule
import com.selbenex.ensembles.injection.EnsembleEditUiModule
import com.selbenex.ensembles.ui.interfaces.EnsembleBundleExtensions
import com.selbenex.ensembles.ui.views.EnsembleEditScreenView
import com.selbenex.presenters.ensembles.EnsembleEditScreenPresenter

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * Shows, creates, edits, schedules and deletes an ensemble. The mode decides where the garments
 * come from: none (CREATE), an ensemble id (QUERY, CALENDAR) or the garments carried in the
 * arguments (QUERY without id).
 */
class EnsembleEditFragment : BaseFragment(), EnsembleBundleExtensions {

    enum class Mode {
        CREATE, EDIT, QUERY, CALENDAR
    }

    override val screen = Analytics.Screens.EDIT_ENSEMBLE
    override val fragmentTag = "EnsembleEditFragment"

    override val isEntryFragment: Boolean = false
    override val isSingleInstance: Boolean = false
    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.BACKWARDS
    override val customizedOnBackPressed = false
    override val activeTab: TabBar.Position = TabBar.Position.CLOSET
    override val hasMenu = true

    @Inject lateinit var presenter: EnsembleEditScreenPresenter
    @Inject lateinit var view: EnsembleEditScreenView

    /**
     * Read from the arguments on every access, as an ordinal: 0 is CREATE and 3 is CALENDAR, so
     * reordering the constants changes what stored arguments mean. With no arguments or no
     * extra_mode it falls back to 0, CREATE, and an int outside 0 to 3 throws on the array lookup.
     */
    private val mode: Mode
        get() = Mode.values()[arguments?.getInt("extra_mode") ?: 0]

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_ensemble_edit, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view takes the inflated layout first, and only then is it handed to the presenter.
        this.view.bind(view)
        presenter.bind(this.view)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
        view.release()
    }

    /**
     * The button view sets up the toolbar actions, so it is refreshed once they exist.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.ensemble_edit, menu)
        // Only CREATE hides delete; EDIT, QUERY and CALENDAR keep it visible.
        menu.findItem(R.id.action_delete)?.isVisible = mode != Mode.CREATE
        view.updateMenu()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_delete) {
            presenter.removeEnsemble()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun configureNavigation() {
        super.configureNavigation()
        toolbarPresenter.disableScroll()
    }

    override fun hideTabBar(): Boolean = true

    override fun hideToolbar(): Boolean = false

    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> {
        // Reads the bundle passed in rather than the mode getter; a missing extra_mode still reads
        // as 0, CREATE.
        val mode = Mode.values()[arguments.getInt("extra_mode")]
        // A missing id becomes an empty string, which the branch below treats as no id.
        val id = arguments.getString("extra_id") ?: ""
        // Four modules in order: the local bus, the shared edit module, one source module and one
        // deletion module; only CALENDAR gets the calendar deletion module, every other mode the
        // standard one.
        return arrayOf(
                LocalBusModule(),
                // In calendar mode the album slot carries the date the ensemble is scheduled for.
                EnsembleEditUiModule(mode, arguments.getString("extra_album") ?: "", id),
                when {
                    // CREATE is tested first, so it wins even when an id is present. For example,
                    // EDIT with id "e1" gives the id module, while QUERY with id "" gives the
                    // ephemeral module built from the bundle's garments.
                    mode == Mode.CREATE -> EnsembleEditCreationUiModule(mode)
                    id.isNotEmpty() -> EnsembleEditIdUiModule(id, mode)
                    else -> EnsembleEditEphemeralUiModule(arguments.getEnsembleElements(), mode)
                },
                if (mode == Mode.CALENDAR) EnsembleEditCalendarDeletionUiModule()
                else EnsembleEditStandardDeletionUiModule()
        )
    }
}
