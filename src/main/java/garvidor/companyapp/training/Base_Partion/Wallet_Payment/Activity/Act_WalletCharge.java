/*
 * Shows the wallet value and its history a page at a time, and charges the wallet. WalletPresenter
 * sends the requests and answers through the WalletView methods: the charge methods and the
 * history list methods, plus the UnauthorizedView methods for logout. onCreate picks the path. On
 * store builds, setupBilling starts the billing client, and its listeners call the static handle
 * methods with this activity, which run setup, products, inventory, purchase and then the store
 * charge. On other builds the typed amount is checked against the sort config limits and the
 * returned payment link is opened.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.myket.billingclient.IabHelper;
import ir.myket.billingclient.util.IabResult;
import ir.myket.billingclient.util.Inventory;
import ir.myket.billingclient.util.Purchase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Settings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Adapter.Adapter_History_Wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Adapter.Adapter_Wallet_Product;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Obj_Pay_Cafebazaar;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_Peyment_cafebazar;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_Wallet_Product;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbSettingManager;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.DefaultStaticMethodsView;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Wallet screen: the wallet value and its paged history. The online build charges an amount
 * within the sort config's limits through a payment link; the store builds charge by buying one
 * of the store's products through the billing client.
 */
public class Act_WalletCharge extends AppCompatActivity implements WalletView, UnauthorizedView, DefaultStaticMethodsView {

    //region Variable
    @BindView(R.id.tvValueBag)
    public TextView tvValueBag;
    @BindView(R.id.edt_price)
    public EditText edt_price;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.AVLLoading)
    public AVLoadingIndicatorView AVLLoading;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_min_wallet)
    public TextView tv_min_wallet;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.sv_main)
    public NestedScrollView sv_main;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.tvRetryWalletProduct)
    public TextView tvRetryWalletProduct;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rvListCafebazaar)
    public RecyclerView rvListCafebazaar;
    @BindView(R.id.llAddPay)
    public View llAddPay;
    @BindView(R.id.llCafebazaar)
    public View llCafebazaar;
    @BindView(R.id.llTopLayoutCafebazaar)
    public View llTopLayoutCafebazaar;
    @BindView(R.id.tvTitleWalletCafebazaar)
    public TextView tvTitleWalletCafebazaar;

    /**
     * Filled by inject_wallet_charge in onCreate, and it must be set before the presenter is built
     * with it.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    /**
     * The request code passed to launchPurchaseFlow for every product purchase.
     */
    private static final int RC_REQUEST = 10001;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private WalletPresenter presenter;
    /**
     * Read from the sort config in onCreate. tv_submit accepts an amount only between these two
     * values, both ends included: with 1000 and 500000, both 1000 and 500000 are sent, while 999
     * is refused.
     */
    private long walletChargeMinimum;
    private long walletChargeMaximum;

    private Adapter_History_Wallet adapterHistory;
    /**
     * Replaced with a new list by InitList, and added to by each history page.
     */
    private List<Ser_History_Wallet.Obj_History> listHistory;
    /**
     * The number of the last history page asked for. InitList sets it to 1 and each
     * bottom-of-scroll load adds one; showwaitList also reads it to choose the loader.
     */
    private int current_paging = 1;
    /**
     * Becomes true only when a full page arrives. It is cleared before the next page is asked for,
     * so more scroll events at the bottom while that request runs send nothing.
     */
    private boolean mHaveMoreDataToLoad = false;

    /**
     * Created only on store builds and stays null otherwise, which is why onDestroy checks it.
     */
    private IabHelper iabHelper;
    /**
     * Becomes true once billing setup succeeds, so a retry then asks for the products again
     * instead of redoing setup.
     */
    private boolean isSetupBilling = false;
    private WalletChargeSetupListener setupListener;
    private WalletPurchaseListener purchaseListener;
    /**
     * The same list object goes to the setup listener, so getProducts refills it in place instead
     * of replacing it.
     */
    private List<Obj_Pay_Cafebazaar> listProduct;
    private Adapter_Wallet_Product adapterProduct;
    /** The product whose purchase flow is running; its price is what the store charge adds. */
    private Obj_Pay_Cafebazaar selectedProduct;
    //endregion

    //region onclick
    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    /**
     * Online charge: an empty amount or one outside the sort config's limits gets a message and
     * nothing is sent; otherwise the charge request asks for the payment link.
     */
    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        // The amount goes through three checks in order: an empty field, the limits, then the
        // network. A wrong amount is therefore reported even when offline.
        String price = edt_price.getText().toString().trim();
        if (price.isEmpty()) {
            Toast.makeText(contInst, "لطفا مبلغ شارژ را وارد کنید", Toast.LENGTH_SHORT).show();
            return;
        }
        long amount = Long.parseLong(price);
        if (amount < walletChargeMinimum || amount > walletChargeMaximum) {
            Toast.makeText(contInst, "مبلغ شارژ باید بین " + walletChargeMinimum + " و " + walletChargeMaximum + " تومان باشد", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Global.NetworkConnection(contInst)) {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the checked amount changes between online charges, and it is sent as text; the
        // other arguments are the same every time.
        presenter.Charge(sharedPreference.get_api_token(), sharedPreference.get_uuid(), "1", "fa", 0, String.valueOf(amount), "1", 0);
    }

    @OnClick(R.id.tvRetryWalletProduct)
    public void tvRetryWalletProduct() {
        // The retry picks up where billing stopped: after a successful setup it asks for the
        // products again (and then the inventory), and otherwise it restarts setup with the same
        // listener.
        tvRetryWalletProduct.setVisibility(View.GONE);
        if (isSetupBilling)
            getProducts();
        else
            iabHelper.startSetup(setupListener);
    }

    /**
     * The retry of the no-network panel (tvAll_tryconnection) and of the error panel (tvRetry):
     * the clicked one's panel is hidden and the history reloads from its first page.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View v) {
        if (v.getId() == R.id.tvRetry)
            rlRetry.setVisibility(View.GONE);
        else
            rlNoWifi.setVisibility(View.GONE);
        InitList();
    }
    //endregion

    // region Activity
    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so views inflated by this activity pass through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_charge);
        // Has to come after setContentView so the bound ids exist in the layout.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);

        ((Global) getApplication()).getGitHubComponent().inject_wallet_charge(this);
        presenter = new WalletPresenter(retrofitApiInterface, this, this);

        tv_title.setText("کیف پول");
        // The charge limits come from the sort config that Splash saved.
        Obj_Settings.Obj_general general = DbSettingManager.getInstance(contInst).getModel("sortConfig", Ser_SortConfigs.class)
                .getSettings().getGeneral();
        // The limits are parsed once here, and every later check uses these values.
        walletChargeMinimum = Long.parseLong(general.getWalletChargeMinimum());
        walletChargeMaximum = Long.parseLong(general.getWalletChargeMaximum());
        tv_min_wallet.setText("حداقل مبلغ شارژ " + walletChargeMinimum + " تومان و حداکثر " + walletChargeMaximum + " تومان");

        // The literal comes first, so a null Global.cafebazaar or Global.myket just takes the
        // online branch.
        if ("product".equals(Global.cafebazaar) || "product".equals(Global.myket)) {
            llAddPay.setVisibility(View.GONE);
            llCafebazaar.setVisibility(View.VISIBLE);
            llTopLayoutCafebazaar.setVisibility(View.VISIBLE);
            tvTitleWalletCafebazaar.setText("یکی از بسته های شارژ را انتخاب کنید");
            setupBilling();
        } else {
            llAddPay.setVisibility(View.VISIBLE);
            llCafebazaar.setVisibility(View.GONE);
        }

        // Runs on both paths, so the history loads at once either way.
        CreateAdapter();
    }

    @Override
    public void onDestroy() {
        // The presenter is stopped first, and the billing client is disposed only when it was
        // created.
        presenter.onDestroy();
        if (iabHelper != null)
            iabHelper.dispose();
        super.onDestroy();
    }
    //endregion

    //region billing
    /**
     * Billing setup first; when it succeeds the store's products are requested, then the
     * inventory is queried for them (WalletChargeSetupListener hands both answers back).
     */
    private void setupBilling() {
        // The empty list and the product adapter are in place before setup starts, so the row
        // exists but stays empty until the inventory answers.
        listProduct = new ArrayList<>();
        purchaseListener = new WalletPurchaseListener(this);
        adapterProduct = new Adapter_Wallet_Product(contInst, purchaseListener);
        adapterProduct.setData(listProduct);
        rvListCafebazaar.setLayoutManager(new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false));
        rvListCafebazaar.setAdapter(adapterProduct);

        setupListener = new WalletChargeSetupListener(this, listProduct);
        iabHelper = new IabHelper(contInst, BuildConfig.IAB_PUBLIC_KEY);
        iabHelper.startSetup(setupListener);
    }

    /**
     * Asks the server for the store products; an answer moves on to the inventory query, and
     * either failure brings back the retry text.
     */
    private void getProducts() {
        presenter.GetProductCafebazaar(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0, new TView<Ser_Wallet_Product>() {
            @Override
            public void showWait() {
                AVLLoading.setVisibility(View.VISIBLE);
                tvRetryWalletProduct.setVisibility(View.GONE);
            }

            @Override
            public void removeWait() {
                AVLLoading.setVisibility(View.GONE);
            }

            @Override
            public void Response(Ser_Wallet_Product data) {
                // Clearing and refilling keeps the same list the setup listener holds.
                listProduct.clear();
                listProduct.addAll(data.getData());
                List<String> skus = new ArrayList<>();
                for (Obj_Pay_Cafebazaar product : listProduct)
                    skus.add(product.getSku());
                // Asks the store about exactly the SKUs the server listed; the answer goes to
                // setupListener.
                iabHelper.queryInventoryAsync(true, skus, setupListener);
            }

            @Override
            public void onServerFailure(Ser_Wallet_Product data) {
                showServerFailure(contInst);
                tvRetryWalletProduct.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(String appErrorMessage) {
                showServerError(contInst);
                tvRetryWalletProduct.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Success marks billing as ready and asks for the products. Failure leaves isSetupBilling
     * false, so the retry restarts setup.
     */
    public static void handleSetupFinished(Act_WalletCharge activity, List items, IabResult result) {
        if (result.isSuccess()) {
            activity.isSetupBilling = true;
            activity.getProducts();
        } else {
            Toast.makeText(activity.contInst, "اتصال به فروشگاه برقرار نشد", Toast.LENGTH_SHORT).show();
            activity.tvRetryWalletProduct.setVisibility(View.VISIBLE);
        }
    }

    /** The products the server listed are shown once the store has answered for them. */
    public static void handleInventoryQueried(Act_WalletCharge activity, List items, IabResult result, Inventory inventory) {
        if (result.isFailure()) {
            Toast.makeText(activity.contInst, "اتصال به فروشگاه برقرار نشد", Toast.LENGTH_SHORT).show();
            activity.tvRetryWalletProduct.setVisibility(View.VISIBLE);
            return;
        }
        // The adapter gets the items the listener handed back and redraws; on failure it keeps
        // what it had.
        activity.adapterProduct.setData(items);
        activity.adapterProduct.notifyDataSetChanged();
    }

    public static void handleProductClick(Act_WalletCharge activity, int position, Obj_Pay_Cafebazaar item) {
        // Stored before the purchase flow starts, because handlePurchaseFinished takes the charge
        // amount from this product and not from the purchase.
        activity.selectedProduct = item;
        // The user's uuid goes in as the purchase payload, and the result comes back through
        // purchaseListener.
        activity.iabHelper.launchPurchaseFlow(activity, item.getSku(), RC_REQUEST, activity.purchaseListener, activity.sharedPreference.get_uuid());
    }

    /**
     * Unpaid (failed result or no purchase): a message and no charge. Paid: the store charge adds
     * the product's price to the wallet, and the new wallet value is shown.
     */
    public static void handlePurchaseFinished(Act_WalletCharge activity, IabResult result, Purchase info) {
        if (result.isFailure() || info == null) {
            Toast.makeText(activity.contInst, "پرداخت انجام نشد", Toast.LENGTH_SHORT).show();
            return;
        }
        // The same price is sent twice, as text and as a number: a price of "50000" is passed as
        // "50000" and as 50000L, together with the purchase token and SKU.
        String price = activity.selectedProduct.getPrice();
        activity.presenter.submitCharge(activity.sharedPreference.get_uuid(), activity.sharedPreference.get_api_token(), "wallet",
                price, info.getToken(), info.getSku(), Long.parseLong(price), new TView<Ser_Peyment_cafebazar>() {
                    @Override
                    public void showWait() {
                        activity.AVLLoading.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void removeWait() {
                        activity.AVLLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void Response(Ser_Peyment_cafebazar data) {
                        // The new wallet value comes from this answer, and the history then
                        // restarts from page 1 so the new entry shows up.
                        activity.showWallet(data.getWallet());
                        Toast.makeText(activity.contInst, "کیف پول شما شارژ شد", Toast.LENGTH_SHORT).show();
                        activity.InitList();
                    }

                    @Override
                    public void onServerFailure(Ser_Peyment_cafebazar data) {
                        activity.showServerFailure(activity.contInst);
                    }

                    @Override
                    public void onFailure(String appErrorMessage) {
                        activity.showServerError(activity.contInst);
                    }
                });
    }
    //endregion

    //region Method
    private void showWallet(String wallet) {
        tvValueBag.setText("موجودی کیف پول: " + wallet + " تومان");
    }

    /**
     * Builds the history list and its adapter once. Nested scrolling is turned off so the list
     * scrolls with sv_main, whose scroll events drive paging, and then the first page is loaded.
     */
    public void CreateAdapter() {
        listHistory = new ArrayList<>();
        adapterHistory = new Adapter_History_Wallet(contInst);
        adapterHistory.setData(listHistory);
        rv_list.setLayoutManager(new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false));
        rv_list.setNestedScrollingEnabled(false);
        rv_list.setAdapter(adapterHistory);
        InitList();
    }

    /**
     * Restarts the history from page 1; the next pages load when sv_main reaches its bottom.
     * Offline, no request is sent and the no-network panel is shown.
     */
    public void InitList() {
        if (Global.NetworkConnection(contInst)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            // The adapter keeps showing the old rows until RessponseListHistoryWallet gives it
            // this new list.
            listHistory = new ArrayList<>();
            presenter.GetListHistoryWallet(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1, 0);
            // Sets the scroll listener again on every reload, replacing the earlier one.
            sv_main.setOnScrollChangeListener(this::onListScrolled);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    private void onListScrolled(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The bottom counts as reached only when scrollY equals the content height minus the
        // viewport height: with content 2400 and viewport 1600, that is at scrollY 800.
        if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() && mHaveMoreDataToLoad) {
            mHaveMoreDataToLoad = false;
            current_paging++;
            presenter.GetListHistoryWallet(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging, 0);
        }
    }
    //endregion

    //region WalletView
    @Override
    public void showWait() {
        // Hiding the submit button while a charge request runs stops it being sent a second time.
        AVLLoading.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        AVLLoading.setVisibility(View.GONE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    /** Opens the payment page of the amount. */
    @Override
    public void Response(Ser_Submit_Payment data) {
        // An ACTION_VIEW intent, so whatever app handles the link opens the payment page.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getLink())));
    }

    @Override
    public void onServerFailure(Ser_Submit_Payment data) {
        showServerFailure(contInst);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        showServerError(contInst);
    }

    @Override
    public void showwaitList() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The first page shows the full loader, later pages only the one under the list.
        if (current_paging == 1)
            rlLoading.setVisibility(View.VISIBLE);
        else
            pv_loadingbt.setVisibility(View.VISIBLE);
    }

    @Override
    public void RemoveWaitList() {
        rlLoading.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void RessponseListHistoryWallet(Ser_History_Wallet data) {
        // Every page brings the current wallet value, so the balance is refreshed on each load.
        showWallet(data.getWallet());
        // After InitList the list is new, so page 1 does not pile onto the old rows.
        listHistory.addAll(data.getData());
        adapterHistory.setData(listHistory);
        adapterHistory.notifyDataSetChanged();
        // A full page means another may follow.
        mHaveMoreDataToLoad = data.getData().size() == data.getMeta().getPerPage();
        // The empty text depends on all loaded rows, not on this page alone.
        tvNotItem.setVisibility(listHistory.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The retry panel reloads from page 1, and mHaveMoreDataToLoad stays false, so scrolling does
     * not ask for the failed page again.
     */
    @Override
    public void OnServerFailureList(Ser_History_Wallet data) {
        showServerFailure(contInst);
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnFailureList(String appErrorMessage) {
        showServerError(contInst);
        rlRetry.setVisibility(View.VISIBLE);
    }
    //endregion

    //region UnauthorizedView
    /** A 401: the logout request is sent, then the login is cleared and the app restarts at Splash. */
    @Override
    public void SetLogOut() {
        // Sends the device id and MAC address along with the user's uuid and token.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        logoutAndRestart(this);
    }

    /**
     * Each logout answer below, success or failure, also calls logoutAndRestart.
     */
    @Override
    public void Responce_logout(Ser_Status_Change data) {
        logoutAndRestart(this);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change obj) {
        logoutAndRestart(this);
    }

    @Override
    public void onFailure_logout(String t) {
        logoutAndRestart(this);
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void showWait_logout() {
    }
    //endregion
}
