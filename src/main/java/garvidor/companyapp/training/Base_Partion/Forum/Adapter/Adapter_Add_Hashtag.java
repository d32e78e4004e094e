/*
 * A tap toggles the row's selected state, so each hashtag is picked or dropped without affecting
 * the others. The holder only wraps the row view for the handler.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Hashtags to add to a forum post. Only ClickDispatcher names this class and nothing in the program
 * creates it, so it holds just the handler the dispatcher calls.
 */
public class Adapter_Add_Hashtag {

    /** Picks the tapped hashtag, or drops it when it was picked already. */
    public static void onHashtagClick(Adapter_Add_Hashtag adapter, ItemViewHolder holder, View view) {
        // The current state is read and inverted, so a picked row that is tapped again becomes
        // unpicked.
        holder.itemView.setSelected(!holder.itemView.isSelected());
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
