package app.home.permissions

import androidx.lifecycle.ViewModel

/** The home screen's view model; it holds no state of its own. */
class HomeViewModel : ViewModel()
