/*
 * Feeds the main screen's list of buttons from the Obj_Btn list given to setData. getItemViewType
 * picks one of three view-type codes, onCreateViewHolder inflates the layout that matches the
 * code, and onBindViewHolder sizes and styles the row, loads its icon and sets up its click
 * handling. A click either opens a login dialog, shows a short toast, starts the dictionary or
 * quiz module, or starts the item's own intent. setData must run before the adapter is used,
 * because getItemCount and every bind read the list.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import CustomView.ShadowContainer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garvidor.barexamlibrary.utils.application.AppQuiz;
import com.garvidor.barexamlibrary.utils.option.Option;

import ir.welnevo.dictionarymodule.utils.application.AppDictionary;
import ir.welnevo.dictionarymodule.utils.option.OptionDic;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Btn;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Adapter_Btn_Main extends RecyclerView.Adapter<Adapter_Btn_Main.ViewHolder> {
    /**
     * Used to inflate layouts, read resources, drive Glide and start activities; the dictionary
     * and quiz launches cast it to Activity, so those items need an Activity context.
     */
    private Context contInst;
    /**
     * Null until setData is called.
     */
    private List<Obj_Btn> listinfo;
    private ClsSharedPreference sharedPreference;
    /**
     * Stored by setData and initialised on each dictionary click, just before the dictionary
     * module starts.
     */
    private AppDictionary appDictionary;
    private AppQuiz appQuiz;


    /**
     * Only the preference helper is built here; the data and the module objects arrive later
     * through setData.
     */
    public Adapter_Btn_Main(Context context) {
        contInst = context;

        sharedPreference = new ClsSharedPreference(context);
    }

    /**
     * Returns 3 for positions 4 and 9 before Act_Main.isHorizentalView is consulted, so those two
     * positions never get code 2 or 1; for example, position 4 yields 3 whatever isHorizentalView
     * says about it.
     */
    @Override
    public int getItemViewType(int position) {
        // positions 4 and 9 always use the full-width layout
        if (position == 4 || position == 9) return 3;
        else if (Act_Main.isHorizentalView(position)) return 2;
        else return 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // i is the code from getItemViewType: 3 gives the full-width horizontal layout, 2 the
        // horizontal layout, and any other value, in practice 1, gives item_btn.
        View view;
        if (i == 3)
            view = LayoutInflater.from(contInst).inflate(R.layout.item_btn_horizental_full, viewGroup, false);
        else if (i == 2)
            view = LayoutInflater.from(contInst).inflate(R.layout.item_btn_horizental, viewGroup, false);
        else
            view = LayoutInflater.from(contInst).inflate(R.layout.item_btn, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // The height is first set to twice _52mdp, then replaced by a single _40mdp for positions
        // 4 and 9. For example, if _52mdp resolves to 100px, ordinary rows are 200px tall.
        ViewGroup.LayoutParams ls = holder.llItem.getLayoutParams();
        ls.height = (int) (2 * contInst.getResources().getDimension(R.dimen._52mdp));
        if (i == 4 || i == 9)
            ls.height = (int) contInst.getResources().getDimension(R.dimen._40mdp);
        holder.llItem.setLayoutParams(ls);
        holder.tvTitle.setRichText(listinfo.get(i).title, contInst);

        // A bgcolor of 0 means no tint, so a recycled holder's tint is cleared.
        if (listinfo.get(i).bgcolor != 0)
            holder.ivBg.setColorFilter(listinfo.get(i).bgcolor);
        else
            holder.ivBg.clearColorFilter();

        // The background, text colour, shadow, tint and text size are reset on every bind. Holders
        // are recycled, and positions 4 and 9 override these values further down, so without the
        // reset a reused holder would keep the highlighted style.
        holder.llItem.setBackground(contInst.getResources().getDrawable(R.drawable.bg_item_main));
        holder.tvTitle.setTextColor(contInst.getResources().getColor(R.color.black));
        holder.shadowContainer.setShadowColor(contInst.getResources().getColor(R.color.colorPrimary), contInst.getResources().getColor(R.color.colorPrimary));

        if (i == 4 || i == 9) {
            holder.tvTitle.setTextColor(contInst.getResources().getColor(R.color.text_primary));
        }

        // A white tint is the default, and positions 4 and 9 switch it to colorPrimary below.
        holder.llItem.setBackgroundTintList(contInst.getResources().getColorStateList(R.color.white));

        holder.tvTitle.setTextSize(1);
        // The size is given in pixels from _11font_mdp; positions 4 and 9 take _14font_mdp
        // instead.
        holder.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, contInst.getResources().getDimension(R.dimen._11font_mdp));

        if (i == 4 || i == 9) {
            holder.tvTitle.setTextColor(contInst.getResources().getColor(R.color.white));
            holder.llItem.setBackgroundTintList(contInst.getResources().getColorStateList(R.color.colorPrimary));
            holder.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, contInst.getResources().getDimension(R.dimen._14font_mdp));
        }

        // A preset drawable takes priority, after any load still pending for a recycled holder is
        // cancelled. Otherwise the second load call replaces the first model, so imagePath is what
        // gets loaded and the placeholder shows meanwhile.
        if (listinfo.get(i).icon != null) {
            Glide.with(contInst).clear(holder.ivIcon);
            holder.ivIcon.setImageDrawable(listinfo.get(i).icon);
        } else
            Glide.with(contInst).load(R.drawable.ic_placholder).placeholder(R.drawable.ic_placholder).load(listinfo.get(i).imagePath).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(holder.ivIcon);

        // The checks run in order, so an item that both needs login and is marked soon shows the
        // login dialog. Items that reach the type checks need a non-null intent, because
        // getStringExtra is called on it. The list is read at index i, the position captured at
        // bind time, when the click happens.
        holder.llOnClick.setOnClickListener(v -> {
            if (listinfo.get(i).forceLogin && !sharedPreference.isLoggedIn())
                showdialogin(contInst);
            else if (listinfo.get(i).soon) {
                Toast.makeText(contInst, "بزودی", Toast.LENGTH_SHORT).show();
            } else if (listinfo.get(i).intent.getStringExtra("type") != null && listinfo.get(i).intent.getStringExtra("type").equals("dictionary")) {
                // The dictionary object from setData is initialised here, before OptionDic.start
                // launches the module.
                appDictionary.init(contInst);
                OptionDic.start((Activity) contInst, sharedPreference.getBaseUrlDictionary(), "YOUR_DICTIONARY_APP_ID", 20);
            } else if (listinfo.get(i).intent.getStringExtra("type") != null && listinfo.get(i).intent.getStringExtra("type").equals("quiz")) {
                // The quiz module receives the API URL, token and uuid stored in preferences,
                // followed by two empty strings.
                Option.start((Activity) contInst, sharedPreference.getApiUrl(), sharedPreference.get_api_token(), sharedPreference.get_uuid(), "", "");
            }   else {
                Intent intent = listinfo.get(i).intent;
                contInst.startActivity(intent);
            }
        });

        // The title repeats the row's routing, so a tap on the text acts the same as a tap on the
        // row.
        holder.tvTitle.setOnClickListener(v -> {
            if (listinfo.get(i).forceLogin && !sharedPreference.isLoggedIn())
                showdialogin(contInst);
            else if (listinfo.get(i).soon) {
                Toast.makeText(contInst, "بزودی", Toast.LENGTH_SHORT).show();
            } else if (listinfo.get(i).intent.getStringExtra("type") != null && listinfo.get(i).intent.getStringExtra("type").equals("dictionary")) {
                appDictionary.init(contInst);
                OptionDic.start((Activity) contInst, sharedPreference.getBaseUrlDictionary(), "YOUR_DICTIONARY_APP_ID", 20);
            } else if (listinfo.get(i).intent.getStringExtra("type") != null && listinfo.get(i).intent.getStringExtra("type").equals("quiz")) {
                Option.start((Activity) contInst, sharedPreference.getApiUrl(), sharedPreference.get_api_token(), sharedPreference.get_uuid(), "", "");
            }   else {
                Intent intent = listinfo.get(i).intent;
                contInst.startActivity(intent);
            }
        });

        // GONE, unlike INVISIBLE, also removes the badge from the layout when the item has no
        // badge.
        holder.vBadge.setVisibility(
                listinfo.get(i).hasBadge ? View.VISIBLE : View.GONE
        );
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if setData has not yet provided a list.
        return listinfo.size();
    }

    /**
     * Keeps the most recent login dialog so that its button lambdas and openLoginFromDialog can
     * dismiss it; each showdialogin call replaces it.
     */
    private Dialog_Custom Dialog_CustomeInst;

    /**
     * Builds a new dialog on each call. OK dismisses it and starts Act_Login through the given
     * context, and cancel only dismisses it.
     */
    private void showdialogin(Context context) {
        Dialog_CustomeInst = new Dialog_Custom(
                contInst,
                v -> {
                    Dialog_CustomeInst.dismiss();
                    context.startActivity(new Intent(contInst, Act_Login.class));
                },
                v -> Dialog_CustomeInst.dismiss()
        );
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /** The login dialog's OK as ClickDispatcher (kind 10) names it. */
    public static void openLoginFromDialog(Adapter_Btn_Main adapter, Context context, View view) {
        // Dialog_CustomeInst stays null until showdialogin has run, so this needs a login dialog
        // to have been shown first.
        adapter.Dialog_CustomeInst.dismiss();
        context.startActivity(new Intent(adapter.contInst, Act_Login.class));
    }

    public List<Obj_Btn> getData() {
        // Returns the stored list itself, so changes made to it show up in the adapter.
        return listinfo;
    }

    /**
     * Only stores the references and does not notify the RecyclerView, so a caller replacing data
     * on an attached adapter has to call a notify method itself.
     */
    public void setData(List<Obj_Btn> listinfo, AppDictionary appDictionary,AppQuiz appQuiz) {
        this.listinfo = listinfo;
        this.appDictionary = appDictionary;
        this.appQuiz = appQuiz;
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, through the matching
     * ViewBinding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vBadge)
        public View vBadge;
        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.ivBg)
        public ImageView ivBg;
        @BindView(R.id.tvTitle)
        public RichText tvTitle;
        @BindView(R.id.llItem)
        public View llItem;
        @BindView(R.id.llOnClick)
        public View llOnClick;
        @BindView(R.id.llImage)
        public View llImage;
        @BindView(R.id.shadowContainer)
        public ShadowContainer shadowContainer;



        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
