/*
 * On confirm, takes the database from the fragment's holder and queues a deleteAll of the recent
 * hosts on Room's query executor.
 */
package app.dialogs;

import android.content.DialogInterface;

import com.example.wifianalyzer.core.AppDataBase;
import com.example.wifianalyzer.ui.ping_test.PingTestFragment;

/**
 * Confirm button of the "delete hosts" dialog (kind 1): deletes every recent host of the ping
 * test screen, off the main thread; the screen's observed list then empties.
 */
public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final PingTestFragment fragment;

    public DialogConfirmListener(int kind, PingTestFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppDataBase database = (AppDataBase) fragment.database.getValue();
        // Room rejects queries on the main thread by default, so the delete runs on the query
        // executor and the click returns before it finishes.
        database.getQueryExecutor().execute(() -> database.recentHostsDao().deleteAll());
    }
}
