/*
 * Crop screen fragment. It inflates fragment_crop, binds the screen view and then the presenter,
 * wires the next button to the screen view and starts loading the image. The image is cleared when
 * the view is destroyed, and the presenter is released when the fragment is destroyed. Before all
 * that, getExtensions decodes the mode from the arguments and prepares the file the crop is
 * written to. It then extends the graph with a LocalBusModule, a CropUiModule holding source,
 * target and id, and one module picked by mode.
 */
package com.selbenex.images.ui.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selbenex.R
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.TabBar
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.utils.Images
import com.selbenex.images.injection.CropUiModule
import com.selbenex.images.injection.CropUiModuleForAvatar
import com.selbenex.images.injection.CropUiModuleForGarment
import com.selbenex.images.injection.CropUiModuleForGarmentCreation
import com.selbenex.images.injection.CropUiModuleForLook
import com.selbenex.images.injection.CropUiModuleForTagging
import com.selbenex.images.ui.views.CropScreenView
import com.selbenex.presenters.images.CropScreenPresenter
import dagger.ObjectGraph
import java.io.File
import javax.inject.Inject

/**
 * Crops the picture at "extra_source" (a local path or a web address). "extra_mode" picks what
 * happens with the result: an avatar, a look upload, a new picture for a garment, a tagging or a
 * garment creation.
 */
class CropFragment : BaseFragment() {

    override val screen = Analytics.Screens.UPLOAD_CAMERA
    override val fragmentTag = "CropFragment"

    override val isEntryFragment: Boolean = false
    override val isSingleInstance: Boolean = false
    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.BACKWARDS
    override val customizedOnBackPressed = false
    override val activeTab: TabBar.Position = TabBar.Position.KEEP

    @Inject lateinit var presenter: CropScreenPresenter
    @Inject lateinit var view: CropScreenView

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_crop, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view.bind(view)
        presenter.bind(this.view)
        // A layout without crop_next gets no listener. The qualified name is needed because an
        // unqualified view here would be the onViewCreated parameter.
        view.findViewById<View>(R.id.crop_next)?.setOnClickListener(object : DebouncingOnClickListener(1000L) {
            override fun doClick(v: View) {
                this@CropFragment.view.onNextClicked()
            }
        })
        // Loading starts only after the view and presenter are bound.
        this.view.loadImage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with loadImage in onViewCreated, which runs again if the view is recreated.
        view.clearImage()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
    }

    override fun configureNavigation() {
        super.configureNavigation()
        toolbarPresenter.disableScroll()
    }

    override fun hideTabBar(): Boolean = true

    override fun hideToolbar(): Boolean = false

    /**
     * The crop is written under the external cache: a look's picture goes where the publishing
     * reads the draft (its id), every other mode reuses one file of its own.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> {
        // extra_mode is an ordinal: 0 picks the first declared Mode, and a missing value also
        // reads as 0. A number past the last constant throws ArrayIndexOutOfBoundsException.
        val mode = CropScreenPresenter.Mode.values()[arguments.getInt("extra_mode")]
        val id = arguments.getString("extra_id") ?: ""
        // An UPLOAD crop is named by the id and any other mode by its lower-cased name, so AVATAR
        // gives avatar.
        val target = Images.generateUriLocationOfDraft(requireContext(),
                if (mode == CropScreenPresenter.Mode.UPLOAD) id else mode.name.lowercase())
        // Creates the folder before the crop is written; mkdirs returns false without throwing
        // when the folder already exists.
        File(target.path!!).parentFile?.mkdirs()
        return arrayOf(
                LocalBusModule(),
                CropUiModule(mode, Uri.parse(arguments.getString("extra_source") ?: ""), target, id),
                when (mode) {
                    CropScreenPresenter.Mode.AVATAR -> CropUiModuleForAvatar()
                    CropScreenPresenter.Mode.UPLOAD -> CropUiModuleForLook(id)
                    CropScreenPresenter.Mode.GARMENT -> CropUiModuleForGarment(id)
                    // A missing extra_use_vision reads as false.
                    CropScreenPresenter.Mode.TAG_CLOTHES -> CropUiModuleForTagging(arguments.getBoolean("extra_use_vision"))
                    CropScreenPresenter.Mode.CREATE_GARMENT -> CropUiModuleForGarmentCreation(id)
                }
        )
    }
}
