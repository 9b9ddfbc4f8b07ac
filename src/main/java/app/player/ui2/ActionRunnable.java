/*
 * Runs one of three stored actions when invoked, chosen by the variant fixed at construction.
 * Variants 0 and 1 read the current position and duration from two long states and save them to a
 * ContinueWatchingStore with a catalog item and two integers, then run a follow-up callback. Any
 * other variant builds a DispatchAction and passes it, with a profile and four states, to b_2.k.
 * The Object fields are untyped so that one class can carry the arguments of every variant.
 */
package app.player.ui2;

import app.household.HouseholdProfile;
import app.model.CatalogItem;
import app.store.ContinueWatchingStore;
import download.DispatchAction;
import o4.Unit;

public final class ActionRunnable implements A4.a {
    /**
     * Selects the branch in invoke: 0 and 1 run identical code, and every other value takes the
     * default branch.
     */
    public final int variant;
    public final Object $source;
    public final Object $playable;
    public final Object $context;
    public final Object source;
    public final Object $webVttClient;
    public final N.MutableState $webView;
    public final N.MutableState $posBridge;

    public ActionRunnable(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, N.MutableState mutableState, N.MutableState mutableState2, int i) {
        this.variant = i;
        this.$source = obj;
        this.$playable = obj2;
        this.$context = obj3;
        this.source = obj4;
        this.$webVttClient = obj5;
        this.$webView = mutableState;
        this.$posBridge = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Position and duration are read when invoke runs, not when the action is built,
                // so the values saved are the latest ones; the callback in $webVttClient runs only
                // after the save.
                long position = ((N.MutableLongState) this.$webView).j();
                long duration = ((N.MutableLongState) this.$posBridge).j();
                ((ContinueWatchingStore) this.$source).saveItem((CatalogItem) this.$playable, (Integer) this.$context, (Integer) this.source, position, duration);
                ((A4.Function0) this.$webVttClient).invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                long position = ((N.MutableLongState) this.$webView).j();
                long duration = ((N.MutableLongState) this.$posBridge).j();
                ((ContinueWatchingStore) this.$source).saveItem((CatalogItem) this.$playable, (Integer) this.$context, (Integer) this.source, position, duration);
                ((A4.Function0) this.$webVttClient).invoke();
                return Unit.INSTANCE;
            }
            default: {
                DispatchAction dispatchAction = new DispatchAction((HouseholdProfile) this.$source, (N.MutableState) this.$playable, (N.MutableState) this.$context, 6);
                HouseholdProfile householdProfile = (HouseholdProfile) this.source;
                android.support.v4.media.session.b_2.k(householdProfile, (N.MutableState) this.$webVttClient, this.$webView, this.$posBridge, dispatchAction);
                return Unit.INSTANCE;
            }
        }
    }
}
