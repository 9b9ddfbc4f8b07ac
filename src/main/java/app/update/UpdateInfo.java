/*
 * Value type describing an available update: version code and name, a force flag, the APK download
 * URL and a target string, compared field by field.
 */
package app.update;

import common.ComposeUtils;
import hashing.HashUtils;

public final class UpdateInfo {
    public final String downloadUrl;
    public final boolean forceUpdate;
    public final String target;
    public final int versionCode;
    public final String versionName;

    /**
     * No null checks are made, yet equals and hashCode dereference versionName, downloadUrl and
     * target, so those three must be non-null.
     */
    public UpdateInfo(int i, String str, boolean z, String str2, String str3) {
        this.versionCode = i;
        this.versionName = str;
        this.forceUpdate = z;
        this.downloadUrl = str2;
        this.target = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateInfo)) {
            return false;
        }
        UpdateInfo updateInfo = (UpdateInfo) obj;
        return this.versionCode == updateInfo.versionCode && this.versionName.equals(updateInfo.versionName) && this.forceUpdate == updateInfo.forceUpdate && this.downloadUrl.equals(updateInfo.downloadUrl) && this.target.equals(updateInfo.target);
    }

    public final int hashCode() {
        // Uses all five fields that equals compares, with factor 31 and a fixed constant mixed in,
        // so infos that are equal hash alike.
        return this.target.hashCode() + ComposeUtils.combineString(HashUtils.combineBoolean((((this.versionName.hashCode() + (Integer.hashCode(this.versionCode) * 31)) * 31) - 1142810355) * 31, 31, this.forceUpdate), 31, this.downloadUrl);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateInfo(versionCode=");
        sb.append(this.versionCode);
        sb.append(", versionName=");
        sb.append(this.versionName);
        // The current-version text is a fixed literal, not a field, so it is the same in every
        // instance and plays no part in equality.
        sb.append(", currentVersionName=1.24.1-tv, forceUpdate=");
        sb.append(this.forceUpdate);
        sb.append(", downloadUrl=");
        sb.append(this.downloadUrl);
        sb.append(", target=");
        return ComposeUtils.appendTail(sb, this.target, ")");
    }
}
