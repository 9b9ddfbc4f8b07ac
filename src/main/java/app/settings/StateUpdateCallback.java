/*
 * Handles a single value by id, writing it into one or both captured state holders and returning
 * r_2.a. Ids 1 to 7 share one string behavior, and id 0 takes a Boolean and picks a matching
 * default avatar. Id 8 reads from an event, and any other id clears first or toggles second.
 */
package app.settings;

import N.b0_2;
import app.profile.DefaultProfileAvatars;
import o4.r_2;

public final class StateUpdateCallback implements A4.c_2 {
    public final int id;
    public final b0_2 first;
    public final b0_2 second;

    public StateUpdateCallback(b0_2 first, b0_2 second, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object b(Object object) {
        switch (this.id) {
            case 8: {
                H0.F_2 event = (H0.F_2) object;
                // The event's d() is copied into second only while first holds false; when first
                // is true the event is ignored.
                if (!(Boolean) this.first.getValue()) {
                    Boolean value = event.d();
                    this.second.setValue(value);
                }
                return r_2.a;
            }
            case 7: {
                // Ids 1 through 7 all store the string in first and reset second to null.
                String string = (String) object;
                this.first.setValue(string);
                this.second.setValue(null);
                return r_2.a;
            }
            case 6: {
                String string = (String) object;
                this.first.setValue(string);
                this.second.setValue(null);
                return r_2.a;
            }
            case 5: {
                String string = (String) object;
                this.first.setValue(string);
                this.second.setValue(null);
                return r_2.a;
            }
            case 4: {
                String string = (String) object;
                this.first.setValue(string);
                this.second.setValue(null);
                return r_2.a;
            }
            case 3: {
                String string = (String) object;
                this.first.setValue(string);
                this.second.setValue(null);
                return r_2.a;
            }
            case 2: {
                String string = (String) object;
                this.first.setValue(string);
                this.second.setValue(null);
                return r_2.a;
            }
            case 1: {
                String string = (String) object;
                this.first.setValue(string);
                this.second.setValue(null);
                return r_2.a;
            }
            case 0: {
                Boolean flag = (Boolean) object;
                boolean booleanValue = flag;
                this.first.setValue(flag);
                // The avatar id that DefaultProfileAvatars.findDefault returns for the same flag
                // goes into second, so the flag and the avatar change together.
                String id = DefaultProfileAvatars.findDefault(booleanValue).id;
                this.second.setValue(id);
                return r_2.a;
            }
        }
        // Runs for any id outside 0 to 8. A non-null first is cleared and second is left alone.
        // Only when first is already null does second flip, so a true second becomes false, and
        // second must then hold a non-null Boolean.
        if (this.first.getValue() != null) {
            this.first.setValue(null);
        } else {
            this.second.setValue(!((Boolean) this.second.getValue()).booleanValue());
        }
        return r_2.a;
    }
}
