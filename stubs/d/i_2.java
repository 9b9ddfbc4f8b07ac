// Stand-in for androidx.activity.result: ActivityResultLauncher (R8 d.i_2, n0 = launch).
package d;

public abstract class i_2 {
    public abstract void n0(Object input);
}
