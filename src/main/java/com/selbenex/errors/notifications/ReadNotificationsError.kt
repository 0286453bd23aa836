/*
 * Read-notifications failure type that passes its throwable straight to BaseError.
 */
package com.selbenex.errors.notifications

import com.selbenex.errors.BaseError

class ReadNotificationsError(ex: Throwable) : BaseError(ex)
