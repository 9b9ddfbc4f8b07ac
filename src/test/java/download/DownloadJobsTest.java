/*
 * Robolectric test that drives OfflineDownloadManager's requestDownload twice for one movie, first
 * with too little free storage and then with enough. It checks the index record, the Media3 start
 * intent and the queued entry in downloadsState.
 */
package download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;

import app.model.CatalogItem;
import app.model.MediaKind;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowStatFs;

/** Requesting an offline download through the program's own OfflineDownloadManager (its one instance, as the app gets it). */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobsTest {
    @SuppressWarnings("unchecked")
    @Test
    public void aRequestIsIndexedQueuedAndHandedToTheDownloadService() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        OfflineDownloadManager manager = OfflineDownloadManager.queueGate.get(context);
        CatalogItem movie = new CatalogItem(9001, MediaKind.MOVIE, "The Lantern Keeper", "", null, null, 7.0, "2021",
                Arrays.asList(18), "PG", false, false, null, null);
        DownloadSelection selection = new DownloadSelection("1080p", null, null, "vidrock_1080p", List.of(), null);
        // Less than the 256 MiB reserve free: refused before anything is recorded.
        ShadowStatFs.registerStats(manager.downloadDir, 65536, 60000, 60000);
        try {
            manager.requestDownload(movie, null, null, null, selection);
            fail("expected a storage refusal");
        } catch (DownloadException expected) {
            assertEquals("Not enough storage. Free space, then retry the download.", expected.getMessage());
        }
        // The refusal leaves no index record under movie_9001, the key built from the kind and id
        // 9001.
        assertNull(manager.indexStore.find("movie_9001"));

        // 262,144 blocks of 4096 bytes are 1 GiB, which is above the reserve.
        ShadowStatFs.registerStats(manager.downloadDir, 262144, 262144, 262144);
        manager.requestDownload(movie, null, null, null, selection);

        DownloadedItemMetadata record = manager.indexStore.find("movie_9001");
        assertNotNull(record);
        assertEquals(2, record.pipelineVersion);
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The request reaches Media3's DownloadService as an ADD_DOWNLOAD start.
        assertEquals("androidx.media3.exoplayer.downloadService.action.ADD_DOWNLOAD", started.getAction());

        // downloadsState is read only after publishDownloads refreshes it.
        manager.publishDownloads();
        // Until the service takes it, the request shows as queued with no progress yet.
        DownloadState state = (DownloadState) ((Map<String, Object>) manager.downloadsState.getValue()).get("movie_9001");
        // Media3 uses 0 for a queued download and -1 for a percentage that is not yet known.
        assertEquals(0, state.state);
        assertEquals(-1f, state.percentDownloaded, 0f);
        assertEquals("The Lantern Keeper", state.metadata.title);
    }
}
