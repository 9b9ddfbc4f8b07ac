// Stand-in for androidx.core: SoftwareKeyboardControllerCompat (R8 W1.c_2), the view handed to the insets controllers.
package W1;

import android.view.View;

public class c_2 {
    public final View view;

    public c_2(View view) {
        this.view = view;
    }
}
