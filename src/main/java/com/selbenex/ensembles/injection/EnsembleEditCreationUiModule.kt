/*
 * Dagger module for creating an ensemble. It binds the load presenter to a new
 * EnsembleEditCreationLoadPresenter and the load view to an EnsembleInitialCreationView.
 */
package com.selbenex.ensembles.injection

import android.content.res.Resources

import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.utils.Images
import com.selbenex.common.utils.getDpInPx
import com.selbenex.ensembles.ui.fragments.EnsembleEditFragment
import com.selbenex.ensembles.ui.views.EnsembleEditLoadView
import com.selbenex.ensembles.ui.views.EnsembleInitialCreationView
import com.selbenex.presenters.ensembles.EnsembleEditCreationLoadPresenter
import com.selbenex.presenters.ensembles.EnsembleEditLoadPresenter

import dagger.Module
import dagger.Provides

@Module
class EnsembleEditCreationUiModule(private val mode: EnsembleEditFragment.Mode) {

  @Provides
  fun provideLoadPresenter(): EnsembleEditLoadPresenter = EnsembleEditCreationLoadPresenter()

  /**
   * The view receives the constructor's mode and two values from getDpInPx, applied to 96 and 80
   * with the injected resources. Both values are computed again on every call.
   */
  @Provides
  fun provideLoadView(fragmentManager: ChicFragmentManager, images: Images,
      resources: Resources): EnsembleEditLoadView = EnsembleInitialCreationView(resources,
      fragmentManager, images, getDpInPx(resources, 96), getDpInPx(resources, 80), mode)
}
