/*
 * Tests the shared training history screen against the backend's shared_train_history route, which
 * answers only a logged-in user. The first test binds the single row by hand and checks its number
 * and title. The second fills the history to 12 entries, so a full first page leads to a second
 * page at the scroll end.
 */
package garvidor.companyapp.training.lists;

import static garvidor.companyapp.training.AppTestSupport.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStandIn;
import garvidor.companyapp.training.Base_Partion.Shared.History.Act_Shared_Train_History;
import garvidor.companyapp.training.R;

@RunWith(RobolectricTestRunner.class)
public class SharedTrainHistoryTest {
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
        backend.stop();
    }

    @Test
    public void showsNumberedRowsFromTheStandIn() throws Exception {
        logIn(app, UUID, TOKEN);
        Act_Shared_Train_History act = Robolectric.buildActivity(Act_Shared_Train_History.class).setup().get();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) act.rvList.getAdapter();
        idleUntil(() -> adapter.getItemCount() == 1);
        assertEquals(View.GONE, act.tvNoitem.getVisibility());
        // Creating and binding a holder by hand reads row 0 without laying out the RecyclerView.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(act), 0);
        adapter.bindViewHolder(row, 0);
        // row1 holds the 1-based row number, so position 0 reads "1".
        assertEquals("1", ((TextView) row.itemView.findViewById(R.id.row1)).getText().toString());
        assertEquals("دوره پیشرفته ۱", ((TextView) row.itemView.findViewById(R.id.row2)).getText().toString());
    }

    @Test
    public void aFullFirstPageLoadsTheNextAtTheScrollEnd() throws Exception {
        backend = restartBackend(backend, d -> fill(d.getAsJsonArray("shared_train_history"), 12));
        logIn(app, UUID, TOKEN);
        Act_Shared_Train_History act = Robolectric.buildActivity(Act_Shared_Train_History.class).setup().get();
        // A first page of 10 is full, so the screen must ask for more at the end; 12 entries leave
        // 2 for the second page.
        idleUntil(() -> act.rvList.getAdapter().getItemCount() >= 10);
        scrollToEnd(act.rvList);
        idleUntil(() -> act.rvList.getAdapter().getItemCount() == 12);
    }
}
