// Stand-in for androidx.media3.exoplayer.scheduler.Requirements: conditions (network, charging ...) downloads wait for.
package androidx.media3.exoplayer.scheduler;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Any connected active network meets NETWORK here, whereas Media3 on newer Android also requires
 * the network to be validated.
 */
public class Requirements implements Parcelable {
    public static final int NETWORK = 1;
    public static final int NETWORK_UNMETERED = 1 << 1;
    public static final int DEVICE_IDLE = 1 << 2;
    public static final int DEVICE_CHARGING = 1 << 3;
    public static final int DEVICE_STORAGE_NOT_LOW = 1 << 4;

    private final int requirements;

    public Requirements(int requirements) {
        if ((requirements & NETWORK_UNMETERED) != 0) {
            requirements |= NETWORK;
        }
        this.requirements = requirements;
    }

    public int getRequirements() {
        return requirements;
    }

    public boolean isNetworkRequired() {
        return (requirements & NETWORK) != 0;
    }

    public boolean checkRequirements(Context context) {
        return getNotMetRequirements(context) == 0;
    }

    /** The requirements not met now; only the network ones are checked, the rest count as met. */
    @SuppressWarnings("deprecation")
    public int getNotMetRequirements(Context context) {
        int notMet = 0;
        if (isNetworkRequired()) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                notMet |= requirements & (NETWORK | NETWORK_UNMETERED);
            } else if ((requirements & NETWORK_UNMETERED) != 0 && cm.isActiveNetworkMetered()) {
                notMet |= NETWORK_UNMETERED;
            }
        }
        return notMet;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Requirements && ((Requirements) o).requirements == requirements;
    }

    @Override
    public int hashCode() {
        return requirements;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(requirements);
    }

    public static final Parcelable.Creator<Requirements> CREATOR = new Parcelable.Creator<Requirements>() {
        @Override
        public Requirements createFromParcel(Parcel in) {
            return new T1.b_2(in.readInt());
        }

        @Override
        public Requirements[] newArray(int size) {
            return new Requirements[size];
        }
    };
}
