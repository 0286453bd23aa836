/*
 * Exposes the session's token, login and first-run flags, popular filter switch and locale as
 * read-only values. Only the onboarding step, tips tab behavior and style tips mode have setters,
 * so only those three become writable properties in Kotlin.
 */
package com.selbenex.common.interfaces;

import java.util.Locale;

/**
 * The accessors of SessionPreferences, declared in Java so that Kotlin callers can use them both
 * as calls (isLogged()) and as properties (isLogged, tipsTabBehavior = ...), as the app's code
 * does.
 */
public interface SessionPreferencesAccessors {
    String getToken();
    boolean isLogged();
    boolean isFirstTime();
    boolean isPopularFilterEnabled();
    Locale getLanguage();
    SessionPreferences.OnboardingStep getOnboardingStep();
    void setOnboardingStep(SessionPreferences.OnboardingStep step);
    SessionPreferences.TipsTabBehavior getTipsTabBehavior();
    void setTipsTabBehavior(SessionPreferences.TipsTabBehavior behavior);
    int getStyleTipsMode();
    void setStyleTipsMode(int mode);
}
