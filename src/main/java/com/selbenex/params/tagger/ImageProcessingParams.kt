package com.selbenex.params.tagger

/**
 * Auxiliary Information for Image Processing pipeline.
 */
class ImageProcessingParams(val url: String, val html: String)
