// Stand-in for Jetpack Compose foundation lazy grids: R8 name of LazyGridSpanLayoutProvider (f_2: c = getLineConfiguration(lineIndex), whose line
// SwitchLambda reads as a Q1.z_2: j = the first item index, k = the spans).
package Y4

fun interface f_2 { fun c(lineIndex: Int): Q1.z_2 }
