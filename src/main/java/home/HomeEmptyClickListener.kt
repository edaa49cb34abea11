/*
 * A click listener whose onClick ignores the view and has no effect.
 */
package home

import android.view.View

/** The home menu button: it does nothing. */
class HomeEmptyClickListener : View.OnClickListener {
    override fun onClick(v: View) {}
}
