/*
 * Builds a closable, labelled panel holding an ObjectArrayEditor over the given model, once, in
 * the constructor. That panel is added so it stretches to fill this editor.
 * createPanelVariableEditor returns the same panel each time rather than a new one, and the editor
 * value is always reported valid.
 */
package ericsson.vareditor.variable.array;

import com.ericsson.ere.gui.util.ClosableVarPanel;

import ericsson.vareditor.LabelRenderer2;
import ericsson.vareditor.variable.AbstractPanelVariableEditor;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * Presents an ObjectArrayEditor inside a labelled, closable VarPanel.
 */
public class GroupedObjectArrayVariableEditor extends AbstractPanelVariableEditor{
	/**
	 * Weights of 1.0 with BOTH fill let the panel take all spare space in its grid cell.
	 */
	private GridBagConstraints constraint = new GridBagConstraints(0,0,1,1,1.0,1.0,
			GridBagConstraints.NORTHEAST, GridBagConstraints.BOTH,new Insets(0, 0, 0, 0),0,0);
	ObjectArrayVariable myVariable;
	private ClosableVarPanel myClosablePanel;

	public GroupedObjectArrayVariableEditor(String label, ObjectArrayModel model){
		List<JComponent> baseList = new ArrayList<JComponent>();
		baseList.add(new ObjectArrayEditor(model));
		LabelRenderer2 myRenderer = new LabelRenderer2(label, true);
		myClosablePanel = new ClosableVarPanel(myRenderer,true,baseList,true);
		add(myClosablePanel, constraint);
	}
	
	public ClosableVarPanel createPanelVariableEditor()
    {
        return myClosablePanel;
    }

	@Override
	public Object getEditorValue() {
		return myVariable.getValueObject();
	}

	@Override
	public boolean isEditorValueValid() {
		return true;
	}
}
