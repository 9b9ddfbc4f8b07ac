// Stand-in for Jetpack Compose UI focus: R8 names of FocusRequester and FocusState.
package e0

interface o_2
interface FocusRequester { fun b(): Boolean }
interface r_2 {
    fun a(): Boolean
    fun b(): Boolean
}
