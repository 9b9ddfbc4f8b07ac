/*
 * Value type for one built-in avatar choice, compared field by field: equals, hashCode and
 * toString all use id, label, assetPath and kids.
 */
package app.profile;

import A1.h_2;

public final class DefaultProfileAvatar {

    /**
     * Key that DefaultProfileAvatars.findDefault matches on, such as "boy" or "woman-cyan".
     */
    public final String id;

    public final String label;

    public final String assetPath;

    /**
     * Marks avatars meant for kids profiles; in the built-in list only boy and girl set it.
     */
    public final boolean kids;

    public DefaultProfileAvatar(String id, String label, String assetPath, boolean kids) {
        this.id = id;
        this.label = label;
        this.assetPath = assetPath;
        this.kids = kids;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultProfileAvatar)) {
            return false;
        }
        DefaultProfileAvatar defaultProfileAvatar = (DefaultProfileAvatar) obj;
        return this.id.equals(defaultProfileAvatar.id) && this.label.equals(defaultProfileAvatar.label) && this.assetPath.equals(defaultProfileAvatar.assetPath) && this.kids == defaultProfileAvatar.kids;
    }

    public final int hashCode() {
        // Folds the same four fields that equals compares, so avatars that are equal also hash
        // equally.
        return Boolean.hashCode(this.kids) + h_2.b(h_2.b(this.id.hashCode() * 31, 31, this.label), 31, this.assetPath);
    }

    public final String toString() {
        String str = this.assetPath;
        StringBuilder sb = new StringBuilder("DefaultProfileAvatar(id=");
        sb.append(this.id);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", assetPath=");
        sb.append(str);
        sb.append(", kids=");
        sb.append(this.kids);
        sb.append(")");
        return sb.toString();
    }
}
