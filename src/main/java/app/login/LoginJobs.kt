package app.login

import app.model.AuthResult
import app.model.AuthSession
import app.store.SessionStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The Java code launches the sign-in jobs as coroutine classes (with a trailing continuation
// argument, always null); the bodies are the Kotlin functions of this package.

/** One account call as a suspend function for [AuthResultUpdate]/[AuthResultWithCallback]: mode 0 change password, 1 sign up, 2 change email. */
class AuthCall(
    private val vm: LoginViewModel,
    private val first: String,
    private val second: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int,
) : suspend () -> AuthResult {
    override suspend fun invoke(): AuthResult = when (mode) {
        0 -> authCallChangePassword(vm.repository, first, second)
        1 -> authCallSignUp(vm.repository, first, second)
        else -> authCallResetPassword(vm.repository, first, second)
    }
}

class AuthResultUpdate(
    private val vm: LoginViewModel,
    private val request: suspend () -> AuthResult,
    private val keepSession: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = authResultUpdate(vm, request, keepSession)
}

class AuthResultWithCallback(
    private val vm: LoginViewModel,
    private val request: suspend () -> AuthResult,
    private val callback: (Boolean, String?) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = authResultWithCallback(vm, request, callback)
}

class SignInWithPassword(
    private val vm: LoginViewModel,
    private val email: String,
    private val password: String,
    private val remember: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = signInWithPassword(vm, email, password, remember)
}

class LoadSessionJob(private val vm: LoginViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadSession(vm)
}

class RefreshLoopJob(private val vm: LoginViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sessionRefreshLoop(vm.repository)
}

class LockCountdownJob(private val vm: LoginViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = lockoutCountdown(vm)
}

/** The password-reset request of the reset form (LoginViewModel.sendPasswordReset). */
class PasswordResetCall(private val vm: LoginViewModel, private val email: String) : suspend () -> AuthResult {
    override suspend fun invoke(): AuthResult = passwordRecoveryRequest(vm.repository, email)
}

/** SessionStore keeps one session per process; Kotlin reads it through the instance. */
internal fun SessionStore.getSession(): AuthSession? = SessionStore.getSession()
