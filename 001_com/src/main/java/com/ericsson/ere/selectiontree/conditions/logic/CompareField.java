/*
 * Builds a selection-tree condition that compares one configured data field with either a second
 * field or a literal value, and evaluates it against a DataSet. The constructor reads the parsed
 * configuration and resolves each field name through the class repository. It then builds Field
 * operands with FieldFactory and turns the operator text into an int code through the first
 * operand. These final fields are then shared by test, the trace methods, equals/hashCode and
 * getUsedFields. Static helpers map a field's data type to the operator strings that type accepts,
 * and collect those strings across every field in a repository.
 */
package com.ericsson.ere.selectiontree.conditions.logic;

import com.ericsson.ere.annotations.ConfigurationClass;
import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.exception.PluginCreationException;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.conditions.ImmutableCondition;
import com.ericsson.ere.selectiontree.conditions.logic.util.AbstractField;
import com.ericsson.ere.selectiontree.conditions.logic.util.AbstractNumericField;
import com.ericsson.ere.selectiontree.conditions.logic.util.AmountField;
import com.ericsson.ere.selectiontree.conditions.logic.util.BCDStringField;
import com.ericsson.ere.selectiontree.conditions.logic.util.BooleanField;
import com.ericsson.ere.selectiontree.conditions.logic.util.DateField;
import com.ericsson.ere.selectiontree.conditions.logic.util.Field;
import com.ericsson.ere.selectiontree.conditions.logic.util.FieldFactory;
import com.ericsson.ere.selectiontree.conditions.logic.util.MonetaryUnitsField;
import com.ericsson.ere.selectiontree.conditions.logic.util.ObjectField;
import com.ericsson.ere.selectiontree.conditions.logic.util.OctetStringField;
import com.ericsson.ere.selectiontree.conditions.logic.util.StringField;
import com.ericsson.ere.selectiontree.conditions.logic.util.TimeField;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginUtil;
import com.ericsson.ere.trace.TraceDataSet;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.xml.XMLUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * This class evaluates a logical expression comparing a field with another field or a value.
 * According to the operator it uses a Field type to implement the comparison.
 */
@Immutable
@ConfigurationClass(CompareFieldConfiguration.class)
public class CompareField extends ImmutableCondition implements TraceableV2 {

    /**
     * Returned by the operator lookup when a field's data type is not numeric and matches no case
     * of the switch, so such fields are offered equality only.
     */
    private static final String[] DEFAULT_OPERATORS = { "=" };
    /**
     * Operator code produced by the first operand's getOperatorInt, so it only has meaning when
     * passed back to that same Field's compare or describeTrace.
     */
    final int myOperator;
    final DataType myFieldDataType; // Data type of the first field.
    final boolean myFieldsAreCompatible; // Can the fields be compared with each other?
    final Field myField1;
    /**
     * Second operand, which either reads a field from the data set or holds a constant built from
     * the configured value. It is null when neither was configured, and myFieldsAreCompatible is
     * then false.
     */
    final Field myField2;

    /**
     * Creates a new CompareField.
     * @param ctx The parse context.
     */
    CompareField(ParseContext ctx) {
        super(ctx);
        ClassRepository classRepository = ctx.getClassRepository();
        CompareFieldConfiguration conf = new CompareFieldConfiguration(ctx);
        String field1 = conf.getFirstOperandField();
        FieldDefinition fieldDef1 = classRepository.getFieldDefinitionByName(field1);
        FieldIndexKeyContainer keyContainer = null;
        if (fieldDef1 != null) {
            myFieldDataType = fieldDef1.getTypedDataType();
            // Index key of the first field; it is also handed to the literal value operand below,
            // so a constant is built with the first field's key container.
            keyContainer = FieldOrientedPluginUtil.extractIndexKeyObjectFromIndexElement(conf.getFirstOperandIndex(), classRepository, fieldDef1);
            myField1 = FieldFactory.initField(myFieldDataType, field1, fieldDef1.usesTagNumber(), fieldDef1.getTagNumber(), keyContainer);
            // The operator string is resolved by the first operand, so which operators are
            // accepted depends on the first field's data type.
            myOperator = myField1.getOperatorInt(conf.getOperator());
            String field2 = conf.getSecondOperandField();
            String fieldValue = conf.getFieldValue();
            if (field2 != null) {
                FieldDefinition fieldDef2 = classRepository.getFieldDefinitionByName(field2);
                if (fieldDef2 != null) {
                    FieldIndexKeyContainer key2Container = null;
                    key2Container = FieldOrientedPluginUtil.extractIndexKeyObjectFromIndexElement(conf.getSecondOperandIndex(), classRepository, fieldDef2);
                    // The second field is built with the first field's data type, not its own
                    // declared type; the next line records whether the two declared types really
                    // match. Example: DATE against TIME counts as compatible, while DATE against
                    // STRING does not, and test then always returns false.
                    myField2 = FieldFactory.initField(myFieldDataType, field2, fieldDef2.usesTagNumber(), fieldDef2.getTagNumber(), key2Container);
                    myFieldsAreCompatible = (myFieldDataType == fieldDef2.getTypedDataType()) || isDateOrTime(myFieldDataType) && isDateOrTime(fieldDef2.getTypedDataType());
                } else {
                    throw new PluginCreationException("Referenced field " + field2 + " does not exist.");
                }
            } else if (fieldValue != null) {
                // The literal is parsed as a value of the first field's definition, which is why
                // no type check is needed for this branch.
                myField2 = FieldFactory.createFieldFor(fieldDef1, fieldValue, classRepository, keyContainer);
                myFieldsAreCompatible = true; // The value is created for the type of the first field.
            } else { // Neither field nor value is set.
                myField2 = null;
                myFieldsAreCompatible = false;
            }
            // Runs last, once every final field is assigned, because it receives this and inspects
            // the finished condition.
            FieldOrientedPluginUtil.checkMissingFields(this, classRepository);
        } else {
            // An unknown first field stops plugin creation; an unknown second field is treated the
            // same way above.
            throw new PluginCreationException("Referenced field " + field1 + " does not exist.");
        }
    }

    /**
     * Creates a compare field node.
     *
     * @param ctx                                   parse context.
     * @param notused                               not used.
     *
     * @return                                      compare field node.
     */
    public static CompareField create(ParseContext ctx, TariffStructureNode[] notused) {
        // Only the parse context is used to build the condition; the node array is ignored.
        return new CompareField(ctx);
    }

    /**
     * DATE and TIME are grouped so a field of either type may be compared with a field of the
     * other.
     */
    private boolean isDateOrTime(DataType aType) {
        return aType == DataType.TIME || aType == DataType.DATE;
    }

    @Override
    public int hashCode() {
        // Combines the superclass hash with the same five fields that equals compares, so
        // conditions that are equal also hash equally. 1231 and 1237 are the values
        // Boolean.hashCode uses for true and false.
        final int prime = 31;
        int result = super.hashCodeImpl();
        result = prime * result + ((myField1 == null) ? 0 : myField1.hashCode());
        result = prime * result + ((myField2 == null) ? 0 : myField2.hashCode());
        result = prime * result + ((myFieldDataType == null) ? 0 : myFieldDataType.hashCode());
        result = prime * result + (myFieldsAreCompatible ? 1231 : 1237);
        result = prime * result + myOperator;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Superclass state is compared before the exact class check, which means an instance of a
        // subclass is never equal to a plain CompareField.
        if (obj == null || ! super.equalsImpl(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        CompareField other = (CompareField) obj;
        if (myField1 == null) {
            if (other.myField1 != null) {
                return false;
            }
        } else if (!myField1.equals(other.myField1)) {
            return false;
        }
        if (myField2 == null) {
            if (other.myField2 != null) {
                return false;
            }
        } else if (!myField2.equals(other.myField2)) {
            return false;
        }
        if (myFieldDataType == null) {
            if (other.myFieldDataType != null) {
                return false;
            }
        } else if (!myFieldDataType.equals(other.myFieldDataType)) {
            return false;
        }
        if (myFieldsAreCompatible != other.myFieldsAreCompatible) {
            return false;
        }
        if (myOperator != other.myOperator) {
            return false;
        }
        return true;
    }

    /**
     * Evaluates the condition.
     *
     * @param theData                               the data to be used in the evaluation.
     * @return                                      result of the evaluation.
     */
    @Override
    public boolean test(DataSet theData) {
        // Also covers the case where neither a second field nor a value was configured, since
        // myFieldsAreCompatible is false then and myField2 is never used.
        if (! myFieldsAreCompatible) {
            // Unable to perform comparison between different field types.
            return false;
        }
        try {
            // The first operand reads its own value from theData and compares it with the second.
            // A value missing from the data set makes the condition false instead of ending the
            // evaluation with an exception.
            return myField1.compare(myOperator, myField2, theData);
        } catch (DataSetValueNotFoundException e) {
            return false;
        }
    }

    @Override
    public String describeTrace(TracePoint tp) {
        StringBuilder strBuilder = new StringBuilder("CompareField : ");
        if (! myFieldsAreCompatible) {
            strBuilder.append(myField1.getFieldName())
                    .append(" is NOT of same data type as ")
                    .append(myField2.getFieldName());
        } else {
            // The description is built against a pre-trace data set made from tp, so it reports
            // the operand values as they were before this node ran.
            strBuilder.append(myField1.describeTrace(myOperator, myField2, TraceDataSet.createPreDataSet(tp))).toString();
        }
        return strBuilder.toString();
    }

    @Override
    public void setPreTracePointInfo(TracePoint tp) {
        // Both operands receive the trace point, each guarded separately because myField2 is null
        // when no second operand was configured.
        if (myField1 != null) {
            myField1.setPreTracePointInfo(tp);
        }
        if (myField2 != null) {
            myField2.setPreTracePointInfo(tp);
        }
    }

    @Override
    public void setTracePointInfo(TracePoint tp) {
        // No action needed since this is covered by setPreTracePointInfo since the value map will refer to data set from pre trace data set.
    }

    /**
     * Resolves the name in the repository, then picks the operator list from that field's data
     * type.
     */
    protected static String[] getOperatorArrayForDataForField(String fieldName, ClassRepository repository) {
        FieldDefinition field = repository.getFieldDefinitionByName(fieldName);
        return getOperatorArrayForDataForField(field);
    }

    private static String[] getOperatorArrayForDataForField(FieldDefinition field) {
        DataType dataType = field.getTypedDataType();
        // The numeric check runs before the switch so every numeric type shares one operator list.
        // OBJECT is the only case whose list depends on the field definition itself rather than
        // just its type.
        if (dataType.isNumeric()) {
            return AbstractNumericField.getOperatorArray();
        } else {
            switch (dataType) {
                case BOOLEAN:
                    return BooleanField.getOperatorArray();
                case STRING:
                    return StringField.getOperatorArray();
                case DATE:
                    return DateField.getOperatorArray();
                case TIME:
                    return TimeField.getOperatorArray();
                case MONETARYUNITS:
                    return MonetaryUnitsField.getOperatorArray();
                case BCDSTRING:
                    return BCDStringField.getOperatorArray();
                case OCTETSTRING:
                    return OctetStringField.getOperatorArray();
                case AMOUNT:
                    return AmountField.getOperatorArray();
                case OBJECT:
                    return ObjectField.getOperatorArray(field);
            }
        }
        // Reached for any non-numeric type without a case above.
        return DEFAULT_OPERATORS;
    }

    protected static String[] getAllOperatorsArray(ClassRepository repository) {
        // The set removes operators that several data types share; the order of the returned array
        // is not defined.
        Set<String> operatorSet = new HashSet<>();
        for (FieldDefinition field : repository.getFieldDefinitions()) {
            operatorSet.addAll(Arrays.asList(getOperatorArrayForDataForField(field)));
        }
        return operatorSet.toArray(new String[operatorSet.size()]);
    }

    /**
     * Escapes the operator for use in XML.
     * @deprecated
     */
    @Deprecated
    public static String getXMLOperator(String operator) {
    	// Escapes characters such as "<" and "&" so the operator can be written into XML text.
    	return XMLUtil.escape(operator);
    }

    /**
     * @return Fields used by this condition.
     */
    @Override
    public Set<String> getUsedFields() {
        // The first field and any fields named by its index key always count as used. The second
        // operand is added only when it reads a field from the data set, not when it holds a
        // literal value.
        Set<String> set = new HashSet<>();
        set.add(myField1.getFieldName());
        FieldIndexKeyContainer key1 = myField1.getFieldKeyContainer();
        if (key1 != null) {
            set.addAll(key1.getUsedFields());
        }
        if (myField2 != null && !((AbstractField) myField2).haveValueSet()) {
            set.add(myField2.getFieldName());
            FieldIndexKeyContainer key2 = myField2.getFieldKeyContainer();
            if (key2 != null) {
                set.addAll(key2.getUsedFields());
            }
        }
        return set;
    }
}
