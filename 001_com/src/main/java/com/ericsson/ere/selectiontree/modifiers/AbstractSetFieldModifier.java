/*
 * Builds a selection-tree modifier that writes one value into a destination field of a DataSet,
 * configured from XML in one of two forms: a ValueType/FieldName/Value form, or a legacy
 * TreeDefinedField form with an optional Index and a Value and/or CopyFrom tag. At run time,
 * perform takes the value from the fetchSpecialValue hook first, then from the CopyFrom source
 * field, then from the configured value, evaluating lazy values against the data. It then writes
 * the value under each destination key, as a single unkeyed value, or into the field's set. A
 * DataSetValueReader passed in through SetFieldParseContext replaces the legacy key and value
 * lookups and turns runtime failures into TreeExecutionException. The trace methods record the
 * fields involved before and after the write, and describeTrace renders a "SetField : destination
 * = value" line from the pre data.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataDescriber;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.dataset.DefaultDataDescriber;
import com.ericsson.ere.dataset.Key;
import com.ericsson.ere.datatype.LazyEvaluatedExpressionProvider;
import com.ericsson.ere.datatype.LazyEvaluatedValue;
import com.ericsson.ere.datatype.ValueResolver;
import com.ericsson.ere.exception.PluginCreationException;
import com.ericsson.ere.expression.Expression;
import com.ericsson.ere.expression.ExpressionToken;
import com.ericsson.ere.expression.FieldContainerOperand;
import com.ericsson.ere.expression.FieldValueOperand;
import com.ericsson.ere.expression.parser.DefaultExpressionParserHandler;
import com.ericsson.ere.expression.parser.DefaultExpressionParserOptions;
import com.ericsson.ere.expression.parser.ExpressionParser;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.ParseContextAdapter;
import com.ericsson.ere.selectiontree.TreeExecutionException;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginUtil;
import com.ericsson.ere.trace.PluginTraceHelper;
import com.ericsson.ere.trace.TraceDataSet;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;
import com.ericsson.ere.util.FieldDefinitionUtil;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldDefinitionHelper;
import ericsson.ere.management.Service;
import ericsson.ere.xml.XMLUtil;

import java.math.BigInteger;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Every field is final and set once in the constructor; T is the Java type of the value that gets
 * written, chosen by the subclass.
 */
@Immutable
public abstract class AbstractSetFieldModifier<T> extends ImmutableModifier implements TraceableV2 {

    final DataSetField myDestinationField;
    /**
     * Keys used to address the destination field; always null in the ValueType form.
     */
    final FieldIndexKeyContainer myDestinationFieldIndex;
    /**
     * Parsed configured value, possibly a lazy value evaluated at perform time; null in the legacy
     * form when there is no Value element or its text is empty.
     */
    final Object myValueObject;
    /**
     * Source field read by the copy path; null unless a CopyFrom tag named a field the repository
     * resolved.
     */
    final DataSetField mySourceField;
    final boolean myDestinationFieldIsASet;
    final FieldIndexKeyContainer mySourceFieldIndex;

    /**
     * True exactly when mySourceField is non-null, so the copy branch in perform and describeTrace
     * always has a source to read.
     */
    private final boolean myShallCopyFromField;

    /**
     * Bounds taken from the destination field definition in the legacy form only; in the shown
     * code they feed just equals and hashCode.
     */
    final BigInteger myMin;
    final BigInteger myMax;
    protected final DataType myDataType;
    /**
     * Set only when the context is a SetFieldParseContext; when null, perform uses the legacy
     * lookups that skip the write on a missing value instead of throwing.
     */
    private final DataSetValueReader myDataSetValueReader;

    AbstractSetFieldModifier(ParseContext ctx, DataType dataType) {
        super(ctx);
        // Read before the XML is examined because both configuration forms share it.
        myDataSetValueReader = extractValueReader(ctx);

        Node nodeConfig = ctx.getXMLNode();
        ClassRepository repository = ctx.getClassRepository();
        // ValueType style SetField handling
        if (XMLUtil.getFirstElementNamed("ValueType", (Element) ctx.getXMLNode()) != null) {
            // The array holds the ValueType text, the FieldName text and the Value text, in that
            // order.
            String[] values = handleValueType(nodeConfig);
            // In this form the data type comes from the XML, and the dataType argument is not
            // used.
            this.myDataType = DataType.lookup(values[0]);
            FieldDefinition destinationField = repository.getFieldDefinitionByName(values[1]);
            if (destinationField == null) {
                throw new PluginCreationException("Referenced field " + values[1]
                        + " does not exist.");
            }
            this.myDestinationField = new DataSetField(destinationField);
            this.myDestinationFieldIsASet = destinationField.isSet();
            // Parsing goes through the destination field's own value resolver, so the text must
            // match that field's type.
            this.myValueObject = parseValueToObject(destinationField, values[2]);
            // Only report error if not empty, but still not valid value
           if (values[2].length() > 0 && this.myValueObject == null) {
                throw new PluginCreationException("Not a valid value string: " + values[2]);
            }
            // The ValueType form has no index, no copy source and no bounds.
            this.myDestinationFieldIndex = null;
            this.myShallCopyFromField = false;
            this.mySourceField = null;
            this.mySourceFieldIndex = null;
            this.myMin = null;
            this.myMax = null;

        } else {

            // Legacy style SetField handling
            NodeList children = nodeConfig.getChildNodes();
            // Legacy form: the destination field name is the text of the TreeDefinedField element.
            Element fieldNode = XMLUtil.getNamedElement("TreeDefinedField", children);
            if (fieldNode == null) {
                throw new PluginCreationException("Missing tag: TreeDefinedField");
            }

            String fieldName = XMLUtil.getFirstTextContent(fieldNode);
            FieldDefinition destinationField = repository.getFieldDefinitionByName(fieldName);
            if (destinationField == null) {
                throw new PluginCreationException("Referenced field " + fieldName
                        + " does not exist.");
            }

            // Any Index child of TreeDefinedField becomes the key container for the destination.
            FieldIndexKeyContainer destinationFieldIndex = FieldOrientedPluginUtil
                    .extractIndexKeyObjectFromIndexElement(
                            fetchIndexElementFromFieldElement(fieldNode),
                            repository,
                            destinationField);

            this.myDestinationField = new DataSetField(destinationField);
            this.myDestinationFieldIsASet = destinationField.isSet();
            this.myDestinationFieldIndex = destinationFieldIndex;
            String minValueString = FieldDefinitionHelper.getMinValue(destinationField);
            String maxValueString = FieldDefinitionHelper.getMaxValue(destinationField);
            // For example, definition bounds "0" and "255" become BigInteger 0 and 255; a bound
            // that is not an integer string makes the BigInteger constructor throw
            // NumberFormatException.
            this.myMin = minValueString == null ? null : new BigInteger(minValueString);
            this.myMax = maxValueString == null ? null : new BigInteger(maxValueString);
            this.myDataType = dataType;

            Element valueNode = XMLUtil.getNamedElement("Value", children);

            String copyFromField = "";
            FieldIndexKeyContainer sourceFieldIndex = null;
            Element copyFromFieldNode = XMLUtil.getNamedElement("CopyFrom", children);
            FieldDefinition sourceField = null;

            // In the legacy form Value is optional as long as CopyFrom is present, which is
            // checked just below.
            if (valueNode == null) {
                this.myValueObject = null;
            } else {
                String valueStr = XMLUtil.getFirstTextContent(valueNode);
                this.myValueObject = parseValueToObject(destinationField, valueStr);
                // Empty Value text is allowed and leaves a null value; only non-empty text that
                // fails to parse is rejected.
                if (valueStr.length() > 0 && myValueObject == null) {
                    throw new PluginCreationException("Not a valid value string: " + valueStr);
                }
            }

            // When both CopyFrom and Value are present, both are stored, but perform and
            // describeTrace take the copy branch and never use the configured value.
            if (copyFromFieldNode != null) {
                copyFromField = XMLUtil.getFirstTextContent(copyFromFieldNode);
                // The lookup result is not checked here; an unresolved name leaves sourceField
                // null, and the branch below then turns copying off.
                sourceField = repository.getFieldDefinitionByName(copyFromField);
                sourceFieldIndex = FieldOrientedPluginUtil
                        .extractIndexKeyObjectFromIndexElement(
                                fetchIndexElementFromFieldElement(copyFromFieldNode),
                                repository,
                                sourceField);
            } else if (valueNode == null) {
                // Reached only when neither CopyFrom nor Value exists, since the legacy form then
                // has nothing to write.
                String msg = String.format(
                        "Missing source tag (either %s or %s is required).", "CopyFrom", "Value");
                throw new PluginCreationException(msg, nodeConfig);
            }

            if (sourceField != null) {
                this.myShallCopyFromField = true;
                // The source wrapper may be built with the destination's data type so the value
                // read matches what the destination expects.
                this.mySourceField = createSourceDataSetField(sourceField, destinationField);
                this.mySourceFieldIndex = sourceFieldIndex;
            } else {
                this.mySourceField = null;
                this.myShallCopyFromField = false;
                this.mySourceFieldIndex = null;
            }
        }

        // Runs after every final field has been assigned, because it receives this and inspects
        // the configured fields for both forms.
        FieldOrientedPluginUtil.checkMissingFields(this, repository);
    }

    /**
     * Keeps the source's own type only for the INTEGER to LONG pairing; every other pairing,
     * including identical types, passes the destination type to the DataSetField.
     */
    private DataSetField createSourceDataSetField(FieldDefinition sourceField,
            FieldDefinition destinationField) {
        DataSetField retVal = null;
        if (isContextCompatibleDataTypes(sourceField.getTypedDataType(),
                destinationField.getTypedDataType())) {
            retVal = new DataSetField(sourceField);
        } else {
            retVal = new DataSetField(sourceField, destinationField.getTypedDataType());
        }
        return retVal;
    }

    private boolean isContextCompatibleDataTypes(DataType sourceDataType, DataType destinationDataType) {
        // For example INTEGER to LONG gives true, while LONG to INTEGER or STRING to STRING gives
        // false.
        return (sourceDataType == DataType.INTEGER) && destinationDataType == DataType.LONG;
    }

    private DataSetValueReader extractValueReader(ParseContext ctx) {
        // Any other context type yields null, which selects the legacy lookup paths in perform.
        return ctx instanceof SetFieldParseContext ? ((SetFieldParseContext) ctx)
                .getDataSetValueReader() : null;
    }

    /**
     * All three tags are required here; a missing one throws PluginCreationException, and each
     * value is the first text content of its element.
     */
    private String[] handleValueType(Node configNode) {

        String theValueType = "";
        String theFieldName = "";
        String theValue = "";

        //Get Type Tag
        Element valueType = XMLUtil.getFirstElementNamed("ValueType", (Element) configNode);
        if (valueType == null) {
            throw new PluginCreationException("Missing tag: ValueType");
        }
        theValueType = XMLUtil.getFirstTextContent(valueType);

        //Get Field Tag
        Element fieldName = XMLUtil.getFirstElementNamed("FieldName", (Element) configNode);
        if (fieldName == null) {
            throw new PluginCreationException("Missing tag: FieldName");
        }

        theFieldName = XMLUtil.getFirstTextContent(fieldName);

        //Get Value tag
        Element valueElem = XMLUtil.getFirstElementNamed("Value", (Element) configNode);
        if (valueElem == null) {
            throw new PluginCreationException("Missing tag: Value");
        }
        theValue = XMLUtil.getFirstTextContent(valueElem);

        return new String[] { theValueType, theFieldName, theValue };
    }

    @SuppressWarnings("unchecked")
    protected T parseValueToObject(FieldDefinition destinationField, String value) {
        // The resolver is built from the destination definition alone (null first argument); its
        // result is cast unchecked to T and may be null for unparsable text, which the constructor
        // reports only when the text is non-empty.
        ValueResolver resolver = FieldDefinitionUtil.createValueResolver(null, destinationField);
        return (T) resolver.parseValueString(value);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the superclass hash and folds in every field with the usual factor 31;
        // booleans contribute 1231 or 1237, the same values Boolean.hashCode uses.
        int result = super.hashCodeImpl();
        result = prime * result
                + ((myDataSetValueReader == null) ? 0 : myDataSetValueReader.hashCode());
        result = prime * result + ((myDataType == null) ? 0 : myDataType.hashCode());
        result = prime * result
                + ((myDestinationField == null) ? 0 : myDestinationField.hashCode());
        result = prime
                * result
                + ((myDestinationFieldIndex == null) ? 0 : myDestinationFieldIndex
                        .hashCode());
        result = prime * result + ((myMax == null) ? 0 : myMax.hashCode());
        result = prime * result + ((myMin == null) ? 0 : myMin.hashCode());
        result = prime * result + (myShallCopyFromField ? 1231 : 1237);
        result = prime * result
                + ((mySourceField == null) ? 0 : mySourceField.hashCode());
        result = prime
                * result
                + ((mySourceFieldIndex == null) ? 0 : mySourceFieldIndex
                        .hashCode());
        result = prime * result
                + ((myValueObject == null) ? 0 : myValueObject.hashCode());
        result = prime * result + (myDestinationFieldIsASet ? 1231 : 1237);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Superclass equality is checked first and the runtime classes must then match, so two
        // different subclasses with identical fields are never equal.
        if ((obj != null) && super.equalsImpl(obj)) {
            if (this.getClass() != obj.getClass()) {
                return false;
            }

            // Each nullable field is compared with the same pattern: both null, or equal by
            // equals.
            AbstractSetFieldModifier<?> other = (AbstractSetFieldModifier<?>) obj;
            if (myDataSetValueReader == null) {
                if (other.myDataSetValueReader != null) {
                    return false;
                }
            } else if (!myDataSetValueReader.equals(other.myDataSetValueReader)) {
                return false;
            }

            if (myDataType == null) {
                if (other.myDataType != null) {
                    return false;
                }
            } else if (!myDataType.equals(other.myDataType)) {
                return false;
            }

            if (myDestinationField == null) {
                if (other.myDestinationField != null) {
                    return false;
                }
            } else if (!myDestinationField.equals(other.myDestinationField)) {
                return false;
            }

            if (myDestinationFieldIndex == null) {
                if (other.myDestinationFieldIndex != null) {
                    return false;
                }
            } else if (!myDestinationFieldIndex.equals(other.myDestinationFieldIndex)) {
                return false;
            }

            if (myMax == null) {
                if (other.myMax != null) {
                    return false;
                }
            } else if (!myMax.equals(other.myMax)) {
                return false;
            }

            if (myMin == null) {
                if (other.myMin != null) {
                    return false;
                }
            } else if (!myMin.equals(other.myMin)) {
                return false;
            }

            if (myShallCopyFromField != other.myShallCopyFromField) {
                return false;
            }

            if (mySourceField == null) {
                if (other.mySourceField != null) {
                    return false;
                }
            } else if (!mySourceField.equals(other.mySourceField)) {
                return false;
            }

            if (mySourceFieldIndex == null) {
                if (other.mySourceFieldIndex != null) {
                    return false;
                }
            } else if (!mySourceFieldIndex.equals(other.mySourceFieldIndex)) {
                return false;
            }

            if (myValueObject == null) {
                if (other.myValueObject != null) {
                    return false;
                }
            } else if (!myValueObject.equals(other.myValueObject)) {
                return false;
            } else {
                if (myDestinationFieldIsASet != other.myDestinationFieldIsASet) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Tells callers whether this modifier copies from a source field rather than writing a
     * configured value.
     */
    public boolean shallCopyFromField() {
        return myShallCopyFromField;
    }

    @Override
    public String describeTrace(TracePoint tp) {
        StringBuffer buf = new StringBuffer();

        // The description is built from the data as it was before the modifier ran, not from the
        // result.
        DataSet preDataSet = TraceDataSet.createPreDataSet(tp);

        String formattedDestinationFieldName = describeDestinationField(preDataSet, myDestinationField,
                myDestinationFieldIndex);

        buf.append("SetField : ").append(formattedDestinationFieldName);
        buf.append(" = ");

        Service service = preDataSet.getService();
        assert service != null;

        // Follows the same precedence as perform: a special value first, then the source field's
        // value.
        if (shallCopyFromField()) {
            String value = null;
            try {
                T obj = fetchSpecialValue(preDataSet);
                // Stays null for special values, so a subclass that supplies special values must
                // override makeDisplayableValueString to accept a null definition.
                FieldDefinition fd = null;

                if (obj != null) {
                    obj = prepareValue(obj, preDataSet);
                } else {
                    // Always uses the legacy lookup, even when a DataSetValueReader is configured.
                    obj = fetchSourceFieldValueFromDataSetLegacy(preDataSet);
                    fd = getClassRepository(preDataSet).getFieldDefinitionByName(
                            mySourceField.getFieldName());
                }
                value = makeDisplayableValueString(fd, obj);
            } catch (DataSetValueNotFoundException ex) {
                // A missing source value or source key shows as a placeholder instead of failing
                // the trace.
                value = "[VALUE NOT FOUND]";
            }
            String formattedSourceFieldName = describeSourceField(preDataSet, mySourceField, mySourceFieldIndex);
            buf.append(formattedSourceFieldName).append(" (").append(value).append(")");
        } else {

            //need to grab the field definition from the pre dataset; used for
            //trace point in set field action. In this case is better to display expression evaluated if exists.
            Object obj = myValueObject;
            if (obj instanceof LazyEvaluatedValue) {
                obj = ((LazyEvaluatedValue) obj).evaluate(preDataSet);
            }
            FieldDefinition fd = getClassRepository(preDataSet).getFieldDefinitionByName(
                    myDestinationField.getFieldName());

            buf.append(makeDisplayableValueString(fd, obj));
        }
        return buf.toString();
    }

    /**
     * Formats the field name together with its resolved key information from the given data set.
     */
    protected String describeDestinationField(DataSet dataset, DataSetField field,
            FieldIndexKeyContainer index) {
        return FieldOrientedPluginUtil.formatFieldNameWithKeyInformation(field.getFieldName(), index, dataset);
    }

    protected String describeSourceField(DataSet dataset, DataSetField field,
            FieldIndexKeyContainer index) {
        // Source fields are formatted like destination fields unless a subclass overrides this.
        return describeDestinationField(dataset, field, index);
    }

    protected String makeDisplayableValueString(FieldDefinition associatedField, Object value) {
        // The default describer needs the field definition to render the value; with assertions
        // enabled a null definition fails here.
        assert associatedField != null : "This method should be overridden in the null case.";
        DataDescriber desc = new DefaultDataDescriber();
        return desc.describeObject(value, associatedField);
    }

    @Override
    public void setPreTracePointInfo(TracePoint tp) {
        // Captures the destination and, when copying, the source as they are before the write, so
        // the trace can show old values.
        PluginTraceHelper.addFieldValueAsPreDataInTracePoint(myDestinationField, myDestinationFieldIndex, tp);
        if (mySourceField != null) {
            PluginTraceHelper.addFieldValueAsPreDataInTracePoint(mySourceField, mySourceFieldIndex, tp);
        }
        // Fields referenced inside lazy key expressions and a lazy value expression are also
        // captured, so the trace shows every input the evaluation will read.
        addFieldValueAsPreDataInTracePointForLazyEvaluatedKeys(myDestinationFieldIndex, tp);
        if (myValueObject instanceof LazyEvaluatedExpressionProvider) {
            String expression = (((LazyEvaluatedExpressionProvider) myValueObject)
                    .getExpressionString());
            addFieldValueAsPreDataInTracePointForLazyEvaluatedValueExpression(tp, expression);
        }
    }

    private void addFieldValueAsPreDataInTracePointForLazyEvaluatedKeys(
            FieldIndexKeyContainer keyContainer,
            TracePoint tp) {

        // A null container contributes nothing; only raw keys that carry an expression string are
        // looked into, and plain keys are skipped.
        if (keyContainer != null) {
            Object rawKeys[] = keyContainer.getRawKeys();

            for (Object key : rawKeys) {
                if (key instanceof LazyEvaluatedExpressionProvider) {
                    String expression = ((LazyEvaluatedExpressionProvider) key).getExpressionString();
                    addFieldValueAsPreDataInTracePointForLazyEvaluatedValueExpression(tp, expression);
                }
            }
        }
    }

    private void addFieldValueAsPreDataInTracePointForLazyEvaluatedValueExpression(TracePoint tp,
            String expression) {
        // The repository comes from the pre data set; without one, the parser handler is built
        // with a null repository.
        DataSet preDataSet = tp.getPreDataSet();

        ClassRepository theRep = null;
        if (preDataSet != null) {
            theRep = getClassRepository(preDataSet);
        }
        DefaultExpressionParserHandler expressionParserHandler = new DefaultExpressionParserHandler(
                theRep,
                null);
        ExpressionParser parser = new ExpressionParser(
                new DefaultExpressionParserOptions(),
                expressionParserHandler);
        // The expression is parsed again from its string only to find the fields it reads; each
        // field-value operand lists the fields it contains together with their key objects.
        Expression expr = parser.parse(expression);
        for (ExpressionToken token : expr.getExpressionTokens()) {
            if (token instanceof FieldValueOperand) {
                Collection<FieldContainerOperand.FieldContainer> containedFields = ((FieldValueOperand) token)
                        .getContainedFields();
                for (FieldContainerOperand.FieldContainer container : containedFields) {
                    DataSetField field = container.getField();
                    Object index = container.getKeyObject();
                    // The key object is cast to FieldIndexKeyContainer before it is passed to the
                    // trace helper.
                    PluginTraceHelper.addFieldValueAsPreDataInTracePoint(field, (FieldIndexKeyContainer) index, tp);
                }
            }
        }
    }

    @Override
    public void setTracePointInfo(TracePoint tp) {
        // Only the destination is captured after the write, because it is the only field that
        // perform changes.
        PluginTraceHelper.addFieldValueAsPostDataInTracePoint(myDestinationField, myDestinationFieldIndex, tp);
    }

    @Override
    public void perform(DataSet dataSet) {

        /* specialized versions of the modifier perform value from here */
        T fechedValue = fetchSpecialValue(dataSet);

        T valueToSet;
        if (fechedValue != null) {
            // A special value is only resolved if lazy; applyStrategyOnValue is not applied to it.
            valueToSet = prepareValue(fechedValue, dataSet);
        }

        else if (myShallCopyFromField) {
            /* copy from other field */
            if (myDataSetValueReader != null) {
                fechedValue = fetchSourceFieldValuefromDataSet(dataSet);
            } else {
                try {
                    fechedValue = fetchSourceFieldValueFromDataSetLegacy(dataSet);
                } catch (DataSetValueNotFoundException e) {
                    return;
                }
            }

            // On the copy path the value is first resolved if lazy and then passed through
            // applyStrategyOnValue, in that order.
            T preparedValue = prepareValue(fechedValue, dataSet);
            valueToSet = applyStrategyOnValue(preparedValue, dataSet);
        } else {
            /* personalized value for the field */
            valueToSet = prepareValue(myValueObject, dataSet);
        }

        // A null key array selects the single unkeyed write further down.
        Key keySet[] = null;
        if (myDestinationFieldIndex != null) {
            if (myDataSetValueReader != null) {
                keySet = fetchDestinationFieldKeysFromDataSet(dataSet);
            } else {
                try {
                    // A key that cannot be resolved from the data makes perform return without
                    // writing anything.
                    keySet = myDestinationFieldIndex.getKeySet(dataSet);
                } catch (DataSetValueNotFoundException e) {
                    return;
                }
            }
        }

        // The set path adds to the field's whole set under its tag or name, so the keys resolved
        // above play no part in the write there.
        if (myDestinationFieldIsASet) {
            // getDataAsSet can, when field is not set, return either an empty Set
            // or no data exception depending on bundle or net.
            // With the below, the behavior will always be to return an empty set.
            setFieldInDestinationSet(dataSet, valueToSet);

        } else {
            setDestinationFieldValueInDataSet(dataSet, keySet, valueToSet);
        }
    }

    @SuppressWarnings("unchecked")
    private void setFieldInDestinationSet(DataSet dataSet, T valueToSet) {
        Set<T> theSet = null;

        try {
            if (myDestinationField.usesTag()) {
                theSet = (Set<T>) dataSet.getDataAsSet(myDestinationField.getTag(),
                        myDataType);
            } else {
                theSet = (Set<T>) dataSet.getDataAsSet(
                        myDestinationField.getFieldName(),
                        myDataType);
            }

        } catch (DataSetValueNotFoundException e) {
            // A set that cannot be found is treated as empty, so the first write creates a set
            // holding just this value.
            theSet = new HashSet<T>();
        }

        // Duplicates collapse under Set semantics; adding a value already present leaves the
        // content unchanged but still writes the set back.
        theSet.add(valueToSet);

        // Parameter T is actually decided according to the dataset setDataAsSet
        // signature
        @SuppressWarnings("rawtypes")
        Set rawSet = theSet;

        if (myDestinationField.usesTag()) {
            dataSet.setDataAsSet(myDestinationField.getTag(), rawSet);
        } else {
            dataSet.setDataAsSet(myDestinationField.getFieldName(), rawSet);
        }

    }

    private Key[] fetchDestinationFieldKeysFromDataSet(DataSet dataSet) {
        try {
            // Wraps any runtime failure of the reader in TreeExecutionException so that tree
            // execution reports it.
            return myDataSetValueReader.getKeysFromDataSet(dataSet, myDestinationFieldIndex);
        } catch (RuntimeException e) {
            throw new TreeExecutionException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private T fetchSourceFieldValuefromDataSet(DataSet dataSet) {
        try {
            // Without a source index the key stays null and the source is read unkeyed.
            Key key = null;
            if (mySourceFieldIndex != null) {
                Key keySet[] = myDataSetValueReader.getKeysFromDataSet(dataSet,
                        mySourceFieldIndex);
                // Even when the index resolves to several keys, extractFirstKeyFromSet reduces
                // them to a single key, so only one source value is read.
                key = FieldOrientedPluginUtil.extractFirstKeyFromSet(keySet);
            }
            return (T) myDataSetValueReader.getValueFromDataSet(dataSet, mySourceField, key);

        } catch (RuntimeException e) {
            throw new TreeExecutionException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private T fetchSourceFieldValueFromDataSetLegacy(DataSet theData) {
        Key key = null;
        if (mySourceFieldIndex != null) {
            Key keySet[] = mySourceFieldIndex.getKeySet(theData);
            key = FieldOrientedPluginUtil.extractFirstKeyFromSet(keySet);
        }
        return (T) mySourceField.getValueFromDataSet(theData, key);
    }

    private void setDestinationFieldValueInDataSet(DataSet theData, Key[] keySet,
            T copyFromFieldValueObject) {
        // Writes the same value once per key, so three resolved keys give three writes and an
        // empty array gives none; only a null array means a single unkeyed write.
        if (keySet != null) {
            for (Key currentKey : keySet) {
                myDestinationField.setValueInDataSet(theData, currentKey,
                        copyFromFieldValueObject);
            }
        } else {
            myDestinationField.setValueInDataSet(theData, copyFromFieldValueObject);
        }
    }

    /**
     * By default, retrieves nothing and will be used only in special cases
     *
     * @param dataSet
     *            The data set where the value to fetch shall be
     * @return The value (or null if not specialized or found)
     */
    protected T fetchSpecialValue(DataSet dataSet) {
        // Returning null makes perform and describeTrace fall through to the copy source or the
        // configured value.
        return null;
    }

    /**
     * Will return the value which shall be used. The value will be evaluated if
     * lazy.
     *
     * @param value
     *            The object which might contain a lazy value
     * @param dataSet
     *            The <code>DataSet</code> where the value will be calculated
     *            (if lazy)
     * @return The value we want (potentially the same object)
     */
    @SuppressWarnings("unchecked")
    protected T prepareValue(Object value, DataSet dataSet) {
        // Values that are not lazy are returned unchanged, only cast to T.
        if (value instanceof LazyEvaluatedValue) {
            return (T) ((LazyEvaluatedValue) value).evaluate(dataSet);
        }

        return (T) value;
    }

    /**
     * By default, returns the exact same object, but will be used in
     * specialized case where token addition shall be done.
     *
     * @param value
     *            The value which will be set with the correct token.
     * @param theData
     *            The data set which might be used for tokens.
     * @return The object we want.
     */
    protected T applyStrategyOnValue(T value, DataSet theData) {
        // Called only on the copy path in perform, after prepareValue.
        return value;
    }

    private static Element fetchIndexElementFromFieldElement(Element fieldNode) {
        // Used for both the TreeDefinedField and the CopyFrom elements to locate their Index
        // child.
        return XMLUtil.getNamedElement("Index", fieldNode.getChildNodes());
    }

    /**
     * Wraps an existing parse context and adds a DataSetValueReader, which the modifier's
     * constructor picks up through an instanceof check.
     */
    static class SetFieldParseContext extends ParseContextAdapter {

        private final DataSetValueReader myDataSetReader;

        public SetFieldParseContext(ParseContext ctx,
                DataSetValueReader reader) {
            super(ctx);
            this.myDataSetReader = reader;
        }

        public DataSetValueReader getDataSetValueReader() {
            return myDataSetReader;
        }

    }

    @Override
    public Set<String> getUsedFields() {
        // Adds to the superclass set: the source field and its index fields only when a source
        // exists, and the destination field and its index fields whenever an index is configured.
        Set<String> set = super.getUsedFields();
        if (this.mySourceField != null) {
            set.add(this.mySourceField.getFieldName());
            if (this.mySourceFieldIndex != null) {
                set.addAll(this.mySourceFieldIndex.getUsedFields());
            }
        }
        set.add(this.myDestinationField.getFieldName());
        if (this.myDestinationFieldIndex != null) {
            set.addAll(this.myDestinationFieldIndex.getUsedFields());
        }
        return set;
    }
}
