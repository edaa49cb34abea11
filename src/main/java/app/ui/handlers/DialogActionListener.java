/*
 * Dialog button listener whose action is picked by an integer fixed at construction. Type 0 asks
 * for coarse and fine location permissions through a PermissionActivity's launcher, and any other
 * value opens the system usage-access settings screen.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.example.wifianalyzer.ui.PermissionActivity;

public class DialogActionListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final int actionType;

    public DialogActionListener(Context context, int actionType) {
        this.context = context;
        this.actionType = actionType;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (actionType) {
            case 0:
                // Request location permissions
                PermissionActivity activity = (PermissionActivity) context;
                activity.permissionLauncher.launch(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION"});
                break;
            default:
                // Open usage access settings
                context.startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
                break;
        }
    }
}
