/*
 * Wraps ActionButtonContent.playButton and OfflineActionContent.pauseButton in V.a holders built
 * once at class load.
 */
package app.download.ui;

public abstract class PlayerComposables {
    public static final V.a playLambda;
    public static final V.a pauseLambda;

    static {
        playLambda = new V.a(-64822490, ActionButtonContent.playButton, false);
        pauseLambda = new V.a(-1327655088, OfflineActionContent.pauseButton, false);
    }
}
