/*
 * Carries one chat message: the conversation, the sender's username and avatar, the text and a
 * list of photo strings.
 */
package com.selbenex.params

class SaveMessageParams(val conversation: String,
                        val username: String,
                        val avatar: String,
                        val message: String,
                        val photos : List<String> ) {
}
