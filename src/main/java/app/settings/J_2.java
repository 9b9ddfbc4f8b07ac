package app.settings;

import app.player.ui.PlayerUtils;

/** Restarts one PlayerUtils.ProfileAvatar call with the same arguments when its scope recomposes. */
public final class J_2 implements A4.e {
    public final String name;
    public final String avatar;
    public final boolean isKids;
    public final boolean isSelected;
    public final Z.q_2 modifier;
    public final float size;
    public final int changed;

    public J_2(String name, String avatar, boolean isKids, boolean isSelected, Z.q_2 modifier, float size, int changed) {
        this.name = name;
        this.avatar = avatar;
        this.isKids = isKids;
        this.isSelected = isSelected;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object ignored) {
        // Bit 0 forces the restarted call to run its body, as every restart lambda does.
        PlayerUtils.ProfileAvatar(name, avatar, isKids, isSelected, modifier, size, (N.p_2) composer,
                N.d_2.c0(changed | 1));
        return o4.r_2.a;
    }
}
