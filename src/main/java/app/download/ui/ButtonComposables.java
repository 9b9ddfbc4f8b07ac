/*
 * Wraps the retry, download and cancel contents of ActionButtonContent and the offline content of
 * OfflineActionContent in V.a holders built once at class load; DownloadSection passes retryLambda
 * and downloadLambda as button content.
 */
package app.download.ui;

public abstract class ButtonComposables {
    public static final V.a retryLambda;
    public static final V.a downloadLambda;
    public static final V.a cancelLambda;
    public static final V.a offlineLambda;

    static {
        retryLambda = new V.a(-1725735976, ActionButtonContent.retryButton, false);
        downloadLambda = new V.a(1753834268, ActionButtonContent.downloadButton, false);
        cancelLambda = new V.a(-1631432175, ActionButtonContent.cancelButton, false);
        offlineLambda = new V.a(2119859884, OfflineActionContent.offlineButton, false);
    }
}
