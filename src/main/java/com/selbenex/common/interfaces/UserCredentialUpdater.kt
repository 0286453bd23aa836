/*
 * Empty interface with no members, so it can serve only as a type tag.
 */
package com.selbenex.common.interfaces

interface UserCredentialUpdater {
}
