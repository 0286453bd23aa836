/*
 * Reorders image URLs so that those containing more ENCOURAGES keywords, ignoring case, come
 * first.
 */
package com.selbenex.usecases.tagging.sorting

import com.selbenex.responses.api.ImageListResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase
import com.belnero.kor.usecases.components.DefaultError

class BasicImageSorting : StandaloneUseCase<List<String>, DefaultError, ImageListResponse> {
    override fun instantiate(params: List<String>): UseCase<DefaultError, ImageListResponse> {
        return UseCase.Execute<DefaultError, ImageListResponse> {
            // Images whose URL contains more encouraged keywords come first
            ImageListResponse(params.sortedWith(Comparator { a, b ->
                val aCount = ENCOURAGES.count { a.toLowerCase().contains(it) }
                val bCount = ENCOURAGES.count { b.toLowerCase().contains(it) }

                // Swapping the operands gives descending score, and sortedWith is stable, so ties
                // keep input order; "Product-Photos.jpg" scores 3 ("product", "photos", "prod").
                bCount.compareTo(aCount)
            }))
        }.build()
    }

    companion object {
        /**
         * Matching is by substring, so "prod" also hits inside "product", and a URL with "product"
         * scores at least 2.
         */
        val ENCOURAGES = listOf("catalog", "product", "fotos", "photos", "pics", "katalog", "prod", "hi-res")
    }
}
