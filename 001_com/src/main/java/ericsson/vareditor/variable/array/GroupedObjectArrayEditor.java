/*
 * Wraps this ObjectArrayEditor in a labelled, closable panel so the array table appears as a
 * collapsible group. Whether editing is enabled is set from the variable each time the component
 * is requested.
 */
package ericsson.vareditor.variable.array;

import com.ericsson.ere.gui.util.ClosableVarPanel;

import ericsson.vareditor.LabelRenderer2;
import ericsson.vareditor.variable.Variable;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class GroupedObjectArrayEditor extends ObjectArrayEditor {
	String myLabel;
	
	public GroupedObjectArrayEditor(String label, ObjectArrayModel values) {
		super(values);
		
		myLabel = label;
	}
	
	public Component getEditorComponent(Variable parVariable) {
        super.setEnabled(parVariable.isAllowEdit());
        List<JComponent> baseList = new ArrayList<JComponent>();
        LabelRenderer2 myRenderer = new LabelRenderer2(parVariable, true);        
        // The editor itself is the only component placed inside the panel.
        baseList.add(this);
        return new ClosableVarPanel(myRenderer,true,baseList,true);
    }	

}
