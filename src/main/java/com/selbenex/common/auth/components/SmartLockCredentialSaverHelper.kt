package com.selbenex.common.auth.components

import javax.inject.Inject

/**
 * Handed to the register view with its other collaborators. Credentials reach Smart Lock through
 * SmartlockPostable's SAVE_CREDENTIALS intent, so the view calls nothing on it.
 */
class SmartLockCredentialSaverHelper @Inject constructor()
