// Stand-in for androidx.core: ViewCompat.setOnApplyWindowInsetsListener (R8 i1.m_2.b).
package i1;

import android.view.View;

public final class m_2 {
    public static void b(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
