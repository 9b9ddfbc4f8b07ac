package app.login

import app.catalog.AuthDataSource
import app.model.AuthResult
import app.remote.AuthRepository
import org.json.JSONObject

/** Sends a password recovery email to the given address. */
suspend fun passwordRecoveryRequest(repository: AuthDataSource, email: String): AuthResult {
    val auth = repository as AuthRepository
    val body = JSONObject()
    body.put("email", email)
    // This passes false for allowLogoutOnRefreshFailure, unlike signup and password sign-in.
    return auth.requestToken("/auth/v1/recover", body, allowLogoutOnRefreshFailure = false)
}
