package app.remote

import android.content.Context
import app.catalog.AuthDataSource
import app.model.AuthResult
import app.model.AuthSession
import app.notification.AuthUtils
import app.store.SessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/**
 * The app's sign-in source: token requests through the auth front door (AuthRequestLambda), the
 * session check (CheckSessionLambda), account updates (UpdateAccountAction) and the encrypted
 * session store, with [AuthClient] for authenticated calls.
 *
 * The backend base URL and publishable key are settings: SharedPreferences `talbefen_backend`
 * (`base_url`, `publishable_key`), else the system properties `talbefen.backend.url` and
 * `talbefen.backend.key`, else the real host and no key (a blank key means "Authentication is not
 * configured.").
 */
class AuthRepository(context: Context) : AuthDataSource {
    @JvmField val baseUrl: String
    @JvmField val publishableKey: String
    @JvmField val client: AuthClient = AuthClient(context)
    @JvmField val api: AuthClient = client
    @JvmField val sessionStore: SessionStore = client.sessionStore

    init {
        val settings = context.applicationContext.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)
        baseUrl = settings.getString("base_url", null) ?: System.getProperty("talbefen.backend.url") ?: AuthUtils.DEFAULT_BASE_URL
        publishableKey = settings.getString("publishable_key", null) ?: System.getProperty("talbefen.backend.key") ?: ""
        AuthUtils.baseUrl = baseUrl
        AuthUtils.publishableKey = publishableKey
    }

    /** The stored session, and each change to it. */
    @Suppress("UNCHECKED_CAST")
    val sessionFlow: Flow<AuthSession?>
        get() = SessionStore.sessionState as Flow<AuthSession?>

    /** Login, sign-up or reset request; the session is saved when [allowLogoutOnRefreshFailure] (AuthRequestLambda's rememberSession). */
    suspend fun requestToken(path: String, body: JSONObject, allowLogoutOnRefreshFailure: Boolean): AuthResult =
        onIo(AuthRequestLambda(this, path, body, allowLogoutOnRefreshFailure, null)) as AuthResult

    /** The stored session if the server still accepts it; throws SessionExpiredException after clearing it otherwise. */
    suspend fun checkSession(): AuthSession? = onIo(CheckSessionLambda(this, null)) as AuthSession?

    suspend fun login(email: String?, password: String?): AuthResult =
        requestToken(PASSWORD_GRANT, credentials(email, password), allowLogoutOnRefreshFailure = true)

    suspend fun signUp(email: String?, password: String?): AuthResult =
        requestToken("/auth/v1/signup", credentials(email, password), allowLogoutOnRefreshFailure = true)

    /** Sets a new password after checking the current one; the session is then cleared ("Sign in again"). */
    suspend fun changePassword(currentPassword: String, newPassword: String): AuthResult =
        updateAccount(currentPassword, JSONObject().put("password", newPassword), "Password updated. Sign in again.")

    /** Changes the account's email to [newEmail] after checking [password] (the code calls this resetPassword). */
    suspend fun resetPassword(newEmail: String, password: String): AuthResult =
        updateAccount(password, JSONObject().put("email", newEmail.trim()), "Check your inbox to confirm the email change.")

    private suspend fun updateAccount(password: String, body: JSONObject, successMessage: String): AuthResult {
        val session = SessionStore.getSession() ?: return AuthResult(null, SessionExpiredException().message)
        val check = requestToken(PASSWORD_GRANT, credentials(session.email, password), allowLogoutOnRefreshFailure = false)
        if (check.session == null) return AuthResult(null, check.message ?: "Current password is incorrect.")
        return onIo(UpdateAccountAction(this, session, body, successMessage, null)) as AuthResult
    }

    /** Runs one of the Java coroutine bodies (a suspend lambda of the scope) on the IO dispatcher. */
    private suspend fun onIo(body: Any): Any? = K4.D_2.C(Dispatchers.IO, body as Function2<*, *, *>)

    private fun credentials(email: String?, password: String?) = JSONObject().put("email", email?.trim()).put("password", password)

    companion object {
        const val SETTINGS = "talbefen_backend"
        private const val PASSWORD_GRANT = "/auth/v1/token?grant_type=password"

        /** Outlives screens: the server-side logout runs here. */
        @JvmField
        val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
