/*
 * Checks the errors that api failures turn into, using a Domain that wires the log, memory caches,
 * the clock, preferences, analytics and api clients against Backend. One test drives Login with a
 * wrong password. The other drives a look data source and GetLook, first while the server answers
 * with a miss, then after Backend.stop, when no connection can be made. Each test builds a new
 * Domain and stops it afterwards.
 */
package com.selbenex.errors

import android.app.Application
import com.belnero.kor.repositories.TwoTierRepository
import com.belnero.kor.repositories.components.RepositoryError
import com.selbenex.backend.Backend
import com.selbenex.bodies.accounting.RegularLoginParams
import com.selbenex.data.LookApiDataSource
import com.selbenex.data.networking.LoginApi
import com.selbenex.data.networking.LooksApi
import com.selbenex.errors.accounting.LoginError.AccountErrors
import com.selbenex.errors.accounting.LoginError
import com.selbenex.model.Look
import com.selbenex.params.BasicRequest
import com.selbenex.usecases.Domain
import com.selbenex.usecases.accounting.Login
import com.selbenex.usecases.looks.GetLook
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.ConnectException

/**
 * How failures of the api reach the screens: the status and reason of the answer, or no
 * connection when there is no answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorMappingTest {
    /**
     * Made anew before each test, so no cached look or session carries over.
     */
    private lateinit var d: Domain

    @Before
    fun start() {
        d = Domain()
    }

    @After
    fun stop() = d.stop()

    @Test
    fun aWrongPasswordIsABadRequestWithTheApisReasonThatEndsPaging() {
        d.logIn("ana")
        // The first lambda of fold returns the failure and the second maps a success to null, so
        // the cast fails the test if the log-in succeeds.
        val error = Login(d.log, d.api(LoginApi::class.java), d.memory(), d.clock, d.log, d.preferences, d.preferences, d.analytics)
                .execute(RegularLoginParams("ana", "wrong", "", false)).fold({ it }, { null }) as LoginError
        assertEquals(400, error.statusCode)
        assertEquals(AccountErrors.INVALID_PASSWORD, error.apiError)
        assertFalse(error.readyToFetch())
    }

    @Test
    fun aMissingLookIsNotFoundAndAServerThatIsGoneIsNoConnection() {
        val source = LookApiDataSource(d.api(LooksApi::class.java), d.connectivity)
        // A memory cache in front of the api source: a look missing from memory is asked of the
        // server.
        val getLook = GetLook(d.log, d.memory(), TwoTierRepository(d.memory<Look>(), source))
        // The data source reports the miss as NotFound carrying the id that was asked for.
        assertEquals("nope", (source["nope"].fold({ it }, { null }) as RepositoryError.NotFound).id)
        // Through the use case the same miss arrives as a 404 that allows fetching; the success
        // branch throws, so a look found by mistake fails the test.
        getLook.execute(BasicRequest("nope")).fold({ assertEquals(404, it.statusCode); assertTrue(it.readyToFetch()) }, { throw AssertionError() })

        Backend.stop()
        // With the backend down, the source wraps the ConnectException in CannotRetrieve, and the
        // use case then reports no connection.
        assertTrue((source["nope"].fold({ it }, { null }) as RepositoryError.CannotRetrieve).throwable is ConnectException)
        getLook.execute(BasicRequest("nope")).fold({ assertTrue(it.isReasonNoConnection) }, { throw AssertionError() })
    }
}
