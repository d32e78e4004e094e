/*
 * Holds a ResultQuizFragment and routes a click to one of its two static button handlers.
 */
package com.garvidor.barexamlibrary.ui.view.fragment;

import android.view.View;

/**
 * Combined OnClickListener for ResultQuizFragment buttons; type selects the handler.
 */
public final class ResultQuizClickListener implements View.OnClickListener {
    public final int type;
    public final ResultQuizFragment fragment;

    public ResultQuizClickListener(ResultQuizFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 selects the primary handler, and any other value selects the secondary one.
        if (type == 0) {
            ResultQuizFragment.handlePrimaryButtonClick(fragment, view);
        } else {
            ResultQuizFragment.handleSecondaryButtonClick(fragment, view);
        }
    }
}
