/*
 * Registers the activity with the default EventBus in onStart and unregisters it in onStop, so
 * events arrive only while it is started. The empty onMessageEvent gives every subclass the
 * subscriber method EventBus requires before it will register a class.
 */
package garvidor.companyapp.training.Component;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * An activity that receives the events posted on the default EventBus while it is started.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onStart() {
        super.onStart();
        // register throws if the object is already registered, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /** Every posted event arrives here on the main thread; subclasses look at the ones they know. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event_object) {
    }
}
