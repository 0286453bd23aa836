/*
 * Rewrites each URL's $name$&wid=N segment to $XXL$&wid=1024, then drops duplicates, keeping
 * first-seen order.
 */
package com.selbenex.usecases.tagging.seeding

class AsosSeeding : ImageSeedingPhase() {
    override fun seeding(images: List<String>): List<String> {
        return images.map { it.replace("\\\$\\w*\\\$&wid=\\d*".toRegex(), "\\\$XXL\\\$&wid=1024") }.toSet().toList()
    }
}
