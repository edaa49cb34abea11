/*
 * Wraps the AndroidX multiple-permission contract. It builds the same request intent, then folds
 * the per-permission map it parses into one Boolean.
 */
package app.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Map;

/**
 * Asks for the given runtime permissions at once; the result is true only when every one of them
 * was granted.
 */
public final class ResultContract extends ActivityResultContract<String[], Boolean> {
    private final ActivityResultContracts.RequestMultiplePermissions request =
            new ActivityResultContracts.RequestMultiplePermissions();

    @Override
    public Intent createIntent(Context context, String[] permissions) {
        return request.createIntent(context, permissions);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        Map<String, Boolean> granted = request.parseResult(resultCode, intent);
        // An empty map, meaning no result came back, gives false, and so does any denied entry.
        // For example, {A=true, B=false} gives false, while {A=true, B=true} gives true.
        return !granted.isEmpty() && !granted.containsValue(false);
    }
}
