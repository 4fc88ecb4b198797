/*
 * Runtime condition for the UNSIGNEDINT data type with values held in Java Integer objects. The
 * number-condition base reads the value text through getValueString, and parseValue turns it into
 * an int bit pattern. evaluate compares the operands with the inherited unsigned comparison.
 * getValueAsString and describeValue turn stored values back into text for display.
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

@Immutable
public final class UIntegerCondition extends AbstractImmutableNumberCondition<Integer> implements ContextCondition {

  /**
   * Same candidate tags and priority as ShortCondition, kept as a separate array that
   * UIntegerConditionProfile reads.
   */
  protected static final String[]  tagsToTest = { "IntValue", "ShortValue", "Case", "Code", "Status", "Type" };

  private UIntegerCondition(final ParseContext context) {
    super(context, "UInteger", DataType.UNSIGNEDINT);
  }

  /**
   * Returns a UIntegerCondition which has been parsed from the given XML-based ParseContext.
   *
   * @param ctx The ParseContext object.
   * @return The parsed UIntegerCondition.
   */
  public static UIntegerCondition create(final ParseContext ctx, final TariffStructureNode[] children) {
    return new UIntegerCondition(ctx);
  }

  @Override
  protected DataSetField createDataSetField(final ParseContext ctx) {
    return super.createDataSetField(ctx, DataType.UNSIGNEDINT);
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
  protected Integer parseValue(final String value) {
    // The text is parsed as a long and cut to its low 32 bits, so 4294967295 yields the int -1.
    // Text outside the long range throws NumberFormatException.
    return Long.valueOf(value).intValue();
  }

  @Override
  protected String getValueAsString(final Integer value) {
    // Formats the stored int through DataType.UIntegerParser rather than Integer.toString.
    return DataType.UIntegerParser(value);
  }

  @Override
  protected Integer getValueFromDataSet(final DataSet dataset) {
    return super.fetchNumberFromDataSet(dataset).intValue();
  }

  @Override
  protected boolean evaluate(final Integer value, final Integer dataSetValue) throws Exception {
    return this.compareUnsignedNumbers(value.intValue(), dataSetValue.intValue());
  }

  @Override
  protected String describeValue(final Object value, final DataSet dataSet) {
    // Looks up this condition's key in the data set's class repository. A field declared
    // UNSIGNEDINT gets the base description, and any other field type is formatted here with
    // getValueAsString. If the repository or the definition comes back null, this throws
    // NullPointerException.
    ClassRepository repo = getClassRepository(dataSet);
    FieldDefinition field = repo.getFieldDefinitionByName(this.key);
    return (field.getTypedDataType() == DataType.UNSIGNEDINT) ? super.describeValue(value, dataSet) : getValueAsString((Integer) value);
  }

  @Override
  public boolean test(final ExecutionContext exeCtx) {
    // Reads the context's INTEGER entry and casts it to Integer before the shared doTest.
    return this.doTest((Integer) exeCtx.getValue(DataType.INTEGER));
  }
}
