package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.ere.expression.Expression;
import com.ericsson.ere.expression.ExpressionException;
import com.ericsson.ere.expression.ExpressionToken;
import com.ericsson.ere.expression.Function;
import com.ericsson.ere.expression.Operand;
import com.ericsson.ere.expression.OperationRestriction;
import com.ericsson.ere.expression.Operator;
import com.ericsson.ere.expression.Operators;
import com.ericsson.ere.selectiontree.util.AvailableFieldListBuilder;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.vareditor.variable.PanelVariable;
import ericsson.vareditor.variable.PanelVariableEditor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Modifier variable for expression editing.
 */
public class ExpressionVariable extends PanelVariable {
    /**
     * This list is shared by every validator that this class creates.
     */
    private static final List<? extends OperationRestriction> OPERATION_RESTRICTIONS =
            Arrays.asList(new AddSubtractAmountRestriction());

    private ExpressionBuilder myExpressionBuilder;
    private DataType myExpressionDataType;
    private Map<ExpressionToken, String> myInvalidTokens;
    private ListDataListener myHandler;

    /**
     * Constructor.
     *
     * @param label variable label
     * @param model {@link MultiFieldOperationModel} to use
     * @param expressionBuilder maintain reference to the expression builder
     */
    public ExpressionVariable(final String label, final MultiFieldOperationModel model, final ExpressionBuilder expressionBuilder) {
        super(label, model);
        // Tokens are keyed by identity, so equal tokens at different positions keep separate
        // reasons.
        myInvalidTokens = new IdentityHashMap<ExpressionToken, String>();
        myExpressionBuilder = expressionBuilder;
        myHandler = createModelListener();
        model.addListDataListener(myHandler);
        // The validity state and data type are ready as soon as the variable is constructed.
        checkExpressionValidity();
    }

    private ListDataListener createModelListener() {
        return new ListDataListener() {

            @Override
            public void intervalRemoved(final ListDataEvent e) {
                dataChanged();
            }

            @Override
            public void intervalAdded(final ListDataEvent e) {
                dataChanged();
            }

            @Override
            public void contentsChanged(final ListDataEvent e) {
                dataChanged();
            }
        };
    }

    /**
     * Retrieve the model list as {@link MultiFieldOperationModel}.
     *
     * @return model list as {@link MultiFieldOperationModel}
     */
    private MultiFieldOperationModel model() {
        return (MultiFieldOperationModel) myValue;
    }

    @Override
    protected PanelVariableEditor createPanelVariableEditor() {
        final MultiFieldOperationModel model = model();
        return new ExpressionPanel(model, myExpressionBuilder);
    }

    @Override
    protected void validate() {
        // Validation happens in checkExpressionValidity on every model change, not through this
        // method.
        throw new AssertionError("This method should not be called.");
    }

    @Override
    public void dataChanged() {
        checkExpressionValidity();
        fireValueChanged();
    }

    /**
     * Returns the cached value for the expression data type. The data type is
     * computed during the expression check performed by
     * {@link #checkExpressionValidity()}. This method may return null if there
     * was some parsing error during the check.
     *
     * @return the cached expression type
     */
    public DataType getExpressionDataType() {
        return myExpressionDataType;
    }

    /**
     * Returns a map of invalid tokens to the reasons the tokens are to be
     * considered invalid. This method consults the result of
     * {@link #checkExpressionValidity()}.
     *
     * @return the tokens that are invalid in the expression mapped to the
     *         reasons for why they are invalid
     */
    public Map<ExpressionToken, String> getInvalidTokens() {
        return Collections.unmodifiableMap(myInvalidTokens);
    }

    /**
     * See {@link #getInvalidTokens()}.
     *
     * @return see {@link #getInvalidTokens()}
     * @see #getInvalidTokens()
     * @deprecated use {@link #getInvalidTokens()}
     */
    @Deprecated
    public Map<Operand, String> getInvalidOperands() {
        return extractInvalidTokens(Operand.class);
    }

    /**
     * See {@link #getInvalidTokens()}.
     *
     * @return see {@link #getInvalidTokens()}
     * @see #getInvalidTokens()
     * @deprecated use {@link #getInvalidTokens()}
     */
    @Deprecated
    public Map<Operator, String> getInvalidOperators() {
        return extractInvalidTokens(Operator.class);
    }

    /**
     * The returned map is a new, modifiable copy that holds only the entries whose key is an
     * instance of clazz.
     */
    private <T extends ExpressionToken> Map<T, String> extractInvalidTokens(final Class<T> clazz) {
        final Map<T, String> map = new IdentityHashMap<T, String>();
        for (final Map.Entry<ExpressionToken, String> entry : myInvalidTokens.entrySet()) {
            if (clazz.isInstance(entry.getKey())) {
                map.put((T) entry.getKey(), entry.getValue());
            }
        }
        return map;
    }

    /**
     * This method rebuilds the invalid-token map, validity flag and data type from the current
     * model. The order matters: the map is cleared before the results of the new check are added.
     */
    private void checkExpressionValidity() {
        final Expression expr = model().getExpression();
        // Fields rejected by the builder filters are removed from this set by the iterator below.
        // The validator then treats those fields as missing.
        final Set<String> usedFields = expr.getUsedFields();
        final AvailableFieldListBuilder builder = myExpressionBuilder.getAllowedOperandFieldsListBuilder();
        for (Iterator<String> iterator = usedFields.iterator(); iterator.hasNext();) {
            final FieldHierarchyNode field =
                    myExpressionBuilder.getClassRepository().getFieldRepository().getFieldByName(iterator.next());
            if (!builder.filtersAllow(field)) {
                iterator.remove();
            }
        }

        final List<String> usedAllowedFields = new ArrayList<String>(usedFields);

        final ExpressionValidator validator =
                new ExpressionValidator(myExpressionBuilder.getClassRepository(), usedAllowedFields,
                        myExpressionBuilder.getAllowedValueDataTypes(), OPERATION_RESTRICTIONS);

        myInvalidTokens.clear();
        try {
            final boolean valid = validator.checkExpression(expr);
            myInvalidTokens.putAll(validator.getInvalidOperands());
            myInvalidTokens.putAll(validator.getInvalidOperators());
            // The expression is valid only if the checker accepts it and no operand or operator
            // was flagged.
            myIsValid = valid && myInvalidTokens.isEmpty();

        } catch (final ExpressionException ex) {
            myIsValid = false;
            ExpressionToken[] tokens = ex.getTokens();
            // Without offending tokens the error is attributed to the assignment
            if (tokens.length == 0) {
                final Operator assign = findAssignOperator();
                assert assign != null : "Failed to find assignment operator.";
                tokens = new ExpressionToken[] {assign};
            }
            for (final ExpressionToken t : tokens) {
                myInvalidTokens.put(t, ex.getMessage());
            }
        }
        // This runs after a failure too, so the cached type can be null after an error.
        myExpressionDataType = validator.getResultingDataType();
        myUnvalidated = false;
    }

    /**
     * The assignment operator is looked for only in the first row and is matched by equals against
     * Operators.ASSIGN. The method returns null if none is found.
     */
    private Operator findAssignOperator() {
        final MultiFieldOperationModel model = model();
        assert model.getSize() > 0 : "Empty model not handled!";
        final MFORow row = (MFORow) model.getElementAt(0);
        // Find the assignment operator
        Operator assign = null;
        for (final ExpressionToken token : row.getExpressionTokens()) {
            if (token.equals(Operators.ASSIGN)) {
                assign = (Operator) token;
                break;
            }
        }
        return assign;
    }

    @Override
    public Object clone() {
        throw new UnsupportedOperationException();
    }

    @Override
    protected void setVarValue(final Object v) {
        if (!(v instanceof MultiFieldOperationModel)) {
            throw new IllegalArgumentException("Can only set a value of MultiFieldOperationModel type.");
        }
        // The listener is moved from the old model to the new one so that only the current model
        // triggers revalidation.
        if (myValue != null) {
            model().removeListDataListener(myHandler);
        }
        myValue = v;
        model().addListDataListener(myHandler);
        // An editor that has already been created is pointed at the new model. Otherwise it would
        // keep showing the old one.
        if (myPanelVariableEditor != null) {
            final ExpressionPanel panel = (ExpressionPanel) myPanelVariableEditor;
            panel.changeModel((MultiFieldOperationModel) myValue);
        }
        checkExpressionValidity();
    }

    @Override
    protected void setVarValue(final String v) {
        throw new IllegalArgumentException("Can only set a value of MultiFieldOperationModel type.");
    }

    @Override
    public void setEnabled(final boolean enabled) {
        if (isAllowEdit() && myPanelVariableEditor != null) {
            final ExpressionPanel panel = (ExpressionPanel) myPanelVariableEditor;
            panel.setEnabled(enabled);
        }
    }

    /**
     * Builder interface for filling in data to an {@link ExpressionVariable}.
     */
    public interface ExpressionBuilder {
        /**
         * Returns a builder whose filters decide which fields are allowed to be
         * operands in the given expression variable.
         *
         * @return builder for the fields allowed as operands in the expression
         *         variable
         */
        AvailableFieldListBuilder getAllowedOperandFieldsListBuilder();

        /**
         * Returns a list of fields that are allowed to be operands in the given
         * expression variable. In principle this list contains all the existing
         * field names except the one that is being set by the expression, but
         * it may be restricted further depending on the context.
         *
         * @return fields allowed as operands in the expression variable
         */
        List<String> getAllowedOperandFields();

        /**
         * Returns a list of operators that can be used when editing the
         * operator variable.
         *
         * @return legal operators for the variable; may be {@code null} which
         *         means all operators are allowed
         */
        List<Operator> getAllowedOperators();

        /**
         * Returns a list of functions that can be used when editing the
         * operator variable.
         *
         * @return legal functions for the variable; may be {@code null} which
         *         means all functions are allowed
         */
        List<Function> getAllowedFunctions();

        /**
         * Returns a list of data types for operands that are allowed to be used
         * when the operator variable is edited.
         *
         * @return allowed operand values data types; may be {@code null} which
         *         means all data types are allowed as values
         */
        List<DataType> getAllowedValueDataTypes();

        /**
         * Returns the class repository to be used by the variable.
         *
         * @return the class repository to be used by the variable
         */
        ClassRepository getClassRepository();

        /**
         * Returns the name of the field to which the expression is assigned.
         *
         * @return the name of the field to which the expression is assigned
         */
        String getDestinationField();
    }

}
