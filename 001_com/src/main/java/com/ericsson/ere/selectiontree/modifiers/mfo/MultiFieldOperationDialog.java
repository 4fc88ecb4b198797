/*
 * Shows a modal option-pane dialog for adding or editing one row of a multi-field operation: an
 * operator drop-down, an optional operand that is either a literal value or a field, and an
 * optional index for that field. Each static entry point builds a fresh instance, turns the given
 * row (or none) into a VarTableModel, and blocks until the dialog closes. The OK action reads the
 * model back into a SimpleRow and stores it as the pane's value, which the caller returns. The
 * model in myVariableModel is shared by the builder code, the OK action and the listener that
 * rebuilds the index row when the operand changes.
 */
package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.charging.common.RMAStatusInterface;
import com.ericsson.charging.common.StatusInterface;
import com.ericsson.charging.common.dataitem.DataItemAdapter;
import com.ericsson.ere.expression.ExpressionToken;
import com.ericsson.ere.expression.Operand;
import com.ericsson.ere.expression.Operator;
import com.ericsson.ere.expression.Operators;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginProfileUtil;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.exception.NotImplementedException;
import ericsson.vareditor.VarTable2;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.documents.RatingDecimalDocument;
import ericsson.vareditor.variable.TypedDropDownVariable;
import ericsson.vareditor.variable.ValueFieldVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.text.PlainDocument;

import org.w3c.dom.Element;

/**
 * Dialog box for editing table rows used in multi-field operations.
 */
public class MultiFieldOperationDialog {
    /**
     * Gives the operator drop-down its descriptive suffixes; tokens without an entry are shown by
     * their plain text only.
     */
    private static HashMap<ExpressionToken, String> TOKEN_DESC = new HashMap<>();
    
    /**
     * These labels name the model rows and are also the keys used to look the variables up again
     * in OKAction and VariableListener.
     */
    private static final String OPERATION_VARIABLE_LABEL = "Operation";
    private static final String VALUE_VARIABLE_LABEL = "Operand";
    private static final String INDEX_VARIABLE_LABEL = "Index";
    
    static {
        TOKEN_DESC.put(Operators.ADD, "add");
        TOKEN_DESC.put(Operators.SUBTRACT, "subtract");
        TOKEN_DESC.put(Operators.DIVIDE, "divide");
        TOKEN_DESC.put(Operators.MULTIPLY, "multiply");
        TOKEN_DESC.put(Operators.INT_DIVIDE, "integer divide");
        TOKEN_DESC.put(Operators.MODULUS, "modulus");
        TOKEN_DESC.put(Operators.POWER, "power");
        TOKEN_DESC.put(Operators.APPEND, "append");
        TOKEN_DESC.put(Operators.PREFIX, "prefix");
        TOKEN_DESC.put(ExpressionToken.FUNCTION_ARG_SEPARATOR, "function argument separator");
    }
    
    /**
     * Supplies everything that varies per plug-in: allowed operators, value data types, operand
     * fields and the class repository.
     */
    private ExpressionVariable.ExpressionBuilder myExpressionBuilder;
    /**
     * Set by createModel before the dialog is shown; the OK action and the listener both read and
     * change this same model.
     */
    private VarTableModel myVariableModel;
    /**
     * Kept so OKAction can set the pane's value, which closes the dialog and becomes the result.
     */
    private JOptionPane myPane;
    
    /**
     * Returns a row added via a dialog box.
     * @param owner the owning component.
     * @param expressionBuilder for building row.
     * @return table row, <code>null</code> if cancelled.
     */
    public static MFORow createForAdd(Component owner, ExpressionVariable.ExpressionBuilder expressionBuilder) {
        // A new instance per call keeps the model and pane of one dialog apart from any other.
        MultiFieldOperationDialog dlg = new MultiFieldOperationDialog(expressionBuilder);

        // A null row selects add mode: default operator, default operand and no index row.
        return dlg.getRowViaDialog(owner, null);
    }
    
    /**
     * Returns a row edited via a dialog box.
     * @param owner the owning component.
     * @param expressionBuilder for building row.
     * @param currentRow current row for editing.
     * @return table row, <code>null</code> if cancelled.
     */
    public static MFORow createForEdit(Component owner, ExpressionVariable.ExpressionBuilder expressionBuilder, 
            MFORow currentRow) {
        MultiFieldOperationDialog dlg = new MultiFieldOperationDialog(expressionBuilder);
        
        return dlg.getRowViaDialog(owner, currentRow);
    }
    
    private MultiFieldOperationDialog(ExpressionVariable.ExpressionBuilder expressionBuilder) {
        this.myExpressionBuilder = expressionBuilder;
    }
    
    private JPanel createContentsPanel(MFORow selectedRow) {
        JPanel panel = new JPanel(new BorderLayout());
        VarTable2 varTable = new VarTable2(createModel(selectedRow));
        
        varTable.setPreferredSize(new Dimension(300, 150));
        panel.add(varTable, BorderLayout.CENTER);
        
        return panel;
    }
    
    /**
     * Builds the contents, shows the modal dialog and returns the row stored by OKAction, or null
     * when the dialog was cancelled or closed.
     */
    private MFORow getRowViaDialog(Component owner, MFORow row) {
        StatusInterface statusHandler = new RMAStatusInterface();
        String title = row == null ? "Add expression row" : "Edit expression row";
        JPanel contentsPanel = createContentsPanel(row);        
        // The button orientation is a global UIManager setting, so the previous value is kept here
        // and put back after the dialog closes.
        Object oldOrientation = UIManager.put("OptionPane.buttonOrientation", SwingConstants.RIGHT);
        // OK uses its own action so invalid input can keep the dialog open; Cancel is a plain
        // string option.
        JButton okButton = new JButton(new OKAction(statusHandler));
                
        sizeEqualToCancelButton(okButton);

        JOptionPane pane = new JOptionPane(contentsPanel, JOptionPane.PLAIN_MESSAGE, 
            JOptionPane.DEFAULT_OPTION, null, new Object[] {okButton, "Cancel" }, okButton);
        myPane = pane;
        JDialog dialog = pane.createDialog(owner, title);

        dialog.setName("MFOVariableDialog");
        dialog.setResizable(true);
        // Moves focus to the initial value, the OK button.
        pane.selectInitialValue();
        // Blocks here until the modal dialog is closed.
        dialog.setVisible(true);
        dialog.dispose();
        // Clears any validation message left by OKAction.
        statusHandler.printMessage("");
        UIManager.put("OptionPane.buttonOrientation", oldOrientation);

        // The value is the SimpleRow set by OKAction, the Cancel string, or a non-row value when
        // the window was closed, so only an actual row survives the instanceof check.
        Object selectedValue = pane.getValue();

        return selectedValue instanceof MFORow ? (MFORow) selectedValue : null;
    }
    
    /**
     * Gives OK the preferred size of a throwaway Cancel button so both buttons match.
     */
    private void sizeEqualToCancelButton(JButton btn) {
        Dimension d = new JButton("Cancel").getPreferredSize();

        btn.setPreferredSize(d);
    }
    
    private VarTableModel createModel(MFORow row) {
        myVariableModel = createVariableModelFromRow(row);

        return myVariableModel;
    }
    
    /**
     * Row order matters: operator at 0, operand at 1, index at 2; VariableListener removes
     * position 2 on the assumption that only the index can live there.
     */
    private VarTableModel createVariableModelFromRow(MFORow row) {
        VarTableModel model = new VarTableModel();
        
        model.addRow(createOperatorVariableFromRow(row));
        Variable operandVariable = createOperandVariableFromRow(row);
        
        // A null operand comes from an edited row with no composite operand, and then neither an
        // operand row nor an index row is added.
        if (operandVariable != null) {
            model.addRow(operandVariable);
            Variable indexVariable = createIndexVariableIfApplicableFromRow(row);
            if (indexVariable != null) {
                model.addRow(indexVariable);
            }
        }
        
        return model;
    }
    
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Variable createOperatorVariableFromRow(MFORow row) {
        List<ExpressionToken> operators = getSupportedOperators();
        ExpressionToken selectedOperator;
        TypedDropDownVariable<ExpressionToken> operatorVariable;
        
        if (row != null)
            selectedOperator = extractOperator(row);
        else
            selectedOperator = getDefaultOperator(operators);
        
        // ASSIGN and the function argument separator get a single-item, non-editable drop-down, so
        // those rows cannot change operator.
        if (isLockedOperator(selectedOperator)) {
            operatorVariable = new TypedDropDownVariable<ExpressionToken>(OPERATION_VARIABLE_LABEL, 
                new ExpressionToken[] {selectedOperator}, selectedOperator);
            operatorVariable.setAllowEdit(false);
        }
        else {
            operatorVariable = new TypedDropDownVariable<ExpressionToken>(OPERATION_VARIABLE_LABEL, 
                operators.toArray(new ExpressionToken[operators.size()]), 
                selectedOperator, 
                new MFOItemLabeler());
        }
        
        return operatorVariable;
    }
    
    private boolean isLockedOperator(ExpressionToken operator) {
        return operator.equals(Operators.ASSIGN) || operator.equals(ExpressionToken.FUNCTION_ARG_SEPARATOR);
    }
    
    private ExpressionToken extractOperator(MFORow row) {
        List<ExpressionToken> tokens = row.getExpressionTokens();
        
        assert !tokens.isEmpty() && (tokens.get(0) instanceof Operator) || (tokens.get(0).equals(ExpressionToken.FUNCTION_ARG_SEPARATOR));
        
        // The operator is taken as the first token of the row.
        return tokens.get(0);
    }
    
    /**
     * Returns the first ValueFieldCompositeOperand in the row's tokens, or null when there is
     * none.
     */
    private ValueFieldCompositeOperand extractOperand(MFORow row) {
        List<ExpressionToken> tokens = row.getExpressionTokens();
        ValueFieldCompositeOperand ret = null;
        
        // Locate the first composite object token, so that function arg separators will be skipped
        for (ExpressionToken tok : tokens) {
            if (tok instanceof ValueFieldCompositeOperand) {
                ret = (ValueFieldCompositeOperand) tok;
                break;
            }
        }
        
        return ret;
    }
    
    private List<ExpressionToken> getSupportedOperators() {
        List<ExpressionToken> operators = new ArrayList<ExpressionToken>();
        
        // Copied into a new list so that building the drop-down array works on a list this class
        // owns.
        operators.addAll(myExpressionBuilder.getAllowedOperators());
        
        return operators;
    }
    
    /**
     * ADD is preferred; otherwise the first allowed operator is used, so an empty allowed list
     * fails at get(0).
     */
    private ExpressionToken getDefaultOperator(List<ExpressionToken> operators) {
        ExpressionToken token = Operators.ADD;
        
        if (!operators.contains(token))
            token = operators.get(0);
        
        return token;
    }
    
    /**
     * In edit mode the operand comes from the row; in add mode a default object is built from the
     * value type chosen by createValueTypesFromDataTypes.
     */
    private Variable createOperandVariableFromRow(MFORow row) {
        ValueFieldCompositeObject obj = null;
        
        if (row != null) {
            ValueFieldCompositeOperand selectedOperand = extractOperand(row);
            
            if (selectedOperand == null) {
                return null;
            }
            
            obj = selectedOperand.getValue();
        }

        List<DataType> valueDataTypes = myExpressionBuilder.getAllowedValueDataTypes();
        // Single-element array used as an out-parameter to receive the value type that should
        // start selected.
        ValueFieldVariable.ValueType[] refSelected = new ValueFieldVariable.ValueType[1];
        ValueFieldVariable.ValueType[] valueTypes = createValueTypesFromDataTypes(valueDataTypes, obj, refSelected);
        
        if (obj == null) {
        	DataType dt = refSelected[0].getDataType();
            
            // When the selected value type reports no data type, the operand falls back to the
            // literal "0" in value mode.
            if (dt != null) {
        		String value = createDefaultValueAsString(myExpressionBuilder.getClassRepository(), dt);
        		
        		obj = ValueFieldCompositeObject.createForValue(value, dt);
            } else {
        		obj = new ValueFieldCompositeObject(ValueFieldCompositeObject.Mode.Value, "0");
            }
        }
        
        // The field names offered when the operand is switched to field mode.
        List<String> allowedOperandFields = myExpressionBuilder.getAllowedOperandFields();
        String[] availableFields = allowedOperandFields.toArray(new String[allowedOperandFields.size()]);
        ValueFieldVariable valueVariable = ValueFieldVariable.createForMultipleTypesWithSelected(
            VALUE_VARIABLE_LABEL, obj, availableFields, valueTypes, refSelected[0]);
        
        // The listener lets a change of operand add or remove the index row.
        valueVariable.setDataItem(new VariableListener());
        return valueVariable;
    }
    
    /**
     * Builds the type's default value through its context-based resolver with the repository, then
     * converts it to a parseable string so createForValue can read it.
     */
    private String createDefaultValueAsString(ClassRepository repository, DataType valueType) {
		Object value = valueType.createContextBasedValueResolver()
						    .withClassRepository(repository)
						    .createDefaultValue();
	
		return valueType.makeParseableString(value);
    }
    
    /**
     * Example: allowed types numeric, numeric and STRING become the list RATINGDECIMAL then
     * STRING, giving a "Numeric" and a "String" value type; the selection is the one whose mapped
     * type equals the operand's type, else the first.
     */
    private ValueFieldVariable.ValueType[] createValueTypesFromDataTypes(List<DataType> valueDataTypes,
            ValueFieldCompositeObject obj, ValueFieldVariable.ValueType[] refSelected) {
        List<DataType> newTypes = new ArrayList<>();
        
        // First create a list of DataType objects, replacing numeric ones with RatingDecimal, if not already replaced. Only one per type
        for (DataType dt : valueDataTypes) {
            DataType use = dt.isNumeric() ? DataType.RATINGDECIMAL : dt;
            
            if (newTypes.contains(use) == false) {
                newTypes.add(use);
            }
        }
        
        // An empty list would leave valueTypes empty, and the fallback to valueTypes[0] would then
        // throw.
        assert newTypes.size() > 0 : "Expected at least one data type.";
        
        DataType objectType = obj != null ? getValueObjectType(obj) : null;
        ValueFieldVariable.ValueType[] valueTypes = new ValueFieldVariable.ValueType[newTypes.size()];
        int idx = 0;
        
        for (DataType dt : newTypes) {
            ValueFieldVariable.ValueType vt;
            
            // Types other than RATINGDECIMAL, AMOUNT and STRING are rejected with
            // NotImplementedException.
            switch (dt) {
            case RATINGDECIMAL:
                vt = new ValueFieldVariable.ValueType(new RatingDecimalDocument(false, true), null, "Numeric");
                break;
            case AMOUNT:
                vt = new ValueFieldVariable.AmountValueType(myExpressionBuilder.getClassRepository(), true);
                break;
            case STRING:
                vt = new ValueFieldVariable.ValueType(new PlainDocument(), DataType.STRING, "String");
                break;
            default:
                throw new NotImplementedException("ValueType construction not implemented for " + dt);
            }
            
            valueTypes[idx++] = vt;
            
            // Compared against the mapped types, so an operand typed as a numeric type other than
            // RATINGDECIMAL matches nothing here and the first type ends up selected.
            if (dt == objectType)
                refSelected[0] = vt;
        }
        
        if (refSelected[0] == null) {
            refSelected[0] = valueTypes[0];
        }
            
        return valueTypes;
    }
    
    /**
     * Field mode looks up the named field's typed data type in the repository, value mode uses the
     * stored value type, and an unknown field or missing type falls back to RATINGDECIMAL.
     */
    private DataType getValueObjectType(ValueFieldCompositeObject obj) {
        DataType ret = null;
        
        if (obj.getMode() == ValueFieldCompositeObject.Mode.Field) {
            FieldDefinition fd = myExpressionBuilder.getClassRepository().
                getFieldDefinitionByName(obj.getFieldOrValueAsString());
            
            if (fd != null)
                ret = fd.getTypedDataType();
        }
        else {
            ret = obj.getValueDataType();
        }
        
        if (ret == null)
            ret = DataType.RATINGDECIMAL;
        
        return ret;
    }
    
    /**
     * An index row is built only when editing a row whose operand has an index and whose operand
     * names a field the repository knows.
     */
    private Variable createIndexVariableIfApplicableFromRow(MFORow row) {
        Variable variable = null;
        ValueFieldCompositeOperand selectedOperand = row == null ? null : extractOperand(row);
                
        if (selectedOperand != null) {
            ValueFieldCompositeObject indexCompositeObject = selectedOperand.getIndex();
            
            if (indexCompositeObject != null) {
                ClassRepository repository = myExpressionBuilder.getClassRepository();
                FieldDefinition fieldDefinition = repository.getFieldDefinitionByName(selectedOperand.getValue().getFieldOrValueAsString());
                
                if (fieldDefinition != null) {
                    variable = FieldOrientedPluginProfileUtil.createIndexVariable(INDEX_VARIABLE_LABEL, INDEX_VARIABLE_LABEL, fieldDefinition,
                            repository, indexCompositeObject, true);
                }
            }
        }
        
        return variable;
    }
    
    /**
     * Returns false for names the repository does not know.
     */
    private boolean isMapField(String field) {
        FieldDefinition fd = myExpressionBuilder.getClassRepository().getFieldDefinitionByName(field);
        
        return fd != null && fd.isMap();
    }

    private boolean allVariablesValid() {
        return VarListUtil.areAllValid(myVariableModel.getData());
    }

    /**
     * On OK, valid input is turned into a SimpleRow and stored in the pane, which closes the
     * dialog; invalid input beeps, shows a message and leaves the dialog open.
     */
    private class OKAction extends AbstractAction {
        private StatusInterface myStatusHandler;
        
        OKAction(StatusInterface statusHandler) {
            putValue(Action.NAME, "OK");
            myStatusHandler = statusHandler;
        }
        
        public void actionPerformed(ActionEvent e) {
            if (allVariablesValid()) {
                Operand operand = null;
                ExpressionToken operator = (ExpressionToken) ((TypedDropDownVariable<?>) myVariableModel.getVariableForLabel(OPERATION_VARIABLE_LABEL)).getSelectedItem();
                ValueFieldVariable valueVariable = (ValueFieldVariable) myVariableModel.getVariableForLabel(VALUE_VARIABLE_LABEL);
                
                // With no operand row the SimpleRow is built with a null operand.
                if (valueVariable != null) {
                    ValueFieldCompositeObject compositeValueObject = (ValueFieldCompositeObject) valueVariable.getValueObject();
                    Variable indexVariable = myVariableModel.getVariableForKey(INDEX_VARIABLE_LABEL);
                    
                    if (indexVariable != null) {
                        ValueFieldCompositeObject indexValueObject = FieldOrientedPluginProfileUtil.createValueFieldCompositeObjectForVariable(indexVariable);
                        // The map-value-key flag is set only when the index is typed as a literal
                        // value and the operand field is a map.
                        boolean isMapValueKey = indexVariable instanceof ValueFieldVariable && !((ValueFieldVariable) indexVariable).inFieldMode()
                            && isMapField(valueVariable.getValueString());
                        
                        operand = new ValueFieldCompositeOperand(compositeValueObject, indexValueObject, isMapValueKey);
                    }
                    else {
                        operand = new ValueFieldCompositeOperand(compositeValueObject);
                    }
                }
                
                // Setting the value closes the dialog, and getRowViaDialog then reads this row
                // back from the pane.
                myPane.setValue(new SimpleRow(operator, operand));
            }
            else {
                myStatusHandler.beep();
                myStatusHandler.printMessage("The incorrect values must be corrected before edit can be finished.");
            }
        }
    }
    
    private class MFOItemLabeler implements TypedDropDownVariable.ItemLabeler<ExpressionToken> {

        /**
         * Example: the ADD token is shown as its token text followed by " (add)".
         */
        public String getDisplayStringFor(ExpressionToken token, int index) {
        	String descriptiveString = "";
            String desc = TOKEN_DESC.get(token);
            
            if (desc != null) {
                descriptiveString = token.toString() + " (" + desc + ")";
            }
            else {
            	descriptiveString = token.toString();
            }
            
            return descriptiveString;
        }
        
    }
    
    private class VariableListener extends DataItemAdapter {
        /**
         * Reacts only to the operand variable: it first drops any index row at position 2, then
         * adds a fresh, empty index row when the operand is in field mode and names a
         * complex-typed field, so switching to a literal value removes the index.
         */
        public void setDataItem(Object reference, Object object) {
            if (reference.equals(VALUE_VARIABLE_LABEL)) {
                if (myVariableModel.getRowCount() > 2) {
                    myVariableModel.removeRow(2);
                }
                
                if (((ValueFieldVariable) object).inFieldMode()) {
                    ClassRepository repository = myExpressionBuilder.getClassRepository();
                    FieldDefinition fd = repository.getFieldDefinitionByName(((Variable) object).getValueString());
                    
                    if (fd != null && fd.isComplexType()) {
                        myVariableModel.addRow(FieldOrientedPluginProfileUtil.createIndexVariable(INDEX_VARIABLE_LABEL, 
                                INDEX_VARIABLE_LABEL, fd, repository, (Element) null, true));
                    }
                }
            } 
        }
        
    }
}
