/*
 * An enum with three constants, NONE, CLICK and FORWARD, and no data or behaviour of its own.
 */
package app.player.ui2;

public enum SkipAction {
    NONE,
    CLICK,
    FORWARD
}
