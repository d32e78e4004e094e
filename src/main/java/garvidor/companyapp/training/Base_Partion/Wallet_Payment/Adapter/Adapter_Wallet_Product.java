/*
 * setData stores the list that getItemCount and onBindViewHolder read. Each bind writes the title
 * and price into an item_wallet_product row and installs a fresh click handler on the row's
 * itemView. That handler calls the Interface_T listener given at construction.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Obj_Pay_Cafebazaar;
import garvidor.companyapp.training.R;

import webinar.model.Interface_T;

/**
 * The store's wallet-charge products; a click on one hands its position and product to the
 * listener.
 */
public class Adapter_Wallet_Product extends RecyclerView.Adapter<Adapter_Wallet_Product.ItemViewHolder> {
    private List<Obj_Pay_Cafebazaar> listinfo;
    private Context continst;
    private Interface_T listener;

    public Adapter_Wallet_Product(Context continst, Interface_T listener) {
        this.continst = continst;
        this.listener = listener;
    }

    /** Keeps the caller's list by reference; the caller refreshes the view. */
    public void setData(List<Obj_Pay_Cafebazaar> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public int getItemCount() {
        // Zero rows until setData is called.
        return listinfo == null ? 0 : listinfo.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_wallet_product, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Obj_Pay_Cafebazaar item = listinfo.get(position);
        // A null title shows as the text null.
        holder.tvTitleProduct.setText("" + item.getTitle());
        // The price string is shown as stored plus a fixed unit suffix; for example, price 5000
        // shows 5000 and the suffix.
        holder.tvPriceProduct.setText(item.getPrice() + " تومان");
        // The position is read at click time, not captured at bind time. A row moved since binding
        // therefore reports its current position and the product now there, and each rebind
        // replaces the earlier handler.
        holder.itemView.setOnClickListener(v -> listener.onClick(holder.getAdapterPosition(), listinfo.get(holder.getAdapterPosition())));
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitleProduct;
        public TextView tvPriceProduct;

        public ItemViewHolder(View v) {
            super(v);
            tvTitleProduct = v.findViewById(R.id.tvTitleProduct);
            tvPriceProduct = v.findViewById(R.id.tvPriceProduct);
        }
    }
}
