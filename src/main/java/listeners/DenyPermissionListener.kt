/*
 * Closes the dialog on any button; kind is stored but never read, and which is ignored.
 */
package listeners

import android.content.DialogInterface

/**
 * The "Deny" button of the usage-access dialog (kind 0, the only one used): it only closes the
 * dialog.
 */
class DenyPermissionListener(private val kind: Int = 0) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
