/*
 * A click listener serving two AnswerAdapter handlers, where the constructor used fixes which
 * static handler runs on each click.
 */
package app.listeners.answer;

import android.view.View;

import com.garvidor.barexamlibrary.data.model.response.get_quiz_question.Answer;
import com.garvidor.barexamlibrary.ui.view.adapter.answer_list.AnswerAdapter;

public final class AnswerClickListener implements View.OnClickListener {
    /**
     * This is 0 when built with (adapter, answer) and 1 when built with (answer, adapter), so only
     * the argument order picks the handler.
     */
    public final int type;
    public final AnswerAdapter adapter;
    public final Answer answer;

    public AnswerClickListener(AnswerAdapter adapter, Answer answer) {
        this.type = 0;
        this.adapter = adapter;
        this.answer = answer;
    }

    public AnswerClickListener(Answer answer, AnswerAdapter adapter) {
        this.type = 1;
        this.answer = answer;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Only the two constructors set type, so it is always 0 or 1 and the else branch means 1.
        if (type == 0) {
            AnswerAdapter.handleAnswerClick(adapter, answer, view);
        } else {
            AnswerAdapter.handleAnswerItemClick(answer, adapter, view);
        }
    }
}
