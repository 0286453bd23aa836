/*
 * Writes, for six fixed catalog categories, each garment's localized name, its type id, slug and
 * name, and the hashtags returned by Vision identification into a text file on device storage.
 * Catalog pages are fetched 20 at a time, and each garment photo is downloaded and passed to
 * identification by its file path. The file is the only output, and the use case returns an empty
 * BasicResponse.
 */
package com.selbenex.discover.usecases

import arrow.core.getOrElse
import com.selbenex.errors.BasicError
import com.selbenex.model.CatalogGarment
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.BasicResponse
import com.selbenex.tagging.usecase.IdentifyGarmentViaVision
import com.selbenex.usecases.closet.GetCatalogPage
import com.selbenex.usecases.images.DownloadPhoto
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase
import java.io.File

class GoogleIdentificationTest(
    val getCatalogPage: GetCatalogPage,
    val downloadPhoto: DownloadPhoto,
    val google: IdentifyGarmentViaVision
) : StandaloneUseCase<Any, BasicError, BasicResponse> {

    // Pages through each catalog category and writes the Vision hashtags found for every garment photo
    override fun instantiate(params: Any): UseCase<BasicError, BasicResponse> {

        return UseCase.Execute<BasicError, BasicResponse> {
            val list = listOf("5", "1", "3", "6", "2", "4")
            File("/storage/emulated/0/Android/data/com.selbenex/cache/google_ids.txt").printWriter().use { out ->
                list.forEach { category ->
                    out.write("CATEGORY: $category\n")
                    // The second argument is the page cursor: empty for the first page, then the
                    // id of the previous page's last garment.
                    var params = PaginatedParams(category, "", 20, true)
                    // The loop stops only when a page comes back empty, so each category costs one
                    // extra fetch after its final page.
                    do {
                        val result = getCatalogPage.execute(
                            params
                        ).map { response -> response.elements }
                            .getOrElse {
                                // A failed page fetch is treated as empty, which ends paging for
                                // this category.
                                emptyList<CatalogGarment>()
                            }
                        if (result.isNotEmpty()) {
                            val last = result.last().id
                            result.forEach { garment ->
                                val file = downloadPhoto.execute(
                                    garment.base.photo
                                ).map { it.photo }
                                    .getOrElse {
                                        // A failed download passes an empty path to
                                        // identification, and a failed identification is written
                                        // as NONE.
                                        File("")
                                    }.path

                                val identification = google.execute(file).map { google ->
                                    google.hashtags.joinToString(",") { it.name }
                                }
                                val type = garment.base.type
                                out.write("${garment.name.localize()}[${type.id}/${type.slug}/${type.name}]:${identification.getOrElse { "NONE" }}\n")
                            }
                            params = PaginatedParams(category, last, 20, true)
                        }

                    } while (result.isNotEmpty())
                    // A blank line separates the categories in the output.
                    out.write("\n")
                }
            }

            BasicResponse()

        }.build()
    }

}
