/*
 * Adds one callback, with no arguments, for a successfully saved user suggestion.
 */
package com.teldatix.store.view.user.view;

import com.teldatix.store.mvpd.base.BaseMvpView;

public interface FeedbackView extends BaseMvpView {

    void saveUserSuggestionSuccess();

}
