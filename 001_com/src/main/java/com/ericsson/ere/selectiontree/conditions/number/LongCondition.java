/*
 * Runtime condition that compares a configured long with a long from a data set or an execution
 * context. The number-condition base gets the configured operand through getValueString and
 * parseValue and the runtime operand through getValueFromDataSet or test. evaluate then applies
 * the signed comparison. The element lookup is static so that LongConditionProfile reads the value
 * from the same element.
 */
package com.ericsson.ere.selectiontree.conditions.number;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.interfaces.ContextCondition;
import com.ericsson.ere.selectiontree.interfaces.ExecutionContext;
import com.ericsson.ere.selectiontree.util.TreeParseUtil;

import ericsson.ere.datatype.DataType;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

@Immutable
public final class LongCondition extends AbstractImmutableNumberCondition<Long> implements ContextCondition {

	private LongCondition(final ParseContext context) {
		super(context, "Long", DataType.LONG);
	}

	/**
	 * Returns a LongCondition which has been parsed from the given XML-based ParseContext.
	 *
	 * @param ctx The ParseContext object.
	 * @return The parsed LongCondition.
	 */
	public static LongCondition create(final ParseContext ctx, final TariffStructureNode[] children) {
		return new LongCondition(ctx);
	}

	@Override
	protected DataSetField createDataSetField(final ParseContext ctx) {
		return super.createDataSetField(ctx, DataType.LONG);
	}

	/**
	 * Returns null when the node has neither an IntValue nor a LongValue direct child.
	 * LongConditionProfile calls this as well, so the editor and the runtime agree on which
	 * element holds the value.
	 */
	protected static Element getElementToUse(final Node config) {
		// Prefers the IntValue element and falls back to LongValue
		Element elementToUse = XMLUtil.getNamedElement("IntValue", config.getChildNodes());
		if (elementToUse == null) {
			elementToUse = XMLUtil.getNamedElement("LongValue", config.getChildNodes());
		}
		return elementToUse;
	}

	@Override
	protected String getValueString(final Node config) {
		Element elementToUse = getElementToUse(config);
		return XMLUtil.getFirstTextContent(elementToUse);
	}

	@Override
	protected Long parseValue(final String value) {
		// Parsing is delegated to TreeParseUtil.parseLong, so the accepted text format is decided
		// there.
		return TreeParseUtil.parseLong(value);
	}

	@Override
	protected String getValueAsString(final Long value) {
		return Long.toString(value.longValue());
	}

	@Override
	protected boolean evaluate(final Long value, final Long dataSetValue) throws Exception {
		return super.compareSignedNumbers(value, dataSetValue);
	}

	@Override
	protected Long getValueFromDataSet(final DataSet ds) {
		// Any Number from the data set is converted by longValue, so a double 12.9 becomes 12.
		return super.fetchNumberFromDataSet(ds).longValue();
	}

	@Override
	public boolean test(final ExecutionContext exeCtx) {
		return doTest((Long) exeCtx.getValue(DataType.LONG));
	}
}
