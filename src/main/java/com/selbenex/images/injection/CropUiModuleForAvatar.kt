/*
 * Supplies the crop presenter and configuration view for avatar cropping. The presenter is a
 * CropAvatarPresenter built with the UploadAvatar use case and user preferences, and both objects
 * are wired to the "Local" bus.
 */
package com.selbenex.images.injection

import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.images.ui.interfaces.CropConfigurationView
import com.selbenex.images.ui.views.AvatarCropConfigurationView
import com.selbenex.presenters.images.CropAvatarPresenter
import com.selbenex.presenters.images.CropScreenPresenter
import com.selbenex.usecases.profile.UploadAvatar
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class CropUiModuleForAvatar {
  /**
   * Exposed as the general CropScreenPresenter type, so code that injects that type gets the
   * avatar variant while this module is in the graph.
   */
  @Provides
  fun provideCropPresenter(@Named("Local") bus: Bus, uploadAvatar: UploadAvatar,
                           userPreferences: UserPreferences) : CropScreenPresenter =
      CropAvatarPresenter(bus, uploadAvatar, userPreferences)

  /**
   * The bus is requested here as Postable and as Bus in the presenter, so the graph needs a
   * "Local" binding for both types.
   */
  @Provides
  fun provideConfigurationView(@Named("Local") bus: Postable, fragmentManager: ChicFragmentManager) : CropConfigurationView =
      AvatarCropConfigurationView(bus, fragmentManager)
}
