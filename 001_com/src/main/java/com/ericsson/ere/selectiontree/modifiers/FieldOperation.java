/*
 * Builds, from an XML configuration element, one typed operation that changes a single field of a
 * DataSet, and runs it as a tree modifier. The constructor reads the Operation element and
 * resolves the affected field, which must exist. It picks the operation implementation from that
 * field's data type and then wires in, in order: the field to affect and its index; an operand
 * (another field, a CurrentTime()/StartTime() built-in, or a literal value); optional additional
 * data; type-specific bounds; and the reader carried by the parse context. perform, describeTrace
 * and the trace setters all delegate to that operation.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.SupersededBy;
import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.datatype.ValueResolver;
import com.ericsson.ere.exception.EreFieldSetOutOfBoundsException;
import com.ericsson.ere.exception.PluginCreationException;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.ParseContextAdapter;
import com.ericsson.ere.selectiontree.TreeExecutionException;
import com.ericsson.ere.selectiontree.modifiers.operation.AbstractOperation;
import com.ericsson.ere.selectiontree.modifiers.operation.AmountFieldOperation;
import com.ericsson.ere.selectiontree.modifiers.operation.NumericIntegerFieldOperation;
import com.ericsson.ere.selectiontree.modifiers.operation.Operation;
import com.ericsson.ere.selectiontree.modifiers.operation.OperationHelper;
import com.ericsson.ere.selectiontree.util.AmountUtil;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginUtil;
import com.ericsson.ere.trace.TraceDataSet;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;
import com.ericsson.ere.util.FieldDefinitionUtil;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldDefinitionHelper;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.xml.XMLUtil;

import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Holds one fully configured operation, set once in the constructor; equality and hashing include
 * it, so two instances match only if their operations do.
 */
@SupersededBy(value = FieldOperation2.class)
@Immutable
public class FieldOperation extends ImmutableModifier implements TraceableV2 {
    public static final String NOT_SUPPORTED = "NOT SUPPORTED"; //$NON-NLS-1$
    /**
     * Names of the XML element and attributes read from the configuration; the Operation element
     * is taken as the first child so named.
     */
    protected static final String TAG_OPERATION = "Operation"; //$NON-NLS-1$
    protected static final String TAG_INDEX = "Index"; //$NON-NLS-1$
    protected static final String ATTR_FIELD = "field"; //$NON-NLS-1$
    protected static final String ATTR_OPERATION = "operation"; //$NON-NLS-1$
    protected static final String ATTR_USEFIELD = "usefield"; //$NON-NLS-1$
    protected static final String ATTR_OPERANDFIELD = "operandfield"; //$NON-NLS-1$
    protected static final String ATTR_OPERANDVALUE = "operandvalue"; //$NON-NLS-1$
    protected static final String ATTR_ADDITIONALDATA = "additionaldata"; //$NON-NLS-1$

    /**
     * Splits Index elements: isAffect="true" indexes the affected field, isAffect="false" indexes
     * the operand field.
     */
    protected static final String ATTR_ISAFFECT = "isAffect"; //$NON-NLS-1$


    /**
     * Every runtime call (perform, tracing, getUsedFields) is forwarded to this operation.
     */
    private final AbstractOperation<?, ?> myOperation;

    /**
     * Do not call this constructor directly. Use the static create.
     */
    public FieldOperation(final ParseContext ctx) {
        super(ctx);

        // The context's XML node is the modifier's configuration element; it also holds the Index
        // elements read later.
        Element configElement = (Element)ctx.getXMLNode();
        Element operationElement = XMLUtil.getFirstElementNamed(TAG_OPERATION, configElement);

        // The affected definition is required and throws PluginCreationException if unknown; the
        // operand definition is null unless usefield is true and the named field exists.
        FieldDefinition affectedFieldDefinition = extractAffectedFieldDefinition(operationElement, ctx.getClassRepository());
        FieldDefinition operandFieldDefinition = extractOperandFieldDefinition(operationElement, ctx.getClassRepository());

        // The implementation is chosen by the affected field's type together with the operation
        // attribute.
        AbstractOperation< ?, ? > operation = createOperation(affectedFieldDefinition, operationElement);

        setupOperationWithFieldToAffect(operation, affectedFieldDefinition, configElement, ctx.getClassRepository());

        String operandFieldName = operationElement.getAttribute(ATTR_OPERANDFIELD);
        // Three ways to get the operand: a known operand field; a non-empty operandfield naming no
        // known field, which must be a built-in time; otherwise the literal operandvalue. Example:
        // operandfield="StartTime()" on a TIME field takes the built-in branch, but on a STRING
        // field it throws.
        if (operandFieldDefinition != null) {
            setupOperationWithOperandField(operation, operandFieldDefinition, configElement, ctx.getClassRepository());
        } else if (operandFieldName.length() > 0) {
            if (!isBuiltInTimeFieldToBeSetForDateOrTimeField(affectedFieldDefinition, operandFieldName)) {
                throw new PluginCreationException("Referenced field " + operandFieldName + " does not exist."); //$NON-NLS-1$ //$NON-NLS-2$
            }
            // The built-in operand has no definition of its own, so it takes the affected field's
            // type.
            setupOperationWithBuiltInOperandField(operation, operandFieldName, affectedFieldDefinition.getTypedDataType());
        } else {
            setupOperationWithValue(operation, affectedFieldDefinition, ctx.getClassRepository(), operationElement);
        }

        setupOperationWithAdditionalDataIfApplicable(operation, operationElement);
        configureOperationBoundsIfApplicable(operation, affectedFieldDefinition);

        // This is the last configuration step, and it assigns the final field.
        myOperation = setupOperationWithContextDependentData(operation, ctx);

        // Runs only after myOperation is assigned, because it is passed this, and the fields this
        // reports come from the operation.
        FieldOrientedPluginUtil.checkMissingFields(this, ctx.getClassRepository());
    }

    /**
     * A literal operand has no field or index. Its text is resolved with the affected field's
     * resolver, and it is empty when the attribute is absent.
     */
    private void setupOperationWithValue(Operation<?, ?> anOperation, FieldDefinition aTargetDef, ClassRepository aRep, Element anElement) {
        String valueString = anElement.getAttribute(ATTR_OPERANDVALUE);
        
        // retrieve the value resolver for the operand field.
        ValueResolver resolver = FieldDefinitionUtil.createValueResolver(null, aTargetDef);
        anOperation.setFieldOperand(null, valueString, null, resolver);
    }

    /**
     * Factory method used by the parse tree implementation.
     *
     * @param ctx The ParseContext as it comes from the ParseTree.
     * @param children TariffStructureNode[] array containing the child nodes of
     * this modifier.
     * @return A FieldOperation instance.
     */
    public static FieldOperation create(final ParseContext ctx, final TariffStructureNode[] children) {
        // The child nodes are ignored. This entry point passes a null reader, so the operation is
        // configured with a null reader.
        return create(ctx, (DataSetValueReader)null);
    }

    protected static FieldOperation create(final ParseContext ctx,
            final DataSetValueReader reader) {
        // Wrapping the context is what carries the reader through the constructor to
        // setupOperationWithContextDependentData.
        ParseContext fieldOperationParseContext = new FieldOperationParseContext(ctx, reader);

        return new FieldOperation(fieldOperationParseContext);
    }

    /**
     * Former extension point for subclasses; no longer called.
     * 
     * @deprecated move the ParseContext to the operation constructor to
     * get same/better context for sub-classing.
     */
    @Deprecated
    protected Operation<?, ?> additionalOperationSetup(Operation<?, ?> operation) {
        return operation;
    }

    private AbstractOperation<?, ?> setupOperationWithContextDependentData(AbstractOperation<?, ?> operation,
            final ParseContext ctx) {
        // setDataSetValueReader is called only when the context is the wrapper; for any other
        // context it is not called at all.
        if (ctx instanceof FieldOperationParseContext) {
            DataSetValueReader reader =((FieldOperationParseContext)ctx).getDataSetValueReader();
            operation.setDataSetValueReader(reader);
        }
        return operation;
    }

    private static FieldDefinition extractAffectedFieldDefinition(Element operationElement, ClassRepository repository) {
        // A missing attribute yields an empty name, which is looked up like any other; a null
        // result aborts construction.
        String affectedFieldName = operationElement.getAttribute(ATTR_FIELD);
        FieldDefinition affectedFieldDefinition = repository.getFieldDefinitionByName(affectedFieldName);

        if (affectedFieldDefinition == null) {
            throw new PluginCreationException("Referenced field " + affectedFieldName + " does not exist."); //$NON-NLS-1$ //$NON-NLS-2$
        }

        return affectedFieldDefinition;
    }

    private static FieldDefinition extractOperandFieldDefinition(Element operationElement, ClassRepository repository) {
        // parseBoolean is true only for "true", ignoring case, so an absent or other value leaves
        // the operand definition null.
        boolean useOperandField = Boolean.parseBoolean(operationElement.getAttribute(ATTR_USEFIELD));
        FieldDefinition opFD = null;
        
        if (useOperandField) {
            String operandFieldName = operationElement.getAttribute(ATTR_OPERANDFIELD);
            // May still be null for an unknown name; the constructor then treats the name as a
            // possible built-in.
            opFD = repository.getFieldDefinitionByName(operandFieldName);
        }   

        return opFD;
    }

    private static AbstractOperation<?, ?> createOperation(FieldDefinition affectedFD, Element operationElement) {
        DataType fieldToAffectDataType = affectedFD.getTypedDataType();
        //important to get type info from field to be affected, not from operand field!
        return (AbstractOperation<?, ?>)OperationHelper.getOperationForDataType(fieldToAffectDataType, operationElement.getAttribute(ATTR_OPERATION));
    }

    private static void setupOperationWithFieldToAffect(Operation<?, ?> operation, FieldDefinition affectedFD, Element configElement, ClassRepository repository) {
        // An IllegalArgumentException from index extraction or setFieldToAffect is rethrown as
        // PluginCreationException; the operand setup has no such wrapping.
        try {
            //important to get type info from field to be affected, not from operand field!
            FieldIndexKeyContainer affectedFieldIndexKeyContainer = FieldOrientedPluginUtil.extractIndexKeyObjectFromIndexElement(extractAffectedFieldIndexElement(configElement), repository, affectedFD);
            ValueResolver resolver = FieldDefinitionUtil.createValueResolver(null, affectedFD);
            DataSetField field = new DataSetField(affectedFD);
            operation.setFieldToAffect(field, affectedFieldIndexKeyContainer, resolver);
        } catch (IllegalArgumentException iae) {
            throw new PluginCreationException(iae);
        }
    }
    
    private static void setupOperationWithOperandField(Operation<?, ?> operation, FieldDefinition operandFD, Element configElement, ClassRepository repository) {
        // Uses the Index element with isAffect="false" and passes the operand field's own data
        // type rather than a resolver.
        FieldIndexKeyContainer operandFieldIndexKeyContainer = FieldOrientedPluginUtil.extractIndexKeyObjectFromIndexElement(extractOperandFieldIndexElement(configElement), repository, operandFD);
        DataSetField field = new DataSetField(operandFD);
        operation.setFieldOperand(field, null, operandFieldIndexKeyContainer, operandFD.getTypedDataType());
    }
                
    private static void setupOperationWithBuiltInOperandField(Operation<?, ?> operation, String operandFieldName,
            DataType dataType) {
        // A pseudo-field built only from the name, with -1 and false, and with no index container.
        DataSetField field = new DataSetField(operandFieldName, -1, false);
        operation.setFieldOperand(field, null, null, dataType);
    }

    private static void setupOperationWithAdditionalDataIfApplicable(Operation<?, ?> operation, Element operationElement) {
        String additionalData = operationElement.getAttribute(ATTR_ADDITIONALDATA);
        if (additionalData.length() > 0) {
            operation.setAdditionalData(additionalData);
        }
    }

    /**
     * Integer operations get the field's configured max and min, and amount operations get the
     * negative-amount rule; other operation types are left unchanged.
     */
    private static void configureOperationBoundsIfApplicable(Operation<?, ?> operation, FieldDefinition fieldDefinition) {
        if (operation instanceof NumericIntegerFieldOperation) {
            String max = FieldDefinitionHelper.getMaxValue(fieldDefinition);
            String min = FieldDefinitionHelper.getMinValue(fieldDefinition);
            ((NumericIntegerFieldOperation) operation).setMinMax(max, min);
        } else if (operation instanceof AmountFieldOperation) {
            ((AmountFieldOperation)operation).setAllowNegativeAmount(AmountUtil.allowsNegativeAmount(fieldDefinition, true));
        }
    }

    private static Element extractOperandFieldIndexElement(Element configElement) {
        // Selects the Index child whose isAffect attribute is "false", meaning the operand field's
        // index.
        return (Element)XMLUtil.getElementWithNameAndAttribute(TAG_INDEX, ATTR_ISAFFECT, "false", (NodeList)configElement); //$NON-NLS-1$
    }

    private static Element extractAffectedFieldIndexElement(Element configElement) {
        return (Element)XMLUtil.getElementWithNameAndAttribute(TAG_INDEX, ATTR_ISAFFECT, "true", (NodeList)configElement); //$NON-NLS-1$
    }

    /**
     * True only for a DATE or TIME affected field named against CurrentTime() or StartTime().
     * Example: DATE with "CurrentTime()" gives true, while TIME with "now" and STRING with
     * "StartTime()" both give false.
     */
    private static boolean isBuiltInTimeFieldToBeSetForDateOrTimeField(FieldDefinition fd, String operandFieldName) {
        DataType dataType = fd.getTypedDataType();
        return (dataType == DataType.DATE || dataType == DataType.TIME) &&
                ("CurrentTime()".equals(operandFieldName) || "StartTime()".equals(operandFieldName)); //$NON-NLS-1$ //$NON-NLS-2$
    }


    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCodeImpl();
        // Combines the base modifier's hash with the operation's hash, using 31 as multiplier and
        // 0 for a null operation.
        result = prime * result + ((myOperation == null) ? 0 : myOperation.hashCode());
        return result;
    }


    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // The base state must match, then the exact class, so a FieldOperation2 never equals a
        // plain FieldOperation, then the operation.
        if ((obj == null) || !(super.equalsImpl(obj))) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        FieldOperation other = (FieldOperation)obj;
        if (myOperation == null) {
            if (other.myOperation != null) {
                return false;
            }
        } else if (!myOperation.equals(other.myOperation)) {
            return false;
        }
        return true;
    }

    @Override
    public void perform(final DataSet theData) {
        try {
            myOperation.perform(theData);
        } catch (EreFieldSetOutOfBoundsException e) {
            throw new TreeExecutionException(e);
        }
    }

    @Override
    public String describeTrace(final TracePoint tp) {
        // Rebuilds the before and after DataSets recorded at the trace point and lets the
        // operation format the difference.
        DataSet pre = TraceDataSet.createPreDataSet(tp);
        DataSet post = TraceDataSet.createPostDataSet(tp);
        try {
            return myOperation.getTraceString(pre, post);
        } catch (EreFieldSetOutOfBoundsException e) {
            throw new TreeExecutionException(e);
        }
    }

    @Override
    public void setTracePointInfo(final TracePoint tp) {
        myOperation.setTracePointInfo(tp);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void setPreTracePointInfo(final TracePoint tp) {
        myOperation.setPreTracePointInfo(tp);
    }

    @Override
    public Set<String> getUsedFields() {
        // Adds the operation's fields into the set returned by the base class, and returns that
        // same set.
        Set<String> set = super.getUsedFields();
        set.addAll(myOperation.getUsedFields());
        return set;
    }

    /**
     * Context wrapper that adds a DataSetValueReader, possibly null, and passes everything else
     * through the adapter.
     */
    static class FieldOperationParseContext extends ParseContextAdapter {
        private final DataSetValueReader myDataSetReader;

        public FieldOperationParseContext(final ParseContext ctx, final DataSetValueReader reader) {
            super(ctx);
            myDataSetReader = reader;
        }

        public DataSetValueReader getDataSetValueReader() {
            return myDataSetReader;
        }
    }

}
