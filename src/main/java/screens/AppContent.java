package screens;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.catalog.CatalogSource;
import app.home2.AppHelpers;
import app.login.LoginViewModel;
import app.login.ViewModelFactory;
import app.remote.AuthRepository;

/**
 * The root composable that MainActivity hands to its ComposeView: the login view model (kept in the
 * activity's view-model store, made by ViewModelFactory variant 0), then AppHelpers.content, which
 * shows the sign-in gate and, once signed in, the rest of the app.
 */
public final class AppContent implements A4.e {
    public final ComponentActivity activity;
    public final AuthRepository repository;
    public final CatalogSource source;
    public final int changed;

    public AppContent(ComponentActivity activity, AuthRepository repository, CatalogSource source, int changed) {
        this.activity = activity;
        this.repository = repository;
        this.source = source;
        this.changed = changed;
    }

    @Override
    public Object h(Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        LoginViewModel viewModel = new ViewModelProvider(activity, new ViewModelFactory(activity.getApplicationContext(), repository)).get(LoginViewModel.class);
        AppHelpers.content(viewModel, source, composer, 0);
        return o4.r_2.a;
    }
}
