/*
 * Part of the stand-in for io.fabric.sdk.android:fabric (see Fabric): the type of what
 * Fabric.with starts.
 */
package io.fabric.sdk.android;

/**
 * Declares nothing, unlike Fabric's abstract Kit.
 */
public abstract class Kit {
}
