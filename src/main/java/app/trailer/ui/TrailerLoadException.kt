package app.trailer.ui

/** A trailer lookup the service refused; [message] is the text the trailer section shows. */
class TrailerLoadException(message: String) : Exception(message)
