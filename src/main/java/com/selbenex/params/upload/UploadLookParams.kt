package com.selbenex.params.upload

/**
 * Params to upload the Look.
 *
 */
class UploadLookParams(val draft : String, val picture : String)
