package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.ere.expression.AbstractExpressionChecker;
import com.ericsson.ere.expression.ExpressionException;
import com.ericsson.ere.expression.IdentityFunction;
import com.ericsson.ere.expression.IdentityOperator;
import com.ericsson.ere.expression.Operand;
import com.ericsson.ere.expression.OperationRestriction;
import com.ericsson.ere.expression.Operator;
import com.ericsson.ere.selectiontree.util.MultipleValueFieldCompositeObject;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Expression checker for {@link com.ericsson.ere.expression.Expression}s with
 * {@link com.ericsson.ere.selectiontree.modifiers.mfo.ValueFieldCompositeOperand}
 * s at their leaves.
 */
public class ExpressionValidator extends AbstractExpressionChecker {
    /**
     * An empty string matches this pattern, which is why isNumericString also checks for
     * emptiness. Examples: "42", "3.5" and ".5" match, but "-1", "1." and "1e3" do not.
     */
    private static final String RE_NUMERIC = "\\d*(\\.\\d+)?";

    private final ClassRepository myRepository;
    private final Map<Operator, String> myInvalidOperators;
    private final Map<Operand, String> myInvalidOperands;
    private final List<String> myFields;
    /**
     * This list is only assigned in the constructor. When it is null, any resolved data type is
     * accepted.
     */
    private List<DataType> myDataTypes;

    /**
     * Constructor for this class. Only operand field existence and operand
     * object type validity will be checked.
     *
     * @param rep
     *            the class repository to use to be able to validate against the
     *            available field list
     */
    public ExpressionValidator(final ClassRepository rep) {
        this(rep, null, null);
    }

    /**
     * Constructor for this class. Only operand field existence and operand
     * object type validity will be checked. Furthermore if a non-null list of
     * field names is passed in this list will be used for usage validation and
     * if it is null all existing fields are valid.
     *
     * @param rep
     *            the class repository to use to be able to validate against the
     *            available field list
     * @param fields
     *            if non-null only the fields in this list are allowed
     */
    public ExpressionValidator(final ClassRepository rep, final List<String> fields) {
        this(rep, fields, null);
    }

    /**
     * Constructor for this class. Only operand field existence and operand
     * object type validity will be checked. Furthermore if a non-null list of
     * field names is passed in this list will be used for usage validation and
     * if it is null all existing fields are valid.
     *
     * @param rep
     *            the class repository to use to be able to validate against the
     *            available field list
     * @param fields
     *            if non-null only the fields in this list are allowed
     * @param types
     *            if non-null only the field types in this list are allowed and
     *            all values must use one of these valid types as well
     */
    public ExpressionValidator(final ClassRepository rep, final List<String> fields, final List<DataType> types) {
        this(rep, fields, types, null);
    }

    /**
     * Constructor for this class. Only operand field existence and operand
     * object type validity will be checked. Furthermore if a non-null list of
     * field names is passed in this list will be used for usage validation and
     * if it is null all existing fields are valid.
     *
     * @param rep
     *            the class repository to use to be able to validate against the
     *            available field list
     * @param fields
     *            if non-null only the fields in this list are allowed
     * @param types
     *            if non-null only the field types in this list are allowed and
     *            all values must use one of these valid types as well
     * @param restrictions
     *            the restrictions to use for this expression checker
     */
    public ExpressionValidator(final ClassRepository rep, final List<String> fields, final List<DataType> types,
            final List<? extends OperationRestriction> restrictions) {
        super(restrictions);
        myRepository = rep;
        myInvalidOperators = new IdentityHashMap<Operator, String>();
        myInvalidOperands = new IdentityHashMap<Operand, String>();
        // The list arguments are copied, so later changes to the caller's lists do not affect this
        // validator. A null list stays null and means no restriction.
        myFields = (fields == null) ? null : new ArrayList<String>(fields);
        myDataTypes = (types == null) ? null : new ArrayList<DataType>(types);
    }

    /**
     * Leaves are expected to be replaced by stubOperand before their types are asked for, so
     * reaching this method means an operand type was not handled.
     */
    @Override
    protected DataType getOperandDataType(final Operand operand) {
        throw new ExpressionException("Unexpected operand: " + operand);
    }

    @Override
    protected void markOperationInvalid(final Operator operator, final List<Operand> operands, final String reason) {
        // Both maps are keyed by identity, so every operator must be a distinct instance.
        // Otherwise two equal operators would share one error entry.
        assert isIdentityOperator(operator) : "Expected uniquely identifiable operator: " + operator;
        // The first reason recorded for an operator is kept, and later reasons for the same
        // operator are dropped.
        if (!myInvalidOperators.containsKey(operator)) {
            myInvalidOperators.put(operator, reason);
        }
    }

    private boolean isIdentityOperator(final Operator operator) {
        return (operator instanceof IdentityOperator) || (operator instanceof IdentityFunction);
    }

    /**
     * Returns a map containing {@link Operator} key objects and values that are
     * strings containing a reason why the specific operation is invalid.
     *
     * @return {@link Operator} -&gt;
     *         {@link String} map of problems with operators
     */
    public Map<Operator, String> getInvalidOperators() {
        return Collections.unmodifiableMap(myInvalidOperators);
    }

    /**
     * Returns a map containing {@link Operand} key objects and values that are
     * strings containing a reason why the specific operand is invalid.
     *
     * @return {@link Operand} -&gt;
     *         {@link String} map of problems with operands
     */
    public Map<Operand, String> getInvalidOperands() {
        return Collections.unmodifiableMap(myInvalidOperands);
    }

    /**
     * This method returns a stub that carries only a data type, with a dummy value. For
     * ValueFieldCompositeOperands, every failure is also recorded in the invalid-operands map
     * under the original operand.
     */
    @Override
    protected Operand stubOperand(final Operand o) {
        Operand ret = null;
        if (o instanceof ValueFieldCompositeOperand) {
            final ValueFieldCompositeOperand vo = (ValueFieldCompositeOperand) o;
            final ValueFieldCompositeObject value = vo.getValue();
            final ValueFieldCompositeObject index = vo.getIndex();
            // A MultipleValueFieldCompositeObject index is not type-checked here.
            if (index != null && !(index instanceof MultipleValueFieldCompositeObject)) {
                try {
                    if (getDataTypeForObject(index) == null) {
                        final String reason = "Invalid index type: " + index.getFieldOrValueAsString();
                        ret = createInvalidStub(o, reason);
                    }
                } catch (final MissingFieldException e) {
                    final String reason = "Invalid index field: " + index.getFieldOrValueAsString();
                    ret = createInvalidStub(o, reason);
                }
            }

            // The value is checked only if the index passed, so each operand gets at most one
            // reason.
            if (ret == null) {
                try {
                    final DataType valueType = getDataTypeForObject(value);
                    if (valueType == null) {
                        final String reason = "Invalid value type: " + value.getFieldOrValueAsString();
                        ret = createInvalidStub(o, reason);
                    } else {
                        final Object v = createStubValue(valueType);
                        ret = StubOperand.createValid(v, valueType);
                    }
                } catch (final MissingFieldException e) {
                    final String reason = "Invalid value field: " + value.getFieldOrValueAsString();
                    ret = createInvalidStub(o, reason);
                }
            }
        } else {
            ret = super.stubOperand(o);
        }

        return ret;
    }

    private StubOperand createInvalidStub(final Operand o, final String reason) {
        myInvalidOperands.put(o, reason);
        return StubOperand.createInvalid(reason);
    }

    /**
     * Field mode resolves the type through the repository and throws MissingFieldException if the
     * field is unknown or not allowed. Value mode uses the declared type if there is one,
     * otherwise the smallest numeric type for a numeric string. Any other value throws
     * UnsupportedOperationException, which stubOperand does not catch. A type outside the allowed
     * list gives null.
     */
    private DataType getDataTypeForObject(final ValueFieldCompositeObject value) {
        final String fv = value.getFieldOrValueAsString();
        final DataType dt = value.getValueDataType();

        DataType ret;
        if (value.getMode() == ValueFieldCompositeObject.Mode.Field) {
            final FieldDefinition fd = lookupField(fv);
            if (fd == null) {
                throw new MissingFieldException();
            } else {
                ret = fd.getTypedDataType();
            }
        } else if (dt != null) {
            ret = dt;
        } else if (isNumericString(fv)) {
            ret = DataType.getSmallestDataTypeForNumericValue(fv);
        } else {
            throw new UnsupportedOperationException();
        }

        if (myDataTypes != null && !myDataTypes.contains(ret)) {
            ret = null;
        }

        return ret;
    }

    private FieldDefinition lookupField(final String name) {
        FieldDefinition ret = null;
        // A null field list allows every name to reach the repository lookup. A name missing from
        // a non-null list is treated the same as an unknown field.
        if (myFields == null || myFields.contains(name)) {
            ret = myRepository.getFieldDefinitionByName(name);
        }
        return ret;
    }

    private boolean isNumericString(final String str) {
        return !StringUtil.isEmptyString(str) && str.matches(RE_NUMERIC);
    }

    private static class MissingFieldException extends RuntimeException {}

}
