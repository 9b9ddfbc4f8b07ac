package details;

import app.catalog.SearchRepository;
import app.model.CatalogItem;

/**
 * The R8 name DetailScreens uses for app.settings.PlayerInvokeWrapper kind 3, which replays
 * DetailScreens.showGenreLine with a new composer.
 */
public final class DetailsRestartLambda extends app.settings.PlayerInvokeWrapper {
    public DetailsRestartLambda(int changed, int kind, CatalogItem initial, SearchRepository repository) {
        super(changed, kind, initial, repository);
    }
}
