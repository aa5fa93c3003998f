/*
 * Three view callbacks: show an error message, signal completion, and toggle the progress UI.
 */
package com.teldatix.store.mvpd.base;

/**
 * View接口
 *
 */
public interface BaseMvpView {

    void showError(String error);

    void complete();

    void showProgressUI(boolean show);
}
