/*
 * Shows the detail screen for a single look: the fragment reads the look id, image URL and row
 * from its arguments and hands them to LookDetailUiModule, and the injected screen view and
 * presenter do the rest. Once the layout is inflated, onViewCreated binds the screen view to that
 * layout and then binds the presenter to the screen view. Pause and destroy are passed on to the
 * presenter, while visibility and refresh requests go to the view. The fragment also answers NFC
 * push requests with a message that names the look.
 */
package com.selbenex.detail.ui.fragments

import com.selbenex.R
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.nfc.NfcEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.injection.LookHandlerModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Refreshable
import com.selbenex.common.interfaces.TabBar
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.controllers.Nfc
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.detail.injection.LookDetailUiModule
import com.selbenex.detail.ui.views.LookDetailScreenView
import com.selbenex.presenters.looks.detail.LookDetailScreenPresenter

import dagger.ObjectGraph

import javax.inject.Inject

open class LookDetailFragment : BaseFragment(), Refreshable, NfcAdapter.CreateNdefMessageCallback {

    override val screen = Analytics.Screens.LOOK_DETAIL
    override val fragmentTag = "LookDetailFragment"
    public override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> {
        // A missing id or image URL becomes an empty string here, and a missing row falls back to
        // 0 through Bundle.getInt.
        val mLookId = arguments.getString(LookDetailFragment.LOOK_ID, "")
        val mLookImageUrl = arguments.getString(LookDetailFragment.LOOK_IMAGE_URL, "")
        return arrayOf<Any>(
                LocalBusModule(),
                LookHandlerModule(),
                LookDetailUiModule(mLookId, mLookImageUrl, driver, arguments.getInt(LookDetailFragment.EXTRA_ROW))
        )
    }

    @Inject lateinit var presenter: LookDetailScreenPresenter
    @Inject lateinit var view: LookDetailScreenView
    @Inject lateinit var userPreferences: UserPreferences
    override val activeTab: TabBar.Position = TabBar.Position.NONE
    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.BACKWARDS
    override val onBackPressedTarget: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.detail_fragment, container, false)
    }

    override val customizedOnBackPressed: Boolean get() {
        return false
    }

    override val isEntryFragment: Boolean get() {
        return false
    }

       override val hasMenu: Boolean get() {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // this.view is the injected screen view and view is the inflated root; the screen view is
        // bound to the layout before the presenter is bound to it.
        this.view.bind(view)
        // The cast needs the injected screen view to implement the presenter's View interface, or
        // it throws.
        presenter.bind(this.view as LookDetailScreenPresenter.View)
    }

    override fun onPause() {
        super.onPause()
        // The presenter is told the screen is hidden on every pause; making it visible again comes
        // through onFragmentVisible, which only refreshes the view.
        presenter.onFragmentNotVisible()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released only after the base class has run its own teardown.
        presenter.release()
    }

    override fun configureNavigation() {
        super.configureNavigation()
        toolbarPresenter.setTitle("")
        toolbarPresenter.mergeBar(true)
    }

    override fun onFragmentVisible() {
        view.refresh()
    }

    override fun refresh() {
        view.refresh()
    }

    override fun createNdefMessage(event: NfcEvent): NdefMessage {
        // LOOK_ID is read from the arguments at the moment of the NFC callback, not from the value
        // passed to the module.
        return Nfc.generateMessage("https://looks.example/looks/${arguments?.getString(LOOK_ID)}")
    }

    override val isSingleInstance: Boolean get() {
        return false
    }

    override fun hideToolbar(): Boolean {
        return false
    }

    override fun hideTabBar(): Boolean {
        return false
    }

    companion object {
        /**
         * This is the same key string as LookDetailPagerFragment.LOOK_ID.
         */
        const val LOOK_ID = "extra_id"
        const val LOOK_IMAGE_URL = "extra_album"
        const val EXTRA_ROW = "extra_row"
    }
}
