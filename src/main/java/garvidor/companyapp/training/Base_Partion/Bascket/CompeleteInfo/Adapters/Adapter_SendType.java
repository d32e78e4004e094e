/*
 * A tap selects one row and clears the selection of every row beside it, so selection state alone
 * gives single-choice behaviour. The holder only wraps the row view so the handler can reach it.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Send types of an order. Only FragmentClickDispatcher names this class and nothing in the program
 * creates it, so it holds just the handler the dispatcher calls.
 */
public class Adapter_SendType {

    /** Chooses the tapped send type: selects its row and clears the rows beside it. */
    public static void handleItemClick(ItemViewHolder holder, View view) {
        ViewParent parent = holder.itemView.getParent();
        // A row that has no ViewGroup parent has no siblings to clear; it is still selected below.
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            for (int i = 0; i < group.getChildCount(); i++) {
                group.getChildAt(i).setSelected(false);
            }
        }
        // This must come after the loop, which also cleared this row.
        holder.itemView.setSelected(true);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
