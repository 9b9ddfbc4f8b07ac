package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import app.update.UpdateDownloader;
import app.update.UpdateInfo;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules the first commit's data-layer files bring into the running program. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerJobsTest {
    @Test
    public void anUpdateForAnotherBuildIsRefusedBeforeAnythingIsDownloaded() {
        Context context = RuntimeEnvironment.getApplication();
        UpdateInfo phoneBuild = new UpdateInfo(27, "1.25.0", false, "https://media-portal.example/tv/talbefen-27.apk", "phone");
        UpdateDownloader downloader = new UpdateDownloader(phoneBuild, context, (progress, continuation) -> Unit.INSTANCE);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> downloader.download(continuation));
            throw new AssertionError("downloaded");
        } catch (IllegalStateException refused) {
            assertEquals("Untrusted update.", refused.getMessage());
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        assertFalse(new File(context.getCacheDir(), "updates").exists());
    }
}
