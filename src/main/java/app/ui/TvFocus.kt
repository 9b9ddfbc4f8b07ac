package app.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Makes the element reachable with the remote's arrows and rings it with the focus colour while focused. */
fun Modifier.tvFocusable(): Modifier = composed {
    val focused = remember { mutableStateOf(false) }
    onFocusChanged { focused.value = it.isFocused }
        .border(if (focused.value) 2.dp else 0.dp, if (focused.value) Color(theme.AppColors.focusBorder) else Color.Transparent, RoundedCornerShape(8.dp))
        .focusable()
}
