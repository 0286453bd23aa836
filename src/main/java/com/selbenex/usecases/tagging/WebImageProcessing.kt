/*
 * Turns a page's HTML into a short ranked list of image URLs, choosing per-site strategies by the
 * host part of the page URL. Data passes through retrieval, URL filtering, seeding, Dali filtering
 * with a per-site threshold, and sorting, in that order. Each stage feeds its list to the next. A
 * failure in any stage after retrieval is thrown as an exception rather than carried in the
 * Either. Elapsed time for each stage is logged through the shared logger.
 */
package com.selbenex.usecases.tagging

import arrow.core.Either
import arrow.core.getOrHandle
import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.BasicError
import com.selbenex.params.tagger.DaliFilteringParams
import com.selbenex.params.tagger.ImageProcessingParams
import com.selbenex.responses.api.ImageListResponse
import com.selbenex.usecases.tagging.extraction.CosImageExtraction
import com.selbenex.usecases.tagging.extraction.HMImageExtraction
import com.selbenex.usecases.tagging.extraction.StandardExtractionFromHtml
import com.selbenex.usecases.tagging.extraction.ZaraImageExtraction
import com.selbenex.usecases.tagging.filtering.BasicImageUrlFiltering
import com.selbenex.usecases.tagging.filtering.DaliImageFiltering
import com.selbenex.usecases.tagging.filtering.LeeImageUrlFiltering
import com.selbenex.usecases.tagging.filtering.ParfoisImageUrlFiltering
import com.selbenex.usecases.tagging.seeding.AsosSeeding
import com.selbenex.usecases.tagging.seeding.NoSeeding
import com.selbenex.usecases.tagging.seeding.SSenseSeeding
import com.selbenex.usecases.tagging.seeding.ZaraSeeding
import com.selbenex.usecases.tagging.sorting.BasicImageSorting
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase
import com.belnero.kor.usecases.components.DefaultError
import java.net.URI

class WebImageProcessing(
		internal val daliImageFiltering: DaliImageFiltering,
		internal val logger: Logger
) : StandaloneUseCase<ImageProcessingParams, DefaultError, ImageListResponse> {

	override fun instantiate(params: ImageProcessingParams): UseCase<DefaultError, ImageListResponse> {
		return UseCase.Execute {
			val document = URI.create(params.url)
			val domain = document.authority
			// Reset after each stage so that every performance log measures only the stage just
			// finished.
			var time = System.currentTimeMillis()

			// Begin processing process
			val images = retrievalPhase(domain, params).map {
				logger.pPerformanceLog("Scraping Image Retrieval", time)
				time = System.currentTimeMillis()
				// Only the first 10 filtered URLs go on to seeding and Dali filtering; for
				// example, 25 survivors are cut to 10.
				filterPhase(domain, it).take(10)
			}.map {
				logger.pPerformanceLog("Scraping Image Dictionary Filtering", time)
				time = System.currentTimeMillis()
				seedingPhase(domain, it)
			}.map {
				logger.pPerformanceLog("Scraping Image Seeding", time)
				time = System.currentTimeMillis()
				val threshold = threshold(domain)
				// The per-site threshold is passed to Dali filtering, and a failed Dali result is
				// turned into a thrown exception.
				daliImageFiltering.execute(DaliFilteringParams(it, threshold)).map { response ->
					response.images
				}.getOrHandle {
					throw it.sourceException
				}
			}.map {
				logger.pPerformanceLog("Scraping Image Dali Filtering [${it.size}]", time)
				time = System.currentTimeMillis()
				// Sorting runs on the Dali output, and its time is logged only when sorting
				// succeeds.
				BasicImageSorting().execute(it).map { response ->
					logger.pPerformanceLog("Scraping Image Sorting", time)
					response.images
				}.getOrHandle {
					throw it.exception
				}
			}.getOrHandle {
				throw it.sourceException
			}
			ImageListResponse(images)
		}.withIntrospection(
				ChicPerformanceModule(logger, "scraping.image.processing")
		).build()
	}

	/**
	 * Any host not listed falls back to generic HTML extraction over params.html.
	 */
	internal fun retrievalPhase(brand: String, params: ImageProcessingParams): Either<BasicError, List<String>> {
		return when (brand) {
			"m.zara.com", "www.zara.com" -> ZaraImageExtraction()
			"www.cosstores.com" -> CosImageExtraction()
			"www.stories.com", "m2.hm.com", "shop.mango.com", "www.michaelkors.es", "www2.hm.com" -> HMImageExtraction()
			else -> StandardExtractionFromHtml()
		}.execute(params.html).map {
			it.images
		}
	}

	internal fun filterPhase(brand: String, images: List<String>): List<String> {
		return when (brand) {
			"www.parfois.com" -> ParfoisImageUrlFiltering()
			"www.lee.es" -> LeeImageUrlFiltering()
			else -> BasicImageUrlFiltering()
		}.execute(images).map {
			it.images
		}.getOrHandle {
			throw it.sourceException
		}
	}

	/**
	 * Seeding is host-specific; any host without a seeding strategy keeps its list through
	 * NoSeeding.
	 */
	internal fun seedingPhase(brand: String, images: List<String>): List<String> =
			when (brand) {
				"m.zara.com", "www.zara.com" -> ZaraSeeding()
				"www.asos.com" -> AsosSeeding()
				"www.ssense.com" -> SSenseSeeding()
				else -> NoSeeding()
			}.execute(images).map {
				it.images
			}.getOrHandle {
				throw it.sourceException
			}

	internal fun threshold(brand: String): Int {
		return when (brand) {
			"en.louisvuitton.com", "es.louisvuitton.com" -> 710
			"www.nike.com" -> 1200
			"www.kiabi.com", "www.kiabi.es" -> 600
			else -> 350
		}
	}
}
