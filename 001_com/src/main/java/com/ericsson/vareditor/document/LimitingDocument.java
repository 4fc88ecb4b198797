package com.ericsson.vareditor.document;

import com.ericsson.charging.common.RMAStatusInterface;
import com.ericsson.charging.common.StatusInterface;
import com.ericsson.charging.common.documents.FieldValidation;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A document whose insert and remove operations are overridden to ensure that
 * the text within the document is from a constrained domain. The domain
 * constraint may be enforced by character or by the text as a complete string.
 * <p>
 * Subclasses should override the {@link #testByCharacter} and/or the {@link
 * #testWholeText} method(s) to provide additional limiting constraints.
 * </p>
 * <p>
 * Events may be reported by registering an implementation of the
 * <code>LimitListener</code> interface.
 * </p>
 */
public class LimitingDocument extends PlainDocument implements FieldValidation {
    //A pattern against which each character is matched.
    private Pattern myCharacterPattern;
    //A pattern against which the whole document string is matched.
    private Pattern myStringPattern;
    //A flag which is set to true when the document is in an invalid state.
    private boolean myIsInvalid = false;
    // Controls if we have active limiting
    private boolean myLimitActive = true;
    //A list of objects which are to be notified when the document becomes
    // invalid or valid (or when an insertion is rejected)
    private List<LimitListener> myLimitListeners = new ArrayList<>();

    // The standard limit listener
    private StatusHandlerLimitListener myStandardLimitListener = new StatusHandlerLimitListener(new RMAStatusInterface());
    
    /**
     * Constructs an instance which will test insertions and removals against
     * the supplied character pattern.
     *
     * @param characterPattern A pattern against which characters of the
     *                         document will be tested.
     */
    public LimitingDocument(Pattern characterPattern) {
        // Rejects a null pattern here, because testByCharacter would otherwise fail with a
        // NullPointerException on the first insertion.
        if (characterPattern == null) {
            throw new IllegalArgumentException("Null character acceptance pattern not permitted.");
        }
        myCharacterPattern = characterPattern;
        // The listener is registered while myIsInvalid is still false, so it receives no initial
        // invalid event. An empty document that the two-pattern constructor later marks invalid
        // reports nothing until its first edit.
        addLimitListener(myStandardLimitListener);
    }

    /**
     * Constructs an instance which will test insertions and removals against
     * the supplied character pattern, and whose whole string (whenever a change
     * is made) will be tested against the supplied string pattern.
     *
     * @param characterPattern     A pattern against which characters of the
     *                             document will be tested.
     * @param wholeStringPattern A pattern against which the whole document
     *                             string will be tested.
     */
    public LimitingDocument(Pattern characterPattern,
                            Pattern wholeStringPattern) {
        // A null string pattern disables whole-text matching in the base testWholeText. Subclasses
        // may still add their own whole-text rules.
        this(characterPattern);
        myStringPattern = wholeStringPattern;
        // Only the flag is set here; no event fires. The subclass testWholeText runs while the
        // subclass's own fields are still at their defaults.
        try {
            // Validate the document with an empty string. Any field with
            // content must be explicitly set.
            testWholeText("");
        } catch (Rejection r) {
            // If validation fails, then mark the document as invalid.
            myIsInvalid = true;
        }
    }

    /**
     * <p>Inserts some content into the document.</p>
     * <p/>
     * <p>The inserted text is first tested by character; if it is rejected,
     * an insert rejection event is fired and nothing is inserted. Otherwise
     * the resulting whole text is tested and listeners are notified of any
     * change of validity before the text is inserted.</p>
     * <p/>
     * <p>A replacement of a contiguous section of text is carried out as a
     * remove operation followed by an insert operation, so "half"
     * validations may take place.</p>
     *
     * @param offs The offset into the document to insert the content >= 0.
     *             All positions that track change at or after the given
     *             location will move.
     * @param str  The string to insert
     * @param a    The attributes to associate with the inserted
     *             content.  This may be null if there are no
     *             attributes.
     * @throws javax.swing.text.BadLocationException if the given insert position is not a valid
     *                                               position within the document
     */
    public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {

        // Deactivate the limiting if active is false and just return. (This is used to bypass limitation when setting new values)
        if (!myLimitActive) {
            // Bypasses both the character and whole-text tests, so myIsInvalid can go out of date
            // until setActive(true) retests the text.
            super.insertString(offs, str, a);
            return;
        }
        // Checking if the characters are valid
        try {
            // A rejected insertion leaves the document and its validity state unchanged.
            testByCharacter(str); 
        } catch (Rejection rt) {
            // The insertion should be refused. It's ok to fire the insert
            // rejection event
            fireInsertRejectEvent(str, rt.getMessage());
            return;
        }

        // Getting the current content in the document
        String currText = getAllText();
        // The prospective text is built by hand so it can be validated before the document is
        // changed. For example, inserting "X" at offset 1 into "abc" gives "aXbc".
        int currLength = currText.length();

        // Constructing the new string to be inserted
        int insLength = str.length();
        // An offs outside 0..currLength makes getChars throw an IndexOutOfBoundsException before
        // the super call can throw BadLocationException.
        char[] arr = new char[currLength + insLength];

        currText.getChars(0, offs, arr, 0);
        str.getChars(0, insLength, arr, offs);
        currText.getChars(offs, currLength, arr, offs + insLength);
        String newValue = new String(arr);

        // Checking if the whole document is valid, this might call for listeners
        testNewWholeText(newValue);

        // Calling the super implementation
        super.insertString(offs, str, a);
    }

    /**
     * <p>Removes some portion of the document.</p>
     * <p/>
     * <p>The resulting whole text is tested and listeners are notified of
     * any change of validity before the text is removed.</p>
     *
     * @param offs The offset into the document to insert the content >= 0.
     *             All positions that track change at or after the given
     *             location will move.
     * @param len  The number of characters to remove from the document >=0
     * @throws javax.swing.text.BadLocationException if the given remove position is not a
     *                                               valid position within the document
     */
    public void remove(int offs, int len) throws BadLocationException {
        // Deactivate all the limiting if active is false and just break. (This is used when setting new values)
        if (!myLimitActive) {
            // Bypasses validation, as insertString does.
            super.remove(offs, len);
            return;
        }
        // Getting the whole text
        String currText = getAllText();
        int currLength = currText.length();

        // Constructing the new string to be inserted
        char[] arr = new char[currLength - len];
        currText.getChars(0, offs, arr, 0);
        currText.getChars(offs + len, currLength, arr, offs);
        String newValue = new String(arr);

        // Checking if the whole document is valid
        testNewWholeText(newValue);

        // Calling the super implementation
        super.remove(offs, len);
    }

    /**
     * Tests the supplied new document string, records the resulting
     * validity state and calls {@link #notifyListeners}.
     *
     * @param newText the text to use as the replacement
     */
    protected final void testNewWholeText(String newText) {

        // Stays null when the text is valid, and is then passed to listeners as the reason.
        boolean newState = true;
        String reason = null;

        // Test the new state
        try {
            testWholeText(newText);
        } catch (Rejection rt) {
            // New state was invalid
            newState = false;
            // Get the exception message
            reason = rt.getMessage();
        }

        // Figure out if an insertion is a state change
        boolean changedState = (newState == myIsInvalid);
        // Updated before notification, so listeners calling back see the new state.
        myIsInvalid = !newState;

        // Call the method to notify listeners
        notifyListeners(newText, reason, newState, changedState);
    }

    /**
     * Calls the fire-event methods if the state has changed.
     * <p>
     * Subclasses may override this method.
     * </p>
     *
     * @param newText       The new text of the document
     * @param reason        A message why the validation failed
     * @param newState      true if the new state is valid
     * @param changedState  true if the state is changed
     */
    protected void notifyListeners(String newText, String reason,
                                   boolean newState, boolean changedState) {
        // Repeated valid or repeated invalid results fire nothing, so an invalid text that changes
        // its reason sends no new message.
        if (changedState) {
            if (newState) {
                fireTextValidEvent(newText);
            } else {
                fireTextInvalidEvent(newText, reason);
            }
        }
    }

    /**
     * Tests whether the whole document is acceptable with respect to the
     * string pattern. Called after all insertions and deletions (i.e only when
     * the text has been changed either by the user or programmatically).
     * <p>
     * Subclasses must override this method if greater constraint is required.
     * </p>
     *
     * @param newText The prospective new document string.
     * @throws Rejection if the supplied text is rejected.
     */
    protected void testWholeText(String newText) throws Rejection {
        // A null pattern means no whole-string constraint; matches() requires the entire text to
        // match.
        if (myStringPattern != null && !myStringPattern.matcher(newText).matches()) {
            throw new Rejection("The text is invalid: " + newText);
        }
    }

    /**
     * Tests whether some text to be inserted into this document is acceptable
     * with respect to the character pattern.
     * <p>
     * The default implementation requires each character to comply with the
     * character pattern. If this is insufficient constraint, sub-classes must
     * override this method.
     * </p>
     *
     * @param testText The new inserted text to test against.
     * @throws Rejection if the text is deemed to be unacceptable by character.
     */
    protected void testByCharacter(String testText) throws Rejection {
        // Split the string into separate characters
        String[] splitted = myCharacterPattern.split(testText);
        // If every character matches the pattern, split yields an empty array. Any leftover piece
        // means some character did not match, for example "a1" against "[0-9]" leaves "a". An
        // empty string passes.
        if (!testText.isEmpty() && splitted.length > 0) {
            throw new Rejection("The text contains invalid characters: " + testText);
        }
    }

    /**
     * Adds a <code>LimitListener</code>. If the document is in an invalid
     * state, there is no way of notifying the user unless an object is
     * registered now.
     *
     * @param listener The limit listener.
     */
    public void addLimitListener(LimitListener listener) {
        // The same listener can be added twice and would then receive each event twice.
        myLimitListeners.add(listener);
        // If in an invalid state, fire the text invalid event.
        if (myIsInvalid) {
            // Fires only to the new listener, so it learns about an invalid state that arose
            // before it was registered. This event carries no reason, unlike the other invalid
            // events.
            listener.textInvalid(new DefaultLimitEvent(this, getAllText()));
        }
    }

    /**
     * Removes a <code>LimitListener</code>.
     *
     * @param listener The listener to be removed.
     */
    public void removeLimitListener(LimitListener listener) {
        myLimitListeners.remove(listener);
    }

    /**
     * Get the entire text in the document.
     *
     * @return The entire text in the document.
     */
    protected final String getAllText() {
        try {
            // The range 0..getLength() always lies within the document.
            return getText(0, getLength());
        } catch (BadLocationException ble) {
            // This exception should only occur if there is a programming error
            // in this class; a bad location should never be requested.
            throw new AssertionError(ble);
        }
    }

    /**
     * Fires an insert rejection event to all registered listeners.
     *
     * @param text The text of the rejected insertion.
     * @param reason The reason the input was rejected
     */
    protected final void fireInsertRejectEvent(String text, String reason) {
        LimitEvent event = new DefaultLimitEvent(this, text, reason);
        for (LimitListener l : myLimitListeners) {
            l.insertionRejected(event);
        }
    }

    /**
     * Fires a text invalid event to all registered listeners.
     *
     * @param text   The new text (which is invalid).
     * @param reason The reason we are invalid
     */
    protected final void fireTextInvalidEvent(String text, String reason) {
        LimitEvent event = new DefaultLimitEvent(this, text, reason);
        for (LimitListener l : myLimitListeners) {
            l.textInvalid(event);
        }
    }

    /**
     * Fires a text valid event to all registered listeners.
     *
     * @param text The new text (which is valid).
     */
    protected final void fireTextValidEvent(String text) {
        LimitEvent event = new DefaultLimitEvent(this, text);
        for (LimitListener l : myLimitListeners) {
            l.textValid(event);
        }
    }

    /**
     * Deactivate the limiting and allows any kind of edit on this document
     * without validating but still validates on first activation after
     * deactivating.
     *
     * @param active the activation state
     */
    protected void setActive(boolean active) {
        // Only a switch from inactive to active retests the text, which catches edits made while
        // limiting was bypassed.
        if (!myLimitActive && active) {
            testNewWholeText(getAllText());
        }
        // Set after the retest, so testNewWholeText runs while limiting is still inactive.
        myLimitActive = active;
    }

    /**
     * Enables the validation on this field
     * 
     * @param enabled true if the field should be validated
     */
    public void enableValidation(boolean enabled) {
        setActive(enabled);
    }

    /**
     * Checks whether the value string is valid by character and as a whole
     *
     * @param value the value string to validate
     * @return true if the value string is valid
     */
    public boolean isValid(String value) {
        try {
            // Validates without touching the document state or firing events.
            testByCharacter(value);
            testWholeText(value);
            return true;
        } catch (LimitingDocument.Rejection ex) {
            return false;
        }
    }

    /**
     * Sets a new status handler that should handle all validation messages
     * instead of the RmaStatusHandler
     * 
     * @param statusHandler the new status handler
     */
    public void setStatusHandler(StatusInterface statusHandler) {
        if (statusHandler == null) {
            throw new IllegalArgumentException("Status handler cannot be null");
        }
        
        // Remove the rma limit listener
        removeLimitListener(myStandardLimitListener);
        // Create a new listener and store the reference
        myStandardLimitListener = new StatusHandlerLimitListener(statusHandler);
        // Add the new limit listener
        addLimitListener(myStandardLimitListener);
    }

    /**
     * This exception is thrown when a rejection is made somewhere in the
     * limiting mechanism. The message describing the rejection should be
     * encapsulated within the exception.
     *
     */
    public static class Rejection extends Exception {
        /**
         * Constructor for the Rejection
         * 
         * @param reason a descriptive message describing why the exception was
         * thrown.
         */
        public Rejection(String reason) {
            super(reason);
        }
    }
}
