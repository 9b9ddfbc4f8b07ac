/*
 * Provides the fixed catalogue of eight built-in avatars and picks the default one for a new
 * profile, kids or adult, by id.
 */
package app.profile;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import p4.l_2;

public abstract class DefaultProfileAvatars {

    /**
     * The two kids avatars come first, followed by three woman and three man colour variants;
     * findDefault returns the first entry whose id matches.
     */
    public static final List avatars = l_2.r(new DefaultProfileAvatar("boy", "Boy", "/avatars/boy.webp", true), new DefaultProfileAvatar("girl", "Girl", "/avatars/girl.webp", true), new DefaultProfileAvatar("woman-cyan", "Woman \u00b7 Cyan", "/avatars/woman-cyan.webp", false), new DefaultProfileAvatar("woman-violet", "Woman \u00b7 Violet", "/avatars/woman-violet.webp", false), new DefaultProfileAvatar("woman-gold", "Woman \u00b7 Gold", "/avatars/woman-gold.webp", false), new DefaultProfileAvatar("man-cyan", "Man \u00b7 Cyan", "/avatars/man-cyan.webp", false), new DefaultProfileAvatar("man-violet", "Man \u00b7 Violet", "/avatars/man-violet.webp", false), new DefaultProfileAvatar("man-gold", "Man \u00b7 Gold", "/avatars/man-gold.webp", false));

    public static DefaultProfileAvatar findDefault(boolean kids) {
        Object obj;
        Iterator it = avatars.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            DefaultProfileAvatar avatar = (DefaultProfileAvatar) obj;
            // Kids profiles get "boy" and others "woman-cyan"; for false the scan passes boy and
            // girl and stops at index 2.
            if (avatar.id.equals(kids ? "boy" : "woman-cyan")) {
                break;
            }
        }
        DefaultProfileAvatar found = (DefaultProfileAvatar) obj;
        if (found != null) {
            return found;
        }
        // Reached only if the chosen id is missing from the list, for example after an entry is
        // renamed or removed.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
