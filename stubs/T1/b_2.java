// Stand-in for androidx.media3.exoplayer.scheduler.Requirements under its R8 name T1.b_2.
package T1;

public class b_2 extends androidx.media3.exoplayer.scheduler.Requirements {
    public b_2(int requirements) {
        super(requirements);
    }
}
