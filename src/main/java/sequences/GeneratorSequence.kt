/*
 * Lazily builds a sequence from a seed function and a step function, and stops at the first null.
 * Each iterator() call starts over and calls the seed again, so the sequence can be iterated more
 * than once.
 */
package sequences

class GeneratorSequence<T : Any>(
    private val seedFunction: () -> T?,
    private val nextFunction: (T) -> T?,
) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private var nextValue: T? = null
        // -2: not started, -1: value consumed, 0: finished, 1: value ready
        private var state = -2

        // Only runs in state -2 or -1. State -1 is set only after a non-null value is returned, so
        // nextValue!! holds. Example: a seed of 1 and a step of x+1 below 3, else null, yields 1,
        // 2, 3 and then stays in state 0.
        private fun calcNext() {
            nextValue = when (state) {
                -2 -> seedFunction()
                else -> nextFunction(nextValue!!)
            }
            state = if (nextValue == null) 0 else 1
        }

        override fun next(): T {
            if (state < 0) {
                calcNext()
            }

            if (state == 0) {
                throw NoSuchElementException()
            }
            val result = nextValue as T
            state = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (state < 0) {
                calcNext()
            }
            return state == 1
        }
    }
}
