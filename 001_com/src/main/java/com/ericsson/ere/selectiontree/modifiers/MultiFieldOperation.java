/*
 * Reads a configured infix expression, converts it to postfix form and, at run time, evaluates it
 * against a data set. The result is converted to the destination field's type and written to that
 * field, once under each key when the destination is keyed. The static create chain reads the XML
 * node into a configuration and checks that a configured key matches an indexable field. It then
 * builds the postfix form and creates the instance through createNew, which checks for missing
 * fields. Tracing has two phases: setPreTracePointInfo stores expression renderings under FORMATS,
 * and describeTrace reads them back. perform builds a new evaluator and context on every call, so
 * instances keep no mutable state.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.dataset.Key;
import com.ericsson.ere.expression.EvaluationContext;
import com.ericsson.ere.expression.Expression;
import com.ericsson.ere.expression.ExpressionEvaluator;
import com.ericsson.ere.expression.InfixOperatorRules;
import com.ericsson.ere.expression.Operand;
import com.ericsson.ere.expression.PostfixEvaluator;
import com.ericsson.ere.expression.ShuntingYardConverter;
import com.ericsson.ere.expression.StandardInfixOperatorRules;
import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.math.RatingDecimalUtil;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.ParseContextAdapter;
import com.ericsson.ere.selectiontree.TreeExecutionException;
import com.ericsson.ere.selectiontree.modifiers.mfo.AbstractExpressionXMLReader;
import com.ericsson.ere.selectiontree.modifiers.mfo.AmountDestinationFieldInfo;
import com.ericsson.ere.selectiontree.modifiers.mfo.DataSetEvaluationContext;
import com.ericsson.ere.selectiontree.modifiers.mfo.DateDestinationFieldInfo;
import com.ericsson.ere.selectiontree.modifiers.mfo.DestinationFieldInfo;
import com.ericsson.ere.selectiontree.modifiers.mfo.MultiFieldOperationConfiguration;
import com.ericsson.ere.selectiontree.modifiers.mfo.NumericDestinationFieldInfo;
import com.ericsson.ere.selectiontree.modifiers.mfo.ResolvingInfixExpressionFormatter;
import com.ericsson.ere.selectiontree.modifiers.mfo.StringDestinationFieldInfo;
import com.ericsson.ere.selectiontree.modifiers.mfo.TimeDestinationFieldInfo;
import com.ericsson.ere.selectiontree.modifiers.mfo.TrafficExpressionXMLReader;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginUtil;
import com.ericsson.ere.trace.PluginTraceHelper;
import com.ericsson.ere.trace.TraceDataSet;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.interfaces.TariffStructureNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Node;

/**
 * This plugin allows multiple fields to be used in an expression and stores the result into
 * a destination field.
 */
@Immutable
public class MultiFieldOperation extends ImmutableModifier implements TraceableV2 {
    
    /**
     * Value used in traces when data is missing
     */
    private static final String NO_VALUE = "NO VALUE";
    /**
     * Marker shown in traces when a keyed destination has more than one key and none of them holds
     * a value.
     */
    private static final String NO_VALUES = "NO VALUES";
    
    /**
     * Unique object used as the trace point info key for the expression renderings that pass from
     * setPreTracePointInfo to describeTrace.
     */
    private static final Object FORMATS = new Object();
    
    /**
     * Postfix form of the expression; perform evaluates it, and equals and hashCode compare it.
     */
    private final Expression myExpression;
    private final DestinationFieldInfo myDestinationFieldInfo;
    
    /**
     * Infix form kept only to render trace text; it is transient and is left out of equals and
     * hashCode.
     */
    private final transient Expression myOriginalInfixExpression;
    
    protected MultiFieldOperation(ParseContext ctx, String destinationField, FieldIndexKeyContainer index, Expression expression,
            Expression originalExpression) {
        super(ctx);
        myExpression = expression;
        myOriginalInfixExpression = originalExpression;
        // Built after super(ctx); throws if the destination field is unknown or its data type is
        // unsupported.
        myDestinationFieldInfo = createDestinationFieldInfo(ctx.getClassRepository(), destinationField, index);
    }
    
    /**
     * The DATE, AMOUNT, TIME and STRING cases are matched before the numeric fallback, so they
     * keep their dedicated info classes. Any other numeric type gets NumericDestinationFieldInfo,
     * and every remaining type throws UnsupportedOperationException.
     */
    protected DestinationFieldInfo createDestinationFieldInfo(ClassRepository rep,
            String destinationField, FieldIndexKeyContainer key) {
        FieldDefinition field = getFieldOrThrow(rep, destinationField);
        DataType dt = field.getTypedDataType();
        DestinationFieldInfo ret;
        switch (dt) {
        case DATE:
            ret = new DateDestinationFieldInfo(field, key);
            break;
        case AMOUNT:
            ret = new AmountDestinationFieldInfo(field, key);
            break;
        case TIME:
            ret = new TimeDestinationFieldInfo(field, key);
            break;
        case STRING:
            ret = new StringDestinationFieldInfo(field, key);
            break;
        default:
            if (dt.isNumeric()) {
                ret = new NumericDestinationFieldInfo(field, key);
            } else {
                throw new UnsupportedOperationException("Destination field data type not yet supported: " + dt);
            }
        }
        
        return ret;
    }
    
    protected FieldDefinition getFieldOrThrow(ClassRepository repository,
            String name) {
        // A null lookup result becomes an IllegalArgumentException naming the missing field.
        FieldDefinition field = repository.getFieldDefinitionByName(name);
        if (field == null) {
            throw new IllegalArgumentException("Field not found in class repository: " + name);
        }

        return field;
    }
    
    /**
     * Entry point that ignores the node array and reads values through the default data set value
     * reader.
     */
    public static MultiFieldOperation create(ParseContext ctx, TariffStructureNode[] unused) {
        return create(ctx, DefaultDataSetValueReader.INSTANCE);
    }
    
    protected static MultiFieldOperation create(ParseContext ctx, DataSetValueReader reader) {
        ClassRepository rep = ctx.getClassRepository();
        // Traffic expression reader on the context's class repository, combined with the standard
        // infix operator rules.
        return create(ctx, new TrafficExpressionXMLReader(rep, reader),
                new StandardInfixOperatorRules());
    }
    
    protected static MultiFieldOperation create(ParseContext ctx, AbstractExpressionXMLReader xmlReader,
            InfixOperatorRules operatorRules) {
        Node config = ctx.getXMLNode();
        // The configuration comes from the context's XML node and is parsed through the supplied
        // expression reader.
        MultiFieldOperationConfiguration mfoConfig = MultiFieldOperationConfiguration.readConfig(
                ctx.getClassRepository(), config, xmlReader);
        return create(ctx, mfoConfig, operatorRules);
    }
    
    protected static MultiFieldOperation create(ParseContext ctx,
            MultiFieldOperationConfiguration mfoConfig, InfixOperatorRules operatorRules) {

        String destField = mfoConfig.getDestinationField();
        FieldIndexKeyContainer key = mfoConfig.getKeyContainer();

        // A configured key is only allowed when getKeyTypeForField returns a key type for the
        // destination field; a null type means the field is not indexable.
        if (mfoConfig.getKey() != null) {
            // key or index has been specified
            FieldIndexKeyContainer.KeyType ktype = FieldOrientedPluginUtil.getKeyTypeForField(
                    destField, ctx.getClassRepository());
            if (ktype == null) {
                throw new IllegalArgumentException("Found key/index for a non-indexable field (" + destField + ").");
            }
        }

        Expression expr = mfoConfig.getExpression();
        // Only INFIX input is accepted. The shunting-yard conversion uses the given operator
        // rules, and both forms are kept: postfix for evaluation and infix for trace text.
        if (expr.getNotation() != Expression.ExpressionNotation.INFIX) {
            throw new IllegalArgumentException("MultiFieldOperation requires an INFIX expression.");
        }
        Expression postfix = expr.convert(new ShuntingYardConverter(operatorRules));

        return createNew(ctx, destField, key, postfix, expr);
    }
    
    private static MultiFieldOperation createNew(ParseContext ctx, String destinationField,
            FieldIndexKeyContainer index, Expression expression, Expression originalExpression) {
        MultiFieldOperation ret;
        // A MultiFieldOperationParseContext may supply a subclass instance; any other context
        // constructs this class directly.
        if (ctx instanceof MultiFieldOperationParseContext) {
            MultiFieldOperationParseContext mpc = (MultiFieldOperationParseContext) ctx;
            ret = mpc.createNew(destinationField, index, expression, originalExpression);
        } else {
            ret = new MultiFieldOperation(ctx, destinationField, index, expression, originalExpression);
        }
        
        // Runs on the finished instance, so every field it reports as used must exist in the class
        // repository.
        FieldOrientedPluginUtil.checkMissingFields(ret, ctx.getClassRepository());
        return ret;
    }

    /**
     * Evaluate the operation (see <code>myExpression</code>) and store the converted
     * result in the destination field of the data set.
     */
    @Override
    public void perform(DataSet theData) {
        // A new evaluator and context are made per call; the anonymous context only exposes
        // theData and this evaluator.
        ExpressionEvaluator evaluator = new PostfixEvaluator();
        EvaluationContext context = new DataSetEvaluationContext() {
            @Override
            public DataSet getDataSet() {
                return theData;
            }

            @Override
            public ExpressionEvaluator getEvaluator() {
                return evaluator;
            }
        };

        // Any RuntimeException from evaluation, conversion or storing is wrapped in
        // TreeExecutionException. If evaluation fails, storeResult is never reached and the
        // destination is not written.
        try {
            Operand result = myExpression.evaluate(context);
            Object value = result.getValue(context);
            storeResult(theData, value);
        } catch (RuntimeException e) {
            throw new TreeExecutionException(e);
        }
    }
    
    protected void storeResult(DataSet dataSet, Object resultValue) {
        // The raw result is converted according to the destination field's type before it is
        // written.
        Object finalValue = myDestinationFieldInfo.convertValue(dataSet, resultValue);
        setDestinationFieldValue(dataSet, finalValue);
    }
    
    protected void setDestinationFieldValue(DataSet dataSet, Object value) {
        DestinationFieldInfo info = myDestinationFieldInfo;
        DataSetField destField = info.getDestinationField();
        // In keyed mode the same value is written under every key in the container's key set for
        // this data set; an empty key set writes nothing.
        if (info.useKeyForDestination()) {
            FieldIndexKeyContainer fieldKeyContainer = info.retrieveKeyContainerForDestination();
            
            Key[] keys = fieldKeyContainer.getKeySet(dataSet);
            
            for (Key key : keys) {
                destField.setValueInDataSet(dataSet, key, value);
            }
        } else {
            destField.setValueInDataSet(dataSet, value);
        }
    }
    
    /**
     * Reads current destination values for trace display and puts NO_VALUE in place of each value
     * that is not found. With keys the array has one slot per key, so an empty key set gives an
     * empty array.
     */
    protected Object[] getDestinationFieldValues(DataSet dataSet) {
        DestinationFieldInfo info = myDestinationFieldInfo;
        DataSetField destField = info.getDestinationField();
        
        Object[] values;
        if (info.useKeyForDestination()) {
            FieldIndexKeyContainer fieldKeyContainer = info.retrieveKeyContainerForDestination();

            Key[] keys = fieldKeyContainer.getKeySet(dataSet);
            
            values = new Object[keys.length];
            boolean containsValue = false;
            for (int i = 0; i < values.length; i++) {
                try {
                    values[i] = destField.getValueFromDataSet(dataSet, keys[i]);
                    containsValue = true;
                } catch (DataSetValueNotFoundException e) {
                    values[i] = NO_VALUE;
                }
            }
            // Collapses the result to a single NO_VALUES marker. For example, three keys with
            // nothing found give [NO_VALUES], one key with nothing found gives [NO_VALUE], and two
            // keys with one found give [v, NO_VALUE].
            if (!containsValue && values.length > 1) {
                // no values found and more than one key exists - signal this
                values = new Object[] { NO_VALUES };
            }
        } else {
            Object value;
            try {
                value = destField.getValueFromDataSet(dataSet);
            } catch (DataSetValueNotFoundException e) {
                value = NO_VALUE;
            }
            values = new Object[] { value };
        }
        
        return values;
    }

    @Override
    public String describeTrace(TracePoint tp) {
        // The old value comes from the pre data set and the new value from the post data set.
        DataSet preDataSet = TraceDataSet.createPreDataSet(tp);
        DataSet postDataSet = TraceDataSet.createPostDataSet(tp);
        
        Object[] newValues = getDestinationFieldValues(postDataSet);
        // Only the first post value is shown; an empty array shows NO_VALUE.
        Object newValue = newValues.length > 0 ? newValues[0] : NO_VALUE;

        StringBuilder trace = new StringBuilder();
        // Set by setPreTracePointInfo, which must have run on this trace point first.
        String[] formats = (String[])tp.getInfo(FORMATS);
        
        String firstRowPrefix = describeDestinationFieldWithValue(preDataSet) + " = ";
        // Following rows are padded so that their "=" lines up under the first row's. For a first
        // prefix "X (5) = " of length 8, the rest prefix is six spaces plus "= ". The output is
        // then "X (5) = A + B =" followed by "      = 2 + 3 = 5".
        String restRowPrefix = createWhitespace(firstRowPrefix.length() - 2) + "= ";
        for (int i = 0; i < formats.length; ++i) {
            String prefix = (i == 0 ? firstRowPrefix : restRowPrefix);
            if (i > 0) {
                trace.append('\n');
            }
            trace.append(prefix).append(formats[i]).append(" =");
        }
        DataType fieldType = myDestinationFieldInfo.getDestinationField().getDataType();
        // The new value is appended once, after the last row's trailing " =".
        trace.append(' ').append(valuesToString(new Object[] { newValue }, fieldType));
        
        return trace.toString();
    }
    
    /**
     * Renders the expression at the NONE, INDEXES_ONLY and FULL levels, giving one to three
     * strings. A rendering is dropped only when it equals the one kept just before it. So [a, a,
     * b] becomes [a, b], while [a, b, a] stays whole.
     */
    protected final String[] getExpressionFormats(Expression e, DataSet ds) {
        List<String> ret = new ArrayList<String>();
        
        ResolvingInfixExpressionFormatter.ResolutionLevel[] levels =
            new ResolvingInfixExpressionFormatter.ResolutionLevel[] {
                ResolvingInfixExpressionFormatter.ResolutionLevel.NONE,
                ResolvingInfixExpressionFormatter.ResolutionLevel.INDEXES_ONLY,
                ResolvingInfixExpressionFormatter.ResolutionLevel.FULL };
        
        for (ResolvingInfixExpressionFormatter.ResolutionLevel l : levels) {
            String desc = ResolvingInfixExpressionFormatter.format(e, ds, l);
            if (ret.isEmpty() || !desc.equals(ret.get(ret.size() - 1))) {
                ret.add(desc);
            }
        }
        
        return ret.toArray(new String[ret.size()]);
    }
    
    /**
     * A negative length would throw, but the first prefix always ends in " = ", so callers here
     * pass at least 1.
     */
    protected final String createWhitespace(int i) {
        char[] chars = new char[i];
        Arrays.fill(chars, ' ');
        return new String(chars);
    }
    
    protected String describeDestinationFieldWithValue(DataSet dataSet) {
        DestinationFieldInfo info = myDestinationFieldInfo;
        
        StringBuilder builder = new StringBuilder();
        String fieldName = info.getDestinationField().getFieldName();
        DataType fieldType = info.getDestinationField().getDataType();
        // A keyed destination shows its key information next to the field name, resolved against
        // the given data set.
        if (info.useKeyForDestination()) {
            builder.append(FieldOrientedPluginUtil.formatFieldNameWithKeyInformation(fieldName, 
                    info.retrieveKeyContainerForDestination(), dataSet));
        } else {
            builder.append(fieldName);
        }
        Object[] values = getDestinationFieldValues(dataSet);
        // All current values are listed inside parentheses, separated by ", ".
        builder.append(" (").append(valuesToString(values, fieldType)).append(')');
        
        return builder.toString();
    }
    
    protected final String valuesToString(Object[] values, DataType dataType) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < values.length; ++i) {
            if (i > 0) {
                b.append(", ");
            }
            b.append(makeDisplayString(values[i], dataType));
        }
        return b.toString();
    }
    
    protected String makeDisplayString(Object value, DataType dataType) {
        String ret;
        // Missing-value markers are returned as they are, because the data type's formatter is not
        // applied to them.
        if (NO_VALUE.equals(value) || NO_VALUES.equals(value)) {
            ret = value.toString();
        } else {
            if (dataType == DataType.RATINGDECIMAL) {
                // A RATINGDECIMAL value is cast and formatted through RatingDecimalUtil; every
                // other type uses its own display formatting.
                ret = RatingDecimalUtil.toString((RatingDecimal)value);
            } else {
                ret = dataType.makeDisplayString(value);
            }
        }
        
        return ret;
    }
    
    @Override
    public void setPreTracePointInfo(TracePoint tp) {
        DataSetField destField = myDestinationFieldInfo.getDestinationField();
        FieldIndexKeyContainer keyContainer = myDestinationFieldInfo.retrieveKeyContainerForDestination();
        // Captures the destination value before perform runs, so describeTrace can show the old
        // value.
        PluginTraceHelper.addFieldValueAsPreDataInTracePoint(destField, keyContainer, tp);
        
        // The infix renderings are computed against the pre data set, so resolved operands show
        // the values used as input.
        String[] formats = getExpressionFormats(myOriginalInfixExpression, tp.getPreDataSet());
        tp.addInfo(FORMATS, formats);
    }

    @Override
    public void setTracePointInfo(TracePoint tp) {
        DataSetField destField = myDestinationFieldInfo.getDestinationField();
        FieldIndexKeyContainer keyContainer = myDestinationFieldInfo.retrieveKeyContainerForDestination();
        // Captures the destination value after perform, which describeTrace reads as the new
        // value.
        PluginTraceHelper.addFieldValueAsPostDataInTracePoint(destField, keyContainer, tp);
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        // Matches equals: the base state, the destination info and the postfix expression; the
        // infix form is not included.
        int result = super.hashCodeImpl();
        result = prime
                * result
                + ((myDestinationFieldInfo == null) ? 0 : myDestinationFieldInfo
                        .hashCode());
        result = prime * result
                + ((myExpression == null) ? 0 : myExpression.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires the exact same class, so a subclass instance never equals a base instance.
        if (getClass() != obj.getClass() || !super.equalsImpl(obj))
            return false;
        MultiFieldOperation other = (MultiFieldOperation)obj;
        if (myDestinationFieldInfo == null) {
            if (other.myDestinationFieldInfo != null)
                return false;
        } else if (!myDestinationFieldInfo.equals(other.myDestinationFieldInfo))
            return false;
        if (myExpression == null) {
            if (other.myExpression != null)
                return false;
        } else if (!myExpression.equals(other.myExpression))
            return false;
        return true;
    }


    @Override
    public Set<String> getUsedFields() {
        // Adds the destination field, any key fields and every field referenced by the expression
        // to the base class's set.
        Set<String> set = super.getUsedFields();
        
        set.add(myDestinationFieldInfo.getDestinationField().getFieldName());
        FieldIndexKeyContainer key = myDestinationFieldInfo.retrieveKeyContainerForDestination();
        if (key != null) {
            set.addAll(key.getUsedFields());
        }
        set.addAll(myExpression.getUsedFields());
        
        return set;
    }

    /**
     * Parse context wrapper that lets a subclass supply its own instance through createNew; this
     * wrapper is passed as the constructor's context.
     */
    protected static class MultiFieldOperationParseContext extends ParseContextAdapter {
        
        protected MultiFieldOperationParseContext(ParseContext original) {
            super(original);
        }

        protected MultiFieldOperation createNew(String destinationField, FieldIndexKeyContainer index, Expression expression,
                Expression originalExpression) {
            return new MultiFieldOperation(this, destinationField, index, expression, originalExpression);
        }
        
    }
}
