/*
 * Notifications failure type that forwards its causing throwable to BaseError.
 */
package com.selbenex.errors.notifications

import com.selbenex.errors.BaseError

class NotificationsError(ex: Throwable) : BaseError(ex)
