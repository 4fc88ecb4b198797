/*
 * Shows a grouped array variable as a collapsible panel wrapping the edit panel that the variable
 * supplies, and exposes that panel's table. getEditorValue returns the array given at construction
 * until cleanupModel replaces it with a snapshot of the variable's model, taken after the edit
 * panel has cleaned that model. Several editor methods have empty bodies, and isEditorValueValid
 * returns false.
 */
package ericsson.vareditor.components;

import com.ericsson.ere.gui.util.ArrayEditPanel;
import com.ericsson.ere.gui.util.ClosableVarPanel;

import ericsson.vareditor.LabelRenderer2;
import ericsson.vareditor.variable.AbstractPanelVariableEditor;
import ericsson.vareditor.variable.ArrayModel;
import ericsson.vareditor.variable.GroupedArrayVariable;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTable;

/**
 * This class is used to view grouped array variables.
 */
public class GroupedArrayPanel extends AbstractPanelVariableEditor {

    private Object[] myValueArray;
    private JTable myArrayTable;
    private ClosableVarPanel myClosablePanel;
    protected boolean myUseSelectable = true;
    private GroupedArrayVariable myArrayVariable;
    private ArrayEditPanel myEditPanel;
    /**
     * A single grid cell that fills in both directions, so the closable panel takes all the space
     * of this panel.
     */
    private GridBagConstraints constraint = new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                                                                   GridBagConstraints.NORTHEAST, GridBagConstraints.BOTH,
                                                                   new Insets(0, 0, 0, 0), 0, 0);
    /**
     * Construct the array panel.
     *
     * @param model  the array model
     * @param values an array of the initial values
     * @param variable the grouped array variable to show
     * @param isSelected whether the variable is selected
     */
    public GroupedArrayPanel(ArrayModel model, Object[] values, GroupedArrayVariable variable, boolean isSelected) {
        setLayout(new GridBagLayout());
        myValueArray = values;
        myArrayVariable = variable;
        init(isSelected);
    }

	private void init(boolean isSelected) {
		List<JComponent> baseList = new ArrayList<JComponent>();
		LabelRenderer2 myRenderer = new LabelRenderer2(myArrayVariable, true);
		//Build edit panel
		myEditPanel = myArrayVariable.getArrayEditPanel();
		myArrayTable = myEditPanel.getTable();

		baseList.add(myEditPanel);
		// The edit panel is the only component in the list handed to the closable panel.
		myClosablePanel = new ClosableVarPanel(myRenderer, true, baseList, true);
		add(myClosablePanel, constraint);
	}

    public void setFocusOwner(Component focusOwner) {
       myEditPanel.setFocusOwner(focusOwner);
    }


    public ClosableVarPanel createPanelVariableEditor() {
        return myClosablePanel;
    }

    /**
     * @return The object array that backs the data model.
     */
    public Object getEditorValue() {
        // This returns the stored array reference itself, which is the constructor's values until
        // cleanupModel swaps it.
        return getValueObject();
    }

    public Object getValueObject() {
        return myValueArray;
    }

    public void setValue() {
    }

    public boolean isEditorValueValid() {
    	return false;
    }

    public Object getModel() {
    	return myArrayVariable.getModel();
    }

    public JTable getTable() {
    	return myArrayTable;
    }

	public void cleanupModel() {
		ArrayModel model = myArrayVariable.getModel();
		// Cleanup runs before toArray so that the stored array reflects the cleaned model.
		myEditPanel.cleanupModel(model);
		myValueArray = model.toArray();
	}

	public void setModelWithCorrectValues() {
		// Same effect as cleanupModel: the model is cleaned and the value array is refreshed from
		// it.
		cleanupModel();
	}

	public void refreshDataModels(ArrayModel model) {
	}

	public ArrayEditPanel getArrayEditPanel() {
		return myEditPanel;
	}
}
