/*
 * Wraps a RecyclerView that shows the adapter's rows as a vertical list. bind attaches the view
 * and sets a linear layout manager plus the adapter given at construction, and release drops the
 * view binding.
 */
package com.selbenex.profiles.ui.views;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selbenex.common.utils.ExtensionsKt;
import com.selbenex.profiles.R2;

public class AboutView {

  final RecyclerView.Adapter adapter;
  Unbinder unbinder;

  @BindView(R2.id.rv_about_main)
  RecyclerView lvData;

  public AboutView(RecyclerView.Adapter adapter) {
    this.adapter = adapter;
  }

  public void bind(View view) {
    // The unbinder is kept so that release can clear lvData later.
    unbinder = ButterKnife.bind(this, view);
    lvData.setLayoutManager(new LinearLayoutManager(view.getContext()));
    lvData.setAdapter(adapter);
  }

  public void release() {
    ExtensionsKt.safeUnbind(unbinder);
  }
}
