/*
 * Collects top-level helpers of several kinds: Compose screens and widgets for a movie details
 * page, a password-reset screen, cast cards and a remote-control pointer overlay; text-selection
 * anchor logic; subtitle cue and TTML style resolution; numeric, byte and string helpers; Okio and
 * Guava wrappers; and a JSON parser for stored download records. Vector icons are built lazily on
 * first read and stored in mutable top-level fields, which later reads return. MovieDetailsScreen
 * relies on CastMemberCard, downloadLabel and downloadEnabled for its cast row and Download
 * button, and bigEndianInt reports its error through lenientFormat. snapToBoundaries derives both
 * selection ends via boundaryAnchor, while updateAnchor chooses between a raw and a snapped anchor
 * for a dragged handle.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.hardware.display.DisplayManager
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.activity.BackEventCompat
import androidx.activity.compose.BackHandler
import androidx.activity.compose.PredictiveBackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.selection.BoundaryFunction
import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionLayout
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.media3.common.text.Cue
import androidx.media3.extractor.text.ttml.TtmlStyle
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import app.util.ForgotPasswordForm
import app.model.CatalogItem
import app.catalog.CatalogRepository
import app.util.AuthScaffold
import app.common.nearMeIconCache
import app.ui.player.parseStreamOptions as parseSelection
import app.details.CastMemberSheet
import app.details.DetailActionButton
import app.details.DetailsHeader
import app.details.OverviewSection
import app.details.PlayButtonContent
import app.details.RecommendationsSection
import app.details.ServerSelector
import app.details.TitleInfoSection
import app.details.onDownloadClick
import app.download.DownloadManager
import app.download.DownloadOptionsDialog
import download.DownloadState
import download.DownloadedItemMetadata as DownloadRecord
import app.icons.AddToListIcon
import app.icons.AvatarPlaceholderIcon
import app.icons.DownloadIcon
import app.icons.DownloadedIcon
import app.icons.InListIcon
import app.model.CastMember
import app.model.MediaKind
import app.model.TitleDetails
import app.remote.RemotePointerLabel
import app.player.ui2.ControlsVisibilityState as RemotePointerState
import app.remote.ServerRegistry as ServerRepository
import app.remote.PlaybackServer as StreamServer
import app.theme.AccentColor
import app.theme.AvatarBackground
import app.theme.ScreenBackground
import app.theme.TextPrimary
import app.theme.TextSecondary
import app.ui.tvFocusable
import coil.compose.AsyncImage
import com.google.common.base.Preconditions
import com.google.common.primitives.Ints
import kotlinx.coroutines.flow.Flow
import okhttp3.Protocol
import okio.BufferedSink
import okio.BufferedSource
import okio.Sink
import okio.Source
import okio.buffer
import okio.sink
import okio.source
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import java.net.URI
import java.util.logging.Level
import java.util.logging.Logger

@JvmField
var iconCache: ImageVector? = null

@JvmField
var secondaryIconCache: ImageVector? = null

/**
 * Holds the vector built by the pauseIcon getter on its first read; while it is null, the next
 * read builds the icon again.
 */
@JvmField
var pauseIconCache: ImageVector? = null

/**
 * Same role for tvIcon: its getter sets this after the first build and returns it unchanged on
 * every later read.
 */
@JvmField
var tvIconCache: ImageVector? = null

@JvmField
var auxiliaryIconCache: ImageVector? = null

/**
 * Builds the 24 by 24 filled TV outline once and caches it in tvIconCache. The inner rectangle
 * from (3,5) to (21,17) is traced in the opposite direction to the outer outline, so the nonzero
 * default fill leaves it hollow.
 */
val tvIcon: ImageVector
  get() {
    // Returns early once a previous read has stored the built icon.
    tvIconCache?.let { return it }
    val builder = ImageVector.Builder("Filled.Tv", 24.dp, 24.dp, 24f, 24f, autoMirror = false)
    val fill = SolidColor(Color.Black)
    val path = PathBuilder().apply {
      moveTo(21.0F, 3.0F)
      lineTo(3.0F, 3.0F)
      curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F)
      verticalLineToRelative(12.0F)
      curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F)
      horizontalLineToRelative(5.0F)
      verticalLineToRelative(2.0F)
      horizontalLineToRelative(8.0F)
      verticalLineToRelative(-2.0F)
      horizontalLineToRelative(5.0F)
      curveToRelative(1.1F, 0.0F, 1.99F, -0.9F, 1.99F, -2.0F)
      lineTo(23.0F, 5.0F)
      curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F)
      close()
      moveTo(21.0F, 17.0F)
      lineTo(3.0F, 17.0F)
      lineTo(3.0F, 5.0F)
      horizontalLineToRelative(18.0F)
      verticalLineToRelative(12.0F)
      close()
    }
    // With stroke = null, the width, cap, join and miter values do not affect drawing; only the
    // black fill is painted, and Icon replaces that colour with its tint.
    builder.addPath(
      pathData = path.nodes, pathFillType = DefaultFillType, fill = fill, stroke = null,
      strokeLineWidth = 1.0F, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0F
    )
    val icon = builder.build()
    tvIconCache = icon
    return icon
  }

/**
 * Scans the half-open range [start, end) linearly and returns the first matching index, or -1.
 * When start >= end, nothing is read and the result is -1. Example: array [4, 7, 7], target 7,
 * range 0 to 3 gives 1.
 */
fun indexOfValue(array: IntArray, target: Int, start: Int, end: Int): Int {
  for (i in start until end) {
    if (array[i] == target) {
      return i
    }
  }
  return -1
}

/**
 * True only when the error has a cause and its message contains the getsockname text; a null
 * message counts as false.
 */
fun isGetsocknameFailure(e: AssertionError): Boolean {
  val cause = e.cause
  return cause != null && (e.message?.contains("getsockname failed") ?: false)
}

/**
 * Builds a lazy Iterator from a suspending block; each call to next() resumes the block until its
 * next yield.
 */
fun <T> sequenceIterator(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> = iterator(block)

/** Formats [template] by replacing each `%s` with the next argument; surplus arguments are appended in brackets. */
fun lenientFormat(template: String, vararg args: Any?): String {
  // Each argument is first replaced in the array by its string form. A null becomes "null", and an
  // argument whose toString throws becomes "<Class@hash threw ExceptionClass>" after a warning is
  // logged, so a failing toString does not abort the formatting.
  @Suppress("UNCHECKED_CAST")
  val values = args as Array<Any?>
  for (i in values.indices) {
    val arg = values[i]
    values[i] = if (arg == null) {
      "null"
    } else {
      try {
        arg.toString()
      } catch (e: Exception) {
        val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
        Logger.getLogger("com.google.common.base.Strings")
          .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
        "<" + objectToString + " threw " + e.javaClass.name + ">"
      }
    }
  }
  // The capacity guess is 16 characters per argument plus the template length; the builder grows
  // if that is exceeded.
  val builder = StringBuilder(values.size * 16 + template.length)
  var templateStart = 0
  var index = 0
  // Walks the template and replaces each %s with the next value in order, stopping when the values
  // run out or no %s remains. Example: "a %s b %s" with the single argument 1 gives "a 1 b %s";
  // the leftover placeholder stays literal.
  while (index < values.size) {
    val placeholderStart = template.indexOf("%s", templateStart)
    if (placeholderStart == -1) {
      break
    }
    builder.append(template, templateStart, placeholderStart)
    builder.append(values[index])
    templateStart = placeholderStart + 2
    index++
  }
  // Copies whatever template text follows the last placeholder that was filled.
  builder.append(template, templateStart, template.length)
  // Values left after the placeholders are used up are appended as a bracketed, comma-separated
  // list: "x %s" with 1, 2, 3 gives "x 1 [2, 3]".
  if (index < values.size) {
    builder.append(" [")
    builder.append(values[index])
    for (rest in index + 1 until values.size) {
      builder.append(", ")
      builder.append(values[rest])
    }
    builder.append(']')
  }
  return builder.toString()
}

/**
 * Passes straight through to rememberSaveable with the same inputs, saver (autoSaver by default)
 * and initializer; the value survives recreation only if the saver can store it.
 */
@Composable
fun <T : Any> rememberSaved(
  vararg inputs: Any?,
  saver: Saver<T, out Any> = autoSaver(),
  init: () -> T
): T = rememberSaveable(*inputs, saver = saver, init = init)

/** Drops any embedded font sizes so the cue falls back to the default text size. */
fun removeEmbeddedFontSizes(cue: Cue.Builder) {
  // Sets the builder's own size to Cue.DIMEN_UNSET with Cue.TYPE_UNSET as its type, so no
  // cue-level size remains once the span sizes are also stripped.
  cue.setTextSize(-3.4028235E38F, Int.MIN_VALUE)
  val text = cue.text
  // Plain CharSequence text carries no spans, so only Spanned text needs processing.
  if (text is Spanned) {
    // Read-only Spanned text is replaced by a SpannableString copy so its spans can be removed;
    // text that is already Spannable is edited in place.
    if (text !is Spannable) {
      cue.setText(SpannableString.valueOf(text))
    }
    val spannable = cue.text as Spannable
    val length = spannable.length
    // Removes absolute and relative size spans across the whole text; other spans, such as colour
    // or style, stay.
    for (span in spannable.getSpans(0, length, Any::class.java)) {
      if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
        spannable.removeSpan(span)
      }
    }
  }
}

/**
 * Combines an element's inline style with styles referenced by id in globalStyles. Without an
 * inline style: no ids gives null, one id returns the map's own instance (null if the id is
 * unknown), and several ids build a fresh TtmlStyle chained from each in order. With an inline
 * style, the referenced styles are chained into that same object, which is returned; an empty id
 * array leaves it unchanged.
 */
fun resolveStyle(style: TtmlStyle?, styleIds: Array<String>?, globalStyles: Map<String, TtmlStyle>): TtmlStyle? {
  if (style == null) {
    if (styleIds == null) {
      return null
    }
    if (styleIds.size == 1) {
      return globalStyles[styleIds[0]]
    }
    if (styleIds.size > 1) {
      val chained = TtmlStyle()
      for (id in styleIds) {
        chained.chain(globalStyles[id])
      }
      return chained
    }
  } else {
    if (styleIds != null && styleIds.size == 1) {
      style.chain(globalStyles[styleIds[0]])
      return style
    }
    if (styleIds != null && styleIds.size > 1) {
      for (id in styleIds) {
        style.chain(globalStyles[id])
      }
    }
  }
  return style
}

/**
 * Converts a cue size to pixels. Type 0 scales the fraction by paddedHeight, type 1 by fullHeight,
 * and type 2 is already absolute. Example: 0.05 with type 0 and paddedHeight 720 gives 36. An
 * unset size or an unknown type yields the unset marker -Float.MAX_VALUE.
 */
fun resolveTextSize(textSizeType: Int, textSize: Float, fullHeight: Int, paddedHeight: Int): Float {
  if (textSize == -3.4028235E38F) {
    return -3.4028235E38F
  }
  return when (textSizeType) {
    0 -> textSize * paddedHeight
    1 -> textSize * fullHeight
    2 -> textSize
    else -> -3.4028235E38F
  }
}

/**
 * Saturating conversion: 3,000,000,000 becomes Int.MAX_VALUE, -3,000,000,000 becomes
 * Int.MIN_VALUE, and in-range values pass through unchanged.
 */
fun clampToInt(value: Long): Int {
  if (value > 2147483647L) {
    return Int.MAX_VALUE
  }
  if (value < -2147483648L) {
    return Int.MIN_VALUE
  }
  return value.toInt()
}

/**
 * Exposes Okio's extension functions for sockets and input streams; the socket versions declare
 * IOException for Java callers.
 */
@Throws(IOException::class)
fun socketSink(socket: Socket): Sink = socket.sink()

fun inputStreamSource(stream: InputStream): Source = stream.source()

@Throws(IOException::class)
fun socketSource(socket: Socket): Source = socket.source()

/**
 * Converts the elements with Guava's Ints.toArray, which narrows each Number through its intValue.
 */
fun toIntArray(collection: Collection<Number>): IntArray = Ints.toArray(collection)

/**
 * Accepts only an https URL whose host equals one fixed name under an exact, case-sensitive string
 * comparison, with no user-info, no port other than 443 and no fragment; the path and query are
 * not checked. Any exception while parsing gives false. Example: the same host on port 8443 is
 * rejected.
 */
fun isTrustedUrl(url: String): Boolean =
  runCatching {
    val uri = URI(url)
    uri.scheme == "https" && uri.host == "media-portal.example" &&
      uri.rawUserInfo == null && (uri.port == -1 || uri.port == 443) &&
      uri.fragment == null
  }.getOrDefault(false)

/**
 * Accepts an optional leading '-' followed by ASCII digits only. It returns null for empty input,
 * a lone "-", a '+' sign, spaces, any non-digit, or a value outside the Int range. Leading zeros
 * are accepted: "007" gives 7.
 */
fun tryParseInt(text: String): Int? {
  fun asciiDigit(c: Char): Int = if (c in '0'..'9') c - '0' else -1

  // The digits are parsed into a Long first, with null for bad characters or Long overflow; the
  // Int range is checked at the end.
  val parsed: Long? = run {
    if (text.isEmpty()) {
      return@run null
    }
    val negative = text[0] == '-'
    var index = if (negative) 1 else 0
    if (index == text.length) {
      return@run null
    }
    var digit = asciiDigit(text[index++])
    if (digit < 0 || digit >= 10) {
      return@run null
    }
    // Accumulate negatively so that Long.MIN_VALUE can be represented.
    var accum = -digit.toLong()
    // If accum is already below cap, multiplying by 10 would pass Long.MIN_VALUE, so the text is
    // rejected before it can overflow.
    val cap = Long.MIN_VALUE / 10
    while (index < text.length) {
      digit = asciiDigit(text[index++])
      if (digit < 0 || digit >= 10 || accum < cap) {
        return@run null
      }
      accum *= 10
      // After the multiply, accum < Long.MIN_VALUE + digit means subtracting the digit would
      // overflow.
      if (accum < digit + Long.MIN_VALUE) {
        return@run null
      }
      accum -= digit
    }
    // A negative result is already correct. Otherwise the sign is flipped, except for
    // Long.MIN_VALUE, which has no positive counterpart, so "9223372036854775808" gives null.
    if (negative) {
      accum
    } else if (accum == Long.MIN_VALUE) {
      null
    } else {
      -accum
    }
  }
  // Rejects Long values that do not survive the round trip to Int: "2147483648" parses as a Long
  // but returns null, while "-2147483648" returns Int.MIN_VALUE.
  return if (parsed != null && parsed == parsed.toInt().toLong()) parsed.toInt() else null
}

/** Adjusts [range] for the removal of the text covered by [deleted]. */
fun adjustRangeForDeletion(range: TextRange, deleted: TextRange): TextRange {
  // Both ranges are treated as half-open. The deletion either overlaps the range (three cases
  // below), lies wholly before it, which shifts the range left, or lies after it, which leaves the
  // range unchanged.
  var start = range.start
  var end = range.end
  if (deleted.start < range.end && range.start < deleted.end) {
    // When the deletion covers the whole range, the range collapses to the deletion start.
    // Example: range (3,5) with deleted (2,6) gives (2,2).
    if (deleted.start <= range.start && range.end <= deleted.end) {
      start = deleted.start
      end = start
    } else if (range.start <= deleted.start && deleted.end <= range.end) {
      end -= deleted.length
    } else {
      // Partial overlap. A deletion that starts after the range start cuts the tail, so the end
      // moves to the deletion start: (2,8) with deleted (5,10) gives (2,5). Otherwise it cuts the
      // head: (6,12) with deleted (4,8) gives (4,8).
      val deletedStart = deleted.start
      if (start >= deleted.end || deletedStart > start) {
        end = deleted.start
      } else {
        start = deleted.start
        end -= deleted.length
      }
    }
  } else if (end > deleted.start) {
    start -= deleted.length
    end -= deleted.length
  }
  return TextRange(start, end)
}

@Composable
fun CastMemberCard(member: CastMember, onClick: () -> Unit) {
  Column(
    modifier = Modifier.width(80.dp).tvFocusable().clickable(onClick = onClick),
    verticalArrangement = Arrangement.spacedBy(6.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // clip(CircleShape) comes before the background, so the rectangular fill is painted only
    // inside the circle; the border then draws its own circle on top.
    Box(
      modifier = Modifier.size(64.dp)
        .clip(CircleShape)
        .background(AvatarBackground, RectangleShape)
        .border(1.5.dp, Color.White.copy(alpha = 0.2F), CircleShape),
      contentAlignment = Alignment.Center,
    ) {
      val name = member.name
      val profilePath = member.profilePath
      // A null or blank profile path shows the placeholder icon instead of requesting an image.
      if (profilePath != null && !profilePath.isBlank()) {
        AsyncImage(
          model = member.profilePath,
          contentDescription = name,
          modifier = Modifier.fillMaxSize(),
          contentScale = ContentScale.Crop,
        )
      } else {
        Icon(AvatarPlaceholderIcon, contentDescription = name, modifier = Modifier.size(48.dp), tint = TextSecondary)
      }
    }
    // The name and the character line each stay on a single line and are cut with an ellipsis, so
    // long text does not wrap.
    Text(
      member.name,
      color = TextPrimary,
      fontWeight = FontWeight.Medium,
      textAlign = TextAlign.Center,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      style = MaterialTheme.typography.bodySmall,
    )
    Text(
      member.character,
      color = TextSecondary,
      textAlign = TextAlign.Center,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      style = MaterialTheme.typography.labelSmall,
    )
  }
}

/**
 * Packs two floats into one Long, with the raw bits of x in the high 32 bits and those of y in the
 * low 32. y is masked with 0xffffffff so its sign extension does not overwrite x. Example: (1f,
 * 2f) gives 0x3F80000040000000.
 */
fun packOffset(x: Float, y: Float): Long {
  val high = java.lang.Float.floatToRawIntBits(x).toLong()
  return (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL) or (high shl 32)
}

@Composable
fun ForgotPasswordScreen(
  isLoading: Boolean,
  errorMessage: String?,
  onSubmit: (String) -> Unit,
  onBack: () -> Unit,
) {
  // The email text and the local validation message are held with remember and passed to the form,
  // which reads and writes them; they last only while this screen stays in the composition.
  val email = remember { mutableStateOf("") }
  val validationError = remember { mutableStateOf<String?>(null) }
  AuthScaffold("Reset password", "Enter your email and we'll send a password recovery link") {
    ForgotPasswordForm(errorMessage, isLoading, onSubmit, onBack, email, validationError)
  }
}

@Composable
fun MovieDetailsScreen(
  movie: TitleDetails,
  isInList: Boolean,
  catalogRepository: CatalogRepository,
  selectedServerId: String,
  onServerSelected: (StreamServer) -> Unit,
  onToggleList: () -> Unit,
  onPlay: () -> Unit,
  onBack: () -> Unit,
  onOpenTitle: (CatalogItem) -> Unit,
) {
  val context = LocalContext.current
  // State keyed on movie.id resets when another movie is shown: the open cast sheet, the loaded
  // cast and the download key.
  val selectedCastMember = remember(movie.id) { mutableStateOf<CastMember?>(null) }
  val castMember = selectedCastMember.value
  // A non-null selection opens the cast sheet; its dismiss callback clears the selection, which
  // closes the sheet on the next recomposition.
  if (castMember != null) {
    CastMemberSheet(castMember, catalogRepository, { selectedCastMember.value = null }, onOpenTitle, movie)
  }
  val cast = remember(movie.id) { mutableStateOf<List<CastMember>>(emptyList()) }
  // The repository and the manager are recreated only when the Context changes.
  val serverRepository = remember(context) { ServerRepository(context) }
  val downloadManager = remember(context) { DownloadManager.getInstance(context) }
  val downloadKey = remember(movie.id) { downloadManager.downloadKey(movie, null, null) }
  // Collecting the downloads map recomposes the screen on each emission. A missing key gives null,
  // which means no download exists for this movie.
  val downloadState = downloadManager.downloads.collectAsState().value[downloadKey]
  val showDownloadDialog = remember { mutableStateOf(false) }
  if (showDownloadDialog.value) {
    DownloadOptionsDialog(downloadManager, movie, onDismiss = { showDownloadDialog.value = false })
  }
  val servers = remember(serverRepository) { serverRepository.servers }
  // Servers are chosen in this order: the one matching selectedServerId, else the entry with id
  // "vixsrc", else a new StreamServer with that id. The selector therefore always has a value,
  // even when the list is empty.
  val selectedServer = servers.firstOrNull { it.id == selectedServerId }
    ?: servers.firstOrNull { it.id == "vixsrc" }
    ?: StreamServer("vixsrc", "Server 1")
  BackHandler { onBack() }
  // Loads the cast once per movie id; the effect is cancelled and restarted when the id changes.
  LaunchedEffect(movie.id) {
    cast.value = catalogRepository.loadCast(movie)
  }
  Column(
    modifier = Modifier.fillMaxSize()
      .background(ScreenBackground, RectangleShape)
      .verticalScroll(rememberScrollState())
  ) {
    // Builds the meta line from the year and "Movie", dropping a null or blank year: year "2021"
    // gives "2021 · Movie", and no year gives "Movie".
    val meta = listOfNotNull(movie.year, "Movie").filter { !it.isBlank() }.joinToString(" \u00b7 ")
    DetailsHeader(movie, catalogRepository, meta, isInList, onToggleList, onBack)
    OverviewSection(movie.overview)
    Row(
      modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
      horizontalArrangement = Arrangement.spacedBy(8.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Button(
        onClick = onPlay,
        modifier = Modifier.weight(1.0F).height(50.dp),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(containerColor = AccentColor, contentColor = ScreenBackground),
        contentPadding = PaddingValues(horizontal = 8.dp),
      ) {
        PlayButtonContent()
      }
      DetailActionButton(
        icon = if (isInList) InListIcon else AddToListIcon,
        contentDescription = if (isInList) "Remove from My List" else "Add to My List",
        onClick = onToggleList,
        label = "My List",
        modifier = Modifier.weight(1.0F),
        selected = isInList,
      )
      val downloadLabel = downloadLabel(downloadState)
      val downloadIcon = if (downloadState != null && downloadState.isComplete()) DownloadedIcon else DownloadIcon
      // This accessible text mirrors downloadLabel with longer wording. Completion is tested
      // first, so a finished download reads "Downloaded" whatever its status code.
      val downloadDescription = when {
        downloadState != null && downloadState.isComplete() -> "Downloaded"
        downloadState != null && downloadState.status == 2 -> "Downloading"
        downloadState != null && downloadState.status == 0 -> "Download queued"
        downloadState != null && downloadState.status == 4 -> "Retry download"
        downloadState != null && downloadState.status == 1 -> "Resume download"
        else -> "Download movie"
      }
      val downloadEnabled = downloadEnabled(downloadState)
      val downloaded = downloadState != null && downloadState.isComplete()
      // onDownloadClick receives showDownloadDialog, the flag that shows DownloadOptionsDialog
      // above.
      DetailActionButton(
        icon = downloadIcon,
        contentDescription = downloadDescription,
        onClick = { onDownloadClick(downloadState, downloadManager, downloadKey, showDownloadDialog) },
        label = downloadLabel,
        modifier = Modifier.weight(1.15F),
        enabled = downloadEnabled,
        selected = downloaded,
      )
    }
    ServerSelector(servers, selectedServer, onServerSelected)
    TitleInfoSection(movie, true)
    // The Top Cast block is left out until the cast list has loaded and is non-empty.
    if (cast.value.isNotEmpty()) {
      Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 14.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
      ) {
        Text(
          "Top Cast",
          modifier = Modifier.padding(horizontal = 20.dp),
          color = TextPrimary,
          fontWeight = FontWeight.SemiBold,
          style = MaterialTheme.typography.titleMedium,
        )
        Row(
          modifier = Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 20.dp),
          horizontalArrangement = Arrangement.spacedBy(16.dp),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          for (member in cast.value) {
            CastMemberCard(member, onClick = { selectedCastMember.value = member })
          }
        }
      }
    }
    RecommendationsSection(movie, catalogRepository, onOpenTitle)
    Spacer(Modifier.height(40.dp))
  }
}

/** The Download button's label for a title's or an episode's download state (null: none). */
fun downloadLabel(downloadState: DownloadState?): String {
  // Conditions are checked in order, so isComplete() wins over any status. Status 2 maps to
  // Downloading, 0 to Queued, 4 to Retry and 1 to Resume; null or any other status shows Download.
  return when {
    downloadState != null && downloadState.isComplete() -> "Downloaded"
    downloadState != null && downloadState.status == 2 -> "Downloading"
    downloadState != null && downloadState.status == 0 -> "Queued"
    downloadState != null && downloadState.status == 4 -> "Retry"
    downloadState != null && downloadState.status == 1 -> "Resume"
    else -> "Download"
  }
}

/** Whether the Download button can be chosen for that download state. */
fun downloadEnabled(downloadState: DownloadState?): Boolean {
  // The button is disabled while the status is 2 or 0 or the download is complete, which are the
  // cases labelled Downloading, Queued and Downloaded. Null, 1, 4 and any other code leave it
  // enabled.
  return !(downloadState != null && downloadState.status == 2) &&
    !(downloadState != null && downloadState.status == 0) &&
    !(downloadState != null && downloadState.isComplete())
}

@Composable
fun PredictiveBackEffect(enabled: Boolean, onBack: suspend (Flow<BackEventCompat>) -> Unit) {
  // Forwards to PredictiveBackHandler; while enabled is true, onBack receives the flow of
  // back-gesture progress events.
  PredictiveBackHandler(enabled, onBack)
}

@Composable
fun BoxScope.RemotePointer(pointer: RemotePointerState) {
  // A hidden pointer composes nothing, not even the label banner below.
  if (!pointer.isVisible()) {
    return
  }
  // The 40 dp circle converted to pixels and handed to offsetFor, which computes the pointer's
  // position from it.
  val sizePx = with(LocalDensity.current) { 40.dp.roundToPx() }
  // The lambda form of offset reads the position during placement rather than during composition.
  Box(
    modifier = Modifier.offset { pointer.offsetFor(sizePx) }
      .size(40.dp)
      .clip(CircleShape)
      .background(Color(0xCC09111F), RectangleShape)
      .border(2.dp, Color(0xFF00E5FF), CircleShape),
    contentAlignment = Alignment.Center,
  ) {
    // The NearMe arrow is built on first use and stored in the shared nearMeIconCache, so later
    // compositions reuse it.
    var icon = nearMeIconCache
    if (icon == null) {
      val builder = ImageVector.Builder("Filled.NearMe", 24.dp, 24.dp, 24f, 24f, autoMirror = false)
      val fill = SolidColor(Color.Black)
      val nodes = ArrayList<PathNode>(32)
      nodes.add(PathNode.MoveTo(21.0F, 3.0F))
      nodes.add(PathNode.LineTo(3.0F, 10.53F))
      nodes.add(PathNode.RelativeVerticalTo(0.98F))
      nodes.add(PathNode.RelativeLineTo(6.84F, 2.65F))
      nodes.add(PathNode.LineTo(12.48F, 21.0F))
      nodes.add(PathNode.RelativeHorizontalTo(0.98F))
      nodes.add(PathNode.LineTo(21.0F, 3.0F))
      nodes.add(PathNode.Close)
      builder.addPath(
        pathData = nodes, pathFillType = DefaultFillType, fill = fill, stroke = null,
        strokeLineWidth = 1.0F, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0F
      )
      icon = builder.build()
      nearMeIconCache = icon
    }
    Icon(icon, contentDescription = "Remote pointer", modifier = Modifier.size(22.dp), tint = Color.White)
  }
  // The label surface aligns to the top centre of the enclosing Box, which is why this composable
  // extends BoxScope.
  Surface(
    modifier = Modifier.align(Alignment.TopCenter).padding(top = 24.dp),
    shape = CircleShape,
    color = Color(0xDD101522),
    contentColor = Color.White,
    tonalElevation = 4.dp,
  ) {
    RemotePointerLabel()
  }
}

/**
 * Same packing as packOffset: the raw bits of first go in the high 32 bits, and those of second
 * are masked into the low 32.
 */
fun packFloats(first: Float, second: Float): Long {
  val high = java.lang.Float.floatToRawIntBits(first).toLong()
  return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * deviceType must be exactly "tv" or "any" and sdkInt must be above 26, so 27 passes and 26 does
 * not.
 */
fun isTvEligible(deviceType: String, sdkInt: Long): Boolean =
  setOf("tv", "any").contains(deviceType) && sdkInt > 26L

/**
 * Expands both ends to whole units of the given boundary. The crossed status comes from the layout
 * and is passed both to the anchor choice and to the resulting Selection.
 */
fun snapToBoundaries(layout: SelectionLayout, boundary: BoundaryFunction): Selection {
  val crossed = layout.crossStatus == CrossStatus.CROSSED
  val info = layout.currentInfo
  return Selection(
    boundaryAnchor(info, crossed, true, boundary),
    boundaryAnchor(info, crossed, false, boundary),
    crossed
  )
}

fun updateAnchor(
  layout: SelectionLayout,
  info: SelectableInfo,
  previousAnchor: Selection.AnchorInfo
): Selection.AnchorInfo {
  // Decides the anchor for the dragged handle. currentLine and snapped are lazy, so the line
  // lookup and snapAnchor run only on the branches that need them.
  val isStartHandle = layout.isStartHandle
  val endOffset = info.rawEndHandleOffset
  val startOffset = info.rawStartHandleOffset
  val currentOffset = if (isStartHandle) startOffset else endOffset
  val currentLine = lazy(LazyThreadSafetyMode.NONE) { info.textLayoutResult.getLineForOffset(currentOffset) }
  val otherOffset = if (isStartHandle) endOffset else startOffset
  val snapped = lazy(LazyThreadSafetyMode.NONE) {
    snapAnchor(info, currentOffset, otherOffset, layout, currentLine)
  }
  var anchor = previousAnchor
  // When the previous anchor lies in another selectable the anchor is always snapped.
  if (info.selectableId != previousAnchor.selectableId) {
    anchor = snapped.value
  } else {
    val previousOffset = info.rawPreviousHandleOffset
    // A handle that has not moved keeps the previous anchor.
    if (currentOffset != previousOffset) {
      val textLayout = info.textLayoutResult
      val previousLine = textLayout.getLineForOffset(previousOffset)
      // Moving to another line always snaps.
      if (currentLine.value != previousLine) {
        anchor = snapped.value
      } else {
        val anchorOffset = previousAnchor.offset
        val wordRange = textLayout.getWordBoundary(anchorOffset)
        // On the same line, the handle grows the selection when previousOffset is -1 or it moves
        // outward: left for the start handle and right for the end handle, reversed when the start
        // offset is past the end offset. Growing from an anchor inside a word keeps the raw
        // offset, growing from a word edge snaps, and shrinking always uses the raw offset.
        if (previousOffset == -1 ||
          currentOffset != previousOffset &&
          (if (isStartHandle xor (startOffset >= endOffset && startOffset > endOffset)) currentOffset < previousOffset
          else currentOffset > previousOffset)
        ) {
          anchor = if (anchorOffset != wordRange.start && anchorOffset != wordRange.end) {
            info.anchorForOffset(currentOffset)
          } else {
            snapped.value
          }
        } else {
          anchor = info.anchorForOffset(currentOffset)
        }
      }
    }
  }
  return anchor
}

fun boundaryAnchor(
  info: SelectableInfo,
  crossed: Boolean,
  isStart: Boolean,
  boundary: BoundaryFunction
): Selection.AnchorInfo {
  // Each handle looks up the boundary around its own raw offset.
  val range = boundary.getBoundary(info, if (isStart) info.rawStartHandleOffset else info.rawEndHandleOffset)
  // Picks the outer edge of the unit. Without crossing, the start handle takes range.start and the
  // end handle range.end; when the handles are crossed the roles swap, so the selection still
  // covers whole units.
  val offset = if (crossed xor isStart) range.start else range.end
  return info.anchorForOffset(offset)
}

/**
 * Empty input returns emptyList(); otherwise Guava's Ints.asList returns a fixed-size list over
 * the array passed to it.
 */
fun asIntList(vararg values: Int): List<Int> {
  if (values.isEmpty()) {
    return emptyList()
  }
  return Ints.asList(*values)
}

/**
 * Wraps Okio's buffering extensions for sinks and sources.
 */
fun bufferSink(sink: Sink): BufferedSink = sink.buffer()

fun bufferSource(source: Source): BufferedSource = source.buffer()

/**
 * Moves the anchor to a new offset in the same selectable and recomputes the bidi run direction
 * there, since it can differ from the old offset's.
 */
fun withOffset(anchor: Selection.AnchorInfo, info: SelectableInfo, offset: Int): Selection.AnchorInfo {
  val direction = info.textLayoutResult.getBidiRunDirection(offset)
  val selectableId = anchor.selectableId
  return Selection.AnchorInfo(direction, offset, selectableId)
}

/**
 * The narrowed value must widen back to the same Long; otherwise the call throws
 * IllegalArgumentException, for example "Out of range: 2147483648" for 2^31.
 */
fun checkedIntCast(value: Long): Int {
  val result = value.toInt()
  Preconditions.checkArgument(result.toLong() == value, "Out of range: %s", value)
  return result
}

/** Doubles a 16-byte block in GF(2^128), as used for CMAC subkeys. */
fun doubleBlock(block: ByteArray): ByteArray {
  // Accepts only 16-byte input.
  if (block.size != 16) {
    throw IllegalArgumentException("value must be a block.")
  }
  val result = ByteArray(16)
  // Shifts the whole block left by one bit: each byte moves up one position and takes the top bit
  // of the next byte as its low bit, while byte 15 gets a zero low bit.
  for (i in 0 until 16) {
    val shifted = (block[i].toInt() shl 1 and 0xfe).toByte()
    result[i] = shifted
    if (i < 15) {
      result[i] = ((block[i + 1].toInt() shr 7 and 1) or shifted.toInt()).toByte()
    }
  }
  val last = result[15]
  // block[0] sign-extends, so shr 7 is all ones when its top bit was set and 0 otherwise. Masked
  // with 0x87, this XORs the reduction constant into the last byte only when a bit was shifted
  // out. Example: block[0] of 0x80 yields 0x87, and 0x7F yields 0.
  result[15] = ((block[0].toInt() shr 7 and 0x87) xor last.toInt()).toByte()
  return result
}

fun supportsDolbyVision(context: Context): Boolean {
  // Looks up the default display (id 0) through the display service; a missing manager or display,
  // or a non-HDR display, gives false.
  val displayManager = context.getSystemService("display") as DisplayManager?
  val display = displayManager?.getDisplay(0)
  if (display != null && display.isHdr) {
    val supportedHdrTypes = display.hdrCapabilities.supportedHdrTypes
    for (type in supportedHdrTypes) {
      // Returns true as soon as HDR type 1 (Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION) appears
      // among the supported types.
      if (type == 1) {
        return true
      }
    }
    return false
  }
  return false
}

fun sameValue(first: Int, second: Int): Boolean = first == second

fun bigEndianInt(bytes: ByteArray): Int {
  val length = bytes.size
  // Arrays shorter than 4 bytes throw IllegalArgumentException; only the first four bytes are
  // read, and any extra bytes are ignored.
  if (bytes.size < 4) {
    throw IllegalArgumentException(lenientFormat("array too small: %s < %s", length, 4))
  }
  // Assembles the value big-endian. The lower three bytes are masked with 0xff so sign extension
  // cannot set higher bits, while byte 0 needs no mask because shl 24 pushes its extension out.
  // Example: [0x12, 0x34, 0x56, 0x78] gives 0x12345678.
  return (bytes[3].toInt() and 0xff) or
    ((bytes[0].toInt() shl 24) or (bytes[1].toInt() and 0xff shl 16) or (bytes[2].toInt() and 0xff shl 8))
}

@Throws(JSONException::class)
fun parseDownloadRecord(json: JSONObject): DownloadRecord {
  // id, catalogId and title are required; getString and getInt throw JSONException when a key is
  // missing or cannot be converted.
  val id = json.getString("id")
  val catalogId = json.getInt("catalogId")
  val title = json.getString("title")
  // optString without a fallback returns an empty string when the key is absent, and a blank path
  // becomes null.
  val posterPath = json.optString("posterPath")
  val poster = if (!posterPath.isBlank()) posterPath else null
  val backdropPath = json.optString("backdropPath")
  val backdrop = if (!backdropPath.isBlank()) backdropPath else null
  val year = json.optString("year", "")
  val rating = json.optDouble("rating", 0.0)
  val overview = json.optString("overview", "")
  // A missing kind, or a name that is not in MediaKind, falls back to MOVIE.
  val kind = try {
    MediaKind.valueOf(json.getString("kind"))
  } catch (e: Exception) {
    MediaKind.MOVIE
  }
  // Season and episode numbers are null when absent; a key that is present but not an int still
  // throws JSONException.
  val seasonNumber = if (json.has("seasonNumber")) json.getInt("seasonNumber") else null
  val episodeNumber = if (json.has("episodeNumber")) json.getInt("episodeNumber") else null
  val episodeTitleValue = json.optString("episodeTitle")
  val episodeTitle = if (!episodeTitleValue.isBlank()) episodeTitleValue else null
  val localUriValue = json.optString("localUri")
  val localUri = if (!localUriValue.isBlank()) localUriValue else null
  // A record without addedAt gets the current time, so parsing the same JSON twice can give
  // different values.
  val addedAt = json.optLong("addedAt", System.currentTimeMillis())
  // pipelineVersion defaults to 1 when the key is absent.
  val pipelineVersion = json.optInt("pipelineVersion", 1)
  val selectionJson = json.optJSONObject("selection")
  // A missing selection object is parsed as an empty one, so parseSelection always receives an
  // object.
  val selection = parseSelection(selectionJson ?: JSONObject())
  // A record without a provider is tagged "legacy".
  val downloadProvider = json.optString("downloadProvider", "legacy")
  return DownloadRecord(
    id, catalogId, title, poster, backdrop, year, rating, overview, kind, seasonNumber, episodeNumber,
    episodeTitle, localUri, addedAt, pipelineVersion, selection, downloadProvider
  )
}

/**
 * The offending value's toString is placed at the start of the message.
 */
fun unsaveableValueMessage(value: Any?): String =
  "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

fun savedStateOwnerOf(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()

/**
 * Matches protocol identifiers exactly and case-sensitively to OkHttp Protocol values; any other
 * string throws IOException. The deprecated SPDY_3 entry is what the deprecation suppression
 * covers.
 */
@Suppress("DEPRECATION")
@Throws(IOException::class)
fun parseProtocol(protocol: String): Protocol =
  when (protocol) {
    "http/1.0" -> Protocol.HTTP_1_0
    "http/1.1" -> Protocol.HTTP_1_1
    "h2_prior_knowledge" -> Protocol.H2_PRIOR_KNOWLEDGE
    "h2" -> Protocol.HTTP_2
    "spdy/3.1" -> Protocol.SPDY_3
    "quic" -> Protocol.QUIC
    else -> throw IOException("Unexpected protocol: $protocol")
  }

/** Returns the byte size of the given Bitmap image. */
fun allocationByteCountOf(bitmap: Bitmap): Int {
  // A recycled bitmap throws IllegalStateException, with its size and config in the message.
  if (bitmap.isRecycled) {
    throw IllegalStateException(
      "Cannot obtain size for recycled bitmap: " +
        bitmap +
        " [" +
        bitmap.width +
        " x " +
        bitmap.height +
        "] + " +
        bitmap.config
    )
  }
  // Normally returns allocationByteCount. If reading it throws, the size is estimated as width ×
  // height × bytes per pixel; a 100 × 50 ARGB_8888 bitmap falls in the 4-byte branch and gives
  // 20,000.
  return try {
    bitmap.allocationByteCount
  } catch (e: Exception) {
    val pixels = bitmap.width * bitmap.height
    val config = bitmap.config
    // A null or unlisted config counts as 4 bytes per pixel.
    val bytesPerPixel = when (config) {
      Bitmap.Config.ALPHA_8 -> 1
      Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
      Bitmap.Config.RGBA_F16 -> 8
      else -> 4
    }
    bytesPerPixel * pixels
  }
}

/**
 * Builds the two-bar pause glyph once, with bars from x 6 to 10 and from 14 to 18 spanning y 5 to
 * 19, and stores it in pauseIconCache for later reads.
 */
val pauseIcon: ImageVector
  get() {
    pauseIconCache?.let { return it }
    val builder = ImageVector.Builder("Filled.Pause", 24.dp, 24.dp, 24f, 24f, autoMirror = false)
    val fill = SolidColor(Color.Black)
    val path = PathBuilder().apply {
      moveTo(6.0F, 19.0F)
      horizontalLineToRelative(4.0F)
      lineTo(10.0F, 5.0F)
      lineTo(6.0F, 5.0F)
      verticalLineToRelative(14.0F)
      close()
      moveTo(14.0F, 5.0F)
      verticalLineToRelative(14.0F)
      horizontalLineToRelative(4.0F)
      lineTo(18.0F, 5.0F)
      horizontalLineToRelative(-4.0F)
      close()
    }
    builder.addPath(
      pathData = path.nodes, pathFillType = DefaultFillType, fill = fill, stroke = null,
      strokeLineWidth = 1.0F, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0F
    )
    val icon = builder.build()
    pauseIconCache = icon
    return icon
  }
