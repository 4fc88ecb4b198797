/*
 * Runtime condition that compares a configured short with a short from a data set or an execution
 * context. The number-condition base reads the configured text through getValueString, parses it
 * with parseValue and fetches the runtime operand via getValueFromDataSet or test. evaluate then
 * applies the signed comparison. The tag list is shared with ShortConditionProfile so the editor
 * and the runtime accept the same value elements.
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
public final class ShortCondition extends AbstractImmutableNumberCondition<Short> implements ContextCondition {

	/**
	 * Candidate value tags in priority order; the first one present wins, so a node holding both
	 * IntValue and Code takes IntValue.
	 */
	protected static final String[] tagsToTest = { "IntValue", "ShortValue", "Case", "Code", "Status", "Type" };

	protected ShortCondition(final ParseContext ctx) {
		super(ctx, "Short", DataType.SHORT);
	}

	/**
	 * Returns a ShortCondition which has been parsed from the given XML-based ParseContext.
	 *
	 * @param ctx The ParseContext object.
	 * @return The parsed ShortCondition.
	 */
	public static ShortCondition create(final ParseContext ctx, final TariffStructureNode[] children) {
		return new ShortCondition(ctx);
	}

	@Override
	protected DataSetField createDataSetField(final ParseContext ctx) {
		return super.createDataSetField(ctx, DataType.SHORT);
	}

	@Override
	protected String getValueString(final Node config) {
		for (String tagToTest: ShortCondition.tagsToTest) {
			// config must be an Element; any other node type fails this cast with
			// ClassCastException.
			if ( ((Element) config).getElementsByTagName(tagToTest).getLength() > 0) {
				return XMLUtil.getFirstTextContent(XMLUtil.getNamedElement(tagToTest, config.getChildNodes()));
			}
		}
		// None of the candidate tags was present, and the NullPointerException signals the missing
		// element, the same exception type DoubleConditionProfile catches.
		throw new NullPointerException();
	}

	/**
	 * Always returns false.
	 *
	 * @return False.
	 */
	@Deprecated
	public boolean isFloat() {
		return false;
	}

	@Override
	protected Short parseValue(final String value) {
		return TreeParseUtil.parseShort(value);
	}

	@Override
	protected String getValueAsString(final Short value) {
		return Short.toString(value.shortValue());
	}

	@Override
	protected Short getValueFromDataSet(final DataSet dataset) {
		return getShortFromDataSet(dataset);
	}

	private short getShortFromDataSet(final DataSet ds) {
		// shortValue keeps only the low 16 bits, so an int 70000 becomes 4464.
		return super.fetchNumberFromDataSet(ds).shortValue();
	}

	@Override
	protected boolean evaluate(final Short value, final Short dataSetValue) throws Exception {
		return super.compareSignedNumbers(value.shortValue(), dataSetValue.shortValue());
	}

	@Override
	public boolean test(final ExecutionContext exeCtx) {
		return doTest((Short) exeCtx.getValue(DataType.SHORT));
	}
}
