/*
 * Dialog button listener that only dismisses the dialog. kind is stored but never read by onClick,
 * and which is ignored.
 */
package app.dialogs;

import android.content.DialogInterface;

/**
 * Cancel button of a confirmation dialog (kind 1: "delete hosts"): closes the dialog, nothing else.
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogCancelListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
