/*
 * Bundles an album id, album name and selection flag as read-only values.
 */
package com.selbenex.events

class SaveLookEvent(val albumId: String, val albumName: String, val isSelected: Boolean)
