/*
 * Wraps a failure together with the isCreating flag and LoginParams.Type it was given. Each
 * secondary constructor first runs the primary one, so BaseError parses the code. It then
 * overwrites the defaults according to the exception kind: KorError reasons map to an
 * AccountErrors value, IOException yields NONE, and ScheduledForDeletionException yields
 * DELETED_ACCOUNT. Kotlin picks the most specific constructor from the argument's static type, so
 * an exception typed only as Exception keeps critical true and apiError NONE.
 */
package com.selbenex.errors.accounting

import com.selbenex.bodies.accounting.LoginParams
import com.selbenex.common.exceptions.KorError
import com.selbenex.common.exceptions.ScheduledForDeletionException
import com.selbenex.errors.BaseError
import java.io.IOException

class LoginError(val isCreating: Boolean, val type: LoginParams.Type, exception: Exception) : BaseError(exception) {

    var critical = true
        private set
    var apiError: AccountErrors = AccountErrors.NONE
        private set
    var loginError: String = ""
        private set
    private var deleted = false
    var canProvideExtendedInfo = false
        private set
    /**
     * Snapshot of BaseError's loggable rule, taken once at construction after statusCode has
     * already been set.
     */
    override val loggable: Boolean = super.loggable

    constructor(isCreating: Boolean, type: LoginParams.Type, ex: KorError) : this(isCreating, type, ex as Exception) {
        deleted = false
        critical = false
        loginError = (sourceException as KorError).reason
        // Matches the reason text exactly; for example "EmailInUse" gives EMAIL_IN_USE, while an
        // empty or unknown reason gives OTHER.
        apiError = when (loginError) {
            "InvalidPassword" -> AccountErrors.INVALID_PASSWORD
            "EmailInUse" -> AccountErrors.EMAIL_IN_USE
            "InvalidEmail" -> AccountErrors.INVALID_EMAIL
            "InvalidUsername" -> AccountErrors.INVALID_USERNAME
            "UsernameInUse" -> AccountErrors.USERNAME_IN_USE
            else -> AccountErrors.OTHER
        }
        // True only when the KorError carried a non-empty reason.
        canProvideExtendedInfo = loginError.isNotEmpty()
    }

    constructor(isCreating: Boolean, type: LoginParams.Type, ex: IOException) : this(isCreating, type, ex as Exception) {
        deleted = false
        critical = sourceException is IllegalStateException || sourceException is IllegalArgumentException
        loginError = ""
        apiError = AccountErrors.NONE
        canProvideExtendedInfo = loginError.isNotEmpty()
    }

    constructor(isCreating: Boolean, type: LoginParams.Type, exception: ScheduledForDeletionException) : this(isCreating, type, exception as Exception) {
        deleted = true
        critical = false
        loginError = ""
        apiError = AccountErrors.DELETED_ACCOUNT
        canProvideExtendedInfo = loginError.isNotEmpty()
    }

    fun statusCode(): Int {
        return super.statusCode
    }

    sealed class AccountErrors {
        object INVALID_USERNAME : AccountErrors()
        object INVALID_EMAIL : AccountErrors()
        object INVALID_PASSWORD : AccountErrors()
        object USERNAME_IN_USE : AccountErrors()
        object EMAIL_IN_USE : AccountErrors()
        object DELETED_ACCOUNT : AccountErrors()
        object OTHER : AccountErrors()
        object NONE : AccountErrors()
    }
}
