// Stand-in for androidx.startup: Initializer.
package app.startup;

import android.content.Context;
import java.util.List;

public interface Component {
    Object create(Context context);

    List dependencies();
}
