package com.selbenex.usecases.closet

import arrow.core.Either

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.BaseError
import com.selbenex.model.mutables.MutableGarment
import com.selbenex.params.ChangeGarmentPictureParams
import com.selbenex.params.ClosetCollection
import com.selbenex.responses.closet.ChangeGarmentPictureResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.repositories.components.RepositoryError
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Core business logic for the Change Photo
 *
 * This is a simple Use Case that looks for the Garment in the user closet and in
 * its category collection and updates the Picture in both.
 *
 * @see ChangeGarmentPictureParams
 * @see ChangeGarmentPictureResponse
 */
class ChangeGarmentPictureOffline(
        private val logger: Logger,
        val closetRepository: Repository<String, ClosetCollection>,
): StandaloneUseCase<ChangeGarmentPictureParams, BaseError, ChangeGarmentPictureResponse> {

    /**
     * Sets the Usecase:
     *
     * 1. Loads the user closet collection.
     * 2. Loops the user closet.
     * 3. Looks for the specific Garment by ID.
     * 4. Update its Photo URL.
     * 5. Update the collection.
     *
     * 6. Loads the category collection.
     * 7. Loops the category
     * 8. Looks for the specific Garment by ID
     * 9. Updates its Photo URL
     * 10. Update the collection.
     *
     */
    override fun instantiate(params: ChangeGarmentPictureParams): UseCase<BaseError, ChangeGarmentPictureResponse> = UseCase.Execute {
        // The shared "user_closet" collection is updated first and the category collection second.
        // Each is loaded and saved on its own, so a failure in one does not undo the other.
        changePicture(closetRepository["user_closet"], params.id, params.picture)
        changePicture(closetRepository[params.category], params.id, params.picture)
        ChangeGarmentPictureResponse(params.id, params.category, params.picture)
    }.onError {
        // Any exception thrown in the block is wrapped in an anonymous BaseError.
        object : BaseError(it) {}
}.withIntrospection(ChicPerformanceModule(logger, "post.garment.picture.offline"))
    .build()

    /**
     * Loops a collection and updates the Photo Url for a Garment.
     */
    private fun changePicture(collection: Either<RepositoryError, ClosetCollection>, id: String, picture: String) {
        // A failed load is a no-op. map runs only on a Right, and the returned Either is
        // discarded, so a missing collection never fails the use case.
        collection.map { closet -> closet.elements
                .forEachIndexed { index, garment ->
                    if (garment.id == id) {
                        // Swaps the element at the same index for a rebuilt copy, so the list size
                        // is unchanged while it is being iterated.
                        closet.elements[index] = MutableGarment(garment)
                                .withPhoto(picture)
                                .build()
                        // Saves once per matching garment. With no match, nothing is saved. With
                        // duplicate ids, the collection is saved once per duplicate.
                        closetRepository.save(closet)
                    }
        }
        }
    }
}
