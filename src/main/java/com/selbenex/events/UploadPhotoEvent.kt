/*
 * Carries a single read-only photo string and has no other members.
 */
package com.selbenex.events

class UploadPhotoEvent(val photo: String)
