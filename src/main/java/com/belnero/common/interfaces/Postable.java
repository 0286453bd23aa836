/*
 * Receives any object. Use cases post errors and responses through the same method, so a receiver
 * tells them apart by type.
 */
package com.belnero.common.interfaces;

/**
 * Anything that events and results can be handed to: buses, use case callers, billing listeners.
 * Java, so that Kotlin can write one as a lambda and override post with Any or Any?.
 */
public interface Postable {

    void post(Object event);
}
