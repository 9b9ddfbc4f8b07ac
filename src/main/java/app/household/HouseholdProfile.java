/*
 * Immutable value type for one household profile. equals, hashCode and toString cover all five
 * fields, so two copies of the same id differ once any field, such as the name, changes.
 */
package app.household;

public final class HouseholdProfile {
    public final String avatarUrl;
    public final boolean isDefault;
    public final boolean isKidsProfile;
    public final String name;
    public final String id;

    /**
     * The fourth argument is the avatar URL and the fifth the kids flag; avatarUrl may be null,
     * and equals and hashCode both accept that.
     */
    public HouseholdProfile(String id, String name, boolean isDefault, String string, boolean bl) {
        this.id = id;
        this.name = name;
        this.isDefault = isDefault;
        this.avatarUrl = string;
        this.isKidsProfile = bl;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HouseholdProfile)) {
            return false;
        }
        object = (HouseholdProfile)object;
        if (!B4.k_2.a(this.id, ((HouseholdProfile)object).id)) {
            return false;
        }
        if (!B4.k_2.a(this.name, ((HouseholdProfile)object).name)) {
            return false;
        }
        if (this.isDefault != ((HouseholdProfile)object).isDefault) {
            return false;
        }
        if (!B4.k_2.a(this.avatarUrl, ((HouseholdProfile)object).avatarUrl)) {
            return false;
        }
        return this.isKidsProfile == ((HouseholdProfile)object).isKidsProfile;
    }

    public final int hashCode() {
        // id.hashCode() is called directly, so hashing needs a non-null id, while a null avatarUrl
        // contributes 0; the fields are folded in declaration order with a multiplier of 31.
        int n = m5.a.c(A1.h_2.b(this.id.hashCode() * 31, 31, this.name), 31, this.isDefault);
        Object object = this.avatarUrl;
        int n2 = object == null ? 0 : object.hashCode();
        return Boolean.hashCode(this.isKidsProfile) + (n + n2) * 31;
    }

    public final String toString() {
        return "HouseholdProfile(id=" + this.id + ", name=" + this.name + ", isDefault=" + this.isDefault + ", avatarUrl=" + this.avatarUrl + ", isKidsProfile=" + this.isKidsProfile + ")";
    }
}
