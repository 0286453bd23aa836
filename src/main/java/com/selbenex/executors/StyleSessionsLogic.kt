/*
 * Top-level operations on style sessions: paging sessions from the API, appending messages,
 * dropping the latest message and promoting a stored session to the server. The repository-based
 * functions read the session by id, build their result through the styleSession builder and turn a
 * failed lookup into an IllegalStateException.
 */
package com.selbenex.executors

import arrow.core.getOrHandle
import com.selbenex.bodies.AddMessagesBody
import com.selbenex.common.extensions.body
import com.selbenex.common.extensions.location
import com.selbenex.common.extractId
import com.selbenex.data.networking.StyleSessionApi
import com.selbenex.events.MultipleSaveMessageParams
import com.selbenex.model.MutableAuthor
import com.selbenex.model.StyleSession
import com.selbenex.model.mutables.message
import com.selbenex.model.mutables.styleSession
import com.selbenex.params.SaveMessageParams
import com.selbenex.responses.StyleSessionsResponse
import com.selbenex.responses.stylesessions.DeleteMessageResponse
import com.selbenex.responses.stylesessions.PromoteSessionDraftResponse
import com.belnero.kor.repositories.components.Repository
import kotlin.math.min

/**
 * The value of last picks the api.getSessions overload: when it equals "" only limit is sent,
 * otherwise last is sent with it. A null sessions list fails at the !! below.
 */
fun getSessions(api: StyleSessionApi, last: String, limit: Int): StyleSessionsResponse =
    StyleSessionsResponse(
        if ("" == last) {
            api.getSessions(limit).body().sessions
        } else {
            api.getSessions(last, limit).body().sessions
        }!!.toMutableList(),
        true,
        true
    )

fun addMessage(session: StyleSession, params: SaveMessageParams): StyleSession =
    session.styleSession {
        messages.add(message {
            // Ids follow the count of messages in the session passed in, so a session holding 3
            // messages gives the new one id "4".
            id = (session.messages.size + 1).toString()
            message = params.message
            photos = params.photos.toMutableList()
            author = MutableAuthor()
                .withUsername(params.username)
                .withAvatar(params.avatar)
                .build()
        })
    }

/**
 * fold passes each result into the next addMessage call, so a session with 2 messages and 3 params
 * gets new ids "3", "4" and "5". An empty params list returns the session as read.
 */
fun addMessages(
    repository: Repository<String, StyleSession>,
    id: String,
    messages: MultipleSaveMessageParams
): StyleSession =
    repository.get(id)
        .map { session ->
            messages.messages.fold(session, { acc, message ->
                addMessage(acc, message)
            })
        }
        .getOrHandle {
            throw IllegalStateException("Session could not be found")
        }

fun removeLatestMessage(repository: Repository<String, StyleSession>, id: String): DeleteMessageResponse =
    repository.get(id)
        .map { session ->
            DeleteMessageResponse(
                session.styleSession {
                    // Subtracting min(size, 1) drops only the last message and stays at 0 for an
                    // empty session, so subList(0, 0) gives an empty list rather than a negative
                    // bound. With 4 messages, the first 3 are kept.
                    messages = session.messages
                        .subList(
                            0,
                            session.messages.size - min(session.messages.size, 1)
                        )
                        .toMutableList()
                },
                false,
                true
            )
        }
        .getOrHandle {
            throw IllegalStateException("Cannot find the StyleSession")
        }

/**
 * The stored sku and messages go to api.create. The new id is extracted from the location of that
 * response and returned with the local id.
 */
fun promoteSessionDraft(
    api: StyleSessionApi,
    repository: Repository<String, StyleSession>,
    id: String
): PromoteSessionDraftResponse =
    repository.get(id)
        .map { session ->
            PromoteSessionDraftResponse(
                api.create(AddMessagesBody(session.sku, session.messages)).location().extractId(),
                id
            )
        }
        .getOrHandle { throw IllegalStateException("Session does not exist") }

/**
 * The same as removeLatestMessage(repository, id), called on the repository.
 */
@JvmName("removeLatestMessageOf")
fun Repository<String, StyleSession>.removeLatestMessage(id: String): DeleteMessageResponse = removeLatestMessage(this, id)
