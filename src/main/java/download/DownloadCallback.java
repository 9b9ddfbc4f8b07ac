/*
 * Routes one incoming value to one of nine behaviours: invoke switches on selector, casts arg and
 * the two captured objects to the types that branch expects, and returns Unit. The branches record
 * a download stage, choose a household profile, check a downloaded update file, filter a home
 * catalog, set values held in first or second, fill a lazy grid, pass a chosen episode on and save
 * the auto-play preference. All three fields are final, so the object itself never changes; its
 * effects land on the objects it holds or the static calls it makes.
 */
package download;

import N.b0_2;
import N.e0_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.util.List;

import app.browse.ItemListContent;
import app.catalog.HomeCatalog;
import app.catalog.SearchRepository;
import app.household.HouseholdProfile;
import app.household.ProfileViewModel;
import app.model.EpisodeInfo;
import app.remote.PlaybackServer;
import app.settings.GridKeyProvider;
import app.update.UpdateInfo;
import app.update.UpdateInstaller;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Several one-argument callbacks in one class; the selector picks which body runs.
public final class DownloadCallback implements Function1<Object, Object>, A4.c_2<Object, Object> {
    /**
     * Fixed at construction; 0 to 7 pick a branch, and any other value runs the default branch.
     */
    public final int selector;
    /**
     * first and second carry no type, and each branch casts them itself. A mismatch with selector
     * shows up only when invoke runs, as a ClassCastException.
     */
    public final Object first;
    public final Object second;

    public DownloadCallback(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    /** Selector 2's check of a downloaded update file, as the update downloader calls it. */
    public final void verify(File file) {
        // Goes through invoke, so the file is checked only when selector is 2; any other selector
        // casts it to that branch's own argument type instead.
        invoke(file);
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.selector) {
            case 0: {
                String stage = (String) arg;
                DownloadTask task = (DownloadTask) first;
                OfflineDownloadManager store = task.store;
                // task.request.j is the id the stage is stored under, and the check throws before
                // setStatus if it is null. The log line uses the metadata id from second, not this
                // request id.
                String id = task.request.j;
                Intrinsics.checkNotNullExpressionValue(id, "id");
                store.setStatus(id, stage);
                Log.i("TalbeFenDownload", "id=" + ((DownloadedItemMetadata) second).id + " stage=" + stage);
                return unit;
            }
            case 1: {
                // The view model in first takes the profile before Boolean.FALSE is passed to
                // second.
                HouseholdProfile profile = (HouseholdProfile) arg;
                Intrinsics.checkNotNullParameter(profile, "it");
                ((ProfileViewModel) first).selectProfile(profile);
                Boolean hidden = Boolean.FALSE;
                ((b0_2) second).setValue(hidden);
                return unit;
            }
            case 2: {
                File file = (File) arg;
                Object cleanupLogger = UpdateInstaller.httpClient;
                UpdateInfo updateInfo = (UpdateInfo) second;
                // The version code comes from the UpdateInfo in second, and first must be a
                // Context.
                UpdateInstaller.verifyUpdateApk((Context) first, file, updateInfo.versionCode);
                return unit;
            }
            case 3: {
                HomeCatalog catalog = (HomeCatalog) arg;
                Intrinsics.checkNotNullParameter(catalog, "it");
                // The callback in first receives the filtered catalog, never the original.
                HomeCatalog filtered = ((SearchRepository) second).filterResult(catalog);
                ((Function1) first).invoke(filtered);
                return unit;
            }
            case 4: {
                Boolean value = (Boolean) arg;
                // Unboxing a null arg throws here, before second is touched. second always
                // receives the value, but first runs only for false.
                boolean booleanValue = value;
                ((b0_2) second).setValue(value);
                if (!booleanValue) {
                    ((Function0) first).invoke();
                }
                return unit;
            }
            case 5: {
                w.j_2 gridScope = (w.j_2) arg;
                Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                ResultMapper launcherLambda = new ResultMapper(24);
                // The list from first feeds every helper below, and size is read from it once, so
                // the grid is given one entry per element.
                List items = (List) first;
                int size = items.size();
                B.V_2 itemKeys = new B.V_2(29, launcherLambda, items);
                GridKeyProvider keyProvider = new GridKeyProvider(4, items);
                ItemListContent content = new ItemListContent(items, (A4.c_2) second, 1);
                gridScope.o(size, itemKeys, keyProvider, new V.a(699646206, content, true));
                return unit;
            }
            case 6: {
                EpisodeInfo episode = (EpisodeInfo) arg;
                Intrinsics.checkNotNullParameter(episode, "it");
                Function2 onEpisode = (Function2) first;
                // first may be null, and then the episode is dropped. Otherwise it gets the
                // episode with the id of the PlaybackServer currently held in second.
                if (onEpisode != null) {
                    onEpisode.invoke(episode, ((PlaybackServer) ((b0_2) second).getValue()).id);
                }
                return unit;
            }
            case 7: {
                Boolean value = (Boolean) arg;
                // As in branch 4, a null arg throws before anything is stored. apply writes the
                // preference without blocking, after second already holds the value.
                boolean booleanValue = value;
                ((b0_2) second).setValue(value);
                ((SharedPreferences) first).edit().putBoolean("auto_play_next", booleanValue).apply();
                return unit;
            }
            default: {
                // arg must be a Float. first gets Boolean.TRUE before the number goes to second's
                // k.
                float floatValue = (Float) arg;
                ((b0_2) first).setValue(Boolean.TRUE);
                ((e0_2) second).k(floatValue);
                return unit;
            }
        }
    }
}
