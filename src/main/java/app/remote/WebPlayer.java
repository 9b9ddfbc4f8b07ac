/*
 * Successful outcome of BuildServerUrlLambda holding the complete URL with its query parameters;
 * equality and hash use only that string, and toString prints it as WebPlayer(url=...).
 */
package app.remote;

/** Plays the title in a web view at the given URL. */
public final class WebPlayer implements ServerRegistryAction {
  public final String url;

  public WebPlayer(final String url) {
    this.url = url;
  }

  public final String getUrl() {
    return this.url;
  }

  @Override
	public final boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof WebPlayer)) {
      return false;
    }
    final WebPlayer webPlayer = (WebPlayer) obj;
    return B4.k_2.a(this.url, webPlayer.url);
  }

  @Override
	public final int hashCode() {
    return this.url.hashCode();
  }

  @Override
public final String toString() {
    final StringBuilder sb = new StringBuilder("WebPlayer(url=");
    sb.append(this.url);
    sb.append(")");
    return sb.toString();
  }
}
