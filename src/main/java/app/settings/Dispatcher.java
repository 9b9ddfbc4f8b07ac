package app.settings;

import N.MutableState;

import app.profile.DefaultProfileAvatar;

/**
 * A click on a default avatar (variant 1, the only one the code builds): the avatar's id becomes
 * the selected one.
 */
public final class Dispatcher implements A4.a {
    public final DefaultProfileAvatar avatar;
    public final MutableState selectedAvatarState;
    public final int variant;

    public Dispatcher(DefaultProfileAvatar avatar, MutableState selectedAvatarState, int variant) {
        this.avatar = avatar;
        this.selectedAvatarState = selectedAvatarState;
        this.variant = variant;
    }

    @Override
    public final Object a() {
        selectedAvatarState.setValue(avatar.id);
        return o4.r_2.a;
    }
}
