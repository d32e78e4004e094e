/*
 * Shows one parent category's subcategories as a horizontal strip and the selected subcategory's
 * trains as a vertical, paged list, with a purchase box for that subcategory. onCreate reads the
 * parent uuid, builds the adapters and presenter, and initi_list asks for the categories.
 * Responsecategory selects the first category, and retryListTrain asks for its first train page,
 * which Get_List_Files receives; onListScrolled fetches later pages. These paths share
 * mHaveMoreDataToLoad, current_pagingTrains, category_uuid and category_price. The overlays ending
 * in _main belong to the category load and the others to train loads, while the payment button and
 * the logout callbacks move the user to other screens.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Category_List_Train;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_TrainsProduct_All;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Acts as the presenter's view through All_TrainView and UnauthorizedView, and as the category
 * adapter's click listener, so every server result and every category tap comes back into this one
 * object.
 */
public class Act_List_All_Train extends BaseActivity implements All_TrainView, UnauthorizedView, Adapter_Category_List_Train.onClickListener {


    @BindView(R.id.recycler_categories)
    public RecyclerView recyclerCategories;
    private Adapter_Category_List_Train adapterCategories;

    @BindView(R.id.recycler_Train_Product)
    public RecyclerView recyclerTrains;
    /**
     * Static, so all instances share one reference, and each call to create_adapter replaces it
     * with the newest instance's adapter.
     */
    public static Adapter_TrainsProduct_All adapterTrains;
    private LinearLayoutManager mLayoutManager;
    private Global.RtlGridLayoutManager layoutManagerCategories;
    private LinearLayoutManager layoutManagerTrains;

    private int current_pagingCategories = 1;
    private int current_pagingTrains = 1;
    /**
     * Parent category uuid from the intent extra "category_uuid". It scopes the category request
     * and the shared link, while train requests use category_uuid instead.
     */
    private String main_category_uuid;

    private List<Obj_Category> categories;
    private List<Obj_Data> trains;
    private All_TrainPresenter all_trainPresenter;
    private Context context;

    private ClsSharedPreference sharedPreference;

    @BindView(R.id.tvNoitemCategories)
    public TextView tvNoitemCategories;
    @BindView(R.id.tvNoitemTrains)
    public TextView tvNoitemTrains;

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.ivShareLink)
    public View ivShareLink;

    @BindView(R.id.rlNoWif_main)
    public RelativeLayout rlNoWif_main;
    @BindView(R.id.rlLoading_main)
    public RelativeLayout rlLoading_main;
    @BindView(R.id.rlRetry_main)
    public RelativeLayout rlRetry_main;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @BindView(R.id.nestedScrollView)
    public NestedScrollView nestedScrollView;

    @Inject
    public RetrofitApiInterface apiInterface;

    @BindView(R.id.pv_loadingbt)
    public View pv_loadingbt;
    @BindView(R.id.ll_main)
    public LinearLayout ll_main;

    /**
     * One flag shared by category and train paging. A response sets it true when it filled a whole
     * page, and each request path clears it before asking; its value also decides whether a
     * response reattaches an adapter or only notifies it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private int current_paging = 1;

    @BindView(R.id.tv_title_train)
    public TextView tv_title_train;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_payment)
    public TextView tv_payment;
    @BindView(R.id.llMainCategory)
    public View llMainCategory;
    @BindView(R.id.cl_payment)
    public View cl_payment;
    private Number_Formater_Aln number_formater_aln;
    private boolean first_loading = true;
    private int categoryClickedPosition = 0;
    private boolean categoryClicked = false;
    /**
     * category_price and category_uuid describe the selected subcategory and are what the payment
     * button sends. category_uuid stays empty until the first category is selected.
     */
    private String category_price;
    private String category_uuid = "";

    /**
     * Must run before initi_list, which calls size() on both lists. The adapters are created empty
     * here and attached only when responses arrive.
     */
    private void create_adapter() {
        trains = new ArrayList<>();
        categories = new ArrayList<>();
        adapterCategories = new Adapter_Category_List_Train(context);
        adapterCategories.setListener(this);
        adapterTrains = new Adapter_TrainsProduct_All(context, "train");

        // A horizontal grid with one span for the category strip, and a plain vertical list for
        // the trains.
        mLayoutManager = new Global.RtlGridLayoutManager(context, 1, LinearLayoutManager.HORIZONTAL, false);
        layoutManagerTrains = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        recyclerCategories.setHasFixedSize(true);
        recyclerCategories.setNestedScrollingEnabled(true);
        recyclerCategories.setLayoutManager(mLayoutManager);
        recyclerTrains.setHasFixedSize(true);
        recyclerTrains.setNestedScrollingEnabled(true);
        recyclerTrains.setLayoutManager(layoutManagerTrains);
    }

    /**
     * The price must be a decimal string, since parseInt throws on other text. The box shows for
     * non-negative prices and the -2 marker, and is hidden for null, empty or other negative
     * values such as "-1".
     */
    private void initi_box_buy(Obj_Category clickedItem) {

        if (clickedItem.getPrice() != null && clickedItem.getPrice().length() > 0 && (Integer.parseInt(clickedItem.getPrice()) >= 0 || Integer.parseInt(clickedItem.getPrice()) == -2)) {
            llMainCategory.setVisibility(View.VISIBLE);
            cl_payment.setVisibility(View.VISIBLE);
            tv_title_train.setText(clickedItem.getTitle() + "");


            // The switch compares the raw string: "0" and "-2" show a fixed label and hide the
            // payment button. Any other price, e.g. "150000", goes through GetMoneyFormat and
            // replaceEngToArb, gets a currency suffix and keeps the payment button visible.
            switch (clickedItem.getPrice()) {
                case "0":
                    tv_price.setVisibility(View.VISIBLE);
                    tv_price.setText("رایگان");
                    cl_payment.setVisibility(View.GONE);
                    break;
                case "-2":
                    tv_price.setVisibility(View.VISIBLE);
                    tv_price.setText("ثبت نام شده");
                    cl_payment.setVisibility(View.GONE);
                    break;
                default:
                    tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(clickedItem.getPrice())) + " تومان");
                    cl_payment.setVisibility(View.VISIBLE);
                    tv_price.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            llMainCategory.setVisibility(View.GONE);
        }
    }

    /**
     * Restarts the whole screen by clearing both lists and train paging, then requesting page 1 of
     * the parent's categories, whose answer reaches Responsecategory. Without a network it only
     * shows the main no-wifi overlay and requests nothing.
     */
    private void initi_list() {
        if (Global.NetworkConnection(context)) {
            if (categories.size() > 0) categories.clear();
            if (trains.size() > 0) trains.clear();

            current_pagingTrains = 1;
            // A false flag makes Responsecategory attach the category adapter instead of only
            // notifying it.
            mHaveMoreDataToLoad = false;
            first_loading = true;
            all_trainPresenter.Get_Listcategory(sharedPreference.get_api_token(), sharedPreference.get_uuid(), main_category_uuid, 1, 0);
        } else {
            rlNoWif_main.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so that views this activity inflates pass through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_category_product);
        context = Act_List_All_Train.this;
        // Binding must follow setContentView, because the bound views must already exist in the
        // inflated layout.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(context);
        tv_title.setText(R.string.trains);
        main_category_uuid = getIntent().getStringExtra("category_uuid");

        number_formater_aln = new Number_Formater_Aln();


        ((Global) getApplication()).getGitHubComponent().inject_alltrain_list(Act_List_All_Train.this);
        // The injection just before fills apiInterface, which the presenter needs, so the
        // presenter is built only after it.
        all_trainPresenter = new All_TrainPresenter(apiInterface, this, context, this);

        String value = getIntent().getStringExtra("title");
        // A title passed in the intent replaces the default trains title.
        if (value != null) tv_title.setText(value);
        ivShareLink.setVisibility(View.VISIBLE);

        // The lists and adapters must exist before initi_list clears them and before any response
        // arrives.
        create_adapter();
        initi_list();

        // Logged-in users pay for the selected subcategory through Dialog_Codeoffe_wallet or
        // Dialog_Codeoff. Each receives uuid_value, price and type_param "category", and other
        // users get the login dialog.
        tv_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharedPreference.isLoggedIn()) {
                    Intent intent = new Intent(context, Dialog_Codeoffe_wallet.class);
                    intent.putExtra("uuid_value", category_uuid);
                    intent.putExtra("price", category_price);
                    intent.putExtra("type_param", "category");

                    // When either store flag equals "product", the intent goes straight to
                    // Global.goToWalletPayDialog and no bottom sheet appears.
                    if ("product".equals(Global.cafebazaar) || "product".equals(Global.myket)) {
                        Global.goToWalletPayDialog(context, intent);
                    } else {
                        View sheetView = getLayoutInflater().inflate(R.layout.bottomsheetpayment, null);
                        // The wallet option and its divider become visible only when
                        // isNotShowBuyBag is false. Both click listeners are set either way.
                        if (!sharedPreference.isNotShowBuyBag()) {
                            sheetView.findViewById(R.id.tv_pay_bag).setVisibility(View.VISIBLE);
                            sheetView.findViewById(R.id.view).setVisibility(View.VISIBLE);
                        }

                        sheetView.findViewById(R.id.tv_pay_bag).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, Dialog_Codeoffe_wallet.class);
                                intent.putExtra("uuid_value", category_uuid);
                                intent.putExtra("price", category_price);
                                intent.putExtra("type_param", "category");
                                startActivity(intent);
                            }
                        });

                        sheetView.findViewById(R.id.tv_pay_online).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent intent = new Intent(context, Dialog_Codeoff.class);
                                intent.putExtra("uuid_value", category_uuid);
                                intent.putExtra("price", category_price);
                                intent.putExtra("type_param", "category");
                                startActivity(intent);
                            }
                        });

                        BottomSheetDialog dialog_temp = new BottomSheetDialog(context);
                        dialog_temp.setContentView(sheetView);
                        dialog_temp.show();
                    }
                } else {
                    Global.showdialogin(context);
                }
            }
        });
    }

    // Loads the next page of trains once the scroll view reaches its bottom
    private void onListScrolled(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The child's height minus the viewport's height is the largest scrollY. With a 3000px
        // child in a 1200px view this fires only at exactly 1800, so a scroll that stops short
        // loads nothing.
        if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
            if (mHaveMoreDataToLoad) {
                // Clearing the flag first keeps repeated bottom hits from sending duplicate page
                // requests until Get_List_Files decides again from the page size.
                mHaveMoreDataToLoad = false;
                current_pagingTrains++;
                all_trainPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), category_uuid, 0, current_pagingTrains, 0);
            }
        }
    }

    /**
     * Selects a category by clearing trains, updating the purchase box and the selected uuid and
     * price, then asking for train page 1. uuid should belong to categories.get(position), because
     * the box and price come from the list while the request uses uuid.
     */
    private void retryListTrain(String uuid, int position) {

        if (trains.size() > 0) trains.clear();
        // Once set, this keeps Get_List_Files from reattaching the category adapter on train
        // responses.
        categoryClicked = true;
        initi_box_buy(categories.get(position));
        category_uuid = uuid;
        category_price = categories.get(position).getPrice();

        if (Global.NetworkConnection(context)) {
            current_pagingTrains = 1;
            mHaveMoreDataToLoad = false;
            all_trainPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), category_uuid, 0, 1,0);
            // Infinite scroll is wired only here, so it starts after a category is selected and
            // category_uuid is set.
            nestedScrollView.setOnScrollChangeListener(this::onListScrolled);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
        // Runs even without a network, so the category strip redraws for the new selection either
        // way.
        adapterCategories.notifyDataSetChanged();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry, R.id.tvAll_tryconnection_train, R.id.tvRetry_main})
    public void tvAll_tryconnection() {
        initi_list();
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @Override
    public void SetLogOut() {
        // Called when the session is rejected. It asks the presenter to log out and opens Splash
        // on a cleared task at once, without waiting; the logout result arrives later in one of
        // the three logout callbacks.
        all_trainPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(context), Global.getMacAddr(), 0);
        Intent intent1 = new Intent(Act_List_All_Train.this, Splash.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent1);
        finish();
    }

/**
 * Train loading: page 1 uses the full loading overlay, and later pages use only the small bottom
 * progress view, so the list stays visible while more pages load.
 */
@Override
public void showWait(){
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if(current_pagingTrains ==1){
        rlLoading.setVisibility(View.VISIBLE);
        pv_loadingbt.setVisibility(View.GONE);
        }else{
        pv_loadingbt.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        }
        }

@Override
public void removeWait(){
        rlLoading.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        ll_main.setVisibility(View.VISIBLE);
        }


/**
 * Hides the main content. The overlay depends on current_pagingTrains, which initi_list resets to
 * 1 before each category request, so on that path the overlay shows.
 */
@Override
public void showWaitcategory(){
        rlNoWif_main.setVisibility(View.GONE);
        rlRetry_main.setVisibility(View.GONE);
        ll_main.setVisibility(View.GONE);
        if(current_pagingTrains ==1){
        rlLoading_main.setVisibility(View.VISIBLE);
        }else{
        rlLoading_main.setVisibility(View.GONE);
        }

        }

@Override
public void removeWaitcategory(){
        rlLoading_main.setVisibility(View.GONE);
        rlNoWif_main.setVisibility(View.GONE);
        rlRetry_main.setVisibility(View.GONE);
        ll_main.setVisibility(View.VISIBLE);
        }


    /**
     * Logout runs with no progress display.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

/**
 * Appends one train page to trains and hands the whole accumulated list to the adapter.
 */
@Override
public void Get_List_Files(Ser_Products_Single items){
        ll_main.setVisibility(View.VISIBLE);
        trains.addAll(items.getData().getList());

        adapterTrains.setData(trains);

        if (categories.size() == 0) tvNoitemCategories.setVisibility(View.VISIBLE);
        if (trains.size() == 0) tvNoitemTrains.setVisibility(View.VISIBLE);
        else tvNoitemTrains.setVisibility(View.GONE);

        // Both request paths here clear the flag before calling Get_List, so responses take the
        // reattach branch. Setting the adapter again rebinds the full list, and the category
        // adapter is left alone once a category has been selected.
        if (!mHaveMoreDataToLoad) {
            if (!categoryClicked)
                recyclerCategories.setAdapter(adapterCategories);
            recyclerTrains.setAdapter(adapterTrains);
        } else {
            adapterTrains.notifyDataSetChanged();
            adapterCategories.notifyDataSetChanged();
        }
        // With perPage 10, a page of 10 items sets the flag and the next bottom scroll asks for
        // more, while 7 items ends paging. A last page that is exactly full costs one extra
        // request that returns nothing.
        if (items.getData().getList().size() == items.getData().getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
        }

@Override
public void Responsecategory(Ser_Category categorys){
        ll_main.setVisibility(View.VISIBLE);
        // Only category page 1 is requested here, and initi_list cleared the list first, so index
        // 0 of categories is this response's first item.
        categories.addAll(categorys.getData());
        adapterCategories.setData(categories, 0);

        if(!mHaveMoreDataToLoad){
        recyclerCategories.setAdapter(adapterCategories);
        }else{
        adapterCategories.notifyDataSetChanged();
        }

        // When the list is non-empty and the network is up, retryListTrain clears this flag again
        // at once.
        if (categorys.getData().size() == categorys.getMeta().getPerPage()) {
        mHaveMoreDataToLoad = true;
        } else {
        mHaveMoreDataToLoad = false;
        }

        // The first category is selected automatically. An empty list loads no trains, leaves
        // the purchase box unchanged and shows the no-category text.
        if (categorys.getData().size() > 0) {
            // These assignments repeat what retryListTrain does for position 0.
            initi_box_buy(categorys.getData().get(0));
        category_uuid = categorys.getData().get(0).getUuid();
            category_price = categorys.getData().get(0).getPrice();
        retryListTrain(categorys.getData().get(0).getUuid(), 0);
        } else tvNoitemCategories.setVisibility(View.VISIBLE);

        }


/**
 * The message is ignored, and the main retry overlay's button reruns initi_list.
 */
@Override
public void onFailurecategory(String message){
        Toast.makeText(context,R.string.errorserver,Toast.LENGTH_SHORT).show();
        rlRetry_main.setVisibility(View.VISIBLE);
        }

/**
 * The train retry overlay's button also restarts from categories, not only the failed page.
 */
@Override
public void onFailure(String message){
        Toast.makeText(context,R.string.errorserver,Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
        }

    /**
     * All three logout results clear the stored session and open Splash on a fresh task with the
     * same toast, so the user leaves this screen whether or not the logout succeeded.
     */
    @Override
    public void onFailure_logout(String message) {
        sharedPreference.logoutUser();
        Intent intent1 = new Intent(context, Splash.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent1);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change status_change) {
        sharedPreference.logoutUser();
        Intent intent1 = new Intent(context, Splash.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent1);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

/**
 * Handles a failed category response from the server with the error_server_Failure toast and the
 * main retry overlay.
 */
@Override
public void onServerFailurecategory(Ser_Category category){
        Toast.makeText(context,R.string.error_server_Failure,Toast.LENGTH_SHORT).show();
        rlRetry_main.setVisibility(View.VISIBLE);
        }

/**
 * Handles a failed train response from the server in the same way, using the train retry overlay.
 */
@Override
public void onServerFailure(Ser_Products_Single items){
        Toast.makeText(context,R.string.error_server_Failure,Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
        }

    @OnClick(R.id.ivShareLink)
    public void ivShareLink() {
        // Shares the parent category uuid under type "training_list", not the selected
        // subcategory.
        Global.shareLink(context,"training_list",main_category_uuid);
    }

    @Override
    public void Responce_logout(Ser_Status_Change status_change) {
        sharedPreference.logoutUser();
        Intent intent1 = new Intent(context, Splash.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent1);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemClick(String category_uuids, int position) {
        retryListTrain(category_uuids, position);
    }

    @Override
    public void onMessageEvent(Object event_object) {
        super.onMessageEvent(event_object);
        if (event_object instanceof  EventModel) {
            // The base handling runs first; an EventModel of this type closes the screen, and the
            // isFinishing check avoids calling finish twice.
            if (((EventModel) event_object).getType().equals(EventModel.TYPE_MODEL.finish_Act_List_All_Train)&&!isFinishing()) {
                finish();
            }
        }
    }
}
