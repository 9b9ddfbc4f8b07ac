// Stand-in for Coil (coil-base 2.x): coil.key.Keyer under an invented name, the memory-cache key of a request's data.
package image.key;

import media.MediaCache;

public interface Keyer {
    String key(Object data, MediaCache options);
}
