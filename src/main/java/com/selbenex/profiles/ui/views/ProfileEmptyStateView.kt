/*
 * Decides whether the profile's empty-state view shows by tracking look and album ids. The shared
 * EMPTY_LIST sentinel marks a kind not yet received. Every receive, create or remove call updates
 * one list and then calls refreshState.
 */
package com.selbenex.profiles.ui.views

import com.selbenex.R

import android.view.View

class ProfileEmptyStateView(private var looks: MutableList<String> = EMPTY_LIST,
                            private var albums: MutableList<String> = EMPTY_LIST) {
    companion object {
        // Marks a list that has not been received yet
        private val EMPTY_LIST = mutableListOf<String>()
    }

    private var emptyState: View? = null

    fun bind(view: View) {
        emptyState = view.findViewById(R.id.profile_no_albums_looks)
        refreshState()
    }

    fun release() {
        emptyState = null
    }

    private fun refreshState() {
        // Visible only when both lists have been received and both are empty: with looks received
        // empty and albums still the sentinel it stays GONE, and once an empty album list arrives
        // it becomes VISIBLE.
        emptyState?.visibility = if (looks.isEmpty() && looks !== EMPTY_LIST && albums.isEmpty() && albums !== EMPTY_LIST) View.VISIBLE else View.GONE
    }

    fun onLooksReceived(looks: List<String>) {
        // Structural equality is true for any empty list, so the shared sentinel is swapped for a
        // fresh list before addAll and is never filled.
        if (this.looks == EMPTY_LIST) {
            this.looks = mutableListOf()
        }
        this.looks.addAll(looks)
        refreshState()
    }

    fun onAlbumsReceived(albums: List<String>) {
        if (this.albums == EMPTY_LIST) {
            this.albums = mutableListOf()
        }
        this.albums.addAll(albums)
        refreshState()
    }

    fun onAlbumCreated(id: String) {
        if (this.albums == EMPTY_LIST) {
            this.albums = mutableListOf()
        }
        this.albums.add(id)
        refreshState()
    }

    fun removeAlbums(albums: List<String>) {
        // filter returns a new list, so afterwards the field is no longer the sentinel and counts
        // as received.
        this.albums = this.albums.filter { album -> !albums.contains(album) }.toMutableList()
        refreshState()
    }

    fun removeLooks(looks: List<String>) {
        this.looks = this.looks.filter { look -> !looks.contains(look) }.toMutableList()
        refreshState()
    }
}
