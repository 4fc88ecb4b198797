/*
 * Runtime condition that compares a configured int with a number from a data set or an execution
 * context. The immutable number-condition base reads the configured text through getValueString
 * and turns it into an Integer with parseValue. At evaluation time it gets the other operand from
 * getValueFromDataSet or test, and evaluate applies the inherited signed comparison for the
 * condition's operator.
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

import org.w3c.dom.Node;

@Immutable
public final class IntegerCondition extends AbstractImmutableNumberCondition<Integer> implements ContextCondition {

	private IntegerCondition(final ParseContext context) {
		super(context, "Integer", DataType.INTEGER);
	}

	/**
	 * Returns an IntegerCondition which has been parsed from the given XML-based ParseContext.
	 *
	 * @param ctx The ParseContext object.
	 * @return The parsed IntegerCondition.
	 */
	public static IntegerCondition create(final ParseContext ctx, final TariffStructureNode[] children) {
		// Only the ParseContext reaches the constructor, so the XML parsing itself happens in the
		// base-class constructor chain.
		return new IntegerCondition(ctx);
	}

	@Override
	protected DataSetField createDataSetField(final ParseContext ctx) {
		return super.createDataSetField(ctx, DataType.INTEGER);
	}

	@Override
	protected String getValueString(final Node config) {
		return XMLUtil.getFirstTextContent(XMLUtil.getNamedElement("IntValue", config.getChildNodes()));
	}

	@Override
	protected Integer parseValue(final String value) {
		return TreeParseUtil.parseInt(value);
	}

	@Override
	protected String getValueAsString(final Integer value) {
		return Integer.toString(value.intValue());
	}

	@Override
	protected boolean evaluate(final Integer value, final Integer dataSetValue) throws Exception {
		return this.compareSignedNumbers(value.intValue(), dataSetValue.intValue());
	}

	@Override
	protected Integer getValueFromDataSet(final DataSet ds) {
		// A data-set number of another width is narrowed with Number.intValue, so a long
		// 4294967297 becomes 1.
		return super.fetchNumberFromDataSet(ds).intValue();
	}

	@Override
	public boolean test(final ExecutionContext exeCtx) {
		return doTest((Integer) exeCtx.getValue(DataType.INTEGER));
	}
}
