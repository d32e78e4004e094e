/*
 * Lists downloaded trainings, one row per Obj_Data, showing its title, its image loaded with Glide
 * from the stored file URL, and how many of its chapters are saved locally. Each bind queries the
 * local database for that training's courses for the current user. A tap opens Act_Offline_Course
 * with the training uuid and title unless checkAccessUser refuses, in which case the stored access
 * message is shown as a toast. The owning activity supplies the rows through setData before
 * attaching the adapter.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_All_Shared_Trains;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Course;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Data.DbSettingManager;
import garvidor.companyapp.training.R;

public class Adapter_Offline_Train extends RecyclerView.Adapter<Adapter_Offline_Train.ItemViewHolder> {
    /**
     * Set only through setData; getItemCount and clear read it directly, so setData must be called
     * before the adapter is attached.
     */
    private List<Obj_Data> listinfo;
    private Context contInst;
    private List<Obj_Data> obj_courses;
    private DbAdapter dbAdapter;
    private ClsSharedPreference sharedPreference;

    public Adapter_Offline_Train(Context context, int sizeScreen) {
        contInst = context;
        dbAdapter = new DbAdapter(context);
        sharedPreference = new ClsSharedPreference(context);
    }

    public void clear() {
        listinfo.clear();
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // Each bind opens the database and counts the courses stored for this training and the
        // current user; that count feeds the row's chapter label.
        setSize(holder);
        obj_courses = new ArrayList<>();
        dbAdapter.open();
        obj_courses = dbAdapter.SELECT_LISTCourse(listinfo.get(position).getUuid(),sharedPreference.get_uuid());
        dbAdapter.close();
        holder.tv_title.setText(listinfo.get(position).getTitle());
        // The image URL is the stored file URL prefix followed by the row's image path; a
        // placeholder shows until the image loads, and the corners are rounded with a radius of 30
        // pixels.
        Glide.with(contInst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .into(holder.iv_image);
        holder.tv_count.setText("تعداد فصل دانلود شده : " + obj_courses.size());
        holder.rl_Item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time; it selects the uuid and title
                // passed as uuid_training and train_name.
                if(checkAccessUser(listinfo.get(position).getUuid())) {
                    Intent inte_details = new Intent(contInst, Act_Offline_Course.class);
                    inte_details.putExtra("uuid_training", listinfo.get(position).getUuid());
                    inte_details.putExtra("train_name", listinfo.get(position).getTitle());
                    contInst.startActivity(inte_details);
                }else {
                    Toast.makeText(contInst,""+Html.fromHtml(sharedPreference.getMessageAccessToTrainsDownload()),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    // Without a subscription, trains found in the saved shared list are not accessible
    private boolean checkAccessUser(String uuid) {
        // Defaults to allowed: a subscribed user is always allowed, and when no "sharedTrains"
        // model is saved nothing is refused. For example, with saved ids ["a","b"], uuid "b"
        // matches and returns false, while "c" returns true.
        boolean isAllowed=true;
        if(sharedPreference.isSubscriptionStatus()){
            return true;
        }else {
            Obj_All_Shared_Trains sharedTrains= DbSettingManager.getInstance(contInst).getModel("sharedTrains",Obj_All_Shared_Trains.class);
            if(sharedTrains!=null) {
                for (int i = 0; i < sharedTrains.getUserTrains().size(); i++) {
                    if (uuid.equals(sharedTrains.getUserTrains().get(i))){
                        isAllowed=false;
                        break;
                    }
                }
            }

        }
        return isAllowed;
    }
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(contInst).inflate(R.layout.item_offline_favfile, parent, false);
        return new ItemViewHolder(v);
    }

    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.rl_Item)
        public RelativeLayout rl_Item;
        @BindView(R.id.tv_count)
        public TextView tv_count;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                // Binding failures are only logged, which leaves the view fields null.
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sizes the image from Global.getSizeScreen: a value of 1080 gives a height of 270 and a width
     * of 360, and this is applied again on every bind.
     */
    public void setSize(ItemViewHolder holder) {
        ViewGroup.LayoutParams parmas = holder.iv_image.getLayoutParams();
        parmas.height = Global.getSizeScreen(contInst) / 4;
        parmas.width = Global.getSizeScreen(contInst) / 3;
        holder.iv_image.setLayoutParams(parmas);
    }
}
