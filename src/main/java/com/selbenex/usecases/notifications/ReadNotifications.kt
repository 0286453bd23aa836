/*
 * Builds a use case that marks the user's notifications as read with one API call and ignores its
 * params. A finished call yields an empty ReadNotificationsResponse. A failure is logged and
 * wrapped in ReadNotificationsError, and each run is measured under "read.notifications".
 */
package com.selbenex.usecases.notifications

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.executeCall
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.NotificationsApi
import com.selbenex.errors.notifications.ReadNotificationsError
import com.selbenex.responses.ReadNotificationsResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Use case in charge of marking the notifications of a user as read.
 */
open class ReadNotifications(internal val log: Logger, internal val api: NotificationsApi) :
        StandaloneUseCase<Any, ReadNotificationsError, ReadNotificationsResponse> {
    override fun instantiate(params: Any): UseCase<ReadNotificationsError, ReadNotificationsResponse> {
        return UseCase.Execute<ReadNotificationsError, ReadNotificationsResponse> {
            // The call's return value is discarded; only getting past this line matters.
            api.markAsRead().executeCall()
            ReadNotificationsResponse()
        }.onError {
            log.e("ReadNotifications", it.message ?: "", it)
            ReadNotificationsError(it)
        }
                .withIntrospection(ChicPerformanceModule(log, "read.notifications"))
                .build()
    }
}
