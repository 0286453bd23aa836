/*
 * Fills an error-style layout with an update prompt and sends the user to the app's Play Store
 * page when the button is clicked. bind runs ButterKnife, which populates the view fields and
 * routes button clicks to onErrorClicked, then sets the text and icon. release hands the kept
 * Unbinder back for clearing.
 */
package com.selbenex.maintenance.views;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selbenex.R;
import com.selbenex.common.utils.ExtensionsKt;

import javax.inject.Inject;

public class UpdateView {

    @BindView(R.id.iv_error)
    ImageView ivError;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.bt_error)
    Button btError;

    Unbinder unbinder;

    @Inject
    public UpdateView() {

    }

    public void bind(View v) {
        // Keeps the Unbinder so that release can clear the bound fields and the click listener.
        unbinder = ButterKnife.bind(this, v);
        tvError.setText(R.string.new_update_available);
        btError.setText(R.string.go_to_play_store);
        ivError.setImageResource(R.drawable.ic_update);
    }

    public void release() {
        ExtensionsKt.safeUnbind(unbinder);
    }

    @OnClick(R.id.bt_error)
    public void onErrorClicked() {
        // The cast assumes the button's context is an Activity. Finishing it closes the current
        // screen after the store page has been launched.
        btError.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.selbenex")));
        ((Activity) btError.getContext()).finish();
    }
}
