package com.belnero.brender.components;

import java.util.List;

/**
 * The payload update of a {@link Renderer}. Java on purpose: the payload list is then a platform
 * type, so Kotlin renderers may take it as List<Any>, List<*> or MutableList<*>, and Java ones as
 * a raw List.
 */
public interface PayloadRenderer<T> {

    /**
     * Updates an already rendered item with the changes listed in payloads. Renderers without
     * partial updates keep this one, which does nothing.
     */
    default void refresh(T renderable, List<Object> payloads) {
    }
}
