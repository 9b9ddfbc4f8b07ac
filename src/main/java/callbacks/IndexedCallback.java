package callbacks;

/**
 * The native player's Episodes button (kind 5 of an R8 lambda group): loads the episodes of the
 * season picked last, else of the season playing, and opens the "episodes" menu.
 */
public final class IndexedCallback implements functions.Action0 {
    public final functions.ActionWithParam onSelectSeason;
    public final Integer selectedSeason;
    public final Integer season;
    public final N.b0_2 menuState;
    public final int kind;

    public IndexedCallback(functions.ActionWithParam onSelectSeason, Integer selectedSeason, Integer season, N.b0_2 menuState, int kind) {
        this.onSelectSeason = onSelectSeason;
        this.selectedSeason = selectedSeason;
        this.season = season;
        this.menuState = menuState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onSelectSeason.invoke(this.selectedSeason != null ? this.selectedSeason : this.season);
        this.menuState.setValue("episodes");
        return kotlin.Unit.INSTANCE;
    }
}
