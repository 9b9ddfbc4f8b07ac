// Stand-in for androidx.media3.common.StreamKey: period, group and stream index of one track to download.
package androidx.media3.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Immutable. Instances are made as {@code w1.StreamKey} (the most derived alias) wherever this
 * stand-in creates them, so they can be cast to every alias name.
 */
public class StreamKey implements Comparable<StreamKey>, Parcelable {
    public final int periodIndex;
    public final int groupIndex;
    public final int streamIndex;
    @Deprecated public final int trackIndex;

    public StreamKey(int groupIndex, int streamIndex) {
        this(0, groupIndex, streamIndex);
    }

    public StreamKey(int periodIndex, int groupIndex, int streamIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.streamIndex = streamIndex;
        this.trackIndex = streamIndex;
    }

    @Override
    public String toString() {
        return periodIndex + "." + groupIndex + "." + streamIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Accepts any subclass, so an alias instance equals a plain StreamKey with the same
        // indices, whereas Media3 requires the exact same class.
        if (!(o instanceof StreamKey)) {
            return false;
        }
        StreamKey other = (StreamKey) o;
        return periodIndex == other.periodIndex && groupIndex == other.groupIndex && streamIndex == other.streamIndex;
    }

    @Override
    public int hashCode() {
        int result = periodIndex;
        result = 31 * result + groupIndex;
        result = 31 * result + streamIndex;
        return result;
    }

    @Override
    public int compareTo(StreamKey o) {
        int result = periodIndex - o.periodIndex;
        if (result == 0) {
            result = groupIndex - o.groupIndex;
            if (result == 0) {
                result = streamIndex - o.streamIndex;
            }
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(periodIndex);
        dest.writeInt(groupIndex);
        dest.writeInt(streamIndex);
    }

    public static final Parcelable.Creator<StreamKey> CREATOR = new Parcelable.Creator<StreamKey>() {
        @Override
        public StreamKey createFromParcel(Parcel in) {
            return new w1.StreamKey(in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public StreamKey[] newArray(int size) {
            return new StreamKey[size];
        }
    };
}
