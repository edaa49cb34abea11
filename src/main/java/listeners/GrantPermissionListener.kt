/*
 * Forwards a button click to a new DialogActionListener built with the same context and always
 * with kind 1; this listener's own kind is never read.
 */
package listeners

import android.content.Context
import android.content.DialogInterface
import app.ui.handlers.DialogActionListener

/**
 * The "Grant" button of the usage-access dialog (kind 0, the only one used): it opens the
 * usage-access settings, as DialogActionListener does for its usage-access kind.
 */
class GrantPermissionListener(private val kind: Int, private val context: Context) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        DialogActionListener(context, 1).onClick(dialog, which)
    }
}
