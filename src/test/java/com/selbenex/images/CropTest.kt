/*
 * Opens the crop screen in upload mode for a draft, with a photo path that has no file, and taps
 * next. It checks that the crop screen stays, that the app's crop warning is among the texts, and
 * that the snackbar's action can be tapped.
 */
package com.selbenex.images

import android.view.View
import com.selbenex.R
import com.selbenex.closet.WardrobeApp
import com.selbenex.common.ui.navigation.CropNavigator
import com.selbenex.images.ui.fragments.CropFragment
import com.selbenex.presenters.images.CropScreenPresenter
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CropTest {
    private val app = WardrobeApp()

    @After
    fun stop() = app.stop()

    @Test
    fun aMissingPhotoShowsTheAppsError() {
        // No file exists at this path, so the crop screen has no image to work on.
        app.open(CropNavigator("/nowhere/missing.jpg", CropScreenPresenter.Mode.UPLOAD, "draft1"))
        app.click(R.id.crop_next)

        assertTrue(app.screen is CropFragment)
        assertTrue(app.texts().contains(app.app.getString(R.string.create_profile_crop_image_warning)))
        // Its snackbar's action is inside the window, where a finger reaches it.
        app.click(app.activity.findViewById<View>(com.google.android.material.R.id.snackbar_action))
    }
}
