package state

import app.auth.AuthState

/** The user signed out, or the session expired (see SessionFunctionReference cases 1 and 5). */
object LoggedOut : AuthState() {
    override fun toString() = "LoggedOut"
}
