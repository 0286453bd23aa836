package com.selbenex.tagging.injection

import android.util.Patterns

import com.selbenex.errors.BasicError
import com.selbenex.responses.api.ImageListResponse
import com.selbenex.usecases.tagging.GetEanPictures
import com.selbenex.usecases.tagging.GetWebPictures
import com.belnero.kor.usecases.StandaloneUseCase

import dagger.Module
import dagger.Provides

/**
 * Provides the use case that loads pictures for an EAN, or for a web address if one was given instead
 */
@Module
class EanAnalyzerUseCaseUiModule(private val ean: String) {

    /**
     * matches() tests the whole ean string, so text that only contains a web address inside it
     * still goes to GetEanPictures.
     */
    @Provides
    fun provideUseCase(getWebPictures: GetWebPictures, getEanPictures: GetEanPictures): StandaloneUseCase<String, BasicError, ImageListResponse> = if (Patterns.WEB_URL.matcher(ean).matches()) getWebPictures else getEanPictures
}
