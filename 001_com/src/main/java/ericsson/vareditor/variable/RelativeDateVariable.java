package ericsson.vareditor.variable;

import com.ericsson.ere.datatype.EREDate;
import com.ericsson.ere.datatype.EREDateFactory;
import com.ericsson.ere.datatype.LazyEvaluatedEREDate;
import com.ericsson.ere.expression.parser.DefaultExpressionParserHandler;
import com.ericsson.ere.expression.parser.DefaultExpressionParserOptions;
import com.ericsson.ere.expression.parser.ExpressionParser;
import com.ericsson.ere.gui.util.RelativeDatePanel;
import com.ericsson.ere.gui.util.RelativePanel;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.management.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A date given relative to another date: an expression such as a date field plus or minus a number
 * of units, edited in a {@link RelativeDatePanel} and evaluated later, when a data set is rated.
 */
public class RelativeDateVariable extends PanelVariable implements ClassRepositoryUser {

    /**
     * The identity of the constraint that this variable edits, or null.
     */
    protected String myConstraintId;

    /**
     * The field whose value this variable gives.
     */
    protected FieldDefinition myField;

    /**
     * The fields that the expression may use, set with the class repository.
     */
    protected List<FieldDefinition> myFields = new ArrayList<>();

    /**
     * Null until setClassRepository is called; while it is null, every expression counts as valid.
     */
    protected ClassRepository myClassRepository;

    public RelativeDateVariable(String label, String constraintIdentity, FieldDefinition field) {
        this(label, constraintIdentity, "", field);
    }

    public RelativeDateVariable(String label, String constraintIdentity, String value, FieldDefinition field) {
        super(label, value);
        myConstraintId = constraintIdentity;
        myField = field;
    }

    private RelativeDateVariable(RelativeDateVariable aVar) {
        this(aVar.myLabel, aVar.myConstraintId, (String) aVar.myValue, aVar.myField);
        // Each copy gets its own field list, while the repository is shared.
        myFields = new ArrayList<>(aVar.myFields);
        myClassRepository = aVar.myClassRepository;
    }

    @Override
    public Object clone() {
        return new RelativeDateVariable(this);
    }

    /**
     * Sets the repository the expression is checked against, and takes from it the fields that
     * the expression may use.
     */
    @Override
    public void setClassRepository(ClassRepository classRepository) {
        myClassRepository = classRepository;
        myFields = new ArrayList<>();
        for (FieldDefinition field : classRepository.getFieldDefinitions()) {
            if (isAllowed(field)) {
                myFields.add(field);
            }
        }
        // The current value is not checked against the new repository here; it is only flagged as
        // unvalidated.
        myUnvalidated = true;
    }

    /**
     * Checks whether this kind of Variable is allowed for the given Field: a field-oriented,
     * not working, field of data type Date.
     */
    public boolean isAllowed(FieldDefinition field) {
        // The comparison starts from the constant, so a field with no parameter type passes.
        return field.getTypedDataType().equals(DataType.DATE) && field.isFieldOriented()
                && !"WORKING".equals(field.getParameterType());
    }

    @Override
    public Object getValueObject() {
        // The expression is not evaluated here; each call wraps the current text anew.
        return new LazyEvaluatedEREDate((String) myValue);
    }

    @Override
    protected void setVarValue(Object value) {
        if (value instanceof LazyEvaluatedEREDate) {
            // A lazy date hands over its expression text, so the text is kept unchanged.
            myValue = ((LazyEvaluatedEREDate) value).getExpressionString();
            validate();
        } else if (value instanceof EREDate) {
            // A concrete date is stored in the same form as a parsed date string: the ISO date
            // followed by "O".
            myValue = DateUtil.formatISODate((EREDate) value) + "O";
            validate();
        } else {
            setVarValue(value.toString());
        }
    }

    @Override
    protected void setVarValue(String value) {
        try {
            // Text that parses as a date is normalized to that same form; anything else is kept as
            // expression text for validate to judge.
            myValue = DateUtil.formatISODate(EREDateFactory.parseDateString(value)) + "O";
        } catch (IllegalArgumentException e) {
            myValue = value;
        }
        validate();
    }

    /**
     * The expression must parse against the class repository; without a repository it is taken
     * as it is.
     */
    @Override
    protected void validate() {
        String message = null;
        // Valid by default; only a parse failure against a repository makes it invalid.
        myIsValid = true;
        if (myClassRepository != null) {
            try {
                new ExpressionParser(new DefaultExpressionParserOptions(),
                        new DefaultExpressionParserHandler(myClassRepository, null)).parse((String) myValue);
            } catch (Exception e) {
                myIsValid = false;
                message = "<Error in expression: " + e.getMessage() + ">";
            }
        }
        // Cleared even when there was no repository to check against.
        myUnvalidated = false;
        setValidIndication(message);
    }

    /**
     * Shows in the editor whether the value is valid, and the message if one is given.
     */
    protected void setValidIndication(String message) {
        // Before the editor exists nothing is shown; the state stays in myIsValid.
        if (editorHasBeenCreated()) {
            RelativePanel panel = (RelativePanel) myPanelVariableEditor;
            panel.setEditorBackground(myIsValid);
            if (message != null) {
                panel.setTextIndication(message);
            }
        }
    }

    @Override
    protected PanelVariableEditor createPanelVariableEditor() {
        // The panel receives the current field list; setClassRepository later builds a new list
        // that this panel does not see.
        return new RelativeDatePanel((String) myValue, myFields, myClassRepository, myField);
    }
}
