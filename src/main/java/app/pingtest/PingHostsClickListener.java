package app.pingtest;

import android.view.View;

import com.example.wifianalyzer.ui.ping_test.PingTestFragment;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import app.dialogs.DialogCancelListener;
import app.dialogs.DialogConfirmListener;

/**
 * Index 0 pings google.com. Any other index opens a confirmation dialog before the recent hosts
 * are deleted.
 */
public final class PingHostsClickListener implements View.OnClickListener {
    public final int index;
    public final PingTestFragment fragment;

    public PingHostsClickListener(PingTestFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                fragment.navigateToHost("google.com");
                return;
            default: {
                // Nothing is deleted in this method. Only DialogConfirmListener(1, fragment) acts
                // on the fragment, and only if the user confirms.
                g8.b_2 dialog = new g8.b_2(fragment.a0());
                dialog.a.d = fragment.getString(R.string.delete_hosts);
                dialog.a.f =
                        fragment.getString(R.string.do_you_want_to_delete_all_recent_hosts);
                dialog.a.g =
                        fragment.getString(R.string.delete);
                dialog.a.h = new DialogConfirmListener(1, fragment);
                dialog.a.i =
                        fragment.getString(R.string.cancel);
                dialog.a.j = new DialogCancelListener(1);
                dialog.a().show();
                return;
            }
        }
    }
}
