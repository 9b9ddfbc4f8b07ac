@file:JvmName("ComposeUtils")
@file:JvmMultifileClass

package app.util

/** Appends [value] and [suffix] to [builder] and returns the text (an R8 outline of a data class toString). */
fun build(builder: StringBuilder, value: String?, suffix: String): String = builder.append(value).append(suffix).toString()
