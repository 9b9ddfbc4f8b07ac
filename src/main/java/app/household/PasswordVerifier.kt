/*
 * Confirms the account password by signing in again, and adopts the fresh session only if it
 * belongs to the same user. verify() reads the stored session, posts the credentials as JSON on
 * the IO dispatcher, and builds an AuthSession from the response. It updates repository.session
 * and calls onSessionUpdated only after the user-id check and replaceSession both pass. Each
 * outcome is reported through callback with a success flag and, on failure, a message.
 */
package app.household

import app.model.AuthSession
import app.remote.SessionExpiredException
import app.store.SessionStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class PasswordVerifier(
    private val repository: ProfileViewModel,
    private val email: String,
    private val password: String,
    private val callback: (success: Boolean, error: String?) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Unit>) -> Any? {
    /** The launch block ProfileNameFunctionReference hands to launch: runs verify(). */
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? = (suspend { verify() }).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun verify() {
        try {
            val current = SessionStore.getSession() ?: throw SessionExpiredException()
            val body = JSONObject().put("email", email).put("password", password).toString()
            val (code, raw) = withContext(Dispatchers.IO) { MyListAuthHttp.signIn(body) }
            // Any non-2xx code fails. A 429 gets the rate-limit text, and every other code, such
            // as 401, gets the generic password message.
            if (code !in 200..299) {
                val message = if (code == 429) {
                    "Too many requests. Please wait and try again."
                } else {
                    "Password verification failed. Check the account password and try again."
                }
                callback(false, message); return
            }
            val responseRoot = JSONObject(raw)
            val user = responseRoot.optJSONObject("user")
            // A blank or missing user email or id falls back to the typed email or the
            // repository's user id. An expires_at of 0 or a missing value becomes null.
            val verifiedSession = AuthSession(
                responseRoot.optString("access_token"),
                responseRoot.optString("refresh_token"),
                user?.optString("email")?.takeIf { it.isNotBlank() } ?: email,
                user?.optString("id")?.takeIf { it.isNotBlank() } ?: repository.session.userId,
                responseRoot.optLong("expires_at", 0L).takeIf { it > 0L },
            )
            // The new sign-in must be for the same user as the stored session. A mismatch throws,
            // and the catch turns it into callback(false, "Check failed.").
            if (current.userId != verifiedSession.userId) throw IllegalStateException("Check failed.")
            // If replaceSession returns false, the result is reported as an expired session, and
            // repository.session is left untouched.
            if (!repository.sessionStore.replaceSession(current, verifiedSession)) throw SessionExpiredException()
            repository.session = verifiedSession
            repository.onSessionUpdated(verifiedSession)
            callback(true, null)
        } catch (error: Exception) {
            callback(false, error.message ?: "Could not verify the account password.")
        }
    }
}
