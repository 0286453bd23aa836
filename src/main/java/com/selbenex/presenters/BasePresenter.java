/*
 * A base presenter type whose visibility hooks do nothing unless a subclass overrides them.
 */
package com.selbenex.presenters;

public abstract class BasePresenter<V> {

    public void onFragmentNotVisible() {}
    public void onFragmentVisible(){}
}
