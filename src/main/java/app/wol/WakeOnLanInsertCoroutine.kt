package app.wol

import com.example.wifianalyzer.ui.wakeonlan.WakeOnLanFragment
import com.example.wifianalyzer.ui.wakeonlan.database.WolDatabase

suspend fun wakeOnLanInsert(database: WolDatabase, fragment: WakeOnLanFragment) {
    // Throws if entryModel is unset, before anything is saved.
    database.wolDao.save(fragment.entryModel!!)
}
