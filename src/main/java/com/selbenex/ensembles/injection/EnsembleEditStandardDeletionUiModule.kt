/*
 * Binds the generic StandaloneUseCase deletion type to DeleteEnsembles. provideDeletion returns
 * its argument as is, which compiles only because DeleteEnsembles is a StandaloneUseCase with
 * these three type arguments.
 */
package com.selbenex.ensembles.injection

import com.selbenex.bodies.DeleteLookParams
import com.selbenex.errors.DeleteError
import com.selbenex.responses.DeleteLooksResponse
import com.selbenex.usecases.save.DeleteEnsembles
import com.belnero.kor.usecases.StandaloneUseCase

import dagger.Module
import dagger.Provides

/**
 * Module used to provide the use case to delete the Ensembles.
 */
@Module
class EnsembleEditStandardDeletionUiModule {

  @Provides
  fun provideDeletion(deleteEnsemble: DeleteEnsembles): StandaloneUseCase<DeleteLookParams,
          DeleteError,
          DeleteLooksResponse> =
          deleteEnsemble
}
