/*
 * Tests two page filters over in-memory data sources. The first is the album blacklist. The second
 * is leaveNewElements, which trims a fetched home page against the stream stored under "home" and
 * says whether the stream must be cleared.
 */
package com.selbenex.postprocessors

import com.belnero.kor.repositories.MemoryDataSource
import com.selbenex.executors.addToBlackList
import com.selbenex.model.BlacklistItem
import com.selbenex.model.Look
import com.selbenex.model.LookStream
import com.selbenex.model.MutableAlbum
import com.selbenex.model.MutableLook
import com.selbenex.responses.InspirationResponse
import com.selbenex.responses.albums.AlbumsResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class BlacklistTest {

    @Test
    fun deletedAlbumsAreLeftOutOfLaterPages() {
        val blacklist = MemoryDataSource<String, BlacklistItem>()
        // a2 is blacklisted before the page arrives; the remaining albums keep their order.
        addToBlackList(blacklist, listOf("a2"))
        val page = AlbumsResponse(listOf("a1", "a2", "a3").map { MutableAlbum().setHash(it).build() }.toMutableList(), true)
        assertEquals(listOf("a1", "a3"), blacklist(blacklist, page).elements.map { it.id })
    }

    @Test
    fun aFetchKeepsOnlyTheLooksTheStoredStreamLacksAndClearsWhenNoneAreShared() {
        val streams = MemoryDataSource<String, LookStream>()
        fun looks(vararg ids: String) = ids.map { MutableLook(it).build() }
        fun fetch(vararg ids: String): Pair<List<String>, Boolean> =
                leaveNewElements(streams, InspirationResponse(InspirationResponse.Mode.FETCH, looks(*ids), false, true), "home",
                        ::buildFeatureLooksResponse).let { response -> response.elements.map { it.id } to response.hasToClear() }
        // With no stream stored, the whole page is kept and flagged to clear.
        assertEquals(listOf("a") to true, fetch("a"))
        streams.save(LookStream("home", looks("a", "b").toMutableList()))
        // The stored stream is a and b. Page c, a keeps only c and does not clear, since a is
        // shared; x shares nothing, so it clears.
        assertEquals(listOf("c") to false, fetch("c", "a"))
        assertEquals(listOf("x") to true, fetch("x"))
        // Every look of page b is already stored, so nothing is left and nothing clears.
        assertEquals(emptyList<Look>() to false, fetch("b"))
    }
}
