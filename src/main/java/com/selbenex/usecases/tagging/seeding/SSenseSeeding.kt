/*
 * Deletes every "__IMAGE_PARAMS__/" segment from each URL, keeping order and duplicates.
 */
package com.selbenex.usecases.tagging.seeding

class SSenseSeeding : ImageSeedingPhase() {
    override fun seeding(images: List<String>): List<String> {
        return images.map { it.replace("__IMAGE_PARAMS__/", "") }
    }
}
