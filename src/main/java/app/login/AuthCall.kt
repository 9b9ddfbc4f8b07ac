/*
 * Thin suspend wrappers that cast the given AuthDataSource to AuthRepository and forward to it, so
 * each throws ClassCastException for any other implementation. Sign-up builds its own JSON body of
 * email and password and posts it through requestToken.
 */
package app.login

import app.catalog.AuthDataSource
import app.model.AuthResult
import app.remote.AuthRepository
import org.json.JSONObject

suspend fun authCallChangePassword(repository: AuthDataSource, email: String, password: String): AuthResult =
    (repository as AuthRepository).changePassword(email, password)

/** Registers a new account with the given email and password. */
suspend fun authCallSignUp(repository: AuthDataSource, email: String, password: String): AuthResult {
    val auth = repository as AuthRepository
    val body = JSONObject()
    body.put("email", email)
    body.put("password", password)
    // Sign-up passes allowLogoutOnRefreshFailure as true, while password recovery passes false.
    return auth.requestToken("/auth/v1/signup", body, allowLogoutOnRefreshFailure = true)
}

suspend fun authCallResetPassword(repository: AuthDataSource, email: String, password: String): AuthResult =
    (repository as AuthRepository).resetPassword(email, password)
