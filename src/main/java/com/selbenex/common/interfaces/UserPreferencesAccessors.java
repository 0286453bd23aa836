/*
 * Exposes the stored user profile. Avatar, username, email, fashionista id, invitation status,
 * referrer and the two connection flags are read-only. Country, premium, torso length and shape
 * pair a getter with a setter, so they become Kotlin vars.
 */
package com.selbenex.common.interfaces;

/**
 * The accessors of UserPreferences, declared in Java so that Kotlin callers can use them both as
 * calls (getUsername()) and as properties (username, premium = true), as the app's code does.
 */
public interface UserPreferencesAccessors {
    String getAvatar();
    String getUsername();
    String getCountry();
    void setCountry(String plainCountry);
    boolean getPremium();
    void setPremium(boolean isPremium);
    String getTorsoLength();
    void setTorsoLength(String torsoLength);
    String getShape();
    void setShape(String shape);
    String getEmail();
    String getFashionistaId();
    UserPreferences.InvitationStatus getInvitationStatus();
    String getReferrer();
    boolean isFacebookConnected();
    boolean isGoogleConnected();
}
