package app.home.permissions

import android.content.DialogInterface

/**
 * The "Deny" button of the usage-access dialog: it only closes the dialog.
 */
class DenyListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
