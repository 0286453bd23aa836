/*
 * Presents one grid item by joining an image renderer and a saver component renderer behind a
 * single Renderer and RecyclerView holder. The lifecycle calls hookUpListeners, render, refresh
 * and clean go to both, always image first and saver second. Heartbeat animation goes to the image
 * renderer alone. Both renderers arrive already built, and the holder keeps no other state.
 */
package com.selbenex.common.ui.renderers;

import com.selbenex.R;

import android.animation.Animator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selbenex.common.ui.interfaces.HeartbeatAnimable;
import com.selbenex.common.ui.model.LookRenderable;
import com.belnero.brender.components.Renderer;

import java.util.List;

public class LookGridSaverRenderer extends RecyclerView.ViewHolder implements HeartbeatAnimable, Renderer<LookRenderable> {

	/**
	 * Receives every call the holder gets, including both heartbeat calls.
	 */
	final LookGridImageRenderer imageRenderer;
	/**
	 * Receives only the lifecycle calls; refresh is not declared in LookGridSaverComponentRenderer
	 * itself, so its behaviour comes from that class's supertype.
	 */
	final LookGridSaverComponentRenderer saverRenderer;

	public LookGridSaverRenderer(final LookGridImageRenderer imageRenderer,
	                             final LookGridSaverComponentRenderer saverRenderer,
	                             final View itemView) {
		super(itemView);
		this.imageRenderer = imageRenderer;
		this.saverRenderer = saverRenderer;
	}

	@Override
	public int getId() {
		// This layout id differs from the saver component's own layout id.
		return R.layout.album_look_grid_saver_legacy;
	}

	@Override
	public void hookUpListeners(final LookRenderable model) {
		imageRenderer.hookUpListeners(model);
		saverRenderer.hookUpListeners(model);
	}

	@Override
	public void render(final LookRenderable model, final int index, boolean rtl, boolean equalizeHeights) {
		imageRenderer.render(model, index, rtl, equalizeHeights);
		saverRenderer.render(model, index, rtl, equalizeHeights);
	}

	@Override
	public void refresh(LookRenderable model, List list) {
		imageRenderer.refresh(model, list);
		saverRenderer.refresh(model, list);
	}

	@Override
	public void clean() {
		imageRenderer.clean();
		saverRenderer.clean();
	}

	@Override
	public void animateHeartbeat(Animator.AnimatorListener listener, long duration) {
		// Only the image takes part in the heartbeat; the listener and duration are passed through
		// unchanged.
		imageRenderer.animateHeartbeat(listener, duration);
	}

	@Override
	public void stopHeartbeat(Animator.AnimatorListener listener, long duration) {
		imageRenderer.stopHeartbeat(listener, duration);
	}
}
