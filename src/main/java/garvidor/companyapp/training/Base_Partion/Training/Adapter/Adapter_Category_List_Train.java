/*
 * Shows a row of Obj_Category items, each with a title and an image, and marks one of them as
 * selected. The caller hands over the list and the selected index through setData and then
 * refreshes the view. onBindViewHolder uses the index to set each row's selected state and loads
 * its image with Glide. A click stores the tapped position as the new selection and passes that
 * item's uuid and position to the listener set with setListener.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

/**
 * The row of categories of a main category. The selected one is marked, and a click selects the
 * item and hands its uuid and position to the listener.
 */
public class Adapter_Category_List_Train extends RecyclerView.Adapter<Adapter_Category_List_Train.ViewHolder> {

    public interface onClickListener {
        void onItemClick(String category_uuid, int position);
    }

    private Context contInst;
    private List<Obj_Category> listinfo;
    /**
     * The position of the marked row, first given by setData and then overwritten on each click.
     */
    private int selected;
    private onClickListener listener;
    private ClsSharedPreference sharedPreference;

    public Adapter_Category_List_Train(Context context) {
        contInst = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only the reference and the index are stored; nothing is refreshed here.
     */
    public void setData(List<Obj_Category> listinfo, int selected) {
        this.listinfo = listinfo;
        this.selected = selected;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_category_list_train, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_title.setText(listinfo.get(position).getTitle());
        // Only the row whose position equals selected gets the selected state, which the item
        // layout can show.
        holder.itemView.setSelected(position == selected);
        // The item's image path is appended to the stored file URL prefix. The placeholder shows
        // while the image loads, DiskCacheStrategy.ALL caches the loaded image on disk, and
        // dontAnimate turns off Glide's fade.
        Glide.with(contInst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                .placeholder(R.drawable.ic_placholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_image);
        holder.itemView.setOnClickListener(view -> {
            // The holder's position is read when the click happens, not at bind time, because the
            // same listener stays on the holder after it is recycled to another row.
            int pos = holder.getAdapterPosition();
            selected = pos;
            if (listener != null)
                listener.onItemClick(listinfo.get(pos).getUuid(), pos);
        });
    }

    @Override
    public int getItemCount() {
        // Without setData the list is null and no rows are shown.
        return listinfo == null ? 0 : listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.iv_image)
        public ImageView iv_image;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
