/*
 * Builds three shared wrappers once, at class initialization, each pairing a fixed numeric key
 * with one ButtonTextContent label constant and false.
 */
package app.account.screens;

import V.a;

public abstract class ComposableSingletons {
    public static final a backLambda;
    public static final a offlineLambda;
    public static final a offlineOutlinedLambda;
    static{
        backLambda = new a(1366382115, ButtonTextContent.BACK_LABEL, false);
        offlineLambda = new a(1908087632, ButtonTextContent.OFFLINE_LABEL, false);
        offlineOutlinedLambda = new a(725070097, ButtonTextContent.OFFLINE_LABEL_OUTLINED, false);
    }
}
