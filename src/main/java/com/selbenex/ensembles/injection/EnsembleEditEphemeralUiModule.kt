package com.selbenex.ensembles.injection

import android.content.res.Resources

import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.utils.Images
import com.selbenex.common.utils.getDpInPx
import com.selbenex.ensembles.ui.fragments.EnsembleEditFragment
import com.selbenex.ensembles.ui.views.EnsembleEditLoadView
import com.selbenex.ensembles.ui.views.EnsembleLoadEnsemblesView
import com.selbenex.others.EnsembleElement
import com.selbenex.presenters.ensembles.EnsembleEditEphemeralLoadPresenter
import com.selbenex.presenters.ensembles.EnsembleEditLoadPresenter

import dagger.Module
import dagger.Provides

/**
 * Module responsible of holding the presenter and view for [EnsembleEditFragment]
 * when the Module contains already loaded ephemeral data.
 * The injected mode is handed over to the View.
 *
 * Bear in mind that this module does not hold any Use Case for loading the Ensembles.
 */
@Module
class EnsembleEditEphemeralUiModule(private val elements: List<EnsembleElement>, private val mode
: EnsembleEditFragment
.Mode) {

  /**
   * Builds a new presenter on every request over the elements passed to the constructor. No
   * loading use case is needed because the data is already in hand.
   */
  @Provides
  fun provideLoadPresenter(): EnsembleEditLoadPresenter = EnsembleEditEphemeralLoadPresenter(elements)

  /**
   * Both sizes go through getDpInPx on the injected Resources. The constructor mode is passed
   * straight to the view.
   */
  @Provides
  fun provideLoadView(fragmentManager: ChicFragmentManager, images: Images, resources:
  Resources): EnsembleEditLoadView =
          EnsembleLoadEnsemblesView(resources, fragmentManager, images, resources.getDpInPx(96),
                  resources.getDpInPx(80), mode)

}
