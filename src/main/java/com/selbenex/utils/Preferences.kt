package com.selbenex.utils

import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.model.Author
import com.selbenex.model.MutableAuthor

/** Build an author from the user preferences */
fun UserPreferences.author(): Author = MutableAuthor().withUsername(username)
        .withAvatar(avatar).build()

/** The same, in the form author(userPreferences) */
@JvmName("authorOf")
fun author(userPreferences: UserPreferences): Author = userPreferences.author()
