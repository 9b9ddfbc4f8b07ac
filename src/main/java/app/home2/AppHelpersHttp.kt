@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.home2

// The HTTP part of the AppHelpers grab bag (OkHttp's toRequestBody under the app's name).

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun toRequestBody(content: String, mediaType: MediaType?): RequestBody = content.toRequestBody(mediaType)
