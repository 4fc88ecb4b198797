/*
 * Runtime condition for the UNSIGNEDLONG data type with values held in Java Long objects. The
 * number-condition base reads the value text through getValueString, and parseValue turns it into
 * a 64-bit pattern. evaluate compares the operands with the inherited unsigned comparison.
 * getValueAsString and describeValue turn stored values back into text.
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

import java.math.BigInteger;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

@Immutable
public final class ULongCondition extends AbstractImmutableNumberCondition<Long> implements ContextCondition {

  /**
   * Same candidate tags and priority as ShortCondition, kept as a separate array that
   * ULongConditionProfile reads.
   */
  protected static final String[]  tagsToTest = { "IntValue", "ShortValue", "Case", "Code", "Status", "Type" };

  private ULongCondition(final ParseContext context) {
    super(context, "ULong", DataType.UNSIGNEDLONG);
  }

  /**
   * Returns an ULongCondition which has been parsed from the given XML-based ParseContext.
   *
   * @param ctx The ParseContext object.
   * @return The parsed ULongCondition.
   */
  public static ULongCondition create(final ParseContext ctx, final TariffStructureNode[] children) {
    return new ULongCondition(ctx);
  }

  @Override
  protected DataSetField createDataSetField(final ParseContext ctx) {
    return super.createDataSetField(ctx, DataType.UNSIGNEDLONG);
  }

  @Override
  protected String getValueString(final Node config) {
    for (String tagToTest : tagsToTest) {
      if (((Element) config).getElementsByTagName(tagToTest).getLength() > 0) {
        return XMLUtil.getFirstTextContent(XMLUtil.getNamedElement(tagToTest, config.getChildNodes()));
      }
    }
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
  protected Long parseValue(final String value) {
    // BigInteger accepts integer text of any size, and longValue keeps the low 64 bits, so
    // 18446744073709551615 becomes -1L. Non-numeric text throws NumberFormatException.
    return new BigInteger(value).longValue();
  }

  @Override
  protected String getValueAsString(final Long value) {
    // Formats the stored long through DataType.ULongParser rather than Long.toString.
    return DataType.ULongParser(value);
  }

  @Override
  protected Long getValueFromDataSet(final DataSet dataset) {
    return super.fetchNumberFromDataSet(dataset).longValue();
  }

  @Override
  protected boolean evaluate(final Long value, final Long dataSetValue) throws Exception {
    return this.compareUnsignedNumbers(value, dataSetValue);
  }

  @Override
  protected String describeValue(final Object value, final DataSet dataSet) {
    ClassRepository repo = getClassRepository(dataSet);
    // Looks up this condition's key in the data set's class repository. A field declared
    // UNSIGNEDLONG gets the base description, and any other type is formatted here with
    // getValueAsString. A null repository or definition throws NullPointerException.
    FieldDefinition field = repo.getFieldDefinitionByName(this.key);
    return (field.getTypedDataType() == DataType.UNSIGNEDLONG) ? super.describeValue(value, dataSet) : getValueAsString((Long) value);
  }

  @Override
  public boolean test(final ExecutionContext exeCtx) {
    // Reads the context's LONG entry and casts it to Long before the shared doTest.
    return doTest((Long) exeCtx.getValue(DataType.LONG));
  }
}
