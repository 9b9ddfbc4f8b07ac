// Stand-in for androidx.media3.common.text.Cue (+ Builder): one subtitle cue's text and layout values.
package androidx.media3.common.text;

import android.graphics.Bitmap;
import android.text.Layout;

public final class Cue {
    public static final float DIMEN_UNSET = -Float.MAX_VALUE;
    public static final int TYPE_UNSET = Integer.MIN_VALUE;
    public static final int TEXT_SIZE_TYPE_ABSOLUTE = 0;
    public static final int TEXT_SIZE_TYPE_FRACTIONAL = 1;
    public static final int TEXT_SIZE_TYPE_FRACTIONAL_IGNORE_PADDING = 2;

    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final Bitmap bitmap;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final float size;
    public final int textSizeType;
    public final float textSize;

    /**
     * Keeps the builder's text object as given and accepts a cue with both text and a bitmap, or
     * with neither. The public media3 Cue throws on build for either combination, and it stores a
     * copy of the text as a SpannedString or String.
     */
    private Cue(Builder b) {
        text = b.text;
        textAlignment = b.textAlignment;
        bitmap = b.bitmap;
        line = b.line;
        lineType = b.lineType;
        lineAnchor = b.lineAnchor;
        position = b.position;
        positionAnchor = b.positionAnchor;
        size = b.size;
        textSizeType = b.textSizeType;
        textSize = b.textSize;
    }

    public Builder buildUpon() {
        return new Builder(this);
    }

    public static final class Builder {
        private CharSequence text;
        private Layout.Alignment textAlignment;
        private Bitmap bitmap;
        private float line = DIMEN_UNSET;
        private int lineType = TYPE_UNSET;
        private int lineAnchor = TYPE_UNSET;
        private float position = DIMEN_UNSET;
        private int positionAnchor = TYPE_UNSET;
        private float size = DIMEN_UNSET;
        private int textSizeType = TYPE_UNSET;
        private float textSize = DIMEN_UNSET;

        public Builder() {}

        private Builder(Cue cue) {
            text = cue.text;
            textAlignment = cue.textAlignment;
            bitmap = cue.bitmap;
            line = cue.line;
            lineType = cue.lineType;
            lineAnchor = cue.lineAnchor;
            position = cue.position;
            positionAnchor = cue.positionAnchor;
            size = cue.size;
            textSizeType = cue.textSizeType;
            textSize = cue.textSize;
        }

        public Builder setText(CharSequence text) { this.text = text; return this; }
        public CharSequence getText() { return text; }
        public Builder setTextAlignment(Layout.Alignment alignment) { this.textAlignment = alignment; return this; }
        public Builder setBitmap(Bitmap bitmap) { this.bitmap = bitmap; return this; }
        public Builder setLine(float line, int lineType) { this.line = line; this.lineType = lineType; return this; }
        public Builder setLineAnchor(int lineAnchor) { this.lineAnchor = lineAnchor; return this; }
        public Builder setPosition(float position) { this.position = position; return this; }
        public Builder setPositionAnchor(int positionAnchor) { this.positionAnchor = positionAnchor; return this; }
        public Builder setSize(float size) { this.size = size; return this; }
        public Builder setTextSize(float textSize, int textSizeType) { this.textSize = textSize; this.textSizeType = textSizeType; return this; }
        public float getTextSize() { return textSize; }
        public int getTextSizeType() { return textSizeType; }

        public Cue build() {
            return new Cue(this);
        }
    }
}
