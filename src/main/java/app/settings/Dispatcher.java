package app.settings;

import N.MutableState;

import app.profile.DefaultProfileAvatar;

/**
 * A click on a default avatar: the avatar's id becomes the selected one. The R8 name
 * SettingsLambdas uses for CopyValueAction.
 */
public final class Dispatcher extends CopyValueAction {
    public Dispatcher(DefaultProfileAvatar avatar, MutableState selectedAvatarState, int variant) {
        super(avatar, (N.b0_2) selectedAvatarState, variant);
    }
}
