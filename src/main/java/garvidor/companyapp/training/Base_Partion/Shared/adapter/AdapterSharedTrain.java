/*
 * Shows shared-train options as a single-choice list. Each row has a radio button with the title,
 * a rich-text description, the formatted price and, when present, a struck-through old price. The
 * selection is held in the selected flag of each ObjSharedTrain. The check listener clears every
 * flag, sets the flag for its own row, and redraws the list. getNameSelected, getPriceSelected and
 * getUuidSelected read the flags back. As in the history adapter, setData must be called before
 * the list is shown, because listinfo starts out null.
 */
package garvidor.companyapp.training.Base_Partion.Shared.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvidor.barexamlibrary.ui.view.fragment.FragmentClickDispatcher;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Shared.model.ObjSharedTrain;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class AdapterSharedTrain extends RecyclerView.Adapter<AdapterSharedTrain.ItemViewHolder> {
    private List<ObjSharedTrain> listinfo;
    private Context continst;
    private Number_Formater_Aln number_formater_aln;

    public AdapterSharedTrain(Context continst) {
        this.continst = continst;
        // One formatter is built per adapter and reused for every bind.
        number_formater_aln = new Number_Formater_Aln();
    }

    public void clear() {
        this.listinfo.clear();
    }

    public List<ObjSharedTrain> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // A recycled holder still carries the listener for its earlier position. Removing it first
        // keeps setChecked from firing it and changing another item's selection.
        holder.radioItem.setOnCheckedChangeListener(null);
        holder.radioItem.setChecked(listinfo.get(position).isSelected());
        // The new listener captures this row's position, so a later check updates the model for
        // this item.
        holder.radioItem.setOnCheckedChangeListener(setCheckListener(position));
        holder.radioItem.setText(listinfo.get(position).getTitle());
        holder.tvDes.setRichText(listinfo.get(position).getDescription(), continst);
        holder.tvDes.setOnClickListener(new FragmentClickDispatcher(holder, 12));

        // The price string is money-formatted, passed through replaceEngToArb, and given the
        // currency suffix " تومان".
        holder.tvPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");

        // The old price appears only when it is non-null and longer than one character. For
        // example, "0" hides it and "50000" shows it struck through.
        if (listinfo.get(position).getEx_price() != null && listinfo.get(position).getEx_price().length() > 1) {
            holder.tv_display_price.setVisibility(View.VISIBLE);
            holder.tv_display_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_display_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getEx_price())) + " تومان");
        } else {
            // The else branch is required because holders are recycled. Without it, a row with no
            // old price would keep the view shown for an earlier item.
            holder.tv_display_price.setVisibility(View.GONE);
        }

    }

    /**
     * Checking the radio fires the listener set in onBindViewHolder, which updates the model flags
     * and redraws the list.
     */
    private static void selectRadioItem(ItemViewHolder holder, View view) {
        holder.radioItem.setChecked(true);
    }

    /**
     * A public entry point so code outside the adapter can select a row through its holder.
     */
    public static void checkRadioItem(ItemViewHolder holder, View view) {

        selectRadioItem(holder, view);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_shared_train, parent, false);
        return new ItemViewHolder(view);
    }


    public void setData(List<ObjSharedTrain> listinf) {
        this.listinfo = listinf;
    }

    /**
     * Trace: item 2 is selected and the user checks item 0. Every flag is set to false, then item
     * 0 is set to true, and notifyDataSetChanged rebinds all rows so item 2 shows unchecked. An
     * uncheck leaves every flag false.
     */
    private CompoundButton.OnCheckedChangeListener setCheckListener(int position) {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                for (int j = 0; j < listinfo.size(); j++) {
                    listinfo.get(j).setSelected(false);
                }
                listinfo.get(position).setSelected(checked);
                AdapterSharedTrain.this.notifyDataSetChanged();
            }
        };
    }

    /**
     * The listener leaves at most one item selected. A list passed to setData may hold several
     * selected items, and then the lowest index wins. An empty string means nothing is selected.
     */
    public String getNameSelected() {
        for (int i = 0; i < listinfo.size(); i++) {
            if (listinfo.get(i).isSelected()) {
                return listinfo.get(i).getTitle();
            }
        }
        return "";
    }

    public String getPriceSelected() {
        for (int i = 0; i < listinfo.size(); i++) {
            if (listinfo.get(i).isSelected()) {
                return listinfo.get(i).getPrice();
            }
        }
        return "";
    }

    /**
     * Zero is returned when no item is selected.
     */
    public int getUuidSelected() {
        for (int i = 0; i < listinfo.size(); i++) {
            if (listinfo.get(i).isSelected()) {
                return listinfo.get(i).getId();
            }
        }
        return 0;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.radioItem)
        public RadioButton radioItem;
        @BindView(R.id.tvDes)
        public RichText tvDes;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;
        @BindView(R.id.tv_display_price)
        public TextView tv_display_price;

        /**
         * A failed bind is only printed. The holder is still created, and any field that was not
         * bound stays null until onBindViewHolder uses it.
         */
        public ItemViewHolder(View v) {
            super(v);
            try {
                ButterKnife.bind(this, v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}
