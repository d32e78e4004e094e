/*
 * Shows shared-train history records as numbered rows of product name, origin and destination. The
 * caller hands in a list through setData, and the adapter keeps that same list object, so clear
 * and getData work on the caller's list. setData must run before the RecyclerView asks for items:
 * listinfo stays null until then, and getItemCount reads its size. Each row is inflated from
 * item_shared_history, and its four TextViews are bound by ButterKnife in ItemViewHolder.
 */
package garvidor.companyapp.training.Base_Partion.Shared.History.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Shared.History.model.ObjSharedTrainHistory;
import garvidor.companyapp.training.R;

public class AdapterSharedTrainHistory extends RecyclerView.Adapter<AdapterSharedTrainHistory.ItemViewHolder> {
    private List<ObjSharedTrainHistory> listinfo;
    private Context continst;

    public AdapterSharedTrainHistory(Context continst) {
        this.continst = continst;

    }

    /**
     * Empties the shared list but does not call notifyDataSetChanged, so the caller must refresh
     * the view.
     */
    public void clear() {
        this.listinfo.clear();
    }

    public List<ObjSharedTrainHistory> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Numbering starts at one: position 0 shows "1", position 4 shows "5".
        holder.row1.setText("" + (position + 1));
        // Prefixing "" turns a null field into the text "null" instead of throwing.
        holder.row2.setText("" + listinfo.get(position).getProduct_name());
        holder.row3.setText("" + listinfo.get(position).getFrom());
        holder.row4.setText("" + listinfo.get(position).getTo());
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_shared_history, parent, false);
        return new ItemViewHolder(view);
    }


    public void setData(List<ObjSharedTrainHistory> listinf) {
        this.listinfo = listinf;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.row1)
        public TextView row1;
        @BindView(R.id.row2)
        public TextView row2;
        @BindView(R.id.row3)
        public TextView row3;
        @BindView(R.id.row4)
        public TextView row4;

        public ItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }

}
