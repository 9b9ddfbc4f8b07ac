// Stand-in for androidx.media3.common.Format.Builder under its R8 name w1.m_2: field m = sampleMimeType.
package w1;

public class m_2 extends androidx.media3.common.Format.Builder {
    public String m;

    public m_2() {}

    public m_2(androidx.media3.common.Format format) {
        super(format);
        m = format.sampleMimeType;
    }

    @Override
    protected String sampleMimeType() {
        return m;
    }

    @Override
    public androidx.media3.common.Format.Builder setSampleMimeType(String mimeType) {
        super.setSampleMimeType(mimeType);
        m = androidx.media3.common.MimeTypes.normalizeMimeType(mimeType);
        return this;
    }
}
