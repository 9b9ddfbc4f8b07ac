// Stand-in for Jetpack Compose UI platform text input: R8 name of the input connection a session hands out (F_2, an InputConnection).
package D;

public interface F_2 extends android.view.inputmethod.InputConnection {
}
