package ericsson.vareditor.variable;

import ericsson.ere.datatype.OctetString;
import ericsson.vareditor.documents.HexAsciiDocument;

import javax.swing.text.JTextComponent;

/**
 * An {@link OctetString}, kept as hex digits and edited either as hex digits (mode 0, "Hex") or
 * as US-ASCII text (mode 1, "Ascii").
 */
public class OctetStringVariable extends StringVariable {

    private static final String HEX = "Hex";
    private static final String ASCII = "Ascii";

    private boolean myIsHexMode;

    public OctetStringVariable(String label, OctetString value) {
        // Mode 0 edits as hex digits.
        this(label, value, 0);
    }

    /**
     * @param mode 1 edits the value as ASCII text, any other as hex digits
     */
    public OctetStringVariable(String label, OctetString value, int mode) {
        super(label, String.valueOf(value));
        // Any mode but 1, for example 2, means hex.
        myIsHexMode = mode != 1;
    }

    public OctetStringVariable(OctetStringVariable v) {
        super(v);
        myIsHexMode = v.myIsHexMode;
    }

    @Override
    public Object clone() {
        return new OctetStringVariable(this);
    }

    /**
     * Reads hex digits, or ASCII text if isHex is false.
     */
    public static OctetString stringToOctetString(String value, boolean isHex) {
        return isHex ? OctetString.valueOf(value) : OctetString.fromAscii(value);
    }

    /**
     * @return true if the value is edited as hex digits, false if as ASCII text
     */
    public boolean getMode() {
        return myIsHexMode;
    }

    public String getModeAsString() {
        return myIsHexMode ? HEX : ASCII;
    }

    /**
     * Sets the mode from "Hex" or "Ascii"; any other text gives hex.
     */
    public void setModeAsString(String mode) {
        // Case is ignored, so "ascii" selects ASCII; null or any other text selects hex.
        myIsHexMode = !ASCII.equalsIgnoreCase(mode);
        if (myModel != null) {
            ((HexAsciiDocument) myModel).setMode(myIsHexMode);
            setEditorValue(myValue);
        }
    }

    @Override
    protected Object parseValueToObject(String value) {
        // The stored value is always hex digits, even in ASCII mode; for example "0x4142" is
        // accepted and "41 42" is not.
        if (isValueValid(value) && isHexDigits(value)) {
            return OctetString.valueOf(value);
        }
        return null;
    }

    private static boolean isHexDigits(String value) {
        // An optional 0x prefix followed by any number of hex digits; the empty string matches.
        return value.matches("(0[xX])?\\p{XDigit}*");
    }

    @Override
    public String getTypename() {
        return "OctetString";
    }

    @Override
    public Class<OctetString> getValueClass() {
        return OctetString.class;
    }

    @Override
    public int getFormat() {
        return OCTETSTRING;
    }

    @Override
    protected void createModel() {
        if (myModel == null) {
            HexAsciiDocument document = new HexAsciiDocument();
            // The new document starts in the variable's current mode.
            document.setMode(myIsHexMode);
            myModel = document;
        }
    }

    @Override
    protected void setVarValue(Object v) {
        myValue = v.toString();
        setEditorValue(myValue);
    }

    @Override
    protected void setVarValue(String v) {
        myValue = v;
        setEditorValue(myValue);
    }

    /**
     * In ASCII mode the editor shows the text that the hex digits stand for.
     */
    @Override
    protected void setEditorValue(String v) {
        // In ASCII mode, hex text is shown as the characters it stands for, e.g. "4142" as "AB".
        // The document is set again before the text.
        if (myEditor != null && !myIsHexMode && v != null && isHexDigits(v)) {
            ((JTextComponent) myEditor).setDocument(myModel);
            ((JTextComponent) myEditor).setText(OctetString.valueOf(v).toAscii());
        } else {
            // Hex mode, a missing editor, null, or text that is not hex digits are shown as they
            // are.
            super.setEditorValue(v);
        }
    }
}
