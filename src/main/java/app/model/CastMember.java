/*
 * Immutable credit line for a performer: a numeric id, a name, the character played and an
 * optional profile image path, compared and hashed over all four fields.
 */
package app.model;

import compose.ComposeUtils;

import core.Intrinsics;

public final class CastMember {
    public final int id;
    public final String name;
    public final String character;
    public final String profilePath;

    public CastMember(int id, String name, String character, String profilePath) {
        this.id = id;
        this.name = name;
        this.character = character;
        this.profilePath = profilePath;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CastMember)) {
            return false;
        }
        CastMember castMember = (CastMember) obj;
        // The int id is compared first, as the cheapest test before the string fields.
        if (this.id != castMember.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, castMember.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.character, castMember.character)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profilePath, castMember.profilePath)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Seeds with the id hash times 31, then folds name and character through
        // ComposeUtils.hashString with 31. profilePath is the only field that is null-checked
        // here, and it adds 0 when null.
        int withCharacter = ComposeUtils.hashString(ComposeUtils.hashString(Integer.hashCode(this.id) * 31, 31, this.name), 31, this.character);
        String profilePath = this.profilePath;
        return withCharacter + (profilePath == null ? 0 : profilePath.hashCode());
    }

    public final String toString() {
        return "CastMember(id=" + this.id + ", name=" + this.name + ", character=" + this.character + ", profilePath=" + this.profilePath + ")";
    }
}
