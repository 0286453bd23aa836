/*
 * Photo question screen for a style session, built on a local bus and a module taking extra_id and
 * extra_sku. A tap on the bubble starts fetchImage under the PICK_PHOTO request code. The same
 * code is matched in onActivityResult, where the image handler turns the result into a file whose
 * path goes to presenter.addPhoto. Back is handled by clearing the previous question through the
 * presenter, and both the toolbar and the tab bar are hidden.
 */
package com.selbenex.stylesessions.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.controllers.ImageCaptureIntentHandler
import com.selbenex.common.ui.controllers.PermissionsIntentHandler
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.utils.fetchImage
import com.selbenex.presenters.stylessions.StyleSessionsPhotoQuestionPresenter
import com.selbenex.stylesessions.injection.StyleSessionsPhotoQuestionUiModule
import com.selbenex.stylesessions.ui.views.StyleSessionsPhotoQuestionView

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * Question answered with photos of the user's looks, for the session under extra_id and
 * extra_sku. The bubble opens the camera or the gallery; each picked photo is uploaded.
 */
class StyleSessionsPhotoQuestionFragment : BaseFragment() {

    @Inject
    lateinit var presenter: StyleSessionsPhotoQuestionPresenter
    @Inject
    lateinit var screenView: StyleSessionsPhotoQuestionView
    @Inject
    lateinit var imageHandler: ImageCaptureIntentHandler
    @Inject
    lateinit var permissionHandler: PermissionsIntentHandler

    override val screen = Analytics.Screens.SESSION_PHOTO_QUESTION
    override val fragmentTag = "StyleSessionsPhotoQuestionFragment"
    override val isEntryFragment = false
    override val isSingleInstance = false
    override val customizedOnBackPressed = true
    override val toolbarMode = ToolbarPresenter.Mode.NONE

    override fun hideToolbar() = true

    override fun hideTabBar() = true

    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(LocalBusModule(), StyleSessionsPhotoQuestionUiModule(arguments.getString("extra_id", ""),
                    arguments.getString("extra_sku", "")))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_style_sessions_photo_question, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenView.bind(view)
        presenter.bind(screenView)
        // Set after both binds because bubble belongs to the bound view; the listener is built
        // with 1000 ms.
        screenView.bubble.setOnClickListener(object : DebouncingOnClickListener(1000L) {
            override fun doClick(v: View) {
                fetchImage(resources.getString(R.string.style_sessions_add_photo), PICK_PHOTO, permissionHandler)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PICK_PHOTO && resultCode == Activity.RESULT_OK) {
            // Other request codes and cancelled results are ignored. nextCameraFile is passed
            // along with the intent data, and the handler's callback hands the resulting file's
            // path to addPhoto.
            imageHandler.onActivityResult(data, nextCameraFile) { presenter.addPhoto(it.path) }
        }
    }

    override fun onBackPressed() {
        // Replaces the default back handling, which matches customizedOnBackPressed being true.
        presenter.clearPreviousQuestion()
    }

    companion object {
        /**
         * Request code shared by fetchImage and onActivityResult; changing one side alone would
         * drop every picked photo.
         */
        private const val PICK_PHOTO = 13
    }
}
