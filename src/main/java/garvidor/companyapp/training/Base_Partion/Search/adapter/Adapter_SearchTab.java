/*
 * Keeps a single search tab marked as chosen, using view flags alone: the handler unselects all
 * children of the tapped row's parent, then selects that row.
 */
package garvidor.companyapp.training.Base_Partion.Search.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Search tabs. Only FragmentClickDispatcher names this class and nothing in the program creates it,
 * so it holds just the handler the dispatcher calls.
 */
public class Adapter_SearchTab {

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /** Selects the tapped tab and clears the tabs beside it. */
        public static void handleTabClick(ViewHolder holder, View view) {
            ViewParent parent = holder.itemView.getParent();
            // If the row is not attached to a ViewGroup, the loop is skipped and only the tapped
            // row is marked.
            if (parent instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) parent;
                for (int i = 0; i < group.getChildCount(); i++) {
                    group.getChildAt(i).setSelected(false);
                }
            }
            holder.itemView.setSelected(true);
        }
    }
}
