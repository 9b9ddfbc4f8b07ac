/*
 * Polls the stored lockout deadline once a second and publishes the whole seconds left to
 * lockedUntilState. When none remain, it removes both lockout keys and stops.
 */
package app.login

import kotlinx.coroutines.delay

/** Counts down the remaining lockout time every second. */
suspend fun lockoutCountdown(vm: LoginViewModel) {
    while (true) {
        val loadedAt = vm.securityPrefs.getLong("locked_until_ms", 0L)
        // Adding 999 rounds up: 1500 ms left gives 2, 1 ms gives 1, and a missing key or a past
        // deadline gives 0.
        val remaining = ((loadedAt - System.currentTimeMillis() + 999) / 1000).coerceAtLeast(0L)
        vm.lockedUntilState.value = remaining
        if (remaining == 0L) {
            vm.securityPrefs.edit().remove("locked_until_ms").remove("failed_attempts").apply()
            break
        }
        delay(1000)
    }
}
