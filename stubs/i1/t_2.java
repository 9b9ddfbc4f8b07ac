// Stand-in for androidx.core: ViewCompat.setWindowInsetsAnimationCallback (R8 i1.t_2.c); a is a reflection
// field slot that the caller reads and never uses.
package i1;

import android.view.View;
import android.view.WindowInsetsAnimation;
import java.lang.reflect.Field;

public final class t_2 {
    public static Field a;

    public static void c(View view, WindowInsetsAnimation.Callback callback) {
        view.setWindowInsetsAnimationCallback(callback);
    }
}
