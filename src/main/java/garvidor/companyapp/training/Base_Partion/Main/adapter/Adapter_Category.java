/*
 * Lists categories from the Obj_Category list given to setData, each row showing a title and an
 * image loaded from the stored file URL plus the item's image name. The type string passed to the
 * constructor controls layout: any value other than "category" sizes the image and row from
 * Global.getSizeScreen, and "offline" hides the title. A click on the image opens
 * Act_Category_Single for the item's uuid, or the quiz module once setQuiz has been called.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garvidor.barexamlibrary.utils.application.AppQuiz;
import com.garvidor.barexamlibrary.utils.option.Option;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Category extends RecyclerView.Adapter<Adapter_Category.ViewHolder> {
    /**
     * Compared with equals on every bind, so a null type throws NullPointerException there.
     */
    public String type;
    private Context contInst;
    private List<Obj_Category> listinfo;
    private ClsSharedPreference sharedPreference;
    private String price;
    /**
     * Starts false, and only setQuiz sets it; once set, it applies to every row's click.
     */
    private boolean isQuiz = false;
    private AppQuiz appQuiz;
    public Adapter_Category(Context context, String type) {
        contInst = context;
        this.type = type;
        sharedPreference = new ClsSharedPreference(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_category_train, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With a getSizeScreen value of 1080, the image becomes 360 by 270 and the row 360 wide.
        if (!type.equals("category")) {
            ViewGroup.LayoutParams ls = holder.iv_image_background.getLayoutParams();
            ls.width = Global.getSizeScreen(contInst) / 3;
            ls.height = Global.getSizeScreen(contInst) / 4;
            holder.iv_image_background.setLayoutParams(ls);
            ViewGroup.LayoutParams lss = holder.llItem.getLayoutParams();
            lss.width = Global.getSizeScreen(contInst) / 3;
            holder.llItem.setLayoutParams(lss);
        }

        // For offline rows the title is hidden and a large placeholder is requested. The load
        // below then targets the same ImageView, and Glide replaces the earlier request on that
        // view with the new one.
        if (type.equals("offline")) {
            holder.tv_title.setVisibility(View.GONE);
            Glide.with(contInst).load(R.drawable.ic_placholder_large).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(holder.iv_image_background);
        }
        holder.tv_title.setSelected(true);
        holder.tv_title.setText(listinfo.get(position).getTitle());
        // The URL is the file URL from preferences joined directly to the item's image name, with
        // no separator added.
        Glide.with(contInst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                .placeholder(R.drawable.ic_placholder_large)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_image_background);

        // In quiz mode the item's uuid is passed as the last argument to Option.start; otherwise
        // it travels to Act_Category_Single as the "product_uuid" extra.
        holder.iv_image_background.setOnClickListener(view -> {
            if (isQuiz) {
                Option.start((Activity) contInst, sharedPreference.getApiUrl(), sharedPreference.get_api_token(), sharedPreference.get_uuid(), "", listinfo.get(position).getUuid());
            } else {
                Intent intent = new Intent(contInst, Act_Category_Single.class);
                intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                contInst.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if setData has not yet provided a list.
        return listinfo.size();
    }

    public List<Obj_Category> getData() {
        return listinfo;
    }

    /**
     * Stores the reference only, without a notify call to the RecyclerView.
     */
    public void setData(List<Obj_Category> listinfo) {
        this.listinfo = listinfo;
    }

    /**
     * Stores the quiz object and switches click handling to quiz mode; no method turns the mode
     * back off.
     */
    public void setQuiz(AppQuiz appQuiz) {
        this.appQuiz = appQuiz;
        isQuiz = true;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.iv_image_background)
        public ImageView iv_image_background;
        @BindView(R.id.cl_item)
        public CardView cl_item;
        @BindView(R.id.iv_shadow)
        public ImageView shadow;
        @BindView(R.id.llItem)
        public View llItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
