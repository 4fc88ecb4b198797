/*
 * Undoable change of one variable's value on the TSElement at the end of a tree path, which folds
 * a run of typing into a single undo step. addEdit absorbs a following EditNodeEdit when the two
 * are close in time and share path and key. The following edit must also start from this edit's
 * new value, and string values must pass the typing rules. Undo and redo pass the old or new value
 * to updateValue with the tree's ongoing-undo flag set, and the finally blocks clear it even on
 * failure.
 */
package com.ericsson.ere.gui.undoredo;

import com.ericsson.ere.gui.util.ExceptionUtil;

import ericsson.ere.gui.ratingrules.nodes.TSElement;
import ericsson.ere.util.StringUtil;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.util.List;

import javax.swing.tree.TreePath;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoableEdit;

public class EditNodeEdit extends AbstractUndoableEdit {
	/**
	 * Milliseconds, compared against the difference of the two creation times, so edits up to
	 * three seconds apart can merge.
	 */
	public static final long MAX_TIME_DISTANCE_BETWEEN_EDITS = 3000;
	private UndoableTree myTree;
	private TreePath myTreePath;
	private String myVariableKey;
	private Object myOldValue;
	private Object myNewValue;
	private long myCreateTime;
	
	/**
	 * The <tt>pathToRoot</tt> must end with a {@link TSElement}.
	 * 
	 * @param pathToRoot
	 *            the path from the top node down to and including the element
	 *            whose value is edited
	 * @param key
	 *            the variable's key
	 */
	public EditNodeEdit(UndoableTree tree, TreePath pathToRoot, String key,
			Object oldValue, Object newValue) {
		Object o = pathToRoot.getLastPathComponent();	
		if (!(o instanceof TSElement)) {
			throw new IllegalArgumentException(
					"Last path component must be a TSElement.");
		}		
		myTree = tree;
		myTreePath = pathToRoot;
		myVariableKey = key;
		myOldValue = oldValue;
		myNewValue = newValue;
		myCreateTime = System.currentTimeMillis();		
	}	
	
	@Override
	public String toString() {
		return String.format(
				"EditNodeEdit [time=%d; path=%s; key=%s; old=%s; new=%s]",
				myCreateTime, myTreePath, myVariableKey, myOldValue,
				myNewValue);
	}
	
	/*
	 * addEdit is overridden so that a following EditNodeEdit of the same
	 * variable can merge with this one.
	 */
	@Override
	public synchronized boolean addEdit(UndoableEdit anEdit) {
		boolean add = hasCompatibleType(anEdit)
				&& shouldAssimilate((EditNodeEdit) anEdit);
		if (add) {
			// Only the end value is taken over and myOldValue stays, so edits "a"->"ab" then
			// "ab"->"abc" become one "a"->"abc" step.
			myNewValue = ((EditNodeEdit) anEdit).myNewValue;
		}
		return add;
	}

	private boolean hasCompatibleType(UndoableEdit anEdit) {
		return anEdit != null && anEdit instanceof EditNodeEdit;
	}
		
	
	private boolean shouldAssimilate(EditNodeEdit newEdit) {
		return closeInTime(newEdit) 
				&& sameTreePath(newEdit)
				&& sameVariable(newEdit) 
				&& isDirectSuccessor(newEdit)
				&& followsTextTypingRules(newEdit);
	}
	
	/** 
	 * Tests whether the edits are merely repeated key hits. 
	 */
	private boolean followsTextTypingRules(EditNodeEdit newEdit) {
		boolean result = true;
		if (bothAreStrings(myNewValue, newEdit.myNewValue)) {
			String strThis = (String) myNewValue;
			String strReplacement = (String) newEdit.myNewValue;
			if (oneStringIsEmpty(strThis, strReplacement)) {
				// Emptying or filling an empty value is kept as its own undo step.
				result = false;

			} else if (differByNewLine(strThis, strReplacement)) {
				// A typed newline also starts a new undo step.
				result = false;
			}
		}

		return result;
	}

	/**
	 * Returns true when the replacement is 0 to 2 characters longer and the text at the index from
	 * StringUtil.indexOfFirstDifference is "\n" or "\r\n". For example, "ab" to "a\nb" grows by 1.
	 * If the index is 1, substring(1, 2) gives "\n", so the result is true.
	 */
	private boolean differByNewLine(String old, String replacement) {
		boolean result = false;
		final int lengthDiff = replacement.length() - old.length();
		if (lengthDifferenceIsAtMostNewLine(lengthDiff)) {
			int firstDiff = StringUtil.indexOfFirstDifference(old, replacement);
			// A negative index, or one at the end of the replacement, leaves nothing to check.
			if (firstDiff >= 0 && firstDiff < replacement.length()) {
				String addedOrSubstituted = replacement.substring(firstDiff,
						firstDiff
								+ (lengthDiff > 0 ? lengthDiff : 1));
				if (isNewLine(addedOrSubstituted)) {
					result = true;
				}
			}
		}
		return result;
	}
	
	private boolean isNewLine(String str) {
		return "\n".equals(str) || "\r\n".equals(str);
	}

	private boolean lengthDifferenceIsAtMostNewLine(int diff) {
		return diff >= 0 && diff <= 2;
	}
	
	/**
	 * eq treats two nulls as equal, so a null-to-x edit may follow an x-to-null one.
	 */
	private boolean isDirectSuccessor(EditNodeEdit next) {
		return eq(myNewValue, next.myOldValue);
	}
	
	private boolean sameVariable(EditNodeEdit e2) {
		return myVariableKey.equals(e2.myVariableKey); 
	}

	private boolean sameTreePath(EditNodeEdit e2) {
		return myTreePath.equals(e2.myTreePath); 
	}
	
	private boolean closeInTime(EditNodeEdit e2) {
		// Math.abs makes the order of the two creation times irrelevant; edits exactly 3000 ms
		// apart still merge.
		return Math.abs(myCreateTime - e2.myCreateTime) <= MAX_TIME_DISTANCE_BETWEEN_EDITS;
	}	
	
	private boolean oneStringIsEmpty(String s1, String s2) {
		// True when exactly one string is empty, such as "" and "x"; two empty strings give false.
		return s1.isEmpty() != s2.isEmpty();
	}
	
	private boolean bothAreStrings(Object o1, Object o2) {
		return o1 instanceof String && o2 instanceof String;
	}
	
	private static boolean eq(Object first, Object second) {
		if (first == second)
			return true;
		if (first == null || second == null)
			return false;
		return first.equals(second);
	}
	
	@Override
	public void redo() throws CannotRedoException {
		myTree.setOngoingUndo(true);
		super.redo();
		try {
			if (!updateValue(myNewValue)) {
				throw new CannotRedoException();
			}
		} finally {
			myTree.setOngoingUndo(false);			
		}
	}
	
	@Override
	public void undo() throws CannotUndoException {
		myTree.setOngoingUndo(true);
		super.undo();
		try {
			if (!updateValue(myOldValue)) {
				throw new CannotUndoException();
			}
		} finally {
			myTree.setOngoingUndo(false);
		}
	}

	/**
	 * @return <code>true</code>, if a variable was found and its value was set
	 */
	@SuppressWarnings("unchecked")
	protected boolean updateValue(Object value) {
		// Looks up the variable by key in the list from getVariablesForEditing(null). A Variable
		// value with the same key replaces that list entry and refreshes the GUI, and any other
		// value goes through setValue. The result is false when no variable has the key.
		TSElement ts = (TSElement) myTreePath.getLastPathComponent();
		List<Variable> variables = ts.getVariablesForEditing(null);
		Variable var = VarListUtil.getVariableForKey(variables, myVariableKey);
		boolean result = false;
		if (var != null) {
			try {
				if (value instanceof Variable
						&& ((Variable) value).getKey().equals(var.getKey())) {
					variables.set(variables.indexOf(var), (Variable) value);
					ts.updateGui();
					var = (Variable) value;
				} else {					
					var.setValue(value);
				}							
				var.getEditor().requestFocusInWindow();				
						
				myTree.setSelectionPath(myTreePath);
				myTree.scrollPathToVisible(myTreePath);

				result = true;

			} catch (RuntimeException e) {
				// A failure with a non-null value is rethrown to undo or redo. A failure with null
				// is logged and returns false, which becomes a CannotUndoException or
				// CannotRedoException.
				if (value != null) {
					throw e;
				} else {
					// A failure is only tolerated when setting a null value
					ExceptionUtil.handleException(e,
							"ratingperiod",
							1,
							"Variable.setValue(null) failed for "
									+ var.getClass().getName(), false);
					result = false;
				}
			}
		}
		return result;
	}

	@Override
	public String getPresentationName() {
		return String.format("%s: %s => %s", myVariableKey, myOldValue,
				myNewValue);
	}
}
