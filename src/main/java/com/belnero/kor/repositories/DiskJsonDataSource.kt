/*
 * File-backed repository: each call asks the folder for the id's file and reads or writes the
 * whole file as JSON through the converter. Read and write failures are logged and come back as
 * RepositoryError values instead of exceptions. delete and clear ignore whether the files were
 * actually removed.
 */
package com.belnero.kor.repositories

import arrow.core.Either
import com.belnero.common.interfaces.Loggable
import com.belnero.kor.repositories.components.CacheFolder
import com.belnero.kor.repositories.components.RepoElement
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.repositories.components.RepositoryError
import com.belnero.kor.repositories.converters.GsonConverter
import java.io.File

/**
 * Keeps each element as a JSON file in the folder, named by the folder from its id.
 */
class DiskJsonDataSource<V : RepoElement<String>>(
        private val folder: CacheFolder<String>,
        private val converter: GsonConverter<V>,
        private val logger: Loggable) : Repository<String, V> {

    override fun get(id: String): Either<RepositoryError, V> {
        val file = folder.getFile(id)
        // A missing file is NotFound and is not logged. Only a file that exists but fails to read
        // or parse becomes CannotRetrieve.
        if (!file.exists()) return Either.Left(RepositoryError.NotFound(id))
        return try {
            Either.Right(read(file))
        } catch (e: Exception) {
            logger.e(TAG, "Cannot read $id", e)
            Either.Left(RepositoryError.CannotRetrieve(e))
        }
    }

    override fun save(element: V): Either<RepositoryError, V> = try {
        // Writes the whole file, replacing any earlier JSON for the id.
        folder.getFile(element.id).writeText(converter.toJson(element))
        Either.Right(element)
    } catch (e: Exception) {
        logger.e(TAG, "Cannot write ${element.id}", e)
        Either.Left(RepositoryError.CannotPersist(e))
    }

    override fun delete(id: String) {
        folder.getFile(id).delete()
    }

    override fun contains(id: String): Boolean = folder.getFile(id).exists()

    /**
     * Files that cannot be read are logged and left out.
     */
    override fun getAll(): Collection<V> = folder.files().mapNotNull {
        try {
            read(it)
        } catch (e: Exception) {
            logger.e(TAG, "Cannot read ${it.name}", e)
            null
        }
    }

    /**
     * Always true: nothing is checked.
     */
    override fun isReady(): Boolean = true

    override fun clear() {
        // Deletes every file that folder.files() lists, whoever wrote it.
        folder.files().forEach { it.delete() }
    }

    private fun read(file: File): V = converter.fromJson(file.readText())

    companion object {
        private const val TAG = "DiskJsonDataSource"
    }
}
