package app.wol

import com.example.wifianalyzer.ui.wakeonlan.WakeOnLanFragment
import com.example.wifianalyzer.ui.wakeonlan.database.WolDatabase

suspend fun wakeOnLanUpdate(database: WolDatabase, fragment: WakeOnLanFragment) {
    // Same save call as the insert path; throws when entryModel is unset.
    database.wolDao.save(fragment.entryModel!!)
}
