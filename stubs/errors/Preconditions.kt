// Stand-in for Jetpack Compose UI internal: invented name of the precondition helpers (InlineClassHelper throwIllegalStateException).
package errors

object Preconditions {
    @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
