/*
 * Unit tests of the look caching helpers against in-memory data sources keyed by id. They cover
 * how resolveStream chooses between cache and network, how cacheAsStream writes network pages into
 * a stream, and how cacheIndividually reuses looks that are already cached. Each test class
 * instance builds its own sources, so nothing carries over between tests.
 */
package com.selbenex.persistors

import com.belnero.kor.repositories.MemoryDataSource
import com.selbenex.executors.resolveStream
import com.selbenex.model.Look
import com.selbenex.model.LookStream
import com.selbenex.model.MutableLook
import com.selbenex.responses.looks.LooksResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class CachingTest {
    private val streams = MemoryDataSource<String, LookStream>()
    private fun look(id: String) = MutableLook(id).build()
    /**
     * Returns an empty list when no stream "s" is stored.
     */
    private fun ids() = streams["s"].fold({ emptyList<String>() }, { stream -> stream.elements.map { it.id } })
    /**
     * Network pages here carry true, while pages built from the cache carry false.
     */
    private fun network(vararg ids: String) = LooksResponse(ids.map { look(it) }.toMutableList(), true)

    /**
     * The first lambda turns a cached stream into a page, and the second fetches page "n" from the
     * network.
     */
    private fun resolve(firstPage: Boolean, force: Boolean) =
            resolveStream(streams, "s", firstPage, force, { LooksResponse(it.elements, false) }, { network("n") }).elements.map { it.id }

    @Test
    fun onlyAFirstPageNotForcedIsServedFromANonEmptyCache() {
        assertEquals(listOf("n"), resolve(true, false))
        streams.save(LookStream("s", mutableListOf(look("c"))))
        assertEquals(listOf("c"), resolve(true, false))
        assertEquals(listOf("n"), resolve(true, true))
        assertEquals(listOf("n"), resolve(false, false))
        // An empty stored stream counts as no cache, so the network answers.
        streams.save(LookStream("s"))
        assertEquals(listOf("n"), resolve(true, false))
    }

    @Test
    fun networkPagesStartAppendOrReplaceTheStreamAndCachedOnesAreNotWrittenBack() {
        // With no stream stored, a page with both flags false is dropped. With the second flag
        // true it starts the stream (a, b); later false/false pages append to it (c).
        cacheAsStream(streams, "s", false, false, ::createLookStream, network("x"))
        assertEquals(emptyList<String>(), ids())
        cacheAsStream(streams, "s", false, true, ::createLookStream, network("a", "b"))
        cacheAsStream(streams, "s", false, false, ::createLookStream, network("c"))
        // A page built from the cache, flagged false, is not written back, so d never joins the
        // stream.
        cacheAsStream(streams, "s", false, false, ::createLookStream, LooksResponse(mutableListOf(look("d")), false))
        assertEquals(listOf("a", "b", "c"), ids())
        // Both flags true replace the whole stream with the new page.
        cacheAsStream(streams, "s", true, true, ::createLookStream, network("e"))
        assertEquals(listOf("e"), ids())
    }

    @Test
    fun aLookAlreadyCachedKeepsTheCachedInstance() {
        val looks = MemoryDataSource<String, Look>()
        val cached = look("a").also { looks.save(it) }
        // For a, the cached instance comes back; b is new, so it is stored.
        val page = cacheIndividually(looks, mutableListOf(look("a"), look("b")))
        assertSame(cached, page[0])
        assertEquals(listOf("a", "b"), looks.getAll().map { it.id }.sorted())
    }
}
