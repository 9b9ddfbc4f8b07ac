/*
 * Invoking it suspends the caller for five seconds, then returns.
 */
package download

import kotlinx.coroutines.delay

class DelayJob {
    suspend operator fun invoke() {
        delay(5000L)
    }
}
