/*
 * Lets the user build a relative date or time expression of the form "first operand", optionally
 * followed by ADD or SUBTRACT and an offset with a unit, in a modal table dialog. The constructor
 * parses the incoming expression into myFirstField, myOperation, mySecondValue and myUnit. If the
 * string is empty or cannot be parsed, the subclass's setDefault supplies these values instead.
 * The constructor then creates one editor row per part. fillModel rebuilds the visible rows
 * whenever the operation drop-down or the first operand changes. On OK, createExpressionString
 * turns the current row values back into a token list and formats it, and callers read it through
 * getExpression after checking isChanged. Subclasses supply the unit choices and the defaults.
 */
package com.ericsson.ere.gui.util;

import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.datatype.MultiplierNumber;
import com.ericsson.ere.expression.Add;
import com.ericsson.ere.expression.Expression;
import com.ericsson.ere.expression.ExpressionToken;
import com.ericsson.ere.expression.FieldValueOperand;
import com.ericsson.ere.expression.Operand;
import com.ericsson.ere.expression.Operator;
import com.ericsson.ere.expression.Operators;
import com.ericsson.ere.expression.Subtract;
import com.ericsson.ere.expression.Unit;
import com.ericsson.ere.expression.UnitOperand;
import com.ericsson.ere.expression.ValueOperand;
import com.ericsson.ere.expression.parser.AbstractExpressionParserHandler;
import com.ericsson.ere.expression.parser.DefaultExpressionParserOptions;
import com.ericsson.ere.expression.parser.ExpressionParser;
import com.ericsson.ere.expression.parser.ParseException;
import com.ericsson.ere.expression.parser.ParseableExpressionFormatter;
import com.ericsson.ere.selectiontree.modifiers.DefaultDataSetValueReader;
import com.ericsson.ere.selectiontree.modifiers.mfo.ValueFieldCompositeOperand;
import com.ericsson.ere.selectiontree.util.AvailableFieldListBuilder;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginProfileUtil;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginUtil;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.util.VariableFactory;
import ericsson.vareditor.VarTable2;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.components.SelectableMultipler;
import ericsson.vareditor.variable.MultiplierSelectEditorVariable;
import ericsson.vareditor.variable.MultiplierSelectEditorVariable2;
import ericsson.vareditor.variable.PanelVariableEditor;
import ericsson.vareditor.variable.TypedDropDownVariable;
import ericsson.vareditor.variable.ValueFieldPanel;
import ericsson.vareditor.variable.ValueFieldVariable;
import ericsson.vareditor.variable.Variable;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

import org.w3c.dom.Element;


/**
 * A dialog for choosing relative dates and times.
 */
public abstract class RelativeDialog extends JDialog implements ActionListener
{

    private static final long serialVersionUID = -8821957154102224377L;

    private SelectableMultipler[] myUnitOptions;

    private VarTable2 myTable;

    /**
     * Parsed first operand, either a literal value or a field reference; set by
     * extractFirstOperandToken or by setDefault and handed to the value/field row.
     */
    protected ValueFieldCompositeObject myFirstField;

    /**
     * Holds "NONE", "ADD" or "SUBTRACT"; fillModel calls equals on it, so it has to be non-null
     * before the constructor builds the rows.
     */
    protected String myOperation;

    /**
     * Offset amount shown in the offset row; a parsed offset is truncated to int.
     */
    protected int mySecondValue;

    private JButton myOkButton;

    private JButton myCancelButton;

    /**
     * Starts as the expression passed in and is replaced by the rebuilt expression only when OK
     * succeeds.
     */
    private String myValue;

    /**
     * Unit of the offset; the constructor calls toString on it, so parsing or setDefault has to
     * leave it non-null.
     */
    protected Unit myUnit;

    private ValueFieldVariable myValueFieldVariable;

    /**
     * Index or key row for an array or map field; stays null when the first operand is not such a
     * field or carries no index, and then no index row is shown.
     */
    private Variable myIndexVariable;

    private TypedDropDownVariable<String> myDropDownVariable;

    private MultiplierSelectEditorVariable2 myUnitVariable;

    /**
     * Becomes true only when OK is pressed with valid row values, so callers can tell OK from
     * Cancel or closing.
     */
    private boolean myChangeOkBool;

    private VarTableModel myModel;

    private final ClassRepository myRep;

    /**
     * Last seen value string of the first row; dataChanged compares the new value against it to
     * decide whether the rows must be rebuilt.
     */
    private String myOldField;

    /**
     * Field-mode flag from the previous change, so leaving field mode can be detected and the
     * index row removed.
     */
    private boolean myOldFieldMode;

    private DataType myType;

    /**
     * Unit choices; createExpressionString indexes this array with the offset's multiplier, and
     * myUnits[0] is the unit used when the expression has no offset.
     */
    protected Unit[] myUnits;

    protected FieldDefinition myField;

    public RelativeDialog(Window parent, DataType aType, String aValue, String[] possibleFields,
            Unit[] possibleUnits, ClassRepository aRep, FieldDefinition field)
    {
        // APPLICATION_MODAL makes setVisible(true) block the caller until the dialog is disposed.
        super(parent, "Relative " + aType.getTypeName() + " Chooser", Dialog.ModalityType.APPLICATION_MODAL);
        myType = aType;
        myUnits = possibleUnits;
        myField = field;
        setLocationRelativeTo(parent);
        setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(5, 5, 5, 12);
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;

        myModel = new VarTableModel();
        myValue = aValue;
        myRep = aRep;

        // Unit options are created before parsing, and parsing runs before the rows are built,
        // because the rows read myFirstField, mySecondValue and myUnit.
        myUnitOptions = createUnitOptions();
        extractTokensFromExpression(aValue);

        myValueFieldVariable = new RelativeValueFieldVariable(myType.getTypeName(), myFirstField, 
                possibleFields, myType);
        // Snapshots the initial value and mode so the first dataChanged call has something to
        // compare against.
        myOldField = myValueFieldVariable.getValueString();
        myOldFieldMode = myValueFieldVariable.inFieldMode();
        myModel.addRow(myValueFieldVariable);

        // The drop-down starts on the parsed or default operation, and each selection change
        // rebuilds the rows through checkOperation.
        myDropDownVariable = new TypedDropDownVariable<String>("Operation", new String[]{"NONE","ADD","SUBTRACT"}, myOperation) 
        {
            @Override
            public void actionPerformed(ActionEvent anEvent)
            {
                super.actionPerformed(anEvent);
                // Check the drop-down selection to decide whether to display MultiplierSelectEditorVariable or not
                RelativeDialog.this.checkOperation();
            }

        };        

        // The offset editor is seeded with the parsed amount, turned into text, and the name of
        // the parsed unit.
        MultiplierSelectEditorVariable inner = new MultiplierSelectEditorVariable("Offset", "" + mySecondValue,
                myUnit.toString(), myUnitOptions, 5);
        myUnitVariable = MultiplierSelectEditorVariable2.wrap(inner);

        myTable = new VarTable2(myModel);
        myTable.setName("Relative" + myType.getTypeName() + "Dialog.VarTable2." + "VarTable");

        setSize(300, 220);
        fillModel(); // this is done just to get the third row to be empty to begin with

        add(myTable, gridBagConstraints);
        myOkButton = new JButton("OK");
        myOkButton.setPreferredSize(new Dimension(90, 25));    
        myOkButton.setMinimumSize(new Dimension(90, 25));
        myOkButton.setName("Relative" + myType.getTypeName() + "Dialog.JButton.OkButton");

        myOkButton.addActionListener(this);  
        myCancelButton = new JButton("Cancel");
        myCancelButton.setPreferredSize(new Dimension(90,25));
        myCancelButton.setMinimumSize(new Dimension(90,25));
        myCancelButton.setName("Relative" + myType.getTypeName() + "Dialog.JButton.CancelButton");
        myCancelButton.addActionListener(this);

        GridBagConstraints con =  new GridBagConstraints();
        con.gridx = 0;
        con.gridy = 0;
        con.anchor = GridBagConstraints.WEST;
        con.insets = new Insets(0,0,10,6);

        JPanel theButtonPanel = new JPanel(new GridBagLayout());
        theButtonPanel.add(myOkButton, con);
        con.gridx = 1;
        con.gridy = 0;
        con.anchor = GridBagConstraints.EAST;
        con.insets = new Insets(0,0,10,0);        
        theButtonPanel.add(myCancelButton, con);
        
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        add(theButtonPanel, gridBagConstraints);

        checkOperation(); // shows or hides the offset row according to the selected operation
    }
    
    /**
     * Called from this constructor before parsing, so an override runs before the subclass's own
     * field initializers have run.
     */
    protected abstract SelectableMultipler[] createUnitOptions();

    /**
     * Copies the drop-down choice into myOperation and then rebuilds the rows; called by the
     * drop-down listener and once at the end of the constructor.
     */
    private void checkOperation()
    {
        myOperation = myDropDownVariable.getSelectedItem();
        fillModel();
    }

    /**
     * Rebuilds the table from scratch in a fixed order: the value/field row, then the index row,
     * then the operation row, then the offset row. For example, an indexed array field with ADD
     * gives four rows, a literal with NONE gives two, and the literal "BOT" or "EOT" gives only
     * the first row.
     */
    private void fillModel()
    {
        // Always removes index 0, so the loop ends once the model is empty whatever the row count.
        while (myModel.getRowCount() > 0)
        {
            myModel.removeRow(0);
        }

        myModel.addRow(myValueFieldVariable);

        String value = myValueFieldVariable.getValueString();
        if("BOT".equals(value) || "EOT".equals(value))
        {
            // nothing is shown...
        }
        else
        {
            // Field mode alone is not enough to show the index row; an index variable must also
            // exist.
            if (myValueFieldVariable.inFieldMode() && myIndexVariable != null)
            {
                myModel.addRow(myIndexVariable);
            }
            
            myModel.addRow(myDropDownVariable);
    
            if(!myOperation.equals("NONE"))
            {
                myModel.addRow(myUnitVariable);
            }
        }
    }

    /**
     * The parser handler below wraps both fields and literals in ValueFieldCompositeOperand, which
     * this cast relies on; the assert only runs with assertions enabled, otherwise a wrong type
     * fails at the cast.
     */
    private void extractFirstOperandToken(ExpressionToken theFirstToken)
    {
        assert theFirstToken instanceof ValueFieldCompositeOperand;
        
        ValueFieldCompositeOperand operand = (ValueFieldCompositeOperand) theFirstToken;
        myFirstField = operand.getValue();
     
        if(myFirstField.getMode() == ValueFieldCompositeObject.Mode.Field)
        {
            createIndexVariableIfNecessary(operand);
        }
    }

    /**
     * Looks up the field by name and builds an index editor only when the field is an array or a
     * map and the parsed operand carries an index; otherwise it clears myIndexVariable.
     */
    private void createIndexVariableIfNecessary(ValueFieldCompositeOperand aFirstOperand)
    {
        String fieldName = myFirstField.getFieldOrValueAsString();
        FieldDefinition theDef = myRep.getFieldDefinitionByName(fieldName);
        ValueFieldCompositeObject indexObject = aFirstOperand.getIndex();
        if( ! (theDef.isArray() || theDef.isMap()) || indexObject == null)
        {
            myIndexVariable = null;
        }
        else
        {    
            myIndexVariable = FieldOrientedPluginProfileUtil.createIndexVariable("Index", null, theDef, 
                    myRep, indexObject, false);
        }
    }

    /**
     * Maps the operator token to a drop-down choice: "+" becomes ADD, and any other allowed token,
     * that is a Subtract, becomes SUBTRACT.
     */
    private void extractOperationToken(ExpressionToken aToken)
    {
        if(!operatorIsAllowed(aToken))
        {
            throw new IllegalArgumentException("The only operators allowed in the expression " +
                    "are ADD and SUBTRACT, and the expression contained " + 
                    (aToken == null ? null : aToken.toString()));
        }
        
        if(aToken.toString().equals("+"))
        {
            myOperation = "ADD";
        }
        else
        {
            myOperation = "SUBTRACT";
        }
    }

    /**
     * Compares exact classes, so subclasses of Add or Subtract are rejected as well.
     */
    private boolean operatorIsAllowed(ExpressionToken token)
    {
        Class<? extends ExpressionToken> clazz = token.getClass();
        return (clazz == Add.class || clazz == Subtract.class);
    }
    
    /**
     * The offset must be a UnitOperand wrapping a ValueFieldCompositeOperand; its number is
     * truncated with intValue, so 2.7 would become 2.
     */
    private void extractSecondOperandToken(ExpressionToken aToken)
    {
        if (aToken instanceof UnitOperand) 
        {
            UnitOperand theUnitOperand = (UnitOperand) aToken;
            Operand valueOperand = theUnitOperand.getOperand();
            assert valueOperand instanceof ValueFieldCompositeOperand;
            ValueFieldCompositeOperand vop = (ValueFieldCompositeOperand) valueOperand;
            ValueFieldCompositeObject vfco = vop.getValue();
            mySecondValue = ((Number)vfco.getValueAsObject()).intValue();
            myUnit = theUnitOperand.getUnit();
        } 
        else
        {
            throw new IllegalArgumentException("Second operand token in expression must be a unit, not " +
                    (aToken == null ? null : aToken.toString()));
        }
    }

    /**
     * Called from this constructor when no usable expression is given; it must leave at least
     * myOperation and myUnit non-null, because the constructor dereferences both right afterwards.
     */
    protected abstract void setDefault();

    /**
     * Accepts exactly one token, a bare operand that gives NONE with offset 0 and the first unit,
     * or three tokens: operand, operator and unit offset. Parse failures fall back to setDefault,
     * but a wrong token count or wrong token type throws IllegalArgumentException out of the
     * constructor.
     */
    private void extractTokensFromExpression(String aValue)
    {
        Expression expression = null;
        
        if(aValue == null || aValue.length() == 0)
        {
            setDefault();
            return;
        }
        
        ExpressionParser theParser = new ExpressionParser(
                new DefaultExpressionParserOptions(), 
                new MyExpressionParserHandler());
        
        try
        {
            expression = theParser.parse(aValue);
        }
        catch (Exception e)
        {
            setDefault();
            return;
        }
        
        List<ExpressionToken> theTokens = expression.getExpressionTokens();
        if (theTokens != null && theTokens.size() > 0)
        {
            extractFirstOperandToken(theTokens.get(0));
        
            if(theTokens.size() == 1)
            {
                myOperation = "NONE";
                mySecondValue = 0;
                myUnit = myUnits[0];
            }
            else if(theTokens.size() == 3)
            {
                extractOperationToken(theTokens.get(1));
                extractSecondOperandToken(theTokens.get(2));
            }
            else
            {
                throw new IllegalArgumentException(
                        "The expression seems to have an invalid amount (" + 
                        theTokens.size()  + ") of tokens; valid is one or three."); 
            }
        }
    }

    /**
     * Reverses the parsing. For example, field mode with ADD and an offset of 3 whose multiplier
     * is 1 gives the tokens [field operand, ADD, UnitOperand(3, myUnits[1])]. A literal "BOT" or
     * "EOT" always gives a single token, whatever the drop-down still shows.
     */
    private String createExpressionString()
    {
        ValueFieldCompositeObject theValue = (ValueFieldCompositeObject) myValueFieldVariable.getValueObject();
        List<ExpressionToken> tokens;
        Operand operand1;
        if(theValue.getMode() == ValueFieldCompositeObject.Mode.Field)
        {
            operand1 = createFieldValueOperand(theValue);
        }
        else
        {
            operand1 = ValueOperand.createFor(theValue.getValueAsObject());
        }
        
        tokens = new ArrayList<ExpressionToken>();
        tokens.add(operand1);
        
        boolean isBotOrEot = theValue.getMode() == ValueFieldCompositeObject.Mode.Value
            && ("BOT".equals(theValue.getFieldOrValueAsString()) || "EOT".equals(theValue.getFieldOrValueAsString()));
        
        if(!isBotOrEot)
        {
            String theOperator = myDropDownVariable.getSelectedItem();
            if (!"NONE".equals(theOperator))
            {
                Operator operator = "ADD".equals(theOperator) ? Operators.ADD : Operators.SUBTRACT;
                MultiplierNumber theNumber = (MultiplierNumber) myUnitVariable.getValueObject();
                Operand operand2 = ValueOperand.createFor(theNumber.getValue().intValue());
                // The multiplier of the chosen unit option is used as a position in myUnits, so
                // the options from createUnitOptions must carry multipliers that are valid indices
                // of myUnits.
                int unitIdx = (int) theNumber.getMultiplier();
                operand2 = UnitOperand.create(operand2, myUnits[unitIdx]);
                tokens.add(operator);
                tokens.add(operand2);
            }
        }
        
        final Expression e = new Expression(tokens, Expression.ExpressionNotation.INFIX);
        // Formats through the repository-aware formatter so the result is in the same parseable
        // form that extractTokensFromExpression reads.
        return new ParseableExpressionFormatter(myRep).format(e);
    }

    /**
     * Wraps the chosen field in a FieldValueOperand. When an index row exists, it adds a key
     * container: a list key for array fields, a map key otherwise. An empty key-field list is
     * passed on as null.
     */
    private Operand createFieldValueOperand(ValueFieldCompositeObject theValue)
    {
        FieldDefinition fd = myRep.getFieldDefinitionByName(theValue.getFieldOrValueAsString());
        FieldIndexKeyContainer key = null;
        if (myIndexVariable != null)
        {
            ValueFieldCompositeObject theIndex = (ValueFieldCompositeObject) myIndexVariable.getValueObject();
            FieldIndexKeyContainer.KeyType keyType = fd.isArray() ? FieldIndexKeyContainer.KeyType.VALUE_LIST
                    : FieldIndexKeyContainer.KeyType.VALUE_MAP;
            List<FieldDefinition> keyFieldList = FieldOrientedPluginUtil.extractKeyFields(fd, myRep);
            FieldDefinition[] keyFields = keyFieldList.isEmpty() ? null : keyFieldList.toArray(new FieldDefinition[keyFieldList.size()]);
            key = new FieldIndexKeyContainer(theIndex, keyType, myRep, keyFields);
        }

        return new FieldValueOperand(new DataSetField(fd), key, DefaultDataSetValueReader.INSTANCE);
    }

    /**
     * OK with an invalid offset or first value returns early and leaves the dialog open. Any other
     * event closes it with myValue and myChangeOkBool unchanged.
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == myOkButton)
        {
            if (!myUnitVariable.isValueValid() || !myValueFieldVariable.isValueValid())
            {
                return;
            }
            myValue = createExpressionString();
            myChangeOkBool = true;
            // allow the dialogue to dispose as okay was requested.
        }

        // Note that ANY OTHER ACTION LEADS TO A DISPOSE, including CANCEL...
        setVisible(false);
        dispose();

    }

    /**
     * Returns the original expression unless OK succeeded, in which case it returns the rebuilt
     * one.
     */
    public String getExpression()
    {
        return myValue;
    }

    public boolean isChanged()
    {
        return myChangeOkBool;
    }

    /**
     * Value/field row that uses the date/time aware panel below and rebuilds the dialog's rows
     * when the chosen value or field changes.
     */
    private class RelativeValueFieldVariable extends ValueFieldVariable
    {
        
        public RelativeValueFieldVariable(String name, ValueFieldCompositeObject field,
                String[] possibleFields, DataType t)
        {
            super(name, field, possibleFields, t);
            // Start with the first value type selected.
            mySelectedType = myValueTypes[0];
        }

        /**
         * Builds the panel only once and reuses it afterwards; the field source is chosen in the
         * order builder, field map, plain field list.
         */
        @Override
        protected PanelVariableEditor createPanelVariableEditor()
        {
            if (myPanelVariableEditor == null)
            {
                if (this.myBuilder != null)
                {
                    myPanelVariableEditor = new RelativeValueFieldPanel((ValueFieldCompositeObject) myValue,
                            myValueTypes, mySelectedType, myBuilder);
                }
                else if (this.myFieldMap != null)
                {
                    myPanelVariableEditor = new RelativeValueFieldPanel((ValueFieldCompositeObject) myValue,
                            myValueTypes, mySelectedType, myFieldMap);
                }
                else
                {
                    myPanelVariableEditor = new RelativeValueFieldPanel((ValueFieldCompositeObject) myValue,
                            myValueTypes, mySelectedType, myAvailableFields);
                }
                myPanelVariableEditor.setEditorListener(this);
            }

            return myPanelVariableEditor;

        }

        /**
         * Rebuilds rows only on transitions. Changing from field "A" to field "B" in field mode
         * creates a fresh index variable with no stored index element and rebuilds. Leaving field
         * mode rebuilds so the index row disappears. A literal change from "BOT" to another value
         * rebuilds, while "BOT" to "EOT" does not.
         */
        @Override
        public void dataChanged()
        {
            super.dataChanged();
            String newValue = getValueString();

            // The model is rebuilt when the field changes in field mode, when leaving field mode,
            // or when switching between BOT/EOT and any other value.

            // We only tend to care about regenerating index variable if in field mode
            if(inFieldMode())
            {
                if (!RelativeDialog.this.myOldField.equals(newValue))
                {
                    FieldDefinition theDef = RelativeDialog.this.myRep.getFieldDefinitionByName(newValue);
                    RelativeDialog.this.myIndexVariable = FieldOrientedPluginProfileUtil.createIndexVariable("Index", null, theDef,
                            RelativeDialog.this.myRep, (Element) null, false);
                    RelativeDialog.this.fillModel();
                }
            }
            else if(RelativeDialog.this.myOldFieldMode || swappingEotAndBot(RelativeDialog.this.myOldField, newValue))
            {
                RelativeDialog.this.fillModel();
            }

            // The snapshot is updated after every change, so the next call compares against the
            // latest value, not the initial one.
            RelativeDialog.this.myOldField = newValue;
            RelativeDialog.this.myOldFieldMode = inFieldMode();
        }

        // Returns true if exactly one of the two values is BOT or EOT,
        // i.e. when switching between BOT/EOT and any other value.
        private boolean swappingEotAndBot(String old, String newer)
        {
            boolean wasBotOrEot = ("BOT".equals(old) || "EOT".equals(old));
            boolean newBotOrEot = ("BOT".equals(newer) || "EOT".equals(newer));
            return (wasBotOrEot ^ newBotOrEot);
        }
    }

    /**
     * Makes the parser produce ValueFieldCompositeOperand for both field references and literals,
     * which the extract methods above cast to.
     */
    private class MyExpressionParserHandler extends AbstractExpressionParserHandler
    {
        MyExpressionParserHandler()
        {
            super(RelativeDialog.this.myRep, null);
        }

        @Override
        protected Operand createFieldOperand(FieldDefinition field, ValueFieldCompositeObject indexObject)
        {
            // Only the field name is stored, and the parsed index object travels alongside it in
            // the operand.
            ValueFieldCompositeObject vfco = ValueFieldCompositeObject.createForField(field.getFieldName());
            return new ValueFieldCompositeOperand(vfco, indexObject);
        }

        @Override
        public Operand createLiteralOperand(String value, DataType dt) throws ParseException
        {
            ValueFieldCompositeObject vfco = ValueFieldCompositeObject.createForValue(value, dt);
            return new ValueFieldCompositeOperand(vfco);
        }

    }
    
    /**
     * Value/field panel whose literal editors are date or date-time variables tied to the dialog's
     * field definition.
     */
    private class RelativeValueFieldPanel extends ValueFieldPanel
    {

        public RelativeValueFieldPanel(ValueFieldCompositeObject value,
                ValueFieldVariable.ValueType[] valueTypes, ValueFieldVariable.ValueType selectedType,
                AvailableFieldListBuilder builder)
        {
            super(value, valueTypes, selectedType, builder);
        }

        public RelativeValueFieldPanel(ValueFieldCompositeObject value,
                ValueFieldVariable.ValueType[] valueTypes, ValueFieldVariable.ValueType selectedType,
                Map<String, FieldDefinition> fieldMap)
        {
            super(value, valueTypes, selectedType, fieldMap);
        }

        public RelativeValueFieldPanel(ValueFieldCompositeObject value,
                ValueFieldVariable.ValueType[] valueTypes, ValueFieldVariable.ValueType selectedType,
                String[] availableFields)
        {
            super(value, valueTypes, selectedType, availableFields);
        }
        
        @Override
        protected ValueFieldEditor createEditorForValueType(ValueFieldVariable.ValueType valueType, String value)
        {
            Variable var;
            // A DATE value type gets a date editor, and every other type gets a date-time editor.
            if(valueType.getDataType() == DataType.DATE)
            {
                var = VariableFactory.createDateVariable("", "", RelativeDialog.this.myField);
            }
            else
            {
                var = VariableFactory.createDateTimeVariable("", "", RelativeDialog.this.myField);
            }
            // A null value leaves the editor at its initial empty text.
            if (value != null)
            {
                var.setValue(value);
            }
            
            return new ValueFieldEditor(var, valueType);
        }
        
    }
    
}
