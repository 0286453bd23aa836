/*
 * Work runs in two stages. First contactEmails builds a set of lowercased addresses. Then the top
 * savers endpoint is paged, with the last returned id as the cursor, and only users whose
 * lowercased email is in the set are kept. Errors become UsersError, and the run is traced as
 * get.contacts.
 */
package com.selbenex.profiles.usecases

import android.content.Context
import android.provider.ContactsContract

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.data.networking.UsersApi
import com.selbenex.errors.users.UsersError
import com.selbenex.model.User
import com.selbenex.responses.users.UsersResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Finds the fashionistas among the device contacts: the emails of the contacts are matched, case
 * apart, against the emails of the fashionistas, read page by page. The current user is left out.
 * It takes no parameters.
 */
class GetContacts(private val log: Logger,
                  private val api: UsersApi,
                  private val userPreferences: UserPreferences,
                  private val context: Context) : StandaloneUseCase<Any, UsersError, UsersResponse> {

    companion object {
        /**
         * A page shorter than this ends the loop, so a final page of exactly this size costs one
         * more request, which comes back shorter or empty.
         */
        private const val PAGE_SIZE = 50
    }

    override fun instantiate(params: Any): UseCase<UsersError, UsersResponse> =
            UseCase.Execute<UsersError, UsersResponse> {
                val emails = contactEmails()
                val found = mutableListOf<User>()
                // With no contact emails, no request is made and the response holds an empty list.
                if (emails.isNotEmpty()) {
                    var last = ""
                    do {
                        // The first request has no cursor; each later one passes the id of the
                        // last user of the previous page.
                        val page = body(if (last.isEmpty()) api.getTopSavers(PAGE_SIZE) else api.getTopSavers(last, PAGE_SIZE)).fashionistas.orEmpty()
                        found += page.filter { it.email != null && emails.contains(it.email.lowercase()) && !userPreferences.isCurrentUser(it.id) }
                        last = page.lastOrNull()?.id ?: ""
                    } while (page.size == PAGE_SIZE)
                }
                UsersResponse(found)
            }.onError { UsersError(it) }
                    .withIntrospection(ChicPerformanceModule(log, "get.contacts"))
                    .build()

    /**
     * Lower-cased email addresses of every contact on the device.
     */
    private fun contactEmails(): Set<String> {
        val emails = mutableSetOf<String>()
        // Only the address column is projected, so index 0 reads it. If query returns null, the
        // set stays empty, and use closes the cursor.
        context.contentResolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                arrayOf(ContactsContract.CommonDataKinds.Email.ADDRESS), null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                cursor.getString(0)?.let { emails.add(it.trim().lowercase()) }
            }
        }
        return emails
    }
}
