/*
 * A presenter that holds its view between bind and release and releases that view in release,
 * which also works when nothing is bound.
 */
package com.selbenex.presenters;

public class SettingsPresenter extends BasePresenter<SettingsPresenter.View> {
    View view;

    public void bind(View view) {
        this.view = view;
    }

    public void release() {
        if (view != null) {
            view.release();
        }
        view = null;
    }

    public interface View {

        void release();
    }
}
