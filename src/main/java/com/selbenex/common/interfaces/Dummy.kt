package com.selbenex.common.interfaces

/**
 * Empty marker interface
 */
interface Dummy
