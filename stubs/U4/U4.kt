// Stand-in for OkHttp 4.12: R8 name of okhttp3.internal.Util (l = immutableListOf, b = checkDuration).
package U4

import java.util.Collections
import java.util.concurrent.TimeUnit

object b_2 {
    @JvmStatic fun <T> l(elements: Array<out T>): List<T> = Collections.unmodifiableList(elements.toList())

    /** A timeout in milliseconds; negative, too large or rounding to zero is refused. */
    @JvmStatic fun b(duration: Long, unit: TimeUnit): Int {
        require(duration >= 0) { "timeout < 0" }
        val millis = unit.toMillis(duration)
        require(millis <= Int.MAX_VALUE) { "timeout too large" }
        require(millis != 0L || duration == 0L) { "timeout too small" }
        return millis.toInt()
    }
}
