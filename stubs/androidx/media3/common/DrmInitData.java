// Stand-in for androidx.media3.common.DrmInitData: the protection scheme data a manifest declares.
package androidx.media3.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class DrmInitData {
    public final String schemeType;
    public final int schemeDataCount;
    private final List<SchemeData> schemeDatas;

    public DrmInitData(String schemeType, List<SchemeData> schemeDatas) {
        this.schemeType = schemeType;
        // This stub keeps the order given, where the library sorts scheme data by UUID, so the
        // same entries in another order compare unequal here.
        this.schemeDatas = Collections.unmodifiableList(new ArrayList<>(schemeDatas));
        this.schemeDataCount = schemeDatas.size();
    }

    public DrmInitData(String schemeType, SchemeData... schemeDatas) {
        this(schemeType, java.util.Arrays.asList(schemeDatas));
    }

    public SchemeData get(int index) {
        return schemeDatas.get(index);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DrmInitData)) {
            return false;
        }
        DrmInitData other = (DrmInitData) o;
        return java.util.Objects.equals(schemeType, other.schemeType) && schemeDatas.equals(other.schemeDatas);
    }

    @Override
    public int hashCode() {
        return 31 * java.util.Objects.hashCode(schemeType) + schemeDatas.hashCode();
    }

    public static final class SchemeData {
        public final UUID uuid;
        public final String licenseServerUrl;
        public final String mimeType;
        public final byte[] data;

        public SchemeData(UUID uuid, String mimeType, byte[] data) {
            this(uuid, null, mimeType, data);
        }

        public SchemeData(UUID uuid, String licenseServerUrl, String mimeType, byte[] data) {
            // A null uuid or mimeType is stored as is here, while the library rejects either with
            // a NullPointerException.
            this.uuid = uuid;
            this.licenseServerUrl = licenseServerUrl;
            this.mimeType = mimeType;
            this.data = data;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof SchemeData)) {
                return false;
            }
            SchemeData other = (SchemeData) o;
            return java.util.Objects.equals(uuid, other.uuid) && java.util.Objects.equals(mimeType, other.mimeType)
                    && java.util.Objects.equals(licenseServerUrl, other.licenseServerUrl)
                    && java.util.Arrays.equals(data, other.data);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(uuid, licenseServerUrl, mimeType) * 31 + java.util.Arrays.hashCode(data);
        }
    }
}
