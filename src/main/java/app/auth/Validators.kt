package app.auth

/** Form rules for sign-in and registration. Each returns the message to show, or null when the input passes. */
object Validators {
    private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

    /** Email check shared by the sign-in and the registration forms. */
    @JvmStatic
    fun validateEmail(email: String): String? = when {
        email.isBlank() -> "Enter your email address."
        !EMAIL.matches(email.trim()) -> "Enter a valid email address."
        else -> null
    }

    /** Registration: a valid email and a password with at least one letter and one digit (length is checked by the form). */
    @JvmStatic
    fun validatePassword(email: String, password: String): String? = validateEmail(email) ?: when {
        password.none { it.isLetter() } || password.none { it.isDigit() } ->
            "Password must contain at least one letter and one number."
        else -> null
    }
}
