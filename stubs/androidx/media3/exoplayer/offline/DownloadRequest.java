// Stand-in for androidx.media3.exoplayer.offline.DownloadRequest: what to download (id, uri, MIME type, stream keys, cache key, app data).
package androidx.media3.exoplayer.offline;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.media3.common.StreamKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Immutable. Every request this stand-in makes is an {@code S1.DownloadRequest} (the most derived
 * alias), so it can be cast to each alias name.
 */
public class DownloadRequest implements Parcelable {
    public final String id;
    public final Uri uri;
    public final String mimeType;
    public final List<StreamKey> streamKeys;
    public final byte[] keySetId;
    public final String customCacheKey;
    public final byte[] data;

    public DownloadRequest(String id, Uri uri, String mimeType, List<StreamKey> streamKeys, byte[] keySetId,
            String customCacheKey, byte[] data) {
        this.id = Objects.requireNonNull(id);
        this.uri = Objects.requireNonNull(uri);
        this.mimeType = mimeType;
        ArrayList<StreamKey> keys = new ArrayList<>(streamKeys == null ? Collections.emptyList() : streamKeys);
        Collections.sort(keys);
        this.streamKeys = Collections.unmodifiableList(keys);
        this.keySetId = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
        // This stub accepts a non-null customCacheKey for any content, unlike media3's
        // DownloadRequest, which rejects a custom cache key when the uri and MIME type infer DASH,
        // HLS or SmoothStreaming content.
        this.customCacheKey = customCacheKey;
        this.data = data != null ? Arrays.copyOf(data, data.length) : new byte[0];
    }

    /** Makes the most derived alias with these values. */
    public static DownloadRequest create(String id, Uri uri, String mimeType, List<StreamKey> streamKeys, byte[] keySetId,
            String customCacheKey, byte[] data) {
        return new S1.DownloadRequest(id, uri, mimeType, streamKeys, keySetId, customCacheKey, data);
    }

    /** A MediaItem that plays what this request downloaded. */
    public androidx.media3.common.MediaItem toMediaItem() {
        return new androidx.media3.common.MediaItem.Builder().setMediaId(id).setUri(uri).setCustomCacheKey(customCacheKey)
                .setMimeType(mimeType).setStreamKeys(streamKeys).build();
    }

    /** The cache key the bytes of this request are stored under. */
    public final String cacheKey() {
        return customCacheKey != null ? customCacheKey : uri.toString();
    }

    public DownloadRequest copyWithId(String newId) {
        return create(newId, uri, mimeType, streamKeys, keySetId, customCacheKey, data);
    }

    /** Merges a newer request for the same id; the newer values win, stream keys are joined. */
    public DownloadRequest copyWithMergedRequest(DownloadRequest newRequest) {
        if (!id.equals(newRequest.id)) {
            throw new IllegalArgumentException("ids differ");
        }
        List<StreamKey> keys;
        if (streamKeys.isEmpty() || newRequest.streamKeys.isEmpty()) {
            keys = Collections.emptyList();
        } else {
            ArrayList<StreamKey> merged = new ArrayList<>(streamKeys);
            for (StreamKey k : newRequest.streamKeys) {
                if (!merged.contains(k)) {
                    merged.add(k);
                }
            }
            keys = merged;
        }
        return create(id, newRequest.uri, newRequest.mimeType, keys, newRequest.keySetId, newRequest.customCacheKey, newRequest.data);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DownloadRequest)) {
            return false;
        }
        DownloadRequest that = (DownloadRequest) o;
        return id.equals(that.id) && uri.equals(that.uri) && Objects.equals(mimeType, that.mimeType)
                && streamKeys.equals(that.streamKeys) && Arrays.equals(keySetId, that.keySetId)
                && Objects.equals(customCacheKey, that.customCacheKey) && Arrays.equals(data, that.data);
    }

    @Override
    public final int hashCode() {
        int result = 31 * id.hashCode() + uri.hashCode();
        result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
        result = 31 * result + streamKeys.hashCode();
        result = 31 * result + Arrays.hashCode(keySetId);
        result = 31 * result + (customCacheKey != null ? customCacheKey.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(data);
        return result;
    }

    @Override
    public String toString() {
        return mimeType + ":" + id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(uri.toString());
        dest.writeString(mimeType);
        dest.writeInt(streamKeys.size());
        for (StreamKey k : streamKeys) {
            dest.writeInt(k.periodIndex);
            dest.writeInt(k.groupIndex);
            dest.writeInt(k.streamIndex);
        }
        dest.writeByteArray(keySetId);
        dest.writeString(customCacheKey);
        dest.writeByteArray(data);
    }

    public static final Parcelable.Creator<DownloadRequest> CREATOR = new Parcelable.Creator<DownloadRequest>() {
        @Override
        public DownloadRequest createFromParcel(Parcel in) {
            String id = in.readString();
            Uri uri = Uri.parse(in.readString());
            String mimeType = in.readString();
            int count = in.readInt();
            ArrayList<StreamKey> keys = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                keys.add(new w1.StreamKey(in.readInt(), in.readInt(), in.readInt()));
            }
            byte[] keySetId = in.createByteArray();
            String customCacheKey = in.readString();
            byte[] data = in.createByteArray();
            return create(id, uri, mimeType, keys, keySetId, customCacheKey, data);
        }

        @Override
        public DownloadRequest[] newArray(int size) {
            return new DownloadRequest[size];
        }
    };
}
