package com.selbenex.params.tagger

/**
 * Filtering params
 */
class DaliFilteringParams(val images: List<String>, val size: Int)
