/*
 * Dagger module that binds the StandaloneUseCase typed on DeleteLookParams, DeleteError and
 * DeleteLooksResponse to UnscheduleEnsemble, returning the injected instance unchanged.
 */
package com.selbenex.ensembles.injection

import com.selbenex.bodies.DeleteLookParams
import com.selbenex.errors.DeleteError
import com.selbenex.responses.DeleteLooksResponse
import com.selbenex.usecases.ensembles.UnscheduleEnsemble
import com.belnero.kor.usecases.StandaloneUseCase

import dagger.Module
import dagger.Provides

@Module
class EnsembleEditCalendarDeletionUiModule {

  @Provides
  fun provideDeletion(unscheduleEnsemble: UnscheduleEnsemble): StandaloneUseCase<DeleteLookParams, DeleteError, DeleteLooksResponse> = unscheduleEnsemble


}
