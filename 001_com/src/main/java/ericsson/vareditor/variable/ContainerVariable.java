package ericsson.vareditor.variable;

import com.ericsson.charging.common.dataitem.DataItem;
import com.ericsson.ere.variable.VariableChangeListener;

import ericsson.ere.gui.StatusPanel;
import ericsson.vareditor.VarTable2;
import ericsson.vareditor.VarTableModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

/**
 * Variable implementation that contains a List of other
 * Variable objects. This variable is editable and shows
 * the contained variable objects as a list. The editable
 * component holds a special VarTable object that
 * allows editing the variables value.
 */
public class ContainerVariable extends PanelVariable implements DataItem {
    /**
     * The collection of variables.
     */
    protected List<Variable> myVariables;
    private RelationshipValidator myValidator;

    /**
     * Creates a ContainerVariable with the given collection of variables.
     * 
     * The given Variable objects now have their DataItem set to this ContainerVariable.
     * 
     * If the value of any contained variable changes, or if it becomes valid or invalid
     * the entire ContainerVariable will be validated and a value change fired.
     * 
     * @param label
     *            the label of the variable.
     * @param validator
     *            the optional validator of the relationship between the variables.
     * @param vars
     *            the collection of variables.
     */
    public ContainerVariable(String label, RelationshipValidator validator, List<Variable> vars) {
        super(label);
        // The list is kept as it is, not copied. The varargs constructors pass an Arrays.asList
        // view, which is fixed-size, so adding to or removing from it throws.
        myVariables = vars;
        myValidator = validator;
        for (Variable var : vars) {
            // Each child reports its changes back here through setDataItem, which triggers
            // validation of the whole container.
            var.setDataItem(this);
        }
    }

    public ContainerVariable(String label, RelationshipValidator validator, Variable... vars) {
        this(label, validator, Arrays.asList(vars));
    }

    public ContainerVariable(String label, List<Variable> vars) {
        this(label, null, vars);
    }

    public ContainerVariable(String label, Variable... vars) {
        this(label, null, Arrays.asList(vars));
    }

    /**
     * Copy constructor.
     * 
     * @param v
     *            the ContainerVariable to copy.
     */
    public ContainerVariable(PanelVariable v) {
        // The type check runs only after super(v) has already copied from v.
        super(v);
        if (!(v instanceof ContainerVariable)) { throw new IllegalArgumentException("Argument v is not a ContainerVariable."); }
        ContainerVariable cv = (ContainerVariable) v;
        myVariables = new ArrayList<Variable>();
        for (Variable var : cv.myVariables) {
            // Children are deep-copied and rebound to the new container, so edits to the copy do
            // not fire on the source. The validator, by contrast, is shared between the two.
            Variable cloneVar = (Variable) var.clone();
            cloneVar.setDataItem(this);
            myVariables.add(cloneVar);
        }
        myValidator = cv.myValidator;
    }

    /**
     * @return the List class.
     */
    @Override
    public Class<?> getValueClass() {
        return List.class;
    }

    /**
     * @return the collection of variables.
     */
    @Override
    public Object getValueObject() {
        return myVariables;
    }

    /**
     * @return the list of variable values, with label and value of each enclosed variable.
     */
    @Override
    public String getValueString() {
        // With an empty list this gives "". The trim removes the trailing space left after the
        // last entry.
        StringBuffer sb = new StringBuffer();
        for (Variable var : myVariables) {
            sb.append(String.format("%s: [%s] ", var.getLabel(), var.getValueString()));
        }
        return sb.toString().trim();
    }

    /**
     * Sets the values of the collection of variables with the collection of variable values.
     * 
     * @param v
     *            the collection of variable values implementing List.
     */
    @Override
    protected void setVarValue(Object v) {
        if (v instanceof List) {
            // The unchecked cast assumes the list holds Variable objects; any other element type
            // fails when it is used.
            List<Variable> theList = (List<Variable>) v;
            for (Variable var : myVariables) {
                // Entries are matched by key, not by position. Extra entries in theList are
                // ignored, but every existing child must have a match.
                Variable setter = VarListUtil.getVariableForKey(theList, var.getKey());
                if (setter == null) { throw new UnsupportedOperationException(
                        "The passed variable list does not contain a variable with key " + var.getKey()); }
                // If a later child fails this check or the missing-key check, the children before
                // it have already been updated.
                if (!setter.getTypename().equals(var.getTypename())) { throw new UnsupportedOperationException(
                        "The passed variable with key " + var.getKey() + " does not have the same type as the existing one."); }
                // Each child's setValue notifies this container, so validation and the change
                // event fire once per child.
                var.setValue(setter.getValueObject());
            }
        } else {
            throw new UnsupportedOperationException("Provided object to be set in ContainerVariable is not a List.");
        }
    }

    /**
     * Not allowed.
     */
    @Override
    protected void setVarValue(String v) {
        throw new UnsupportedOperationException("ContainerVariable doesn't support setting the variable value.");
    }

    /**
     * Creates an instance of ContainerVariablePanel.
     */
    @Override
    protected PanelVariableEditor createPanelVariableEditor() {
        return new ContainerVariablePanel();
    }

    /**
     * Validates the ContainerVariable by validating the entire collection of variables.
     * 
     * If the value of any contained variable is invalid the entire ContainerVariable is invalid. The status
     * message is updated and the editor panel gets a red border if the ContainerVariable is invalid.
     */
    @Override
    protected void validate() {
        String invalidText = null;
        for (Variable currentVariable : myVariables) {
            // Every child is checked, and the message names the last invalid one found.
            if (!currentVariable.isValueValid()) invalidText = "'" + getLabel() + " - " + currentVariable.getLabel() + "' value is invalid.";
        }
        // The relationship validator runs only when every child is individually valid.
        if (invalidText == null && myValidator != null) invalidText = myValidator.validateRelationship(myVariables);
        // This writes to the global status panel, so a valid container clears any message that is
        // showing.
        StatusPanel.getInstance().setStatusMsg((invalidText == null) ? "" : invalidText);
        setValid(invalidText == null);
        if (myPanelVariableEditor != null) {
            ((ContainerVariablePanel) getEditor()).setValid(invalidText == null);
        }

    }

    /**
     * Clones the ContainerVariable.
     * 
     * @see #ContainerVariable(PanelVariable)
     */
    @Override
    public Object clone() {
        // Subclasses that do not override clone get a plain ContainerVariable back.
        return new ContainerVariable(this);
    }

    /**
     * @return the Variable at the given index in the collection of Variables.
     * 
     * @param i
     *            the index of the Variable.
     */
    public Variable getVariableAt(int i) {
        return myVariables.get(i);
    }

    /**
     * @return the number of Variables in the collection of Variables.
     */
    public int getVariableCount() {
        return myVariables.size();
    }

    /**
     * Not allowed
     */
    @Override
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        throw new UnsupportedOperationException("DataItem method not supported.");
    }

    /**
     * Not allowed
     */
    @Override
    public Object getDataItem(Object reference) {
        throw new UnsupportedOperationException("DataItem method not supported.");
    }

    /**
     * Not allowed
     */
    @Override
    public Object getDataItem() {
        throw new UnsupportedOperationException("DataItem method not supported.");
    }

    /**
     * Not allowed
     */
    @Override
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        throw new UnsupportedOperationException("DataItem method not supported.");
    }

    /**
     * Not allowed
     */
    @Override
    public void reset() {
        throw new UnsupportedOperationException("DataItem method not supported.");
    }

    /**
     * Adds a VariableChangeListener to listen to this variable and all enclosed variables.
     */
    @Override
    public void addVariableChangeListener(VariableChangeListener listener) {
        super.addVariableChangeListener(listener);
        // The same listener is registered on every child as well, so it receives child changes
        // directly as well as the container events those changes cause.
        for (int i = 0; i < getVariableCount(); i++) {
            getVariableAt(i).addVariableChangeListener(listener);
        }
    }

    /**
     * Removes a VariableChangeListener from listening to this variable and all enclosed variables.
     */
    @Override
    public void removeVariableChangeListener(VariableChangeListener listener) {
        super.removeVariableChangeListener(listener);
        for (int i = 0; i < getVariableCount(); i++) {
            getVariableAt(i).removeVariableChangeListener(listener);
        }
    }

    /**
     * Implementation so edit change events in the enclosed variables call validate() and fireValueChanged().
     */
    @Override
    public void setDataItem(Object reference, Object object) {
        // The reference is ignored; every change is handled the same way.
        setDataItem(object);
    }

    /**
     * Implementation so edit change events in the enclosed variables call validate() and fireValueChanged().
     */
    @Override
    public void setDataItem(Object object) {
        // Validation runs before the event fires, so listeners see the updated validity.
        validate();
        fireValueChanged();
    }

    /**
     * AbstractPanelVariableEditor implementation showing a VarTable for the collection of variables.
     */
    private class ContainerVariablePanel extends AbstractPanelVariableEditor {

        private static final long serialVersionUID = 1L;

        private Border myValidBorder = new EmptyBorder(2, 2, 2, 2);
        private Border myInvalidBorder = new LineBorder(Color.red, 2);

        /**
         * Creates a ContainerVariablePanel showing the collection of variables in a VarTable.
         */
        public ContainerVariablePanel() {
            super(new BorderLayout());
            VarTable2 table = new VarTable2();
            // The table model is given the live child list, so it shows the children themselves
            // rather than copies.
            table.setTableModel(new VarTableModel(myVariables));
            setBorder(myValidBorder);
            add(table, BorderLayout.CENTER);
        }

        /**
         * No editor value; always returns null.
         */
        @Override
        public Object getEditorValue() {
            // The values live in the child variables edited through the table, so the panel holds
            // no value of its own.
            return null;
        }

        /**
         * Always valid.
         */
        @Override
        public boolean isEditorValueValid() {
            return true;
        }

        /**
         * Renders the validity of this panel based on the ContainerVariable validity.
         */
        public void setValid(boolean valid) {
            setBorder(valid ? myValidBorder : myInvalidBorder);
        }
    }

    public interface RelationshipValidator {

        /**
         * Validate the value of one or all of the variables
         * 
         * If the variables have valid relative values, return null.
         * 
         * Otherwise return an error message.
         */
        String validateRelationship(List<Variable> vars);
    }
}
