// Stand-in for Jetpack Compose UI platform text input: R8 name of the context a platform text-input session is made in (D_2).
package D;

public class D_2 {
}
