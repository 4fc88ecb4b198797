package ericsson.vareditor.documents;

import com.ericsson.charging.common.RMAStatusInterface;
import com.ericsson.charging.common.StatusInterface;
import com.ericsson.charging.common.documents.FieldValidation;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A document used for string text fields. Used to validate rudimentary such as
 * length states.
 */
public class StringDocument extends PlainDocument implements FieldValidation {
	/**
	 * When false, remove() still performs a delete that empties the text and only beeps and prints
	 * a message; isValid() is the check that rejects empty text.
	 */
	private final boolean myAllowEmpty;
	private final int myMax;
	private StatusInterface myStatusHandler = new RMAStatusInterface();
	private boolean myIsEnabled = true;

	/**
	 * Creates a new string document with a maximum length, allowing the string
	 * to be empty
	 *
	 * @param max   Maximum allowed length of the string
	 */
	public StringDocument(long max) {
		// The default allows empty text, so only the length limit applies.
		this(max,true);
	}

	/**
	 * Creates a new string document without a practical length limit, and the
	 * possibility to allow the string to be empty
	 *
	 * @param shouldAllowEmpty <code>True</code> if the string should be allowed to be
	 *                         empty, <code>false</code> otherwise
	 */
	public StringDocument(boolean shouldAllowEmpty) {
		this(Integer.MAX_VALUE,shouldAllowEmpty);
	}

	/**
	 * Creates a new string document with a maximum length, and the possibility to
	 * allow the string to be empty
	 *
	 * @param max              Maximum allowed length of the string
	 * @param shouldAllowEmpty <code>True</code> if the string should be allowed to be
	 *                         empty, <code>false</code> otherwise
	 */
	public StringDocument(long max, boolean shouldAllowEmpty) {
		// The cast keeps only the low 32 bits, so a max above Integer.MAX_VALUE can wrap to a
		// negative limit that rejects every insert.
		myMax = (int) max;
		myAllowEmpty = shouldAllowEmpty;
	}

	@Override
    public void enableValidation(boolean enable) {
		myIsEnabled = enable;
	}

	@Override
	public void insertString(int offs, String str, AttributeSet attributes) throws BadLocationException {
		// The check is made on the text the insert would produce, not on the inserted piece alone,
		// so a paste into the middle is measured in full.
		String currentText = getText(0, getLength());
		String beforeOffset = currentText.substring(0, offs);
		String afterOffset = currentText.substring(offs, currentText.length());
		String proposedResult = beforeOffset + str + afterOffset;

		if (myIsEnabled && proposedResult.length() > myMax) {
			// Can't do this action because the text is too long.
			myStatusHandler.beep();
			myStatusHandler.printMessage("Length of the text is too long, can be a maximum of " + myMax + " characters.");
			return;
		} else {
			// A successful insert clears any earlier error message.
			myStatusHandler.printMessage("");
			super.insertString(offs, str, attributes);
		}
	}

	@Override
	public void remove(int offs, int len) throws BadLocationException {
		// The delete empties the text only when it starts at 0 and covers the whole length.
		final boolean removeToEmpty = offs == 0 && len == getLength();
		if (myIsEnabled && !myAllowEmpty && removeToEmpty) {
			myStatusHandler.beep();
			myStatusHandler.printMessage("The text cannot be an empty string.");
		}
		// The delete is always performed, so a field can still end up empty here.
		super.remove(offs, len);
	}

	@Override
    public boolean isValid(String value) {
		if (value == null) {
			return false;
		} else if (value.length() > myMax) {
			return false;
		} else if (!myAllowEmpty && value.length() == 0) {
			return false;
		}
		return true;
	}

	@Override
	public void setStatusHandler(StatusInterface statusHandler) {
		myStatusHandler = statusHandler;
	}
}
