/*
 * Tests the screen that shows a main category's sub categories and the trainings under them,
 * against the backend's category_list and training_list routes. setUp does not log in, so each
 * test chooses between the user and a guest. The open helper shows cat-1 with its first, free sub
 * category selected. The select helper lays out the category list, clicks a row and waits for
 * loading to end. The tests cover paging through the NestedScrollView, the finish event, the
 * payment box for free, bought and priced sub categories, and the guest's login prompt.
 */
package garvidor.companyapp.training.lists;

import static garvidor.companyapp.training.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStandIn;
import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

@RunWith(RobolectricTestRunner.class)
public class ListAllTrainTest {
    private Context app;
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend = startBackend();
        buildGraph(backend.url());
    }

    @After
    public void tearDown() {
        Global.cafebazaar = "";
        backend.stop();
    }

    /** Opens the trainings of main category cat-1: its sub categories, the first (free) selected. */
    private Act_List_All_Train open() throws Exception {
        Act_List_All_Train act = Robolectric.buildActivity(Act_List_All_Train.class,
                new Intent(app, Act_List_All_Train.class).putExtra("category_uuid", "cat-1")).setup().get();
        idleUntil(() -> act.recyclerTrains.getAdapter() != null);
        return act;
    }

    private void select(Act_List_All_Train act, int position) throws Exception {
        act.recyclerCategories.measure(0, 0);
        // Measure and layout create the row views; without them findViewHolderForAdapterPosition
        // returns null.
        act.recyclerCategories.layout(0, 0, 1000, 300);
        act.recyclerCategories.findViewHolderForAdapterPosition(position).itemView.performClick();
        idleUntil(() -> act.rlLoading.getVisibility() == View.GONE);
    }

    @Test
    public void showsCategoriesAndPagesTrainingsAtTheScrollEnd() throws Exception {
        logIn(app, UUID, TOKEN);
        Act_List_All_Train act = open();
        assertEquals(3, act.recyclerCategories.getAdapter().getItemCount());
        // training_list for a main category returns the trainings of all its sub categories; this
        // first page holds 10 of them, and the 12 checked below arrive only with the second page.
        assertEquals(10, act.recyclerTrains.getAdapter().getItemCount());

        // EXACTLY specs fix the viewport at 480 by 400. Scrolling to the content's measured height
        // minus 400 puts its bottom at the bottom of the viewport, the end the screen must react
        // to.
        act.nestedScrollView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        act.nestedScrollView.layout(0, 0, 480, 400);
        act.nestedScrollView.scrollTo(0, act.nestedScrollView.getChildAt(0).getMeasuredHeight() - 400);
        idleUntil(() -> act.recyclerTrains.getAdapter().getItemCount() == 12);

        // The check runs right after post with no idling, so the screen must finish on the posting
        // thread.
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_List_All_Train));
        assertTrue(act.isFinishing());
    }

    @Test
    public void purchaseBoxFollowsThePrice() throws Exception {
        logIn(app, UUID, TOKEN);
        Act_List_All_Train act = open();
        assertEquals("رایگان", act.tv_price.getText().toString());
        assertEquals(View.GONE, act.cl_payment.getVisibility());

        select(act, 1); // bought by this user: the stand-in answers "-2"
        assertEquals("ثبت نام شده", act.tv_price.getText().toString());
        assertEquals(View.GONE, act.cl_payment.getVisibility());
        assertEquals(2, act.recyclerTrains.getAdapter().getItemCount());

        select(act, 2);
        // The price travels as plain digits ("80000" in the intent below) and is shown with
        // Persian digits, thousands separators and the toman suffix.
        assertEquals("۸۰,۰۰۰ تومان", act.tv_price.getText().toString());
        assertEquals(View.VISIBLE, act.cl_payment.getVisibility());

        act.tv_payment.performClick();
        // The latest dialog is the payment sheet this click opened; its wallet option must be
        // visible.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.tv_pay_bag).getVisibility());
        sheet.findViewById(R.id.tv_pay_online).performClick();
        Intent pay = shadowOf(act).getNextStartedActivity();
        assertEquals(Dialog_Codeoff.class.getName(), pay.getComponent().getClassName());
        assertEquals("cat-1-3", pay.getStringExtra("uuid_value"));
        assertEquals("80000", pay.getStringExtra("price"));
        assertEquals("category", pay.getStringExtra("type_param"));

        // With Global.cafebazaar set, the same click skips the sheet and opens
        // Dialog_Codeoffe_wallet at once; tearDown clears the flag.
        Global.cafebazaar = "product";
        act.tv_payment.performClick();
        assertEquals(Dialog_Codeoffe_wallet.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guestPaymentAsksToLogIn() throws Exception {
        Act_List_All_Train act = open();
        // A guest's request carries no uuid or token, so the backend passes a null user and no
        // price is replaced by "-2"; the real price shows instead.
        select(act, 1); // not bought by a guest
        assertEquals("۱۲۰,۰۰۰ تومان", act.tv_price.getText().toString());
        act.tv_payment.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        assertEquals(Act_Login.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }
}
