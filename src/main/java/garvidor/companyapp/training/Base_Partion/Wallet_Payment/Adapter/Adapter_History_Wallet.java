/*
 * Binds a list of Ser_History_Wallet.Obj_History entries into item_history_wallet rows. setData
 * swaps the list, getItemCount sizes the view from it, and onBindViewHolder fills one
 * ItemViewHolder per position.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.R;

/**
 * Rows of the wallet history: amount, description and date of each change.
 */
public class Adapter_History_Wallet extends RecyclerView.Adapter<Adapter_History_Wallet.ItemViewHolder> {
    private List<Ser_History_Wallet.Obj_History> listinfo;
    private Context continst;

    public Adapter_History_Wallet(Context continst) {
        this.continst = continst;
    }

    /** Keeps the caller's list by reference; the caller refreshes the view. */
    public void setData(List<Ser_History_Wallet.Obj_History> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public int getItemCount() {
        // No list yet counts as empty, so the view draws nothing before the first setData.
        return listinfo == null ? 0 : listinfo.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Attaching is left to RecyclerView; passing the parent only supplies the layout params.
        return new ItemViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_history_wallet, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Ser_History_Wallet.Obj_History item = listinfo.get(position);
        // The amount string is shown as stored, followed by a fixed unit suffix; a null amount
        // shows as null followed by that suffix.
        holder.tvAmountHistory.setText(item.getAmount() + " تومان");
        // Concatenating with an empty string turns a null description or date into the text null
        // instead of failing.
        holder.tvDescriptionHistory.setText("" + item.getDescription());
        holder.tvDateHistory.setText("" + item.getDate());
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tvAmountHistory;
        public TextView tvDescriptionHistory;
        public TextView tvDateHistory;

        public ItemViewHolder(View v) {
            super(v);
            // Views are looked up once per holder and reused on every bind.
            tvAmountHistory = v.findViewById(R.id.tvAmountHistory);
            tvDescriptionHistory = v.findViewById(R.id.tvDescriptionHistory);
            tvDateHistory = v.findViewById(R.id.tvDateHistory);
        }
    }
}
