/*
 * Creates, copies, updates and deletes style sessions in a session repository while keeping stream
 * repositories, which are lists of sessions stored under ids such as "drafts", in step. No state
 * is held here: every function gets its repositories as arguments. Functions that change a session
 * write it first, then load the matching stream, change its list and save the whole stream again.
 */
package com.selbenex.persistors

import arrow.core.getOrHandle
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.events.MultipleSaveMessageParams
import com.selbenex.executors.addMessages
import com.selbenex.model.MutableAuthor
import com.selbenex.model.StyleSession
import com.selbenex.model.StyleSessionStream
import com.selbenex.model.mutables.styleSession
import com.selbenex.utils.author
import com.belnero.kor.repositories.components.Repository

/**
 * Creates a new draft Session and stores it in the repository
 */
fun createNewSession(repository: Repository<String, StyleSession>,
                     userPreferences: UserPreferences,
                     id: String,
                     sku: String) =
        repository.save(styleSession(id) {
            this.sku = sku
            this.status = StyleSession.Status.DRAFT
            this.fashionista = author(userPreferences)
            this.stylist = MutableAuthor().withUsername("sample_stylist").withAvatar("").build()
        }).getOrHandle { throw IllegalStateException("Session could not be created") }

/**
 * Appends an existing session to the user's draft stream
 */
fun appendToDraftStream(repository: Repository<String, StyleSessionStream>,
                        session: StyleSession) {
    // If no "drafts" stream exists, a new one holding only this session is saved. Otherwise the
    // session goes in at index 0, so the newest draft comes first.
    repository.get("drafts").fold(
            {
                repository.save(StyleSessionStream("drafts", mutableListOf(session)))
            },
            {
                (it.elements as MutableList<StyleSession>).add(0, session)
                repository.save(it)
            }
    )
}

fun updateSession(repository: Repository<String, StyleSession>,
                  streamRepository: Repository<String, StyleSessionStream>,
                  streamId: String,
                  session: StyleSession) {
    cacheSingleUnsafe(repository, session)
    // If the stream is missing, map skips the block and only the session write happens. Every
    // element whose id matches is replaced, so duplicate entries are all updated.
    streamRepository.get(streamId).map {
        for (i in 0 until it.elements.size) {
            if (it.elements[i].id == session.id) {
                (it.elements as MutableList<StyleSession>)[i] = session
            }
        }
        streamRepository.save(it)
    }
}

/**
 * Copies the draft session into a new OPEN session stored under id, and prepends it to the stream
 */
fun promoteSession(repository: Repository<String, StyleSession>,
                   streamRepository: Repository<String, StyleSessionStream>,
                   id: String,
                   draftId: String,
                   streamId: String) {
    // If the draft is missing, nothing is saved here. toMutableList gives the new session its own
    // message list, so later changes to it do not touch the draft's list.
    repository.get(draftId).map {
        repository.save(styleSession(id) {
            this.sku = it.sku
            this.fashionista = it.fashionista
            this.stylist = it.stylist
            this.messages = it.messages.toMutableList()
            this.status = StyleSession.Status.OPEN
        })
    }
    // Reads back the session saved under id and puts it at the front of the stream. The
    // getOrHandle branch creates a one-element stream when streamId has none.
    repository.get(id).map { session ->
        streamRepository.get(streamId).map { stream ->
            streamRepository.save(StyleSessionStream(streamId, listOf(session).plus(stream.elements).toMutableList()))
        }.getOrHandle {
            streamRepository.save(StyleSessionStream(streamId, mutableListOf(session)))
        }
    }
}

fun deleteSession(repository: Repository<String, StyleSession>,
                  streamRepository: Repository<String, StyleSessionStream>,
                  id: String,
                  streamId: String) {
    repository.delete(id)
    // The stream is rebuilt without every entry whose id matches. If the stream is missing, only
    // the repository delete takes effect.
    streamRepository.get(streamId).map { stream ->
        streamRepository.save(StyleSessionStream(streamId, stream.elements.filter { it.id != id }.toMutableList()))
    }
}

fun persistLastQuestion(repository: Repository<String, StyleSession>,
                        streamRepository: Repository<String, StyleSessionStream>,
                        params: MultipleSaveMessageParams) {
    // Takes the session returned by addMessages, copies it with status PENDING and writes it
    // through updateSession to the "all_sessions" stream.
    updateSession(repository, streamRepository, "all_sessions", styleSession(addMessages(repository, params.id, params)) {
        this.status = StyleSession.Status.PENDING
    })
}
