// Stand-in for Coil (coil-compose 2.x): the R8 holder of OriginalSizeResolver (b), the size resolver that always answers Size.ORIGINAL (the first-commit i3.* size classes).
package Y2;

public final class z_2 {
    private z_2() {
    }

    public static final i3.e b = new i3.e();
}
