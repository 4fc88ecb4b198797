/*
 * String variable shown through a FileNamePanel, built on myModel, for both editing and rendering.
 * Each time either panel is fetched, its read-only flag follows the current edit permission. The
 * editor's value is read from the panel's file name rather than from the model.
 */
package ericsson.vareditor.variable;

import ericsson.vareditor.components.FileNamePanel;

import java.awt.Component;
import java.awt.event.FocusListener;

public class FileVariable extends StringVariable
{
	public FileVariable(String label, String value)
	{
		super(label, value);
	}

	public FileVariable(FileVariable v)
	{
		super(v);
	}

	public Object clone()
	{
		return new FileVariable(this);
	}

	public int getFormat()
	{
		return FILE;
	}

	public Component getEditor()
	{
		if (myEditor == null)
		{
			createModel();
			myEditor = new FileNamePanel(myModel, myValue);
			// Only the editor's model gets this document listener; creating the renderer adds
			// none.
			myModel.addDocumentListener(this);
		}
		((FileNamePanel)myEditor).setReadOnly(!myEditIsAllowed);
		return myEditor;
	}

	public Component getRenderer()
	{
		if (myRenderer == null)
		{
			createModel();
			myRenderer = new FileNamePanel(myModel,myValue);
		}
		((FileNamePanel)myRenderer).setReadOnly(!myEditIsAllowed);
		return myRenderer;
	}

	public boolean isValueValid()
	{
		// Any text, including an empty one, is accepted.
		return true;
	}

	@Override
	protected String getEditorValue()
	{
		return ((FileNamePanel)myEditor).getFileName();
	}

	public void setFocusListenerForEditor(FocusListener fl)
	{
		((FileNamePanel)getEditor()).setFocusListener(fl);
	}
}
