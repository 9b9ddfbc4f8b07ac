package app.session

import android.content.Context
import app.store.RememberedLogin

/**
 * Keeps the email of "Remember me" ("Save my email on this device"). Only the email is stored; the
 * password is never written. Writes are synchronous and throw when they fail, so callers can report it.
 */
class SessionManager(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("talbefen_remembered_login", Context.MODE_PRIVATE)

    fun getRememberedLogin(): RememberedLogin? = prefs.getString(KEY_EMAIL, null)?.takeIf { it.isNotBlank() }?.let { RememberedLogin(it) }

    fun getSession(): RememberedLogin? = getRememberedLogin()

    @Suppress("UNUSED_PARAMETER")
    fun saveSession(email: String, password: String) {
        check(prefs.edit().putString(KEY_EMAIL, email.trim()).commit()) { "Could not save login details." }
    }

    fun clearSession() {
        check(prefs.edit().remove(KEY_EMAIL).commit()) { "Could not remove saved login details." }
    }

    fun clearSavedLogin() = clearSession()

    private companion object {
        const val KEY_EMAIL = "email"
    }
}
