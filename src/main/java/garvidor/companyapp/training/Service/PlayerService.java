/*
 * A started service that only ends itself when a start intent carries ACTION_STOP; any other start
 * leaves it running, and it refuses binding.
 */
package garvidor.companyapp.training.Service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The audio player's service. The video player sends it the stop action before it plays, and the
 * service stops itself on it.
 */
public class PlayerService extends Service {

    public static final String ACTION_STOP = "garvidor.company.training.component.action.stopservicep";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is ignored rather than dereferenced.
        if (intent != null && ACTION_STOP.equals(intent.getAction())) {
            stopSelf();
        }
        // Not sticky: once the system kills the service, it is not recreated without a new start.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
