package app.household

/**
 * The account sign-in call of the parent gate (PasswordVerifier): the body of SignInAction, run on
 * the caller's thread (callers switch to Dispatchers.IO first). Error statuses come back, never thrown.
 */
object MyListAuthHttp {
    /** POSTs the JSON body (action "login") and returns the status code with the response text. */
    fun signIn(body: String): Pair<Int, String> {
        val result = SignInAction(body, null).k(o4.r_2.a) as o4.i_2
        return Pair(result.j as Int, result.k as String)
    }
}
