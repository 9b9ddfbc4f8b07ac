/*
 * Captures a scope object and a set of state holders so that work can start later. Each call of
 * a() reads an int from counterState, builds a SourceFallbackContinuation from that int and all
 * the captured fields, passes it with scope to K4.D_2.u, and returns o4.r_2.a. The constructor
 * only stores its arguments, so nothing is read until a() runs.
 */
package app.player.ui2;

import java.util.List;
import java.util.Set;

import app.model.CatalogItem;
import app.store.ContinueWatchingStore;

public final class LaunchStateAction implements Callback {
    public final K4.A_2 scope;
    public final N.f0_2 counterState;
    public final Set keys;
    public final List items;
    public final B4.v_2 onSelect;
    public final ContinueWatchingStore config;
    public final CatalogItem source;
    public final Integer startIndex;
    public final Integer endIndex;
    public final N.b0_2 state;
    public final N.b0_2 filterState;
    public final N.g0_2 listOffset;
    public final N.g0_2 listSize;
    public final N.b0_2 errorState;
    public final N.b0_2 loadingState;
    public final N.f0_2 pageCounter;
    public final N.b0_2 selectedState;
    public final N.b0_2 retryState;

    public LaunchStateAction(K4.A_2 scope, N.f0_2 counterState, Set keys, List items, B4.v_2 onSelect,
            ContinueWatchingStore config, CatalogItem source, Integer startIndex, Integer endIndex, N.b0_2 state,
            N.b0_2 filterState, N.g0_2 listOffset, N.g0_2 listSize, N.b0_2 errorState, N.b0_2 loadingState,
            N.f0_2 pageCounter, N.b0_2 selectedState, N.b0_2 retryState) {
        this.scope = scope;
        this.counterState = counterState;
        this.keys = keys;
        this.items = items;
        this.onSelect = onSelect;
        this.config = config;
        this.source = source;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.state = state;
        this.filterState = filterState;
        this.listOffset = listOffset;
        this.listSize = listSize;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.pageCounter = pageCounter;
        this.selectedState = selectedState;
        this.retryState = retryState;
    }

    @Override
    public final Object a() {
        // Read at call time rather than in the constructor, so each call passes the counter as it
        // stands then, while counterState itself is also handed over.
        int count = this.counterState.j();
        // Arguments follow SourceFallbackContinuation's parameter order, with the sampled count
        // first and null last. Swapping two same-typed holders, such as the N.b0_2 ones, would
        // still compile but would exchange their roles.
        SourceFallbackContinuation spinner = new SourceFallbackContinuation(count, this.keys, this.items,
                this.onSelect, this.counterState, this.config, this.source, this.startIndex, this.endIndex,
                this.state, this.filterState, this.listOffset, this.listSize, this.errorState, this.loadingState,
                this.pageCounter, this.selectedState, this.retryState, null);
        K4.D_2.u(this.scope, null, null, spinner, 3);
        return o4.r_2.a;
    }
}
