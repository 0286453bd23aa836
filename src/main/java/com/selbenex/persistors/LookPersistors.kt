package com.selbenex.persistors

import com.selbenex.model.Look
import com.selbenex.model.LookStream
import com.belnero.kor.repositories.components.Repository

/**
 * Updates a [LookStream] With a new [Look] and saves.
 *
 * @param streamRepository [Repository] implementation to store [LookStream] results in the Memory Cache.
 * @param stream [LookStream] obtained from Memory Cache
 * @param look [Look] to insert in the [LookStream]
 */
fun updateStream(streamRepository : Repository<String, LookStream>, stream : LookStream, look : Look) {
    // The stream object passed in is changed in place before saving, so it holds the look even if
    // the save fails.
    stream.pushLook(look)
    streamRepository.save(stream)
}

/**
 * The same as updateStream(streamRepository, stream, look), called on the repository.
 */
@JvmName("updateStreamOf")
fun Repository<String, LookStream>.updateStream(stream: LookStream, look: Look) = updateStream(this, stream, look)
