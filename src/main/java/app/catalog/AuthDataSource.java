package app.catalog;

/** The sign-in source that LoginViewModel is built with; app.remote.AuthRepository is the one the app uses. */
public interface AuthDataSource {
}
