package com.selbenex.common.interfaces

interface UserPreferences {

    fun hasToSendRenewal(renewal: Long): Boolean
    fun setPremium(isPremium: Boolean)
    fun connectFacebook()
    fun connectGoogle()
    fun isFacebookConnected(): Boolean
    fun isGoogleConnected(): Boolean
    val avatar: String
    val username: String
    fun setShape(shape: String)
    fun setCountry(plainCountry: String)
    val country: String
    val premium: Boolean
    fun setTorsoLength(torsoLength: String)
    val torsoLength: String
    fun isCurrentUser(userId: String): Boolean
    val shape: String
    fun saveUsername(username: String)
    val email: String
    fun saveEmail(email: String)
    fun saveFashionistaId(id: String)
    val fashionistaId: String
    fun consumeInvitation()
    fun consumeDiscover()
    /**
     * This fully qualified name refers to the InvitationStatus enum nested below.
     */
    val invitationStatus: com.selbenex.common.interfaces.UserPreferences.InvitationStatus
    val referrer: String
    fun saveAvatar(url: String)
    fun saveSignUpDate(time: Long)

    enum class InvitationStatus {
        NONE,
        PENDING,
        CONSUMED
    }

    /**
     * The empty companion gives a Companion target for extension functions declared elsewhere.
     */
    companion object
}
