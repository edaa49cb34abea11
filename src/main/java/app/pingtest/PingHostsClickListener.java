/*
 * Click listener whose index picks its action. Index 0 pings google.com through the fragment.
 * Every other index, negative ones included, opens a confirmation dialog about deleting all recent
 * hosts. The dialog's buttons get a DialogConfirmListener and a DialogCancelListener, both built
 * with 1, and only the confirm side receives the fragment.
 */
package app.pingtest;

import android.view.View;

import com.example.wifianalyzer.ui.ping_test.PingTestFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import app.dialogs.DialogCancelListener;
import app.dialogs.DialogConfirmListener;

public final class PingHostsClickListener implements View.OnClickListener {
    public final int index;
    public final PingTestFragment fragment;

    public PingHostsClickListener(PingTestFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The index is fixed at construction, which lets one class back several buttons.
        switch (index) {
            case 0:
                fragment.navigateToHost("google.com");
                return;
            default: {
                MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(fragment.requireContext());
                dialog.setTitle(fragment.getString(R.string.delete_hosts));
                dialog.setMessage(
                        fragment.getString(R.string.do_you_want_to_delete_all_recent_hosts));
                dialog.setPositiveButton(
                        fragment.getString(R.string.delete),
                        new DialogConfirmListener(1, fragment));
                dialog.setNegativeButton(
                        fragment.getString(R.string.cancel),
                        new DialogCancelListener(1));
                dialog.create().show();
                return;
            }
        }
    }
}
