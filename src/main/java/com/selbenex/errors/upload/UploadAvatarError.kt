/*
 * Error type that wraps an avatar upload throwable and adds no fields.
 */
package com.selbenex.errors.upload

import com.selbenex.errors.BaseError

class UploadAvatarError(ex : Throwable) : BaseError(ex)
