/*
 * Draws a row of player controls followed by a time label, built from the player and the state
 * holders passed in. When enabled, play/pause, rewind and forward buttons come first, each with an
 * action object kept in a composer slot. A volume button and an elapsed/total label always follow.
 * The play/pause icon and text track playingState, the volume icon tracks the player's Y value,
 * and the label is computed from timeState, durationState, positionState and totalState. Row
 * spacing depends on compact.
 */
package app.player.ui2;

import K.E1_2;
import K.J1_2;
import K.K1_2;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerControlsContent implements A4.e {
    public final boolean compact;
    public final boolean enabled;
    public final A4.c_2 listener;
    public final e0.o_2 modifier;
    public final N.b0_2 playingState;
    public final N.g0_2 positionState;
    public final ExoPlayer player;
    public final N.b0_2 seekState;
    public final N.g0_2 totalState;
    public final N.e0_2 durationState;
    public final N.b0_2 timeState;

    public PlayerControlsContent(boolean compact, boolean enabled, ExoPlayer player, e0.o_2 modifier, A4.c_2 listener, N.b0_2 playingState, N.b0_2 seekState, N.b0_2 timeState, N.e0_2 durationState, N.g0_2 positionState, N.g0_2 totalState) {
        this.compact = compact;
        this.enabled = enabled;
        this.player = player;
        this.modifier = modifier;
        this.listener = listener;
        this.playingState = playingState;
        this.seekState = seekState;
        this.timeState = timeState;
        this.durationState = durationState;
        this.positionState = positionState;
        this.totalState = totalState;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        // Adapts the generic two-argument entry point. The second argument must be a Number, and
        // its int value becomes the change flags; the unit value o4.r_2.a is returned.
        content((N.p_2) composer, ((Number) changed).intValue());
        return o4.r_2.a;
    }

    // Row of playback buttons followed by the "elapsed / total" time label.
    public final void content(N.p_2 composer, int changed) {
        // Returns early and emits nothing only when the low two bits of changed equal 2 and
        // composer.D() is true. After S() the rest of this method is not run.
        if ((changed & 3) == 2 && composer.D()) {
            composer.S();
            return;
        }
        Z.h_2 alignment = Z.b_2.t;
        u.b_2 defaultArrangement = u.j_2.a;
        // The gap between buttons is 2 in compact mode and 6 otherwise, and it is handed to
        // u.j_2.g to build the row arrangement.
        float space = 2;
        if (!this.compact) {
            space = 6;
        }
        u.g_2 arrangement = u.j_2.g(space);
        Z.n_2 emptyModifier = Z.n_2.a;
        u.f0_2 measurePolicy = u.e0_2.b(arrangement, alignment, composer, 48);
        int compositeKeyHash = composer.P;
        N.m0_2 localMap = composer.m();
        Z.q_2 materialized = Z.a.d(composer, emptyModifier);
        y0.k_2.h.getClass();
        y0.i_2 nodeFactory = y0.j_2.b;
        // Row setup runs in a fixed order: node creation through nodeFactory when O_3 is set (k0
        // otherwise), then the measure policy, the local map, the key hash and finally the
        // materialized modifier.
        composer.b0();
        if (composer.O_3) {
            composer.l(nodeFactory);
        } else {
            composer.k0();
        }
        N.d_2.Y(y0.j_2.f, composer, measurePolicy);
        N.d_2.Y(y0.j_2.e, composer, localMap);
        y0.h_2 setKeyHash = y0.j_2.g;
        // The key hash is written only when O_3 is set or the value read from the slot differs
        // from compositeKeyHash.
        if (composer.O_3 || !B4.k_2.a(composer.N(), compositeKeyHash)) {
            m5.a.i(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
        }
        N.d_2.Y(y0.j_2.d, composer, materialized);
        composer.X(298506552);
        N.V_2 empty = N.l_2.a;
        ExoPlayer player = this.player;
        boolean enabled = this.enabled;
        // When disabled, the play, rewind and forward buttons are not emitted at all; the volume
        // button and the label still are.
        if (enabled) {
            composer.X(298507881);
            boolean playerChanged = composer.h(player);
            Object playAction = composer.N();
            // The action is rebuilt only when h(player) reports a change or the slot still holds
            // the empty sentinel; otherwise the stored PlayPauseAction is reused. Each X call must
            // stay paired with its p(false).
            if (playerChanged || playAction == empty) {
                playAction = new PlayPauseAction(player, 1);
                composer.h0(playAction);
            }
            A4.a onPlay = (A4.a) playAction;
            composer.p(false);
            N.V0 playing = this.playingState;
            // Icon and label both follow playingState: true shows the pause icon with "Pause", and
            // false shows the play icon with "Play".
            app.ui.player.PlayerUiUtils.controlButton(onPlay, enabled, ((Boolean) playing.getValue()).booleanValue() ? I4.ComposeUtils.pauseIcon() : app.home2.AppHelpers.playIcon(),
                    ((Boolean) playing.getValue()).booleanValue() ? "Pause" : "Play", 0L, 0L, 40, this.modifier, composer, 14155776, 48);
            composer.X(298521474);
            A4.c_2 listener = this.listener;
            boolean listenerChanged = composer.f(listener);
            Object rewindAction = composer.N();
            if (listenerChanged || rewindAction == empty) {
                // Rewind and forward share the same listener and differ only in the first
                // SeekAction argument, 2 here and 3 below. Each one is rebuilt when f(listener)
                // reports a change.
                rewindAction = new SeekAction(2, listener);
                composer.h0(rewindAction);
            }
            A4.a onRewind = (A4.a) rewindAction;
            composer.p(false);
            app.ui.player.PlayerUiUtils.controlButton(onRewind, enabled, D4.UiSupport.replay10Icon(), "Rewind 10 seconds", 0L, 0L, 0.0F, null, composer, 3072, 240);
            composer.X(298527969);
            boolean listenerChanged2 = composer.f(listener);
            Object forwardAction = composer.N();
            if (listenerChanged2 || forwardAction == empty) {
                forwardAction = new SeekAction(3, listener);
                composer.h0(forwardAction);
            }
            A4.a onForward = (A4.a) forwardAction;
            composer.p(false);
            app.ui.player.PlayerUiUtils.controlButton(onForward, enabled, app.ui.player.PlayerUiUtils.forward10Icon(), "Forward 10 seconds", 0L, 0L, 0.0F, null, composer, 3072, 240);
        }
        // The volume action has no key to compare, so it is created once, when the slot is empty.
        // It is then kept for that slot even if a different seekState holder is passed later.
        Object volumeAction = A1.h_2.e(composer, false, 298535588);
        if (volumeAction == empty) {
            volumeAction = new MenuStateAction(this.seekState, 3);
            composer.h0(volumeAction);
        }
        A4.a onVolume = (A4.a) volumeAction;
        composer.p(false);
        // The player must be an F1.D_2 instance; any other ExoPlayer implementation makes this
        // cast throw ClassCastException.
        F1.D_2 playerImpl = (F1.D_2) player;
        playerImpl.k0();
        m0.f_2 volumeIcon;
        // Icons are built once and cached in static fields.
        if (playerImpl.Y == 0.0F) {
            volumeIcon = D4.UiSupport.volumeOffIcon;
            if (volumeIcon == null) {
                m0.e builder = new m0.e("Filled.VolumeOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = m0.G.a;
                g0.S_2 fill = new g0.S_2(g0.t_2.b);
                N.U0_2 path = new N.U0_2(4);
                path.r(16.5F, 12.0F);
                path.l(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
                path.x(2.21F);
                path.q(2.45F, 2.45F);
                path.l(0.03F, -0.2F, 0.05F, -0.41F, 0.05F, -0.63F);
                path.j();
                path.r(19.0F, 12.0F);
                path.l(0.0F, 0.94F, -0.2F, 1.82F, -0.54F, 2.64F);
                path.q(1.51F, 1.51F);
                path.k(20.63F, 14.91F, 21.0F, 13.5F, 21.0F, 12.0F);
                path.l(0.0F, -4.28F, -2.99F, -7.86F, -7.0F, -8.77F);
                path.x(2.06F);
                path.l(2.89F, 0.86F, 5.0F, 3.54F, 5.0F, 6.71F);
                path.j();
                path.r(4.27F, 3.0F);
                path.p(3.0F, 4.27F);
                path.p(7.73F, 9.0F);
                path.p(3.0F, 9.0F);
                path.x(6.0F);
                path.o(4.0F);
                path.q(5.0F, 5.0F);
                path.x(-6.73F);
                path.q(4.25F, 4.25F);
                path.l(-0.67F, 0.52F, -1.42F, 0.93F, -2.25F, 1.18F);
                path.x(2.06F);
                path.l(1.38F, -0.31F, 2.63F, -0.95F, 3.69F, -1.81F);
                path.p(19.73F, 21.0F);
                path.p(21.0F, 19.73F);
                path.q(-9.0F, -9.0F);
                path.p(4.27F, 3.0F);
                path.j();
                path.r(12.0F, 4.0F);
                path.p(9.91F, 6.09F);
                path.p(12.0F, 8.18F);
                path.p(12.0F, 4.0F);
                path.j();
                m0.e.a(builder, path.j, fill, null, 1.0F, 0, 2, 1.0F);
                volumeIcon = builder.b();
                D4.UiSupport.volumeOffIcon = volumeIcon;
            }
        } else {
            // The cache field lives beside the muted one: PlayerUiUtils is a Kotlin facade, which holds no field.
            volumeIcon = D4.UiSupport.volumeUpIcon;
            if (volumeIcon == null) {
                // Built the same way as the muted icon, but it passes true where that builder
                // passes false, alongside the AutoMirrored name.
                m0.e builder = new m0.e("AutoMirrored.Filled.VolumeUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                int fillType = m0.G.a;
                g0.S_2 fill = new g0.S_2(g0.t_2.b);
                N.U0_2 path = new N.U0_2(4);
                path.r(3.0F, 9.0F);
                path.x(6.0F);
                path.o(4.0F);
                path.q(5.0F, 5.0F);
                path.p(12.0F, 4.0F);
                path.p(7.0F, 9.0F);
                path.p(3.0F, 9.0F);
                path.j();
                path.r(16.5F, 12.0F);
                path.l(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
                path.x(8.05F);
                path.l(1.48F, -0.73F, 2.5F, -2.25F, 2.5F, -4.02F);
                path.j();
                path.r(14.0F, 3.23F);
                path.x(2.06F);
                path.l(2.89F, 0.86F, 5.0F, 3.54F, 5.0F, 6.71F);
                path.u(-2.11F, 5.85F, -5.0F, 6.71F);
                path.x(2.06F);
                path.l(4.01F, -0.91F, 7.0F, -4.49F, 7.0F, -8.77F);
                path.u(-2.99F, -7.86F, -7.0F, -8.77F);
                path.j();
                m0.e.a(builder, path.j, fill, null, 1.0F, 0, 2, 1.0F);
                volumeIcon = builder.b();
                D4.UiSupport.volumeUpIcon = volumeIcon;
            }
        }
        // The volume button is always emitted and its enabled flag follows enabled, so when
        // disabled it is the only button shown.
        app.ui.player.PlayerUiUtils.controlButton(onVolume, enabled, volumeIcon, "Volume", 0L, 0L, 0.0F, null, composer, 3078, 240);
        // With timeState true, the left value is durationState times positionState, truncated to
        // long: 0.25 and 200000 give 50000. With timeState false, the left value is totalState.
        // The right value is always positionState.
        boolean showProgress = (Boolean) this.timeState.getValue();
        N.g0_2 positionState = this.positionState;
        E1_2.b(app.ui.player.PlayerUiUtils.formatTime(showProgress ? (long) (this.durationState.j() * positionState.j()) : this.totalState.j()) + " / " + app.ui.player.PlayerUiUtils.formatTime(positionState.j()), null,
                g0.t_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J1_2) composer.k(K1_2.a)).l,
                composer, 384, 0, 65530);
        composer.p(true);
    }
}
