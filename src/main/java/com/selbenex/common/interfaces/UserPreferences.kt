package com.selbenex.common.interfaces

interface UserPreferences {

    fun hasToSendRenewal(renewal: Long): Boolean
    fun setPremium(isPremium: Boolean)
    fun connectFacebook()
    fun connectGoogle()
    fun isFacebookConnected(): Boolean
    fun isGoogleConnected(): Boolean
    fun getAvatar(): String
    fun getUsername(): String
    fun setShape(shape: String)
    fun setCountry(plainCountry: String)
    fun getCountry(): String
    fun getPremium(): Boolean
    fun setTorsoLength(torsoLength: String)
    fun getTorsoLength(): String
    fun isCurrentUser(userId: String): Boolean
    fun getShape(): String
    fun saveUsername(username: String)
    fun getEmail(): String
    fun saveEmail(email: String)
    fun saveFashionistaId(id: String)
    fun getFashionistaId(): String
    fun consumeInvitation()
    fun consumeDiscover()
    /**
     * This fully qualified name refers to the InvitationStatus enum nested below.
     */
    fun getInvitationStatus(): com.selbenex.common.interfaces.UserPreferences.InvitationStatus
    fun getReferrer(): String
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
