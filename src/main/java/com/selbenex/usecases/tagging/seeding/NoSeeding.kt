/*
 * Passes the image list through unchanged, keeping order and duplicates.
 */
package com.selbenex.usecases.tagging.seeding

class NoSeeding : ImageSeedingPhase() {
    override fun seeding(images: List<String>): List<String> {
        return images
    }
}
