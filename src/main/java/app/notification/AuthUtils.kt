package app.notification

import app.model.AuthSession
import app.remote.HttpClientHolder
import app.remote.SessionExpiredException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import o4.Pair

/**
 * Plain calls to the backend (Supabase-style auth and REST under [baseUrl]): each returns the status
 * code and the body text. [baseUrl] and [publishableKey] come from the settings that AuthRepository reads.
 */
object AuthUtils {
    const val DEFAULT_BASE_URL = "https://backend.example"
    private val JSON = "application/json; charset=utf-8".toMediaType()

    @JvmStatic
    @Volatile
    var baseUrl: String = DEFAULT_BASE_URL

    @JvmStatic
    @Volatile
    var publishableKey: String = ""

    /** POST [path] with [body] (JSON text or null) and the user's access [token] when given. [mask] marks the defaulted arguments. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun post(mask: Int, path: String, body: String?, token: String?): Pair = request(path, "POST", body, token, null)

    /** The same POST, used for the logout call. */
    @JvmStatic
    fun sendAuthRequest(mask: Int, path: String, body: String?, token: String?): Pair = post(mask, path, body, token)

    /** [options] is PostgREST's Prefer header when given. */
    @JvmStatic
    fun request(path: String, method: String, body: String?, token: String?, options: String?): Pair {
        val builder = Request.Builder().url(baseUrl.trimEnd('/') + path)
            .header("apikey", publishableKey)
            .header("Accept", "application/json")
        if (token != null) builder.header("Authorization", "Bearer $token")
        if (options != null) builder.header("Prefer", options)
        val requestBody = body?.toRequestBody(JSON) ?: if (method == "GET" || method == "DELETE") null else "".toRequestBody(JSON)
        builder.method(method, requestBody)
        HttpClientHolder.client.newCall(builder.build()).execute().use { response ->
            return Pair(response.code, response.body?.string() ?: "")
        }
    }

    /** A 401 means the session is gone; any other status outside 2xx is an error. */
    @JvmStatic
    fun throwOnHttpError(code: Int) {
        if (code == 401) throw SessionExpiredException()
        check(code in 200..299) { "The server answered with HTTP $code." }
    }

    @JvmStatic
    fun checkStatus(code: Int) = throwOnHttpError(code)

    /** An expired or rejected access token: 401, or 403 with a JWT error in the body. */
    @JvmStatic
    fun isSessionExpired(body: String?, code: Int): Boolean =
        code == 401 || (code == 403 && body.orEmpty().contains("jwt", ignoreCase = true))

    /** True within a minute of the expiry; a session without expiry never expires here. */
    @JvmStatic
    fun isTokenExpired(session: AuthSession): Boolean {
        val expiresAt = session.expiresAtEpochSeconds ?: return false
        return System.currentTimeMillis() / 1000 >= expiresAt - 60
    }

    /** Reads a token answer; what it lacks (refresh token, user, expiry) is kept from [previous]. */
    @JvmStatic
    fun parseSession(json: JSONObject, previous: AuthSession?): AuthSession {
        val user = json.optJSONObject("user")
        val expiresAt = when {
            json.has("expires_at") -> json.getLong("expires_at")
            json.has("expires_in") -> System.currentTimeMillis() / 1000 + json.getLong("expires_in")
            else -> previous?.expiresAtEpochSeconds
        }
        return AuthSession(
            json.getString("access_token"),
            json.optString("refresh_token").ifBlank { previous?.refreshToken },
            user?.optString("email")?.ifBlank { null } ?: previous?.email,
            user?.optString("id")?.ifBlank { null } ?: previous?.userId,
            expiresAt,
        )
    }
}
