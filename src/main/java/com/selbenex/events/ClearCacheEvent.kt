/*
 * Empty marker class with no properties; its type is the whole signal.
 */
package com.selbenex.events

class ClearCacheEvent
