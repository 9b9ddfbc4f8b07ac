package common;

import android.content.Context;

import download.DownloadedItemMetadata;

/**
 * The download index under the name OfflineDownloadManager gives it (find, findMetadata and save
 * are getById and upsert of storage.MetadataStore).
 */
public final class NetworkMonitor extends storage.MetadataStore {
    public NetworkMonitor(Context context, int kind) {
        super(context);
    }

    public final DownloadedItemMetadata find(String id) {
        return getById(id);
    }

    public final DownloadedItemMetadata findMetadata(String id) {
        return getById(id);
    }

    public final void save(DownloadedItemMetadata metadata) {
        upsert(metadata);
    }
}
