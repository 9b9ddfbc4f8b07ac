package app.remote

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.player.ui2.HintTextLambdas

/** The remote pointer's hint line ("Pointer on · Arrows move · OK selects · Back closes"): HintTextLambdas.hintLambda. */
@Composable
fun RemotePointerLabel() {
    @Suppress("UNCHECKED_CAST")
    (HintTextLambdas.hintLambda as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
}
