/*
 * Two-method logging contract. DiskJsonDataSource reports its read and write failures through it,
 * together with the exception.
 */
package com.belnero.common.interfaces;

/**
 * Minimal logger the libraries write to; the app's Logger extends it.
 */
public interface Loggable {

    void d(String logtag, String message);

    void e(String logtag, String message, Throwable e);
}
