package app.login

import app.auth.AuthState
import app.model.AuthSession

/** Signed in with [session]. */
data class Loaded(val session: AuthSession) : AuthState()

/** No usable session is stored. */
object NoSession : AuthState() {
    override fun toString() = "NoSession"
}
