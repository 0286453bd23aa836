/*
 * Checks Paginator's request gate. The use case always builds BasicResponse(true, true), so only
 * the paginator's own state decides whether async returns a request. JUnit makes a new test
 * instance for every method, so each test starts with a fresh paginator in its first-page state.
 */
package com.selbenex.common

import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase
import com.selbenex.errors.BaseError
import com.selbenex.common.exceptions.KorError
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.BasicResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PaginatorTest {
    private val pages = object : StandaloneUseCase<PaginatedParams, BaseError, BasicResponse> {
        override fun instantiate(params: PaginatedParams): UseCase<BaseError, BasicResponse> =
                UseCase.Execute<BaseError, BasicResponse> { BasicResponse(true, true) }.build()
    }
    private val paginator = Paginator(pages)
    /**
     * An anonymous BaseError around a KorError in which only the code carries meaning, so each
     * test chooses the code the paginator reacts to.
     */
    private fun error(code: Int) = object : BaseError(KorError(code, "", "")) {}

    @Test
    fun aPageIsAskedOnlyWhenNoneIsPendingAndTheNextStartsAfterItsLastElement() {
        assertTrue(paginator.isFirstPage())
        assertTrue(paginator.async(PaginatedParams.requestFirstPage("q")).isDefined())
        // A second ask before clearFetching yields nothing, because only one page may be pending
        // at a time.
        assertFalse(paginator.async(PaginatedParams.requestFirstPage("q")).isDefined())
        // Clearing with "l20" records it as the last element and ends the first-page state. The
        // next page's params are then built to start after "l20".
        paginator.clearFetching("l20")
        assertEquals("l20", paginator.lastElement)
        assertFalse(paginator.isFirstPage())
        assertTrue(paginator.async(PaginatedParams.requestComingPage("q", paginator.lastElement)).isDefined())
    }

    @Test
    fun aBadRequestEndsThePagesWhileOtherErrorsLetThemBeAskedAgain() {
        paginator.async(PaginatedParams.requestFirstPage("q"))
        // Trace: the first ask is pending. A 500 clears it, so a new ask is defined and becomes
        // pending. A 400 then clears that ask, but every later ask is undefined.
        paginator.clearFetchingOnError(error(500))
        assertTrue(paginator.async(PaginatedParams.requestFirstPage("q")).isDefined())
        paginator.clearFetchingOnError(error(400))
        assertFalse(paginator.async(PaginatedParams.requestFirstPage("q")).isDefined())
    }
}
