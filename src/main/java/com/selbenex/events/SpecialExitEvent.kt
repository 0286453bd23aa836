/*
 * Holds one read-only Analytics.Screens value, exposed as nextScreen, and nothing else.
 */
package com.selbenex.events

import com.selbenex.common.interfaces.Analytics

class SpecialExitEvent(val nextScreen: Analytics.Screens)
