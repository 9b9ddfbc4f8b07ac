/*
 * Replays one of six two-argument calls, chosen by id, using a stored key and value plus the
 * composer passed to h. Ids 0 to 4 map in order to b_2.e, PlayerUiUtils.TextButton,
 * ComposeUtils.MemberItem, DetailScreens.showGenreLine and ByteUtils.ItemList. Every other id goes
 * to PlayerUtils.ShowsSection. key and value are plain Objects, so the caller must pair each id
 * with the types its target casts them to.
 */
package app.settings;

import N.d_2;
import N.p_2;
import android.support.v4.media.session.b_2;
import app.browse.DetailScreens;
import app.browse.GenreBrowseViewModel;
import app.catalog.SearchRepository;
import app.model.CastMember;
import app.model.CatalogItem;
import app.player.ui.ByteUtils;
import app.player.ui.PlayerUtils;
import app.ui.player.PlayerUiUtils;
import app.util.ComposeUtils;
import java.util.List;
import o4.r_2;

public class PlayerInvokeWrapper implements A4.e {
    public final int id;
    public final Object key;
    public final Object value;
    public final int changed;

    /**
     * changed comes first and id second in the parameter list; swapping them still compiles but
     * picks a different target.
     */
    public PlayerInvokeWrapper(int changed, int id, Object key, Object value) {
        this.id = id;
        this.key = key;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object h(Object object, Object object2) {
        int n = this.id;
        p_2 composer = (p_2) object;
        Integer n2 = (Integer) object2;
        switch (n) {
            case 0: {
                n2.intValue();
                n = d_2.c0(this.changed | 1);
                b_2.e((String) this.key, (V.a) this.value, composer, n);
                return r_2.a;
            }
            case 1: {
                n2.intValue();
                n = d_2.c0(this.changed | 1);
                PlayerUiUtils.TextButton((String) this.key, (A4.a) this.value, composer, n);
                return r_2.a;
            }
            case 2: {
                n2.intValue();
                n = d_2.c0(this.changed | 1);
                ComposeUtils.MemberItem((CastMember) this.key, (A4.a) this.value, composer, n);
                return r_2.a;
            }
            case 3: {
                n2.intValue();
                n = d_2.c0(this.changed | 1);
                DetailScreens.showGenreLine((CatalogItem) this.key, (SearchRepository) this.value, composer, n);
                return r_2.a;
            }
            case 4: {
                n2.intValue();
                n = d_2.c0(this.changed | 1);
                ByteUtils.ItemList((List) this.key, (A4.c_2) this.value, composer, n);
                return r_2.a;
            }
        }
        // Covers id 5 and any id outside 0 to 4, so an unexpected id still casts key to
        // GenreBrowseViewModel and value to A4.c_2.
        n2.intValue();
        n = d_2.c0(this.changed | 1);
        PlayerUtils.ShowsSection((GenreBrowseViewModel) this.key, (A4.c_2) this.value, composer, n);
        return r_2.a;
    }
}
