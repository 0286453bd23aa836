/*
 * Identifies a garment from a stored photo by sending it to the cloud image labeler and turning
 * the labels into hashtags, a hex color and a garment type. The use case built by instantiate runs
 * the labeling synchronously, splits every label into lowercase words, and passes those words to
 * identifyColor and identifyGarmentType, which each take the first word they recognise. If no word
 * names a color, the photo is decoded again and its dominant color is snapped to the nearest entry
 * of knownColors. If no word names a type, an all-empty GarmentType is used. Exceptions raised by
 * the block are turned into a BasicError by its onError handler.
 */
package com.selbenex.tagging.usecase

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri

import androidx.palette.graphics.Palette

import arrow.core.Either
import arrow.core.getOrElse

import com.selbenex.common.tryCatch
import com.selbenex.errors.BasicError
import com.selbenex.model.GarmentType
import com.selbenex.model.MutableHashtag
import com.selbenex.model.mutables.MutableGarment
import com.selbenex.responses.tagger.GarmentIdentificationResponse
import com.selbenex.tagging.R
import com.google.android.gms.tasks.Tasks
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.label.FirebaseVisionCloudImageLabelerOptions
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

import java.io.File
import java.util.Locale

import kotlin.math.pow

/**
 * Use Case that given a Garment photo identifies its color, category and a set of hashtags
 *
 * @param context Context from the application, in order to access static resources
 */
class IdentifyGarmentViaVision(private val context: Context): StandaloneUseCase<String, BasicError, GarmentIdentificationResponse> {

    // Retrieve the color palette from resources
    val knownColors = context.resources.getStringArray(R.array.discover_color_values)
            .take(15)
            .map { Color.parseColor(it) }


    /**
     * Builds the use case that labels the photo via Cloud Vision and composes the identified garment
     * @param params Photo storage location
     */
    override fun instantiate(params: String): UseCase<BasicError, GarmentIdentificationResponse> =
            UseCase.Execute {
                // Labels below 70% confidence are dropped, so fewer words reach the color and type
                // lookups.
                val options = FirebaseVisionCloudImageLabelerOptions.Builder()
                        .setConfidenceThreshold(0.7f)
                        .build()

                val labeler = FirebaseVision.getInstance().getCloudImageLabeler(options)

                val image = FirebaseVisionImage.fromFilePath(context, Uri.fromFile(File(params)))
                // Tasks.await blocks the calling thread until the cloud call finishes and must not
                // run on the main thread; a failed task surfaces here as an exception.
                val results = Tasks.await(labeler.processImage(image))

                // Labels become lowercase single words, e.g. "Ankle Boot" gives "ankle" and
                // "boot". Locale.ENGLISH keeps casing independent of the device locale. Word order
                // follows label order, so earlier labels win the first-match lookups below.
                val identifiedWords = results.map { it.text.toLowerCase(Locale.ENGLISH) }
                        .flatMap { it.split(" ") }

                val hashtags = results.map {
                    // The id joins entityId and confidence, so the same entity seen at different
                    // confidences yields different ids.
                    MutableHashtag("${it.entityId}-${it.confidence}", it.text).build()
                }

                // identifyGarmentType falls back to an empty GarmentType instead of returning null
                // when no word matches.
                val garment = MutableGarment()
                        .addColor(identifyColor(identifiedWords, params))
                        .withName("")
                        .withPhoto(params)
                        .withType(identifyGarmentType(identifiedWords)!!)
                        .build()
                GarmentIdentificationResponse(hashtags, garment, emptyList(), true, true)
            }.onError {
                // Any exception from labeling, file access or decoding inside the block ends up
                // wrapped in this BasicError.
                BasicError(it)
            }.build()


    /**
     * Identify the color from garment
     *
     * @param results List of words suggested by Cloud
     * @param photo Image analyzed, in case that a fallback is necessary
     */
    @Suppress("KDocUnresolvedReference")
    private fun identifyColor(results: List<String>, photo: String): String {
        // Slug i is paired with color i. Both arrays are cut to 15 entries and zip stops at the
        // shorter one, so the two resource arrays must list colors in the same order.
        val countedColor = context.resources.getStringArray(R.array.discover_color_slugs)
                .take(15)
                .zip(knownColors)
        // On a key clash, the ADDITIONAL_COLORS entry replaces the resource slug because the
        // right-hand map wins in plus.
        val map = countedColor.toMap() + ADDITIONAL_COLORS

        // first throws NoSuchElementException when no word is a known color keyword, and getOrElse
        // then runs the Palette fallback.
        return Either.tryCatch {
            map[results.first { map[it] != null }]!!
        }.getOrElse {
            // Problems found. Let's try with Palette API as fallback
            val bitmap = BitmapFactory.decodeFile(photo)
            // Only the resource colors in knownColors are candidates here; the extra keyword
            // colors are never chosen by this fallback.
            val palette = Palette.from(bitmap).generate()
            // If Palette finds no dominant swatch, the default 0 is used, which is treated as
            // black.
            val colorReceived = palette.getDominantColor(0)
            // The alpha byte is ignored. For 0xFF3366CC this gives red 51, green 102 and blue 204.
            val red = colorReceived shr 16 and 0xFF
            val green = colorReceived shr 8 and 0xFF
            val blue = colorReceived and 0xFF

            // Squared RGB distance to each known color; minBy keeps the first of equal minima.
            // Example: dominant (51,102,204) against (0,0,255) scores 2601 + 2601 + 10404 = 15606.
            knownColors.map { color ->
                Pair(color, ((color shr 16 and 0xFF) - red).toDouble().pow(2.0)
                        + ((color and 0xFF) - blue).toDouble().pow(2.0)
                        + ((color shr 8 and 0xFF) - green).toDouble().pow(2.0))
            }.minBy { it.second }!!.first
        }.let {
            // Masking to 24 bits drops the alpha that Color.parseColor adds, so 0xFF3366CC prints
            // as "#3366CC". Values without alpha, like 0x7FD3DC, print unchanged as "#7FD3DC".
            String.format("#%06X", 0xFFFFFF and it)
        }
    }


    /**
     * Tries to identify the garment type
     * @param results List of words suggested by Cloud
     */
    @Suppress("KDocUnresolvedReference")
    private fun identifyGarmentType(results: List<String>): GarmentType? =
            Either.tryCatch {
                // Only the first recognised word counts; "bag" and "handbag" give the same type,
                // as do "pants" and "trousers".
                GARMENT_TYPES[results.first { GARMENT_TYPES[it] != null }]
            }.getOrElse {
                // Reached when no word is a key of GARMENT_TYPES.
                GarmentType("", "", "", "")
            }

    /**
     * Keys are compared against single split words, so a key containing a space could never match,
     * which is why "over the knee boots" is keyed by "over".
     */
    companion object {
        /**
         * Container of the known Garment Types.
         *
         * It maps each vision label to a Garment Type, so it can be resolved back to the given garment type
         */
        val GARMENT_TYPES = mapOf(
                "ankle" to GarmentType("44", "Ankle Boot", "ankleboots", "6"),
                "bag" to GarmentType("15", "Bag", "bags", "4"),
                "baggy" to GarmentType("7", "Baggy Pants", "baggypants", "1"),
                "belt" to GarmentType("47", "Belt", "belts", "4"),
                "beret" to GarmentType("16", "Beret", "berets", "4"),
                "blazer" to GarmentType("2", "Blazer", "blazers", "5"),
                "boots" to GarmentType("62", "Boots", "boots", "6"),
                "cape" to GarmentType("4", "Cape", "capes", "2"),
                "cardigan" to GarmentType("29", "Cardigan", "cardigans", "2"),
                "corset" to GarmentType("30", "Corset", "corsets", "5"),
                "clutch" to GarmentType("18", "Clutch", "clutches", "4"),
                "coat" to GarmentType("5", "Coat", "coats", "2"),
                "crop" to GarmentType("75", "Crop top", "croptops", "5"),
                "derbies" to GarmentType("46", "Derbies", "derbies", "6"),
                "dress" to GarmentType("6", "Dress", "dresses", "3"),
                "flat" to GarmentType("64", "Flats", "flats", "6"),
                "glasses" to GarmentType("20", "Sunglasses", "sunglasses", "4"),
                "gladiators" to GarmentType("65", "Gladiators", "gladiatos", "6"),
                "glove" to GarmentType("50", "Glove", "gloves", "4"),
                "handbag" to GarmentType("15", "Bag", "bags", "4"),
                "hat" to GarmentType("21", "Hat", "hats", "4"),
                "heels" to GarmentType("76", "Heels", "heels", "6"),
                "jewelry" to GarmentType("73", "Jewelry", "jewelry", "4"),
                "jacket" to GarmentType("54", "Jacket", "jackets", "2"),
                "jeans" to GarmentType("55", "Jeans", "jeans", "1"),
                "jumpsuit" to GarmentType("8", "Jumpsuit", "jumpsuits", "3"),
                "leggings" to GarmentType("56", "Leggings", "leggings", "1"),
                "over" to GarmentType("68", "Over the knee boots", "overthekneeboots", "6"),
                "pants" to GarmentType("57", "Pants", "pants", "1"),
                "poncho" to GarmentType("4", "Cape", "capes", "2"),
                "scarf" to GarmentType("24", "Scarf", "scarves", "4"),
                "shirt" to GarmentType("77", "Shirt", "shirts", "5"),
                "shorts" to GarmentType("58", "Shorts", "shorts", "1"),
                "skirt" to GarmentType("11", "Skirt", "skirts", "1"),
                "sneakers" to GarmentType("71", "Sneakers", "sneakers", "6"),
                "sunglasses" to GarmentType("20", "Sunglasses", "sunglasses", "4"),
                "sweater" to GarmentType("36", "Sweater", "sweaters", "5"),
                "swimwear" to GarmentType("37", "Swimwear", "swimwear", "3"),
                "trench" to GarmentType("13", "Trench", "trenches", "2"),
                "tights" to GarmentType("25", "Tights", "tights", "1"),
                "tank" to GarmentType("38", "Tank", "tank", "5"),
                "trousers" to GarmentType("57", "Pants", "pants", "1"),
                "t-shirt" to GarmentType("39", "T Shirt", "tshirts", "5"),
                "tunic" to GarmentType("40", "Tunic", "tunics", "5"),
                "turtleneck" to GarmentType("41", "Turtleneck", "turtlenecks", "5"),
                "tutu" to GarmentType("42", "Tutu", "tutus", "5"),
                "vest" to GarmentType("43", "Vest", "vests", "3")
        )

        /** Additional color keywords that are not part of the resource palette */
        private val ADDITIONAL_COLORS = mapOf("aqua" to 0x7FD3DC, "turquoise" to 0x7FD3DC, "teal" to 0x7FD3DC)
    }
}
