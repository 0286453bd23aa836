/*
 * Tests the use-case builder: a chain of execute, process, persist, error mapping and timing, run
 * asynchronously with the result posted to a Collector. The Collector records the event and the
 * posting thread, then opens a latch. runAsync waits on the latch for up to 5 s and then checks
 * that the post came from another thread.
 */
package com.belnero.kor

import arrow.core.Either
import com.belnero.common.interfaces.Postable
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase
import com.belnero.kor.usecases.components.DefaultError
import com.belnero.kor.usecases.components.Error
import com.belnero.kor.usecases.components.PerformanceModule
import com.belnero.kor.usecases.components.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

// Under Robolectric like the app's other tests, so Android classes stay in its sandbox
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UseCaseTest {

    class Words(val text: String) : Response {
        override val fromNetwork = true
    }

    class WordsError(val cause: Throwable) : Error

    private val traces = mutableListOf<String>()

    private val performance = object : PerformanceModule {
        override val name = "words"
        override fun start(traceId: String) { traces.add("start $traceId") }
        override fun end(traceId: String) { traces.add("end $traceId") }
    }

    private val upperCase = object : StandaloneUseCase<String, WordsError, Words> {
        // "hi" runs as execute "hi", then process "HI", then persist "HI!". Empty params throw,
        // and onError turns that into WordsError.
        override fun instantiate(params: String): UseCase<WordsError, Words> =
                UseCase.Execute { Words(params.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("empty")) }
                        .process { Words(it.text.toUpperCase()) }
                        .persist { Words(it.text + "!") }
                        .onError { WordsError(it) }
                        .withIntrospection(performance)
                        .build()
    }

    private class Collector : Postable {
        val latch = CountDownLatch(1)
        var event: Any? = null
        var thread: Thread? = null
        /**
         * Called once per run, and the latch opens after the first post.
         */
        override fun post(event: Any?) {
            this.event = event
            thread = Thread.currentThread()
            latch.countDown()
        }
    }

    private fun runAsync(params: String): Collector = Collector().also {
        upperCase.async(it, params)
        // False after 5 s without a post, which fails the test.
        assertTrue(it.latch.await(5, TimeUnit.SECONDS))
        assertNotSame(Thread.currentThread(), it.thread)
    }

    @Test
    fun asyncPostsTheResponseOffTheCallingThread() {
        assertEquals("HI!", (runAsync("hi").event as Words).text)
        // One start and one end, both under the module's name.
        assertEquals(listOf("start words", "end words"), traces)
    }

    @Test
    fun asyncPostsTheMappedErrorOrADefaultOne() {
        assertTrue((runAsync("").event as WordsError).cause is IllegalArgumentException)
        // With no onError mapping, the exception comes back from a synchronous execute as a Left
        // holding a DefaultError.
        val unmapped = UseCase.Execute<Words> { throw IllegalStateException() }.build().execute()
        assertTrue(((unmapped as Either.Left<*>).a as DefaultError).exception is IllegalStateException)
    }
}
