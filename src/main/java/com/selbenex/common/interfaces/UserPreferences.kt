/*
 * Declares per-user settings on top of UserPreferencesAccessors. They cover the premium flag and a
 * renewal check, Facebook and Google connection state, profile fields such as username, email,
 * avatar, shape, torso length and country, and invitation and referrer data. Getters and set*
 * calls override the accessors, while the save*, connect* and consume* writers are declared only
 * here.
 */
package com.selbenex.common.interfaces

interface UserPreferences : UserPreferencesAccessors {

    /**
     * Takes a Long renewal value and returns only a Boolean decision.
     */
    fun hasToSendRenewal(renewal: Long): Boolean
    override fun setPremium(isPremium: Boolean)
    fun connectFacebook()
    fun connectGoogle()
    override fun isFacebookConnected(): Boolean
    override fun isGoogleConnected(): Boolean
    override fun getAvatar(): String
    override fun getUsername(): String
    override fun setShape(shape: String)
    override fun setCountry(plainCountry: String)
    override fun getCountry(): String
    override fun getPremium(): Boolean
    override fun setTorsoLength(torsoLength: String)
    override fun getTorsoLength(): String
    fun isCurrentUser(userId: String): Boolean
    override fun getShape(): String
    fun saveUsername(username: String)
    override fun getEmail(): String
    fun saveEmail(email: String)
    fun saveFashionistaId(id: String)
    override fun getFashionistaId(): String
    fun consumeInvitation()
    fun consumeDiscover()
    override fun getInvitationStatus(): com.selbenex.common.interfaces.UserPreferences.InvitationStatus
    override fun getReferrer(): String
    fun saveAvatar(url: String)
    fun saveSignUpDate(time: Long)

    /**
     * getInvitationStatus returns one of these three values: NONE, PENDING or CONSUMED.
     */
    enum class InvitationStatus {
        NONE,
        PENDING,
        CONSUMED
    }

    companion object
}
