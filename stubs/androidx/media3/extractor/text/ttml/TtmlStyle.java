// Stand-in for androidx.media3.extractor.text.ttml.TtmlStyle: a TTML style; chain() fills unset values from another style.
package androidx.media3.extractor.text.ttml;

import android.text.Layout;

public final class TtmlStyle {
    public static final int UNSPECIFIED = -1;
    public static final int STYLE_NORMAL = 0;
    public static final int STYLE_BOLD = 1;
    public static final int STYLE_ITALIC = 2;
    public static final int STYLE_BOLD_ITALIC = 3;
    public static final int FONT_SIZE_UNIT_PIXEL = 1;
    public static final int FONT_SIZE_UNIT_EM = 2;
    public static final int FONT_SIZE_UNIT_PERCENT = 3;

    private String fontFamily;
    private int fontColor;
    private boolean hasFontColor;
    private int backgroundColor;
    private boolean hasBackgroundColor;
    private int linethrough = UNSPECIFIED;
    private int underline = UNSPECIFIED;
    private int bold = UNSPECIFIED;
    private int italic = UNSPECIFIED;
    private int fontSizeUnit = UNSPECIFIED;
    private float fontSize;
    private String id;
    private Layout.Alignment textAlign;
    private Layout.Alignment multiRowAlign;
    private float shearPercentage = Float.MAX_VALUE;

    /** Bold/italic as STYLE_*, or UNSPECIFIED when neither was set. */
    public int getStyle() {
        if (bold == UNSPECIFIED && italic == UNSPECIFIED) {
            return UNSPECIFIED;
        }
        return (bold == 1 ? STYLE_BOLD : STYLE_NORMAL) | (italic == 1 ? STYLE_ITALIC : STYLE_NORMAL);
    }

    public boolean isLinethrough() { return linethrough == 1; }
    public TtmlStyle setLinethrough(boolean value) { linethrough = value ? 1 : 0; return this; }
    public boolean isUnderline() { return underline == 1; }
    public TtmlStyle setUnderline(boolean value) { underline = value ? 1 : 0; return this; }
    public TtmlStyle setBold(boolean value) { bold = value ? 1 : 0; return this; }
    public TtmlStyle setItalic(boolean value) { italic = value ? 1 : 0; return this; }
    public String getFontFamily() { return fontFamily; }
    public TtmlStyle setFontFamily(String value) { fontFamily = value; return this; }
    public int getFontColor() {
        if (!hasFontColor) {
            throw new IllegalStateException("Font color has not been defined.");
        }
        return fontColor;
    }
    public TtmlStyle setFontColor(int value) { fontColor = value; hasFontColor = true; return this; }
    public boolean hasFontColor() { return hasFontColor; }
    public int getBackgroundColor() {
        if (!hasBackgroundColor) {
            throw new IllegalStateException("Background color has not been defined.");
        }
        return backgroundColor;
    }
    public TtmlStyle setBackgroundColor(int value) { backgroundColor = value; hasBackgroundColor = true; return this; }
    public boolean hasBackgroundColor() { return hasBackgroundColor; }
    public String getId() { return id; }
    public TtmlStyle setId(String value) { id = value; return this; }
    public Layout.Alignment getTextAlign() { return textAlign; }
    public TtmlStyle setTextAlign(Layout.Alignment value) { textAlign = value; return this; }
    public Layout.Alignment getMultiRowAlign() { return multiRowAlign; }
    public TtmlStyle setMultiRowAlign(Layout.Alignment value) { multiRowAlign = value; return this; }
    public TtmlStyle setFontSize(float value) { fontSize = value; return this; }
    public float getFontSize() { return fontSize; }
    public TtmlStyle setFontSizeUnit(int value) { fontSizeUnit = value; return this; }
    public int getFontSizeUnit() { return fontSizeUnit; }
    public TtmlStyle setShearPercentage(float value) { shearPercentage = value; return this; }
    public float getShearPercentage() { return shearPercentage; }

    /** Takes every value this style leaves unset from ancestor, background colour included. */
    public TtmlStyle chain(TtmlStyle ancestor) {
        return inherit(ancestor, true);
    }

    /** Takes unset values from ancestor; background colour and id only when chaining. */
    public TtmlStyle inherit(TtmlStyle ancestor) {
        return inherit(ancestor, false);
    }

    /**
     * Ruby type and position, text combine and text emphasis, which media3's TtmlStyle also holds
     * and passes on (ruby type only when chaining), have no fields in this stub, so neither chain
     * nor inherit carries them.
     */
    private TtmlStyle inherit(TtmlStyle ancestor, boolean chaining) {
        if (ancestor == null) {
            return this;
        }
        if (!hasFontColor && ancestor.hasFontColor) {
            setFontColor(ancestor.fontColor);
        }
        if (bold == UNSPECIFIED) {
            bold = ancestor.bold;
        }
        if (italic == UNSPECIFIED) {
            italic = ancestor.italic;
        }
        if (fontFamily == null && ancestor.fontFamily != null) {
            fontFamily = ancestor.fontFamily;
        }
        if (linethrough == UNSPECIFIED) {
            linethrough = ancestor.linethrough;
        }
        if (underline == UNSPECIFIED) {
            underline = ancestor.underline;
        }
        if (textAlign == null && ancestor.textAlign != null) {
            textAlign = ancestor.textAlign;
        }
        if (multiRowAlign == null && ancestor.multiRowAlign != null) {
            multiRowAlign = ancestor.multiRowAlign;
        }
        if (fontSizeUnit == UNSPECIFIED) {
            fontSizeUnit = ancestor.fontSizeUnit;
            fontSize = ancestor.fontSize;
        }
        if (shearPercentage == Float.MAX_VALUE) {
            shearPercentage = ancestor.shearPercentage;
        }
        if (chaining && !hasBackgroundColor && ancestor.hasBackgroundColor) {
            setBackgroundColor(ancestor.backgroundColor);
        }
        return this;
    }
}
