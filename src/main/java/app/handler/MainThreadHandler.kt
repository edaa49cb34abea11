/*
 * Builds a main-thread coroutine dispatcher from a Handler whose messages are asynchronous where
 * the platform allows, falling back to an ordinary Handler.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Null rather than a crash if building the handler or dispatcher throws, because runCatching
 * swallows the failure.
 */
private val mainDispatcher = runCatching {
    createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
}.getOrNull()

@Volatile
private var choreographer : Choreographer? = null

fun createHandler(looper: Looper): Handler {
    if(Build.VERSION.SDK_INT >= 28) {
        // API 28 and up use createAsync. Reflection errors other than the catch below propagate to
        // the caller.
        return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
    }

    try {
        val ctor : Constructor<Handler> = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
        return ctor.newInstance(looper, null, true)
    } catch (e: NoSuchMethodException) {
        // Hidden async constructor is missing, fall back to a plain handler
    }

    // Plain synchronous handler, the last resort.
    return Handler(looper)
}
