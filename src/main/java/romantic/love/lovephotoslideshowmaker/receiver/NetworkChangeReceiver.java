/*
 * Shows a short toast whenever a broadcast arrives and NetworkUtils finds no connected network;
 * any intent received triggers the check, whatever its action.
 */
package romantic.love.lovephotoslideshowmaker.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import unnamed.NetworkUtils;

/**
 * Receives connectivity changes and tells the user when the connection is lost.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    private final Context context;

    public NetworkChangeReceiver(Context context) {
        this.context = context;
    }

    @Override
    public void onReceive(Context receiverContext, Intent intent) {
        // Checks the constructor's context, not the one passed with the broadcast, so the toast
        // belongs to the creating screen.
        if (!NetworkUtils.isConnected(context)) {
            Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }
}
