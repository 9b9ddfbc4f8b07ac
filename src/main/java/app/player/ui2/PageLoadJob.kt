/*
 * Unless blank is set, runs a LinkMapper through RetryHelper in this scope, reporting progress
 * into the ready and failed states.
 */
package app.player.ui2

import app.flow.MutableState
import app.settings.StateUpdateCallback
import app.util.ActionWithParam
import download.LinkMapper
import retry.RetryHelper
import scope.SuspendScope

internal suspend fun SuspendScope.pageLoadJob(
    blank: Boolean,
    update: ActionWithParam<String>,
    url: MutableState<String?>,
    ready: MutableState<Boolean>,
    failed: MutableState<Boolean>
) {
    if (blank) return
    RetryHelper.execute(this, LinkMapper(this, update, url), progress = StateUpdateCallback(ready, failed))
}
