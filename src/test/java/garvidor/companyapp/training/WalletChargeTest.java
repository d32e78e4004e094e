/*
 * Tests the wallet charge screen against a BackendStandIn whose user starts with 50000 in the
 * wallet. Each setUp logs in with the fixed UUID and TOKEN, builds the app's graph on the backend
 * URL and stores the sort config before any screen exists. The start helper waits for the first
 * history page and its wallet value. The tests then drive the online charge, a purchase under each
 * store flag, the amount checks and the logout on a rejected token.
 */
package garvidor.companyapp.training;

import static garvidor.companyapp.training.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.myket.billingclient.IabHelper;
import ir.myket.billingclient.util.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import backend.BackendStandIn;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbSettingManager;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

@RunWith(RobolectricTestRunner.class)
public class WalletChargeTest {
    private BackendStandIn backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend = startBackend();
        logIn(app, UUID, TOKEN);
        buildGraph(backend.url());
        RetrofitApiInterface api = new Retrofit.Builder().baseUrl(backend.url()).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(RetrofitApiInterface.class);
        // Fetched through the app's own Retrofit interface; blockingFirst makes the request finish
        // inside setUp, so "sortConfig" is stored before the activity is created.
        DbSettingManager.getInstance(app).saveModel("sortConfig", api.getSort_Config(UUID, TOKEN, 0, 28, 35).blockingFirst().body());
    }

    @After
    public void tearDown() {
        // Both flags are static, so a value set by one test would otherwise carry into the tests
        // after it.
        Global.cafebazaar = "";
        Global.myket = "";
        backend.stop();
    }

    /** Starts the screen and waits for the first history page (and the wallet value it carries). */
    private Act_WalletCharge start() throws Exception {
        Act_WalletCharge act = Robolectric.buildActivity(Act_WalletCharge.class).setup().get();
        idleUntil(() -> act.rv_list.getAdapter().getItemCount() > 0);
        assertTrue(act.tvValueBag.getText().toString().contains("50000"));
        return act;
    }

    /**
     * One idle of the main looper runs the work the click posted; tests that expect a network
     * reply still wait afterwards with idleUntil.
     */
    private void charge(Act_WalletCharge act, String amount) throws Exception {
        act.edt_price.setText(amount);
        act.tv_submit.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void onlineChargeOpensThePaymentLink() throws Exception {
        Act_WalletCharge act = start();
        assertTrue(act.tv_min_wallet.getText().toString().contains("10000"));
        charge(act, "20000");
        // peek leaves the intent in place, so getNextStartedActivity can still take it on the next
        // line.
        idleUntil(() -> shadowOf(act).peekNextStartedActivity() != null);
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // The backend builds this link as url() + "pay?uuid=" + uuid + "&amount=" + amount, so the
        // check shows the app sent 20000 and opened the returned link unchanged with ACTION_VIEW.
        assertEquals(backend.url() + "pay?uuid=" + UUID + "&amount=20000", next.getDataString());
    }

    @Test
    public void storeChargeAddsThePurchasedProductToTheWallet() throws Exception {
        Global.myket = "product";
        Act_WalletCharge act = start();
        assertEquals(View.GONE, act.llAddPay.getVisibility());
        RecyclerView products = act.rvListCafebazaar;
        idleUntil(() -> products.getAdapter().getItemCount() == 2);
        // Measure and layout give the RecyclerView its row views; without them
        // findViewHolderForAdapterPosition returns null for every position.
        products.measure(0, 0);
        products.layout(0, 0, 1000, 1000);
        // Position 1 is expected to be the wallet_100000 product. The backend's store charge adds
        // the charged amount to the user's wallet, 50000 + 100000 = 150000, which the screen must
        // then show.
        IabHelper.setTestPurchase(new Purchase("wallet_100000", "order-1", "token-1", UUID));
        products.findViewHolderForAdapterPosition(1).itemView.performClick();
        idleUntil(() -> act.tvValueBag.getText().toString().contains("150000"));
    }

    @Test
    public void amountOutsideTheLimitsIsNotSent() throws Exception {
        Act_WalletCharge act = start();
        charge(act, "");
        assertEquals("لطفا مبلغ شارژ را وارد کنید", ShadowToast.getTextOfLatestToast());
        // 9999 is one below the 10000 minimum checked above, and 5000001 is one above the 5000000
        // maximum named in the toast.
        charge(act, "9999");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("مبلغ شارژ باید بین 10000 و 5000000"));
        charge(act, "5000001");
        // One toast for each rejected input, so the third amount was refused as well.
        assertEquals(3, ShadowToast.shownToastCount());
        // The pause and idle give any request the last click might have sent time to come back;
        // none may open a payment page, and the submit button must stay visible.
        Thread.sleep(200);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(act).getNextStartedActivity());
        assertEquals(View.VISIBLE, act.tv_submit.getVisibility());
    }

    @Test
    public void unpaidPurchaseChargesNothing() throws Exception {
        Global.cafebazaar = "product";
        Act_WalletCharge act = start();
        RecyclerView products = act.rvListCafebazaar;
        idleUntil(() -> products.getAdapter().getItemCount() == 2);
        products.measure(0, 0);
        products.layout(0, 0, 1000, 1000);
        products.findViewHolderForAdapterPosition(0).itemView.performClick();
        // No purchase was set through IabHelper here, so the store flow must end unpaid: a failure
        // toast, AVLLoading hidden, and the wallet left as it was.
        assertEquals("پرداخت انجام نشد", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, act.AVLLoading.getVisibility());
        // The spaces around 50000 stop a value such as 150000 from matching.
        assertTrue(act.tvValueBag.getText().toString().contains(" 50000 "));
    }

    @Test
    public void unauthorizedLogsOutAndRestartsAtSplash() throws Exception {
        // The wrong token still sends the user's uuid, so the backend's authorize finds ownUser
        // true but known false, and it answers 401 on the REQUIRED history route.
        logIn(app, UUID, "wrong-token");
        Act_WalletCharge act = Robolectric.buildActivity(Act_WalletCharge.class).setup().get();
        idleUntil(act::isFinishing);
        assertFalse(new ClsSharedPreference(app).isLoggedIn());
        assertEquals(Splash.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }
}
