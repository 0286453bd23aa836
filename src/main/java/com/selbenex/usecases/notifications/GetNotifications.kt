/*
 * Builds a use case that loads one page of notifications by passing resolveStream the stream
 * repository under the key "latest", a converter from a stored stream to a response, and a network
 * fetch. Whatever it yields has its elements sorted and is handed to cacheAsStream with the same
 * key and flags. Any failure is logged and wrapped in NotificationsError. The whole chain is
 * measured under "get.notifications" before build.
 */
package com.selbenex.usecases.notifications

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.NotificationsApi
import com.selbenex.errors.notifications.NotificationsError
import com.selbenex.executors.resolveStream
import com.selbenex.model.NotificationStream
import com.selbenex.params.PaginatedParams
import com.selbenex.persistors.cacheAsStream
import com.selbenex.persistors.createNotificationStream
import com.selbenex.responses.NotificationsResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Use case in charge of retrieving the notifications for a user.
 */
class GetNotifications(internal val log: Logger,
        internal val api: NotificationsApi,
        internal val notificationStreamRepository: Repository<String, NotificationStream>) :
        StandaloneUseCase<PaginatedParams, NotificationsError, NotificationsResponse> {
    override fun instantiate(params: PaginatedParams): UseCase<NotificationsError, NotificationsResponse> {
        // An empty "last" marker means the first page is being requested
        return UseCase.Execute<NotificationsError, NotificationsResponse> {
            resolveStream(
                    notificationStreamRepository,
                    "latest", "" == params.last, params.forceNetwork(),
                    { NotificationsResponse(it.elements, 0, false) },
                    {
                        // With no last marker only pageSize is sent; otherwise params.last goes
                        // along with pageSize, and body() unwraps either call's result.
                        val response = (if ("" == params.last) {
                            api.get(params.pageSize)
                        } else {
                            api.get(params.last,
                                    params.pageSize)
                        }).body()
                        // Marks this response as fetched over the network before the lambda
                        // returns it.
                        response.setFromNetwork(true)
                        response
                    })
        }.process {
                    // Sorts the elements in place by their natural ordering, then passes the same
                    // response on to persist.
                    it.elements.sort()
                    it
                }.persist {
                    // The two flags come in the opposite order from the resolveStream call:
                    // forceNetwork first, then the first-page check.
                    cacheAsStream(notificationStreamRepository,
                            "latest", params.forceNetwork(), "" == params.last, ::createNotificationStream, it)
                }
                .onError {
                    // A null exception message is logged as an empty string.
                    log.e("GetNotifications", it.message ?: "", it)
                    NotificationsError(it)
                }
                .withIntrospection(ChicPerformanceModule(log, "get.notifications"))
                .build()
    }

    companion object
}
