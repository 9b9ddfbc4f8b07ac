package app.compose.bridge;

import B4.k_2;

import I4.m_2;

import N.V_2;
import N.p_2;
import N.y_2;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import c.A_2;
import c.z_2;

public abstract class OwnerLocator {
    /**
     * Its default is null, so findOwner falls back to the view tree unless a value is provided.
     */
    public static final y_2 ownerLocal =
            new y_2(UuidSupplier.unusedSupplier, V_2.o);

    /**
     * Resolves the {@link z_2} owner: first from {@link #ownerLocal}, then from the
     * view tree of the local view, then from the context wrapper chain.
     * Returns {@code null} when none of these yields one.
     */
    public static z_2 findOwner(p_2 composer) {
        Object given = composer.k(ownerLocal);
        z_2 resolved = (z_2) given;
        if (resolved == null) {
            // Each branch opens a group with its own key and closes it with p(false).
            composer.X(544166745);
            View localView = (View) composer.k(AndroidCompositionLocals_androidKt.f);
            k_2.f(localView, "<this>");
            resolved = (z_2) m_2.T(m_2.V(m_2.U(localView, A_2.m), A_2.n));
            composer.p(false);
        } else {
            composer.X(544164296);
            composer.p(false);
        }
        if (resolved == null) {
            composer.X(544168748);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Object walked = context;
            // The ContextWrapper check comes first, so a context that implements z_2 but is not a
            // ContextWrapper still ends as null.
            while (true) {
                if (!(walked instanceof ContextWrapper)) { walked = null; break; }
                if (walked instanceof z_2) break;
                walked = ((ContextWrapper) walked).getBaseContext();
            }
            resolved = (z_2) walked;
            composer.p(false);
            return resolved;
        }
        composer.X(544164377);
        composer.p(false);
        return resolved;
    }
}
