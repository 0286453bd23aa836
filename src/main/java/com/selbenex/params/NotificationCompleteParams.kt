package com.selbenex.params

/**
 * Class with the parameters of a complete notification.
 *
 */
class NotificationCompleteParams {
    /**
     * All three start null, and only this class can set them.
     */
    var lookId: String? = null
        private set
    var caption: String? = null
        private set
    var uri: String? = null
        private set
}
