/*
 * Error wrapping an upload throwable together with a privately held id.
 */
package com.selbenex.errors.upload

import com.selbenex.errors.BaseError

class UploadError(ex : Throwable, private val id : String) : BaseError(ex)
