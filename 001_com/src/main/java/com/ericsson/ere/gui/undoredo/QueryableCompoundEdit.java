package com.ericsson.ere.gui.undoredo;

import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoableEdit;

/**
 * An enhancement of {@link CompoundEdit} that provides access to the
 * {@link UndoableEdit} instances currently in this compound edit.
 */
public class QueryableCompoundEdit extends CompoundEdit
{
	private static final long serialVersionUID = 1L;

	public int getEditCount()
	{ return edits.size(); }

	public UndoableEdit getEditAt(int i)
	{
		// Valid indices run from 0 to getEditCount() - 1.
		if (i < 0 || i >= edits.size())
			throw new IndexOutOfBoundsException("Index must be from 0 to number of edits, exclusive.");
		
		return edits.get(i);
	}
	
}
