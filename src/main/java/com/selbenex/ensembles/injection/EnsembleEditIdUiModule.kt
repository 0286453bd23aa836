/*
 * Splits its constructor arguments between the two providers. id reaches only the presenter,
 * together with the GetCombination use case and the color equivalencies read from Resources, while
 * mode reaches only the view. Neither provider caches anything, so each injection builds new
 * objects.
 */
package com.selbenex.ensembles.injection

import android.content.res.Resources

import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.utils.Images
import com.selbenex.common.utils.getColorEquivalencies
import com.selbenex.common.utils.getDpInPx
import com.selbenex.ensembles.ui.fragments.EnsembleEditFragment
import com.selbenex.ensembles.ui.views.EnsembleEditLoadView
import com.selbenex.ensembles.ui.views.EnsembleLoadEnsemblesView
import com.selbenex.presenters.ensembles.EnsembleEditLoadPresenter
import com.selbenex.presenters.ensembles.EnsembleIdEditLoadPresenter
import com.selbenex.usecases.closet.GetCombination

import dagger.Module
import dagger.Provides

/**
 * Module responsible of holding the presenter and view for [EnsembleEditFragment]
 * when only an ID has been supplied.
 * The injected mode is handed over to the View.
 */
@Module
class EnsembleEditIdUiModule(private val id: String, private val mode: EnsembleEditFragment.Mode) {

  /**
   * getColorEquivalencies runs on every call, so each presenter gets values read from the
   * Resources bound at injection time.
   */
  @Provides
  fun provideLoadPresenter(getCombination: GetCombination, resources: Resources): EnsembleEditLoadPresenter =
          EnsembleIdEditLoadPresenter(
                  getCombination, resources.getColorEquivalencies(), id)

  /**
   * Identical to the ephemeral module's view provider, including the 96 and 80 passed through
   * getDpInPx, so both screens lay out alike only while the two copies match.
   */
  @Provides
  fun provideLoadView(fragmentManager: ChicFragmentManager, images: Images, resources: Resources): EnsembleEditLoadView =
          EnsembleLoadEnsemblesView(resources, fragmentManager, images, resources.getDpInPx(96),
                  resources.getDpInPx(80), mode)
}
