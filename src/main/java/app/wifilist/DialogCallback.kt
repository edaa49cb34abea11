/*
 * Post-ad step of the Wi-Fi list dialog. The shown flag is ignored.
 */
package app.wifilist

import android.app.AlertDialog
import android.content.Intent

/**
 * Runs after the interstitial of the Wi-Fi list dialog's Details button: closes the dialog and
 * opens the details intent that the button carries.
 */
class DialogCallback(private val dialog: AlertDialog) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        // The tag must be an Intent; a missing tag or any other type makes the cast throw before
        // the dialog is dismissed.
        val intent = dialog.getButton(AlertDialog.BUTTON_POSITIVE).tag as Intent
        dialog.dismiss()
        dialog.context.startActivity(intent)
    }
}
