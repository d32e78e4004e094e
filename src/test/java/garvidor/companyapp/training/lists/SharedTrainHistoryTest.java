package garvidor.companyapp.training.lists;

import static garvidor.companyapp.training.lists.ListsTestSupport.*;
import static org.junit.Assert.*;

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

import backend.BackendStandIn;
import garvidor.companyapp.training.Base_Partion.Shared.History.Act_Shared_Train_History;
import garvidor.companyapp.training.R;

@RunWith(RobolectricTestRunner.class)
public class SharedTrainHistoryTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void showsNumberedRowsFromTheStandIn() throws Exception {
        login(UUID, TOKEN);
        Act_Shared_Train_History act = Robolectric.buildActivity(Act_Shared_Train_History.class).setup().get();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) act.rvList.getAdapter();
        waitFor(() -> adapter.getItemCount() == 1);
        assertEquals(View.GONE, act.tvNoitem.getVisibility());
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(act), 0);
        adapter.bindViewHolder(row, 0);
        assertEquals("1", ((TextView) row.itemView.findViewById(R.id.row1)).getText().toString());
        assertEquals("دوره پیشرفته ۱", ((TextView) row.itemView.findViewById(R.id.row2)).getText().toString());
    }

    @Test
    public void unknownUserEndsInLogout() throws Exception {
        login(UUID, "stale");
        Act_Shared_Train_History act = Robolectric.buildActivity(Act_Shared_Train_History.class).setup().get();
        waitFor(act::isFinishing);
    }
}
