/*
 * Shows a list of Obj_Data items as rows holding a title and an image loaded with Glide. The
 * caller passes in a list with setData and refreshes the view itself; the adapter keeps that same
 * list and reads it on every bind, so later changes to it show up once the view is refreshed. The
 * type string is set in the constructor and kept as a public field.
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

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

/**
 * The trainings of the selected category, each with its image and title. setData keeps the
 * caller's list; the caller refreshes the view.
 */
public class Adapter_TrainsProduct_All extends RecyclerView.Adapter<Adapter_TrainsProduct_All.ViewHolder> {
    /**
     * Set by the constructor; the adapter's own methods never read it.
     */
    public String type;
    private Context contInst;
    private List<Obj_Data> listinfo;
    private ClsSharedPreference sharedPreference;

    public Adapter_TrainsProduct_All(Context context, String type) {
        contInst = context;
        this.type = type;
        sharedPreference = new ClsSharedPreference(context);
    }

    /**
     * The list is kept by reference, with no copy and no refresh.
     */
    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_train_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_title.setText(listinfo.get(position).getTitle());
        // The image URL is the stored file URL prefix followed by the item's image path. The
        // placeholder shows until the image arrives, the result is cached on disk, and there is no
        // fade.
        Glide.with(contInst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .placeholder(R.drawable.ic_placholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_image);
    }

    @Override
    public int getItemCount() {
        // A null list, before setData, means no rows.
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
