package app.auth

/**
 * Where sign-in stands. One type under the names the code uses: [INITIAL] until the stored session
 * has been checked, then `app.login.Loaded(session)`, `app.login.NoSession` or `state.LoggedOut`.
 */
abstract class AuthState {
    /** The stored session has not been checked yet. */
    object Initial : AuthState() {
        override fun toString() = "Initial"
    }

    companion object {
        @JvmField
        val INITIAL: AuthState = Initial
    }
}
