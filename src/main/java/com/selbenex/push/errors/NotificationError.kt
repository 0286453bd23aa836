/*
 * Wraps a notification failure's cause together with the notification type it concerned.
 */
package com.selbenex.push.errors

import com.selbenex.errors.BaseError
import com.selbenex.model.Notification

class NotificationError(ex: Throwable, val type : Notification.Type) : BaseError(ex)
