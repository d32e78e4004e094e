/*
 * Shows the signed-in user's shared-training history as a paged, vertically scrolling list.
 * onCreate binds the views, has the app component inject the Retrofit interface, builds the
 * presenter with this activity as both its view and its unauthorized handler, and then sets up the
 * adapter and requests page 1. The presenter calls back into showWait/removeWait, Responce,
 * onServerFailure and onFailure. Responce appends each page to listinfo and decides whether the
 * scroll listener may fetch another page. A 401 leads to SetLogOut, and every logout outcome
 * clears the stored session and restarts at Splash in a fresh task.
 */
package garvidor.companyapp.training.Base_Partion.Shared.History;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Shared.History.adapter.AdapterSharedTrainHistory;
import garvidor.companyapp.training.Base_Partion.Shared.History.model.ObjSharedTrainHistory;
import garvidor.companyapp.training.Base_Partion.Shared.History.model.SerSharedTrainHistory;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Shared_Train_History extends AppCompatActivity implements SharedTrainHistoryView, UnauthorizedView {

    //region Variable
    private Context continst;
    @BindView(R.id.rvList)
    public RecyclerView rvList;

    /**
     * Bound to the view with id pv_loadingbt. showWait shows it and removeWait hides it.
     */
    @BindView(R.id.pv_loadingbt)
    public View pb_list;
    /**
     * This view is both a bound field and a click target. It appears after any failure or when
     * there is no network, and showWait hides it again.
     */
    @BindView(R.id.tvRetry)
    public View tvRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;

    //endregion
    //region new variable
    private AdapterSharedTrainHistory adapterShared;

    /**
     * Holds every row loaded since the last InitList. It is handed to the adapter through setData,
     * so an append followed by notifyDataSetChanged redraws the whole list.
     */
    private List<ObjSharedTrainHistory> listinfo;
    /**
     * The page number of the last request. InitList resets it to 1, and only onLoadMore increments
     * it.
     */
    private int current_paging = 1;
    /**
     * Gates onLoadMore. Responce sets it true only when more pages exist, and it is cleared before
     * each request so that further scrolling cannot request the same page again while one is in
     * flight.
     */
    private boolean mHaveMoreDataToLoad = false;

    private LinearLayoutManager mLayoutManager;

    private ClsSharedPreference sharedPreference;
    private SharedTrainHistoryPresenter presenter;
    /**
     * Set when inject_dialog_shared_train_history runs in onCreate. That must happen before the
     * presenter is constructed, which reads this field.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    //endregion

    //region onclick
    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }
    @OnClick(R.id.tvRetry)
    public void tvRetry() {
        // A retry restarts from page 1 instead of re-requesting the page that failed.
        InitList();
    }
    //endregion

    // region Activity

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so that views inflated by this activity pass through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shared_train_history);
        // Must follow setContentView, because binding looks the views up in the inflated layout
        // and throws if a required id is missing.
        ButterKnife.bind(this);

        //region Variable
        continst = this;
        //endregion
        //region new variable
        sharedPreference = new ClsSharedPreference(this);

        //endregion

        tv_title.setText("اشتراک های من");
        ((Global) getApplication()).getGitHubComponent().inject_dialog_shared_train_history(this);
        // The activity is passed twice, once as UnauthorizedView and once as
        // SharedTrainHistoryView. The injection on the previous line must already have filled
        // retrofitApiInterface.
        presenter = new SharedTrainHistoryPresenter(retrofitApiInterface, this, this);

        // CreateAdapter ends by calling InitList, so the first page is requested from here.
        CreateAdapter();
    }

    ///endregion

    //region override
    @Override
    public void showWait() {
        pb_list.setVisibility(View.VISIBLE);
        tvRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        pb_list.setVisibility(View.GONE);

    }

    /**
     * The logout wait callbacks do nothing, so no progress is shown while logging out.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure(String appErrorMessage) {
        // The error message is ignored, and the user sees only a generic server-error string.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        tvRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // All three logout outcomes run the same steps, so the user is signed out locally whether
        // the server accepted the logout, rejected it or was unreachable.
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        // NEW_TASK together with CLEAR_TASK removes this activity and everything beneath it, so
        // Back cannot return to the history screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce(SerSharedTrainHistory list) {
        // Appends rather than replaces, so page N appears below pages 1 to N-1. setData re-points
        // the adapter at listinfo because InitList may have swapped in a new list object.
        listinfo.addAll(list.getData());
        adapterShared.setData(listinfo);
        adapterShared.notifyDataSetChanged();


        // Example: current 2, last 5, count 10, perPage 10 gives true. With count 7 and perPage 10
        // the result is false even though 2 < 5, so a short page stops paging.
        mHaveMoreDataToLoad = list.getMeta().getCurrentPage() < list.getMeta().getLastPage() && list.getMeta().getCount() == list.getMeta().getPerPage();
        // Checks the whole accumulated list, so the empty message shows only when nothing at all
        // has loaded since the reset.
        if (listinfo.isEmpty()) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_item);
        } else {
            tvNoitem.setVisibility(View.GONE);

        }
    }

    @Override
    public void onServerFailure(SerSharedTrainHistory body) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tvRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void SetLogOut() {
        // The logout request is built from the stored uuid and token, so it must be sent before
        // logoutUser clears them.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(continst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();

    }
    //endregion

    //region Method
    public void CreateAdapter() {
        // Created before the adapter receives it, so setData never gets null.
        listinfo = new ArrayList<>();

        adapterShared = new AdapterSharedTrainHistory(continst);
        // A vertical layout that is not reversed. The endless-scroll listener measures the end of
        // the list through this same manager.
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);


        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(true);
        adapterShared.setData(listinfo);
        rvList.setAdapter(adapterShared);
        InitList();
    }
    public void InitList() {
        // When offline, nothing is reset: the rows already shown stay, and the retry view appears.
        if (Global.NetworkConnection(continst)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            // A fresh list keeps a retry from duplicating rows. The adapter keeps showing the old
            // list until Responce calls setData.
            listinfo = new ArrayList<>();
            // Always requests page 1, and this screen always passes 0 for invitations.
            presenter.getSharedHistory(sharedPreference.get_uuid(), sharedPreference.get_api_token(), 1, 0);
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    if (mHaveMoreDataToLoad) {
                        // Example: after page 1 reports more data, current_paging goes from 1 to
                        // 2, and the flag stays false until the response for page 2 decides again.
                        current_paging = current_paging + 1;
                        mHaveMoreDataToLoad = false;
                        presenter.getSharedHistory(sharedPreference.get_uuid(), sharedPreference.get_api_token(), current_paging, 0);
                    }
                }
            });

        } else {
            Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
            tvRetry.setVisibility(View.VISIBLE);
        }
    }
    //endregion
}
