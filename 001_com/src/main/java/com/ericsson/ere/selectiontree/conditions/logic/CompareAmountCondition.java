package com.ericsson.ere.selectiontree.conditions.logic;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.exception.PluginCreationException;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.conditions.ImmutableFieldMappableCondition;
import com.ericsson.ere.selectiontree.conditions.logic.util.AmountField;
import com.ericsson.ere.selectiontree.conditions.logic.util.FieldFactory;
import com.ericsson.ere.selectiontree.interfaces.FieldKeyIndexUser;
import com.ericsson.ere.trace.TraceDataSet;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.xml.XMLUtil;

import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * CompareAmountCondition implements a condition, true if {@code myField1}
 * {@code myOperator} {@code myField2} is true.
 * <p>
 * Compares two amount values. First value, {@code myField1}, is always a field.
 * Second value, {@code myField2}, is either a field or a fixed value.
 * <p>
 * For definition of the amount values, see {@link AmountField}
 */
@Immutable
public final class CompareAmountCondition extends ImmutableFieldMappableCondition
    implements FieldKeyIndexUser, TraceableV2 {
    /** The xml tag for node compareamountcondition. */
    public static final String TAG_AMOUNT_CONDITION =
        "AmountFieldCondition";
    /** The xml tag for node amount. */
    public static final String TAG_AMOUNT_FIELD = "AmountField";
    /** The xml tag for node operator. */
    public static final String TAG_AMOUNT_OPERATOR = "Operator";
    /** The xml tag for node amount value. */
    public static final String TAG_AMOUNT_VALUE =
        "AmountValue";
    /** The xml tag for node amount field2. */
    public static final String TAG_AMOUNT_FIELD2 =
        "AmountField2";
    
    /**
     * Symbols accepted in the Operator element; the index into this array is the operator code
     * held by the condition.
     */
    public static final String[] operatorString = {"=", ">", "<", ">=", "<="};

    private final int myOperator;
    private final AmountField myField1;
    private final AmountField myField2;

    /**
     * Fields are validated and built by create; this constructor only stores them.
     */
    private CompareAmountCondition(ParseContext ctx, AmountField field1,
        AmountField field2,
        int operator) {
        super(ctx);

        myField1 = field1;
        myField2 = field2;
        myOperator = operator;
    }

    /**
     * Called when an instance should be created based on an XML definition.
     *
     * @param ctx to retrieve class def's and the xml node to use for init
     * @param notUsed Not needed in this implementation
     * @return a new CompareAmountCondition instance
     */
    public static CompareAmountCondition create(ParseContext ctx,
        TariffStructureNode[] notUsed) {
        ClassRepository classRepository = ctx.getClassRepository();

        NodeList childNodes = ctx.getXMLNode().getChildNodes();
        AmountField amountField1 =
            getFirstFieldFromXML(
                XMLUtil.getNamedElement(TAG_AMOUNT_FIELD,
                    childNodes), classRepository);
        // The operator is resolved through the first field, so the set of accepted symbols is
        // whatever AmountField accepts.
        int operator =
            getOperatorFromField(
                XMLUtil.getNamedElement(TAG_AMOUNT_OPERATOR,
                    childNodes), amountField1);
        // AmountField2 takes precedence; AmountValue is read only when no AmountField2 element is
        // present.
        AmountField amountField2 =
            getSecondFieldFromXML(childNodes, classRepository);

        return new CompareAmountCondition(ctx, amountField1,
            amountField2, operator);
    }
    
    /**
     * The operator text is unescaped first so that XML-escaped symbols such as &lt; and &gt; match
     * their plain form.
     */
    private static int getOperatorFromField(Element Node, AmountField field) {
        String operator = XMLUtil.unEscape(XMLUtil.getFirstTextContent(Node));
        return field.getOperatorInt(operator);
    }

    /**
     * Unlike the second operand, this field's data type is not checked against AMOUNT here; it is
     * built as an amount field whatever its definition says.
     */
    private static AmountField getFirstFieldFromXML(Element node,
        ClassRepository classRepository) {
        String field1 = XMLUtil.getFirstTextContent(node);

        FieldDefinition fieldDef1 =
            classRepository.getFieldDefinitionByName(field1);
        // A name not defined in the class repository fails plugin creation rather than producing a
        // field that can never resolve.
        if (fieldDef1 == null) {
            throw new PluginCreationException("Referenced field " + field1
                + " is missing");
        }
        return (AmountField)FieldFactory.initField(DataType.AMOUNT, field1, 
            fieldDef1.usesTagNumber(), fieldDef1.getTagNumber(), null);
    }

    private static AmountField getSecondFieldFromXML(NodeList childNodes,
        ClassRepository classRepository) {
        Element node =
            XMLUtil.getNamedElement(TAG_AMOUNT_FIELD2, childNodes);
        AmountField amountfield;
        if (node != null) {
            String fieldname = XMLUtil.getFirstTextContent(node);
            FieldDefinition fieldDef2 =
                classRepository.getFieldDefinitionByName(fieldname);
            if (fieldDef2 == null) {
                throw new PluginCreationException("Referenced field "
                    + fieldname + " is missing");
            }
            // A referenced second field must itself be an amount, otherwise the comparison has no
            // common type.
            if (fieldDef2.getTypedDataType() != DataType.AMOUNT) {
                throw new IllegalArgumentException(
                    "Fields must be of type Amount");
            }
            amountfield = (AmountField)FieldFactory.initField(DataType.AMOUNT, fieldname, 
                fieldDef2.usesTagNumber(), fieldDef2.getTagNumber(), null);
        } else {
            Element fieldValueNode =
                XMLUtil.getNamedElement(TAG_AMOUNT_VALUE, childNodes);
            String fieldValue = XMLUtil.getFirstTextContent(fieldValueNode);
            // Fixed value operand: the text is parsed into a constant amount field instead of
            // being looked up per record.
            amountfield = (AmountField)FieldFactory.createFieldFor(
                DataType.AMOUNT, fieldValue);
        }
        return amountfield;
    }

    @Override
    public int hashCode() {
        // Combines the superclass hash with both operands and the operator, matching the fields
        // compared in equals.
        final int prime = 31;
        int result = super.hashCodeImpl();
        result = prime * result + (myField1 == null ? 0 : myField1.hashCode());
        result = prime * result + (myField2 == null ? 0 : myField2.hashCode());
        result = prime * result + myOperator;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match keeps equals symmetric with subclasses of the superclass.
        if (getClass() != obj.getClass() || !super.equalsImpl(obj)) {
            return false;
        }
        CompareAmountCondition other = (CompareAmountCondition)obj;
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
        if (myOperator != other.myOperator) {
            
            return false;
        }
        return true;
    }

    /**
     * Test whether the condition is true for the given dataset.
     *
     * @param theData the dataset to use for the test
     * @return true if the condition is true, false if not
     */
    @Override
    public boolean test(DataSet theData) {
        // Both the operator and the second operand are applied by the first field, so per-record
        // value lookup happens inside AmountField.
        return myField1.compare(myOperator, myField2, theData);
    }

    /**
     * Returns a string describing the condition.
     *
     * @param tp the trace point used to create the pre data set
     * @return a string describing the condition
     */
    @Override
    public String describeTrace(TracePoint tp) {
        TraceDataSet dataSet = TraceDataSet.createPreDataSet(tp);

        return new StringBuilder("CompareAmount : ").append(
            myField1.describeTrace(myOperator, myField2,
                dataSet)).toString();
    }

    @Override
    public void setPreTracePointInfo(TracePoint tp) {
        // Null checks guard fields that, as built by create, are never null.
        if (myField1 != null) {
            myField1.setPreTracePointInfo(tp);
        }
        if (myField2 != null) {
            myField2.setPreTracePointInfo(tp);
        }
    }

    @Override
    public void setTracePointInfo(TracePoint tp) {
        // Intentionally empty
    }
    
    @Override
    public Set<String> getUsedFields() {
        // The superclass set is extended in place, so any field it already listed stays included.
        Set<String> usedFields = super.getUsedFields();
        if (myField1 != null) {
            usedFields.add(myField1.getFieldName());
        }
        if (myField2 != null) {
            // For a fixed value operand this adds whatever name the constant field reports.
            usedFields.add(myField2.getFieldName());
        }
        return usedFields;
    }

}
