/*
 * Saves the fragment's pending Wake-on-LAN entry through the database DAO, wrapped as a coroutine
 * body that Java code can pass to launch.
 */
package app.wol

import com.example.wifianalyzer.ui.wakeonlan.WakeOnLanFragment
import com.example.wifianalyzer.ui.wakeonlan.database.WolDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * entryModel must be set before launch. If it is null, the coroutine fails with
 * NullPointerException.
 */
suspend fun wakeOnLanInsert(database: WolDatabase, fragment: WakeOnLanFragment) {
    database.wolDao.save(fragment.entryModel!!)
}

/**
 * The coroutine body handed to launch from Java: runs wakeOnLanInsert on the launching scope.
 */
class WakeOnLanInsertCoroutine(
    private val database: WolDatabase,
    private val fragment: WakeOnLanFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<*>) -> Any? {
    /**
     * Starts the save directly on the given continuation without a dispatcher hop. It returns
     * COROUTINE_SUSPENDED if save suspends.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        suspend { wakeOnLanInsert(database, fragment) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
