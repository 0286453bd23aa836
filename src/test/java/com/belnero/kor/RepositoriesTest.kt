/*
 * Tests of the repository layers working together: memory, JSON files read and written with Gson,
 * an LRU cap, a two-tier lookup and time-based expiry. Item updates itself in place from a newer
 * copy, and JsonFolder stores each id as "<id>.json" under a temporary folder. disk builds a new
 * file source over a folder on each call, so separate sources see the same files.
 */
package com.belnero.kor

import arrow.core.Either
import com.belnero.common.interfaces.Loggable
import com.belnero.kor.repositories.DiskJsonDataSource
import com.belnero.kor.repositories.ExpirationRepository
import com.belnero.kor.repositories.LruRepository
import com.belnero.kor.repositories.MemoryDataSource
import com.belnero.kor.repositories.TwoTierRepository
import com.belnero.kor.repositories.components.RepoElement
import com.belnero.kor.repositories.components.RepositoryError
import com.belnero.kor.repositories.components.Updateable
import com.belnero.kor.repositories.converters.GsonConverter
import com.belnero.kor.repositories.utils.CacheFolderImpl
import com.belnero.kor.repositories.utils.FileTimeExpirationPolicy
import com.belnero.kor.repositories.utils.StringFilePopulator
import com.belnero.kor.repositories.utils.TimeExpirationPolicy
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.junit.rules.TemporaryFolder
import java.io.File

// Under Robolectric like the app's other tests, so Android classes stay in its sandbox
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RepositoriesTest {

    class Item(override val id: String, var name: String) : RepoElement<String>, Updateable<Item> {
        /**
         * Copies the name into this instance and returns it, so a repository that updates can keep
         * one instance per id.
         */
        override fun update(other: Item): Item {
            name = other.name
            return this
        }
    }

    class JsonFolder(root: String) : CacheFolderImpl<String>(root) {
        override fun getFile(id: String) = File(root, "$id.json")
    }

    private val logger = object : Loggable {
        // Drops every message, so failures show only as the Left values the tests check.
        override fun d(logtag: String, message: String) {}
        override fun e(logtag: String, message: String, e: Throwable) {}
    }

    @get:Rule
    val temp = TemporaryFolder()

    private fun disk(folder: JsonFolder) = DiskJsonDataSource(folder, GsonConverter(Gson(), Item::class.java), logger)

    @Test
    fun twoTiersCopyHitsUpAndTheLruEvictsTheEldest() {
        val memory = MemoryDataSource<String, Item>()
        val folder = JsonFolder(temp.root.path)
        // Memory holds at most 2 elements in front of the disk.
        val repository = TwoTierRepository(LruRepository(memory, 2), disk(folder))
        disk(folder).save(Item("a", "on disk"))

        // A memory miss is read from disk and copied into memory.
        assertEquals("on disk", (repository.get("a") as Either.Right).b.name)
        assertTrue(memory.contains("a"))
        assertTrue(repository.get("z").fold({ it is RepositoryError.NotFound }, { false }))

        // Saving b and c into the 2-element LRU evicts a, the eldest, from memory, while its file
        // stays.
        repository.save(Item("b", "b"))
        repository.save(Item("c", "c"))
        assertFalse(memory.contains("a"))
        assertTrue(folder.getFile("a").exists())
        // A later save over a kept element updates the stored instance
        val stored = (memory.get("b") as Either.Right).b
        repository.save(Item("b", "renamed"))
        assertSame(stored, (memory.get("b") as Either.Right).b)
        assertEquals("renamed", stored.name)
        // The disk LRU learns the keys already on disk
        val lru = LruRepository(disk(folder), StringFilePopulator(folder), 1)
        // Saving d into an LRU of 1 that was loaded with the ids already in the folder evicts the
        // others, and their files go too, leaving only d.json.
        lru.save(Item("d", "d"))
        assertEquals(listOf("d.json"), folder.files().map { it.name })
    }

    @Test
    fun expiredElementsAreDeletedAndNotFound() {
        val memory = MemoryDataSource<String, Item>()
        val repository = ExpirationRepository(memory, TimeExpirationPolicy<String>(500, true))
        repository.save(Item("a", "a"))
        assertTrue(repository.get("a") is Either.Right)
        // 600 ms passes the 500 ms limit, so get answers NotFound and removes a from memory.
        Thread.sleep(600)
        assertTrue(repository.get("a").fold({ it is RepositoryError.NotFound }, { false }))
        assertFalse(memory.contains("a"))

        val folder = JsonFolder(temp.root.path)
        // On disk, age comes from the file's last-modified time, checked against a 60 s limit.
        val onDisk = ExpirationRepository(disk(folder), FileTimeExpirationPolicy(folder, 60_000))
        onDisk.save(Item("b", "b"))
        assertTrue(onDisk.contains("b"))
        // Backdating the file by 120 s makes it expired: contains turns false, get fails and the
        // file is deleted.
        folder.getFile("b").setLastModified(System.currentTimeMillis() - 120_000)
        assertFalse(onDisk.contains("b"))
        assertTrue(onDisk.get("b") is Either.Left)
        assertFalse(folder.getFile("b").exists())
    }

    @Test
    fun unreadableAndUnwritableFilesBecomeErrors() {
        val folder = JsonFolder(temp.root.path)
        val repository = disk(folder)
        folder.getFile("bad").writeText("{ not json")
        // Malformed JSON gives CannotRetrieve, and getAll leaves the file out, returning an empty
        // list.
        assertTrue(repository.get("bad").fold({ it is RepositoryError.CannotRetrieve }, { false }))
        assertTrue(repository.getAll().isEmpty())
        // A directory named dir.json takes the place of the file, so saving "dir" cannot write and
        // gives CannotPersist.
        folder.getFile("dir").mkdirs()
        assertTrue(repository.save(Item("dir", "x")).fold({ it is RepositoryError.CannotPersist }, { false }))
    }
}
