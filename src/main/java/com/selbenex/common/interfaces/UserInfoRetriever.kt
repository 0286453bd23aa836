package com.selbenex.common.interfaces

interface UserInfoRetriever {
    fun getAvatar(): String
    fun getEmail(): String
    fun getName(): String
    fun getAvailable(): Boolean
}
