/*
 * Persists the fragment's edited Wake-on-LAN entry through the same DAO save call as the insert
 * path, as a coroutine body that Java can launch.
 */
package app.wol

import com.example.wifianalyzer.ui.wakeonlan.WakeOnLanFragment
import com.example.wifianalyzer.ui.wakeonlan.database.WolDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Requires a non-null entryModel. A null throws inside the launched coroutine.
 */
suspend fun wakeOnLanUpdate(database: WolDatabase, fragment: WakeOnLanFragment) {
    database.wolDao.save(fragment.entryModel!!)
}

/**
 * The coroutine body handed to launch from Java: runs wakeOnLanUpdate on the launching scope.
 */
class WakeOnLanUpdateCoroutine(
    private val database: WolDatabase,
    private val fragment: WakeOnLanFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<*>) -> Any? {
    /**
     * The completion is cast to Continuation<Unit> and the block starts uninterceptedly. A
     * suspension in save returns the suspended marker to the launcher.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        suspend { wakeOnLanUpdate(database, fragment) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
