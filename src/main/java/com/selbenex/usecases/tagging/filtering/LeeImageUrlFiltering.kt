package com.selbenex.usecases.tagging.filtering

class LeeImageUrlFiltering : ImageUrlFiltering() {
    override fun specificFiltering(images: Sequence<String>): Sequence<String> {
        // Groups the urls by their "<width>x" token and keeps the group with the largest width
        return images.groupBy { url ->
            REGEX.find(url)?.groupValues?.get(0) ?: ""
        }.filterNot {
            // Urls with no width token fall into the empty key and are discarded.
            it.key.isEmpty()
        }.mapKeys {
            // Strips the trailing x, so "800x" becomes 800 and the sorted map's last group is the
            // widest.
            it.key.substring(0, it.key.length - 1).toInt()
        }.toSortedMap().values.lastOrNull().orEmpty().asSequence()
    }

    companion object {
        private val REGEX = Regex("""\d+x""")
    }
}
