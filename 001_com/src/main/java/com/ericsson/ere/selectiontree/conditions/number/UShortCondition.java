/*
 * Tests an unsigned-short field of a DataSet against a constant read from the condition's XML
 * element. The base class drives the work: getValueString finds the text, parseValue turns it into
 * a Short, getValueFromDataSet narrows the field's number, and evaluate compares the pair with
 * compareUnsignedNumbers. test takes its value from an execution context instead of a DataSet.
 */
package com.ericsson.ere.selectiontree.conditions.number;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.interfaces.ContextCondition;
import com.ericsson.ere.selectiontree.interfaces.ExecutionContext;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Tests a field in the DataSet against a short (as an <code>Integer</code>). The value tested against is
 * specified in the XML. For example:
 *
 * <pre>
 * {@code
 * <UShort>
 *   <Status>0</Status>
 * </UShort>
 * }
 * </pre>
 */
@Immutable
public final class UShortCondition extends AbstractImmutableNumberCondition<Short>
        implements ContextCondition {
    /**
     * The tags are checked in this order, so the first one present wins. UShortConditionProfile
     * reads the same array to find its value text.
     */
    static protected final String[] tagsToTest = { "IntValue", "ShortValue", "Case", "Code", "Status", "Type" };

    protected UShortCondition(ParseContext ctx) {
        super(ctx, "UShort", DataType.UNSIGNEDSHORT);
    }


    public static UShortCondition create(ParseContext ctx, TariffStructureNode[] children) {
        return new UShortCondition(ctx);
    }

    @Override
    protected DataSetField createDataSetField(ParseContext ctx) {
        return createDataSetField(ctx, DataType.UNSIGNEDSHORT);
    }

    /**
     * Returns the text of the first tagged child found. If none of the tags is present, a
     * NullPointerException is thrown, so the XML must hold one of them.
     */
    @Override
    protected String getValueString(Node config) {
        for (String tagToTest : tagsToTest) {
            if ((((Element)config).getElementsByTagName(tagToTest).getLength()) > 0) {
                return XMLUtil.getFirstTextContent(XMLUtil.getNamedElement(tagToTest, config.getChildNodes()));
            }
        }
        throw new NullPointerException();
    }

    @Deprecated
    public boolean isFloat()
    {
        return false;
    }


    /**
     * Parses the text as an int and then narrows it, so values above the short range wrap: "40000"
     * gives 40000 - 65536 = -25536. Non-numeric text throws NumberFormatException.
     */
    @Override
    protected Short parseValue(String value) {
        return Integer.valueOf(value).shortValue();
    }

    @Override
    protected String getValueAsString(Short value) {
        return DataType.UShortParser(value);
    }

    @Override
    protected Short getValueFromDataSet(DataSet dataset) {
        return fetchNumberFromDataSet(dataset).shortValue();
    }

    @Override
    protected boolean evaluate(Short value, Short dataSetValue) throws Exception {
        return compareUnsignedNumbers(value.shortValue(), dataSetValue.shortValue());
    }

    /**
     * Uses the base description only when the field's declared type is UNSIGNEDSHORT. Otherwise
     * the value is formatted through DataType.UShortParser.
     */
    @Override
    protected String describeValue(Object condValue, DataSet dataSet) {
        ClassRepository repo = getClassRepository(dataSet);
        FieldDefinition field = repo.getFieldDefinitionByName(key);

        return field.getTypedDataType() == DataType.UNSIGNEDSHORT ? super.describeValue(condValue, dataSet)
                : getValueAsString( (Short)condValue);
    }

    @Override
    public boolean test(ExecutionContext exeCtx) {
        return doTest((Short)exeCtx.getValue(DataType.SHORT));
    }
}
