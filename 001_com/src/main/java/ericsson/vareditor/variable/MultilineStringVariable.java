/*
 * Edits a string in a scrolled multi-line text area whose lower-right corner holds a "..." button
 * for a detached editor. getEditor builds the parts once, installs the model document and the
 * initial text, then registers this variable as document and key listener. setEditorValue paints
 * the area red for invalid text and turns FieldValidation off while that text is written. The
 * variable is also the focus listener: gaining focus clears the red and selects all text, and the
 * arrow and Ctrl keys move focus out at the text edges.
 */
package ericsson.vareditor.variable;

import com.ericsson.charging.common.documents.FieldValidation;
import com.ericsson.ere.swing.EDT;

import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.actions.EditMultilineStringAction;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

public class MultilineStringVariable extends StringVariable implements KeyListener {
	/**
	 * Null until getEditor runs; getEditorValue, getRawEditorValue and the focus and key handlers
	 * use it, so they need the editor built first.
	 */
	JTextArea myTextArea;
	/**
	 * Optional outside listener; focusGained forwards events to it.
	 */
	FocusListener myFocusListener = null;
	/**
	 * The stored flag is applied to the corner button when the editor is built.
	 */
	private boolean myDetachedEditorAvailable = true;
	private JButton myOpenDetachedEditorButton;

	public MultilineStringVariable(String label, String value) {
		super(label, value);
	}

	public MultilineStringVariable(String label, String value, Document doc) {
		super(label, value, doc);
	}

	public MultilineStringVariable(MultilineStringVariable v) {
		super(v);
	}

	@Override
	protected boolean defaultModelIsNotFieldValidation() {
		return true;
	}

	@Override
	public Object clone() {
		return new MultilineStringVariable(this);
	}

	@Override
	protected String getEditorValue() {
		return myTextArea.getText();

	}

	@Override
	protected Object parseValueToObject(String value) {
		// The value object is the text as escaped by XMLUtil, not the raw text.
		return XMLUtil.escape(value);
	}

	@Override
	public Component getRenderer() {
		// The renderer is built once and later calls only replace its text.
		if (myRenderer == null) {
			JTextArea textArea = new JTextArea(myValue, 5, 20);
			textArea.setLineWrap(false);

			myRenderer = textArea;
		} else {
			((JTextArea) myRenderer).setText(myValue);
		}

		return myRenderer;
	}

	@Override
	public Component getEditor() {
		if (myEditor == null) {
			// createModel runs first so myModel exists when setEditorValue installs it and when
			// the document listener is added.
			createModel();
			myTextArea = new JTextArea(myValue, 5, 20);
			myTextArea.setLineWrap(false);
			myTextArea.addFocusListener(this);

			JScrollPane pane = new JScrollPane(myTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
					JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			// restricting focusability of scrollPane and its scroll bars by
			// making
			// them unfocusable forces focus on inner text-area
			pane.setFocusable(false);
			pane.getHorizontalScrollBar().setFocusable(false);
			pane.getVerticalScrollBar().setFocusable(false);

			myOpenDetachedEditorButton = new JButton("...");
			myOpenDetachedEditorButton.setName("JButton.openDetachedEditor");
			myOpenDetachedEditorButton.setFocusable(false);
			myOpenDetachedEditorButton.setBorderPainted(false);
			myOpenDetachedEditorButton.setToolTipText("Edit " + myLabel);
			myOpenDetachedEditorButton.addActionListener(new EditMultilineStringAction(this));
			// The stored availability flag decides whether the corner button is shown.
			myOpenDetachedEditorButton.setVisible(myDetachedEditorAvailable);

			pane.setCorner("LOWER_RIGHT_CORNER", myOpenDetachedEditorButton);
			myEditor = pane;

			// This must follow the assignment of myEditor, because setEditorValue does nothing
			// while myEditor is null.
			setEditorValue(myValue);
			// The document listener is added after the initial text is written, so loading that
			// text is not reported as an edit.
			myModel.addDocumentListener(this);
			myTextArea.addKeyListener(this);
		}
		// The enabled state is refreshed on every call, not only on creation.
		myTextArea.setEnabled(myEditIsAllowed);
		return myEditor;
	}

	@Override
	protected void setEditorValue(String v) {
		if (myEditor != null) {
			boolean isValid = isValueValid(v);
			if (isValid) {
				myTextArea.setDocument(myModel);
				myTextArea.setText(v);
			} else {
				// A plain document is used when no model exists, so the text area always has a
				// document.
				myTextArea.setDocument((myModel != null) ? myModel : new PlainDocument());
				// Validation is turned off around setText so the invalid text can be shown, then
				// turned back on.
				if (myModel instanceof FieldValidation) {
					((FieldValidation) myModel).enableValidation(false);
					myTextArea.setText(v);
					((FieldValidation) myModel).enableValidation(true);
				} else {
					myTextArea.setText(v);
				}

			}
			myTextArea.setBackground(isValid ? UIManager.getColor("TextArea.background") : Color.RED);
		}
	}

	/**
	 * Assign a {@link FocusListener} to this {@link StringVariable}'s editor
	 * 
	 * @param fl
	 *            {@link FocusListener}
	 */
	public void setFocusListenerForEditor(FocusListener fl) {
		myFocusListener = fl;
		// getEditor makes sure the text area exists before the listener is attached.
		getEditor();
		myTextArea.addFocusListener(this);
	}

	@Override
	public int getFormat() {
		return MULTILINE_STRING;
	}

	@Override
	protected String getRawEditorValue() {
		return myTextArea.getText();
	}

	public void focusGained(FocusEvent focusEvent) {
		// The red mark for an invalid value is cleared while the user edits; focusLost sets it
		// again.
		if (!isValueValid()) {
			myTextArea.setBackground(UIManager.getColor("TextArea.background"));
		}
		myTextArea.selectAll();

		if (myFocusListener != null) {
			// The event source becomes the scroll pane editor, so the outside listener sees the
			// variable's editor and not the inner text area.
			focusEvent.setSource(getEditor());
			myFocusListener.focusGained(focusEvent);
		}
	}

	public void focusLost(FocusEvent e) {
		myTextArea.setBackground(isValueValid() ? UIManager.getColor("TextArea.background") : Color.RED);
	}

	@Override
	public Component getDefaultFocusableEditor() {
		return myTextArea;
	}

	public void setDetachedEditorAvailable(boolean available) {
		if (available != myDetachedEditorAvailable) {
			// if the button does not exist yet, the stored value is applied
			// when the editor is created
			myDetachedEditorAvailable = available;
			if (myOpenDetachedEditorButton != null) {
				// The button's visibility is changed on the event dispatch thread, and the caller
				// waits.
				EDT.runAndWait(new Runnable() {
					@Override
					public void run() {
						myOpenDetachedEditorButton.setVisible(myDetachedEditorAvailable);
					}
				});
			}
		}
	}

	@Override
	public void keyPressed(KeyEvent e) {
		try {
			// Ctrl+Shift+Tab must be tested before the Ctrl+Tab branch, which would otherwise
			// match it and move focus forward.
			if (e.isControlDown() && e.isShiftDown() && (e.getKeyCode() == KeyEvent.VK_TAB)) {
				moveFocusToComponentBeforeVariableEditor();
			} else if (e.isControlDown() && ((e.getKeyCode() == KeyEvent.VK_ENTER) || (e.getKeyCode() == KeyEvent.VK_TAB))) {
				moveFocusToComponentAfterVariableEditor();
			} else if (e.getKeyCode() == KeyEvent.VK_UP) {
				// Up at offset 0 leaves the editor; elsewhere on the first line it jumps to the
				// start. For text "ab\ncd" with the caret at 1, getLineEndOffset(0) is 3, so the
				// caret moves to 0.
				if (myTextArea.getCaretPosition() == 0) {
					moveFocusToComponentBeforeVariableEditor();
				} else if (myTextArea.getCaretPosition() <= myTextArea.getLineEndOffset(0)) {
					myTextArea.setCaretPosition(0);
				}
			} else if (e.getKeyCode() == KeyEvent.VK_DOWN) {
				// Down at the end of the text leaves the editor; elsewhere on the last line it
				// jumps to that line's end.
				if (myTextArea.getCaretPosition() == myTextArea.getDocument().getLength()) {
					moveFocusToComponentAfterVariableEditor();
				} else if (myTextArea.getCaretPosition() >= myTextArea.getLineStartOffset(myTextArea.getLineCount() - 1)) {
					myTextArea.setCaretPosition(myTextArea.getLineEndOffset(myTextArea.getLineCount() - 1));
				}
			}
		} catch (BadLocationException e1) {
			// do nothing
		}
	}

	@Override
	public void keyReleased(KeyEvent e) {
		// do nothing
	}

	@Override
	public void keyTyped(KeyEvent e) {
		// do nothing
	}

}
