/*
 * Empty marker class that carries no data; only its type matters.
 */
package com.selbenex.events

class AlbumsReceived
