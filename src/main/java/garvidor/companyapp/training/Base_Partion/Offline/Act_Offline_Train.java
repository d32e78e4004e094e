/*
 * Shows the signed-in user's downloaded trainings from the local database in a vertical list and,
 * when online, refreshes the list of shared training ids that the list adapter checks before
 * opening a training. onCreate requests storage permissions, injects the Retrofit interface and
 * starts the presenter call only when a network connection exists, then builds the list through
 * initi. onResume queries the database again so changes made in other screens appear. The
 * presenter reports back through ResponseAllSharedTrains, which stores the ids under the
 * "sharedTrains" key read by Adapter_Offline_Train.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_All_Shared_Trains;
import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Adapter_Offline_Train;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Data.DbSettingManager;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 *  اكتيويت  نمايش ليست كليه آفلاين دوره هاي دانلود شده را انجام مي دهد
 */
public class Act_Offline_Train extends AppCompatActivity implements OfflineTrainView {
    private Adapter_Offline_Train adapter;

    private Context contInst;


    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;

    private DbAdapter dbInst;
    private List<Obj_Data> list_Info;
    private LinearLayoutManager mLayoutManager;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    private OfflineTrainPresenter offlineTrainPresenter;
    @Inject
    public RetrofitApiInterface retrofitInterface;

    private ClsSharedPreference sharedPreference;

    /**
     * Returns false as soon as one permission is not granted; a null context, a null array or an
     * empty array all yield true, so when no permissions are required nothing is requested.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void ResponseAllSharedTrains(Ser_Products response) {
        // Keeps only the uuid of each returned item; for example, items with uuids "a" and "b" are
        // saved as ["a","b"] under "sharedTrains", the key Adapter_Offline_Train.checkAccessUser
        // reads when a row is tapped.
        ArrayList<String> list=new ArrayList<>();
        for (int i=0;i<response.getData().size();i++){
            list.add(response.getData().get(i).getUuid());
        }
        Obj_All_Shared_Trains obj=new Obj_All_Shared_Trains();
        obj.setUserTrains(list);
        DbSettingManager.getInstance(contInst).saveModel("sharedTrains",obj);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on the views this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    public void initi() {
        adapter = new Adapter_Offline_Train(contInst, Global.getSizeScreen(contInst));
        list_Info = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);

        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
        dbInst.open();
        // Relies on dbInst and sharedPreference, which onCreate creates before calling initi; the
        // empty-state label is shown when the query returns no rows.
        list_Info = dbInst.SELECT_LISTTrain(sharedPreference.get_uuid());
        dbInst.close();
        if (list_Info.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        adapter.setData(list_Info);
        rvList.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @OnClick(R.id.iv_back)
    public void onClickBack(View view){
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference=new ClsSharedPreference(this);
        String[] PERMISSIONS = {};
        // Storage permissions are listed only when Global.checkNotNeedPermissionStorage() reports
        // they are needed; otherwise the array stays empty and hasPermissions returns true.
        if (!Global.checkNotNeedPermissionStorage()) {
            PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        }

        // retrofitInterface is injected and the presenter is created only with a connection, so
        // offline both stay null and the stored shared-train list keeps its last saved value.
        if (Global.NetworkConnection(contInst)) {
            ((Global) getApplication()).getGitHubComponent().inject_offline_train(this);
                offlineTrainPresenter=new OfflineTrainPresenter(retrofitInterface, this);
                offlineTrainPresenter.getListUserAccessTrains(sharedPreference.get_uuid(),sharedPreference.get_api_token());

        }

        // finish() does not return from onCreate, so the setup below still runs before the
        // activity closes.
        if(!sharedPreference.isLoggedIn()){
            startActivity(new Intent(contInst, Act_Login.class));
            finish();
        }

        tv_title.setText(R.string.list_offline_train);
        dbInst = new DbAdapter(contInst);
        tvNoitem.setText(R.string.no_item);
        initi();
    }

    @Override
    public void onResume() {
        super.onResume();
        dbInst.open();
        // Clears the list the adapter currently holds, then replaces it with a fresh query so that
        // downloads added or removed elsewhere show on return; right after onCreate this runs as
        // well, so the database is queried a second time.
        list_Info.clear();
        list_Info = dbInst.SELECT_LISTTrain(sharedPreference.get_uuid());
        dbInst.close();
        if (list_Info.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        adapter.setData(list_Info);
        rvList.setAdapter(adapter);
    }

}
