package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Hands render progress to the one registered VideoProgressListener. The listener is shared by
 * every instance, so the service that renders reports to whichever screen registered last; with
 * none registered a report is dropped.
 */
public class ProgressManager implements VideoProgressListener {

    private static volatile VideoProgressListener listener;

    /** Registers the listener; null detaches it. */
    public void setListener(VideoProgressListener listener) {
        ProgressManager.listener = listener;
    }

    @Override
    public void onMessage(String message) {
        VideoProgressListener current = listener;
        if (current != null) {
            current.onMessage(message);
        }
    }

    @Override
    public void onPreparingProgress(float progress) {
        VideoProgressListener current = listener;
        if (current != null) {
            current.onPreparingProgress(progress);
        }
    }

    @Override
    public void onCreatingProgress(float progress) {
        VideoProgressListener current = listener;
        if (current != null) {
            current.onCreatingProgress(progress);
        }
    }

    /** Whether the ActivityManager lists a running service of the given class. */
    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
