package com.selbenex.others

class SearchIdea {

    private lateinit var id: String

    lateinit var name: String
        private set

    /**
     * @return True if the object represents a hashtag, false otherwise.
     */
    val isHashtag: Boolean
        get() = id.isNotBlank()

    /**
     * Retriever for the identifier of the hashtag or query.
     *
     * @return if it represents a hashtag, its id. Otherwise, its name.
     */
    fun id(): String {
        // A blank id means a plain query, so its name is the identifier.
        return if (isHashtag) id else name
    }
}
