package com.selbenex.params.upload

/**
 * Params to open a Dialog to retry upload
 */
class ShowUploadErrorParams(val draft: String, val photo : String, val uploadPhoto: Boolean)
