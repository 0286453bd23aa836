/*
 * Keeps a mutable list of Renderable items in step with a RecyclerView adapter. Each method that
 * changes the list then sends the matching notify call, so the positions given to the adapter must
 * match the list right after the change. Placeholder items marked Dummy sit at the end of the
 * list, and appendElements and pushElements overwrite them in place instead of adding after them.
 * Selection state lives on the Selectable items themselves. Changes to it go to the adapter as
 * numeric payloads and to the registered listeners. A separate cache of (look id, author username)
 * pairs is built from LookRenderable items plus a fallback list.
 */
package com.selbenex.common.utils

import androidx.recyclerview.widget.RecyclerView
import com.selbenex.common.extensions.forEach
import com.selbenex.common.interfaces.AdvancedSelectable
import com.selbenex.common.interfaces.Dummy
import com.selbenex.common.interfaces.Selectable
import com.selbenex.common.ui.model.LookRenderable
import com.selbenex.model.Look
import com.selbenex.presenters.SelectablePresenter
import com.belnero.brender.components.Renderable

class ElementHandler<T>(
        val list: MutableList<Renderable>,
        val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) : SelectablePresenter.View {

    val empty: Boolean
        get() = list.isEmpty()

    /**
     * This is the cache filled by ids and pushIds, and both return this same mutable list to the
     * caller.
     */
    private val ids: MutableList<Pair<String, String>> = mutableListOf()

    /**
     * select and singleSelect call these with (id, selected), in the order the listeners were
     * registered.
     */
    private val selectionListeners = ArrayList<(id: String, selected: Boolean) -> Unit>()

    /**
     * When the list is empty or its last item is not a Dummy, all new elements go at the end.
     * Otherwise the current items are taken as placeholders. With 3 dummies and 5 new elements,
     * positions 0..2 are replaced and 2 items are appended at 3. With 5 dummies and 2 new
     * elements, positions 0..1 are replaced and the 3 leftover dummies at 2..4 are removed.
     */
    fun appendElements(newElements: List<T>, factory: (T) -> Renderable) {
        val size = list.size
        when {
            hasToAppend() -> append(newElements, factory, size)
            size <= newElements.size -> {
                substitute(newElements.subList(0, size), factory)
                append(newElements.subList(size, newElements.size), factory, size)
            }
            size > newElements.size -> {
                substitute(newElements, factory)
                // remove adds one to its size argument, hence the minus 1 here: 5 - 2 - 1 = 2
                // removes 3 items.
                remove(newElements.size, size - newElements.size - 1)
            }
        }

    }

    /**
     * Works like appendElements, but the new elements go in front. With 2 dummies and 5 new
     * elements, the dummies become new[3] and new[4], then new[0..2] are inserted at 0, which
     * leaves new[0..4] in order.
     */
    fun pushElements(newElements: List<T>, factory: (T) -> Renderable) {
        val size = list.size
        when {
            hasToAppend() -> push(newElements, factory)
            size <= newElements.size -> {
                substitute(newElements.subList(newElements.size - size, newElements.size), factory)
                push(newElements.subList(0, newElements.size - size), factory)
            }
            size > newElements.size -> {
                substitute(newElements, factory)
                remove(newElements.size, size - newElements.size - 1)
            }
        }

    }

    private fun push(elements: List<T>, factory: (T) -> Renderable) {
        this.list.addAll(0, elements.map { factory(it) })
        adapter.notifyItemRangeInserted(0, elements.size)
    }

    protected fun append(elements: List<T>, factory: (T) -> Renderable, oldSize: Int) {
        this.list.addAll(elements.map { factory(it) })
        adapter.notifyItemRangeInserted(oldSize, elements.size)
    }

    /**
     * Overwrites positions from 0 onward, so the list must already hold at least elements.size
     * items or list[index] throws.
     */
    protected fun substitute(elements: List<T>, factory: (T) -> Renderable) {
        elements.forEachIndexed { index, element ->
            list[index] = factory(element)
        }
        adapter.notifyItemRangeChanged(0, elements.size)
    }

    // Removes size + 1 elements starting at position from
    protected fun remove(from: Int, size: Int) {
        // Removes at the same index each time because every removal shifts the following items
        // left.
        repeat(size + 1) {
            list.removeAt(from)
        }
        adapter.notifyItemRangeRemoved(from, size + 1)
    }

    /**
     * Only the last item is checked, so a Dummy anywhere else in the list does not count as a
     * placeholder.
     */
    fun hasToAppend(): Boolean =
            list.isEmpty() || list[list.size - 1] !is Dummy

    fun <D> revertDummies(vararg dummies: D) where D : Renderable, D : Dummy {
        list.clear()
        list.addAll(dummies)
        adapter.notifyDataSetChanged()
    }

    fun hasDummies(): Boolean {
        return !list.isEmpty() && list.last() is Dummy
    }

    fun emptyOrHasDummies(): Boolean {
        return empty || hasDummies()
    }

    fun size(): Int {
        return list.size
    }

    fun add(element: Renderable) {
        list.add(element)
        adapter.notifyItemInserted(list.lastIndex)
    }

    fun add(elements: Collection<Renderable>) {
        list.addAll(elements)
        // The start position is computed after adding, so it equals the old size.
        adapter.notifyItemRangeInserted(size() - elements.size, elements.size)
    }

    /**
     * Removes the items for which the predicate is true. index counts only the kept items, so it
     * is the current adapter position of each removed item: removing a and c from [a, b, c]
     * notifies 0 and then 1.
     */
    fun filter(filter: (Renderable) -> Boolean) {
        var index = 0;
        val iter = this.list.iterator()
        while (iter.hasNext()) {
            if (filter(iter.next())) {
                iter.remove()
                adapter.notifyItemRemoved(index)
            } else {
                index++
            }
        }

    }

    operator fun set(pos: Int, element: Renderable) {
        list[pos] = element
        adapter.notifyItemChanged(pos)
    }

    operator fun get(index: Int) = list[index]

    fun last() = list.last()

    fun refreshAdapter() {
        adapter.notifyDataSetChanged()
    }


    /**
     * The cache is reset only when the list is empty or ends with dummies, so otherwise pairs
     * build up over calls. Pairs from the list come before fallback pairs, union drops duplicates
     * between the two, and filterNot skips pairs that are already cached.
     */
    fun ids(fallback: List<Look>): List<Pair<String, String>> {
        if (emptyOrHasDummies()) {
            ids.clear()
        }
        ids.addAll(list.filterIsInstance<LookRenderable>()
                .map { it.look.id to it.look.author.username }
                .union(fallback.map { it.id to it.author.username })
                .filterNot { it in ids })
        return ids
    }

    /**
     * Rebuilds the cache from scratch, with fallback pairs first and then the list pairs not
     * already among them.
     */
    fun pushIds(fallback: List<Look>): List<Pair<String, String>> {
        val p = fallback.map { it.id to it.author.username }
                .union(list.filterIsInstance<LookRenderable>()
                        .map { it.look.id to it.look.author.username })
        ids.clear()
        ids.addAll(p)
        return ids
    }

    fun clear() {
        list.clear()
        adapter.notifyDataSetChanged()
    }

    fun add(pos: Int, renderable: Renderable) {
        list.add(pos, renderable)
        adapter.notifyItemInserted(pos)
    }

    fun add(pos: Int, renderables: List<Renderable>) {
        list.addAll(pos, renderables)
        adapter.notifyItemRangeInserted(pos, renderables.size)
    }

    // Adapter payloads: 1 select, 2 unselect, 3 enable selection, 4 disable selection
    override fun select(id: String) {
        select(id, true, 1)
    }

    /**
     * Selects every item with this id and clears all the others. Only items whose state changed
     * get a payload (1 or 2), and listeners hear only about newly selected items, not about the
     * ones cleared.
     */
    fun singleSelect(id: String) {
        list.forEachIndexed { index, renderable ->
            if (renderable is Selectable) {
                val before = renderable.selected
                renderable.selected = renderable.id == id
                if ((before != renderable.selected)) {
                    adapter.notifyItemChanged(index, if (renderable.id == id) 1 else 2)
                    if (renderable.id == id) {
                        selectionListeners.forEach {
                            it(id, true)
                        }
                    }
                }
            }
        }
    }

    override fun unselect(id: String) {
        select(id, false, 2)
    }

    override fun selected(): List<String> =
            selectedElements().map { (it as Selectable).id }

    override fun enableSelection() {
        changeSelectionMode(3)
    }

    override fun disableSelection() {
        changeSelectionMode(4)
    }

    /**
     * Mode 3 turns selectionEnabled on and clears every selection. Any other value turns
     * selectionEnabled off and keeps selections. The mode is also sent as the payload for the
     * whole range.
     */
    private fun changeSelectionMode(mode: Int) {
        list.forEach {
            (it as? AdvancedSelectable)?.let {
                it.selectionEnabled = mode == 3
            }
            if (mode == 3) {
                (it as? Selectable)?.selected = false
            }
        }
        adapter.notifyItemRangeChanged(0, list.size, mode)
    }

    fun selectedElements(): List<Renderable> =
            list.filter { it is Selectable && it.selected }

    /**
     * Every item with a matching id is updated, notified and reported to listeners, even when its
     * state already equals state.
     */
    private fun select(id: String, state: Boolean, mode: Int) {
        list.forEachIndexed { index, renderable ->
            if (renderable is Selectable) {
                if (renderable.id == id) {
                    renderable.selected = state
                    adapter.notifyItemChanged(index, mode)
                    selectionListeners.forEach {
                        it(id, state)
                    }
                }
            }
        }
    }

    fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }

    fun selectedIndex(): List<Int> =
            list.indices.filter { (list[it] as? Selectable)?.selected == true }

    fun change(pos: Int, renderable: Renderable) {
        // Any pos at or past the end appends at the end instead of inserting at pos.
        if (pos >= list.size) {
            add(renderable)
        } else {
            list[pos] = renderable
            adapter.notifyItemChanged(pos)
        }
    }

    fun addSelectionListener(listener: (id: String, selected: Boolean) -> Unit) {
        // A listener already contained is not added again, so it is called once per event.
        if (!selectionListeners.contains(listener)) {
            selectionListeners.add(listener)
        }
    }

    fun removeSelectionListener(listener: (id: String, selected: Boolean) -> Unit) {
        selectionListeners.remove(listener)
    }

    fun clearAllSelectionListeners() {
        selectionListeners.clear()
    }

    fun removeAt(pos: Int) {
        list.removeAt(pos)
        adapter.notifyItemRemoved(pos)
    }

    fun removeSelected() {
        // As in filter, index counts only the kept items, so it matches the adapter position of
        // each removed one.
        var index = 0
        list.listIterator().forEach { iter, element ->
            if (selected(element)) {
                iter.remove()
                adapter.notifyItemRemoved(index)
            } else {
                index++
            }
        }
    }

    private fun selected(element: Renderable) =
            (element as? Selectable)?.selected == true

    fun clearSelection() {
        // The whole data set is refreshed rather than sending per-item payloads.
        list.filterIsInstance(Selectable::class.java)
                .forEach {
                    it.select(false)
                }
        adapter.notifyDataSetChanged()
    }
}
