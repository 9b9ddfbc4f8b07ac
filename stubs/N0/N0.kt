// Stand-in for Jetpack Compose ui-text input: R8 names of PasswordVisualTransformation (s) and NullableInputConnectionWrapper (o_2).
package N0

open class s : androidx.compose.ui.text.input.PasswordVisualTransformation()

/** NullableInputConnectionWrapper: b = the connection it wraps (null once disposed), a = closeDelegate. */
open class o_2(@JvmField var b: D.F_2?) {
    fun a(connection: D.F_2) = connection.closeConnection()
}
