/*
 * Binds the garment-identification use case to either the vision implementation or the backend
 * implementation, chosen by the flag given when the module is built.
 */
package com.selbenex.tagging.injection

import com.selbenex.errors.BasicError
import com.selbenex.responses.tagger.GarmentIdentificationResponse
import com.selbenex.tagging.usecase.IdentifyGarmentViaVision
import com.selbenex.usecases.tagging.IdentifyGarmentViaBackend
import com.belnero.kor.usecases.StandaloneUseCase

import dagger.Module
import dagger.Provides

/**
 * Picks how the photo of the tagging result is identified: on the device through vision labels or
 * by the backend.
 */
@Module
class TaggingIdentificationUiModule(private val useVision: Boolean) {

    /**
     * Both implementations are injected whatever the flag says, so both must be providable in the
     * graph; only the chosen one is returned.
     */
    @Provides
    fun provideIdentification(vision: IdentifyGarmentViaVision,
                              backend: IdentifyGarmentViaBackend): StandaloneUseCase<String, BasicError, GarmentIdentificationResponse> =
            if (useVision) vision else backend
}
