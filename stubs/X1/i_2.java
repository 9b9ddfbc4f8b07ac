// Stand-in for androidx.media3.common.TrackSelectionParameters.Builder under its R8 name X1.i_2: f = setPreferredAudioLanguages, l = setPreferredTextLanguage, h = setTrackTypeDisabled.
package X1;

public class i_2 extends androidx.media3.common.TrackSelectionParameters.Builder {
    public i_2() {}

    public i_2(androidx.media3.common.TrackSelectionParameters parameters) {
        super(parameters);
    }

    public i_2 f(String[] languages) {
        setPreferredAudioLanguages(languages);
        return this;
    }

    public i_2 l(String language) {
        setPreferredTextLanguage(language);
        return this;
    }

    public i_2 h(int trackType, boolean disabled) {
        setTrackTypeDisabled(trackType, disabled);
        return this;
    }
}
