/*
 * Shows the categories returned for one category uuid, given by the "category_uuid" intent extra,
 * as a paged grid that loads more as the user scrolls. onCreate binds views, injects the API and
 * builds CategoryPresenter with this activity as both its list view and its unauthorized view,
 * then calls initi_list to request page 1. For each request the presenter calls showWait, then
 * removeWait and one of Response, onServerFailure, onFailure or SetLogOut. Response appends to
 * listinfo and decides from the page size whether the scroll listener may fetch again. The fields
 * current_paging and mHaveMoreDataToLoad are shared by the scroll listener, showWait and Response,
 * so their values pick the loading indicator and how the adapter is updated.
 */
package garvidor.companyapp.training.Base_Partion.Category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Category;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Category extends AppCompatActivity implements CategoryView, UnauthorizedView {
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.ivShareLink)
    public View ivShareLink;
    private CategoryPresenter categoryPresenter;
    @Inject
    public RetrofitApiInterface retrofitApi;
    private Context contInst;
    private Adapter_Category adapter;
    private Global.RtlGridLayoutManager mLayoutManager;
    /**
     * Accumulates every page received since the last initi_list; the adapter is always handed this
     * whole list, not just the newest page.
     */
    private List<Obj_Category> listinfo;
    /**
     * True only when the last page came back full. The scroll listener reads it to decide whether
     * to request more, and Response reads it to tell a first page (attach adapter) from a later
     * one (notify).
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private String category_uuid="";
    /**
     * Page number sent with each request, starting at 1; showWait treats 1 as the initial load.
     */
    private int current_paging = 1;
    private ClsSharedPreference sharedPreference;
    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so view inflation in this activity passes through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        contInst = this;
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(contInst);
        tv_title.setText(R.string.handle);
        // A missing extra becomes an empty string, so the request and the share link never receive
        // null.
        category_uuid = getIntent().getStringExtra("category_uuid");
        if (category_uuid == null)
            category_uuid="";
        ivShareLink.setVisibility(View.VISIBLE);
        String title =getIntent().getStringExtra("title");
        if (title!=null)
            tv_title.setText(title);
        ((Global) getApplication()).getGitHubComponent().inject_category(this);
        categoryPresenter = new CategoryPresenter(retrofitApi, this,this);
        // create_adapter must run first, because initi_list clears listinfo and gives
        // mLayoutManager to the scroll listener, and both are created there.
        create_adapter();
        initi_list();
    }

    private void create_adapter(){
        adapter = new Adapter_Category(contInst,"category");
        listinfo=new ArrayList<>();
        // Grid with a span of 2 in vertical orientation; the same instance drives the
        // endless-scroll listener.
        mLayoutManager = new Global.RtlGridLayoutManager(contInst, 2, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    /**
     * Restarts from page 1, with an empty list and a single scroll listener. Without a connection
     * it only shows the no-network panel and sends no request.
     */
    private void initi_list() {
        if (Global.NetworkConnection(contInst)){
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            listinfo.clear();
            categoryPresenter.Get_List(sharedPreference.get_api_token(),sharedPreference.get_uuid(),category_uuid, current_paging,0);
            // Listeners are cleared first so a retry does not add a second listener that would
            // request each page twice.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The page counter advances on every trigger, but a request is sent only when
                    // the previous response filled a whole page.
                    current_paging++;
                    if (mHaveMoreDataToLoad  ) {
                        categoryPresenter.Get_List(sharedPreference.get_api_token(),sharedPreference.get_uuid(),category_uuid, current_paging,0);
                    }
                }
            });
        }else rlNoWifi.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    //................................................................................... CategoryView Implementations
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the list behind a full-screen loader; later pages keep the list visible and
        // show the small progress bar instead.
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        // Called before every result handler, so each one starts with the list shown and the retry
        // and no-network panels hidden.
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onServerFailure(Ser_Category category) {
        // Runs after removeWait has hidden the retry panel and makes it visible again, so tvRetry
        // can restart initi_list.
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change obj) {
        // Each logout outcome runs the same steps: clear the stored session, restart at Splash in
        // a new task that replaces the back stack, then show a toast.
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change obj) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void SetLogOut() {
        // Reached from the presenter on an HTTP 401. The logout request is sent, but the session
        // is cleared and the activity finished without waiting for it; its result later arrives
        // through the logout handlers.
        categoryPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(),0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
    @Override
    public void Response(Ser_Category category) {
        // Pages are appended, so two full pages of 10 give 20 items, and the adapter always
        // receives the whole accumulated list.
        listinfo.addAll(category.getData());
        adapter.setData(listinfo);
        // Size stays 0 only if no page so far had items; then the no-items text is shown and the
        // title is replaced.
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tv_title.setText(R.string.no_channel);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        // False here means this is the first page since initi_list, so the adapter is attached.
        // After a full page the existing adapter is only notified.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // A full page means more may follow. With perPage 10, receiving 10 items lets the next
        // scroll fetch, while receiving 7 stops it.
        if (category.getData().size() ==category. getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else
            mHaveMoreDataToLoad = false;
    }

    @OnClick(R.id.ivShareLink)
    public void ivShareLink(){
        // Shares a link of kind category_list for the current category_uuid, which may be the
        // empty string.
        Global.shareLink(contInst,"category_list",category_uuid);
    }
    /**
     * Both the no-network panel and the retry panel restart the list from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }
}
