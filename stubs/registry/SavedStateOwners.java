// Stand-in for androidx.savedstate: ViewTreeSavedStateRegistryOwner.get under an invented name.
package registry;

import android.view.View;
import androidx.savedstate.SavedStateKt;
import androidx.savedstate.SavedStateRegistryOwner;

public final class SavedStateOwners {
    public static SavedStateRegistryOwner find(View view) {
        return SavedStateKt.findViewTreeSavedStateRegistryOwner(view);
    }
}
