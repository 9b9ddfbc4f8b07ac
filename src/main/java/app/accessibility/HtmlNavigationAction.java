/*
 * Empty abstract subtype of GuardedCallContinuation, named by AccessibilityActionItem's HTML
 * navigation actions.
 */
package app.accessibility;

import app.player.ui.GuardedCallContinuation;

public abstract class HtmlNavigationAction
extends GuardedCallContinuation {
}
