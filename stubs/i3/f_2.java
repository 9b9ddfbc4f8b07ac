// Stand-in for Coil (coil-base 2.x): R8 name of coil.size.Scale, how an image fits its target (the rest of coil.size is first-commit code in src/main/java/i3).
package i3;

public enum f_2 {
    FILL,
    FIT
}
