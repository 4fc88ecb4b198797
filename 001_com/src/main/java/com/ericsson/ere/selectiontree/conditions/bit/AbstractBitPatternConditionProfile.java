/*
 * Editor-side profile for bit-pattern conditions: it builds the single bit-pattern variable,
 * writes it back as Value and DataType XML, renders short and long descriptions, and turns a
 * stored pattern into test field values. The data type comes from the field definition returned by
 * the base class when there is one, and otherwise from the type the subclass passes to the
 * constructor. For test generation, setTestFieldDefinition must run before
 * getTestSimulationFieldValues, which reads the field name and type from myFieldDef.
 * extractTestValues expands each comma-separated token into concrete values for the chosen case
 * setting.
 */
package com.ericsson.ere.selectiontree.conditions.bit;

import com.ericsson.ere.gui.simulator.testgenerator.TestCaseGenerationConditionInterface;
import com.ericsson.ere.gui.simulator.testgenerator.TestCaseGenerationDefs;
import com.ericsson.ere.selectiontree.AbstractBaseConditionProfile;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.BitPatternVariable;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.bitpatternutils.BitPatternEditMenu;

import java.io.PrintWriter;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class AbstractBitPatternConditionProfile extends AbstractBaseConditionProfile implements FieldMappable, TestCaseGenerationConditionInterface
	{
	protected static final String LBL_VALUE = "Value";
	protected static final String LBL_BIT_PATTERN = "Bit pattern";
	protected static final String TAG_VALUE		= "Value";
	protected static final String TAG_DATATYPE	= "DataType";

	protected BitPatternEditMenu myPopupMenu;
	/**
	 * Used for the bit-pattern variable and the printed DataType only while no field definition is
	 * connected.
	 */
	private final DataType myDefaultDataType;
	/**
	 * Set only through setTestFieldDefinition; it is separate from the base-class field definition
	 * that getDataTypeForConnectedField reads.
	 */
	private FieldDefinition myFieldDef;

	protected AbstractBitPatternConditionProfile(DataType aDataType)
		{
		myDefaultDataType = aDataType;
		}

	@Override
	public List<Variable>
	getVariables()
		{
		ArrayList<Variable> variables = new ArrayList<Variable>();

		// A new profile starts with the pattern "0".
		Variable bitPattern = new BitPatternVariable(LBL_BIT_PATTERN, "0", getDataTypeForConnectedField());

		variables.add(bitPattern);

		return variables;
		}

	@Override
	public List<Variable>
	getVariables(Node node)
		{
		ArrayList<Variable> variables = new ArrayList<Variable>();

		NodeList child = node.getChildNodes();
		// Reads the Value child, which is the tag printParametersImpl writes, because LBL_VALUE
		// and TAG_VALUE are both "Value".
		String value = XMLUtil.getFirstTextContent(XMLUtil.getNamedElement(LBL_VALUE, child));
		Variable bitPattern = new BitPatternVariable(LBL_BIT_PATTERN, value, getDataTypeForConnectedField());
		variables.add(bitPattern);

		return variables;
		}

	public void
	printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables)
		{
		String bitPatternValue = VarListUtil.getStringValueForName(variables, LBL_BIT_PATTERN);
		// The data type is resolved again at print time, so the printed type follows the field
		// that is connected at that moment.
		out.println("<" + TAG_VALUE + ">" + bitPatternValue + "</" + TAG_VALUE + ">" + "<" + TAG_DATATYPE + ">" + getDataTypeForConnectedField().getTypeName() + "</" + TAG_DATATYPE + ">");
		}

	public String
	getDescription(List<Variable> variables)
		{
		// Short form: tokens stop being added once the text after the label reaches 15 characters.
		return getDescriptionText(variables, 15);
		}

	@Override
	public String
	getAdditionalInfo(List<Variable> variables)
		{
		// Long form with a 100-character limit, wrapped into a tooltip together with the profile
		// name and comment.
		String desc = getDescriptionText(variables, 100);

		return GuiUtil.descriptionToTooltip(desc, getName(), getComment(variables));
		}

	/**
	 * The length is checked before each token, so the limit is soft. With length 15 and tokens
	 * 1-100, 200, 300, the text grows " = " (3), "1-100, " (10), "200, " (15), then "..." is
	 * appended, giving " = 1-100, 200, ...".
	 */
	private String
	getDescriptionText(List<Variable> variables, int length)
		{
		String profileLabel = VarListUtil.getValueStringForName(variables, "Name");

		String bitValueString = ((BitPatternVariable)VarListUtil.getVariableForName(variables, LBL_BIT_PATTERN)).getDisplayableValueString();
		StringBuilder resultStringBitValues = new StringBuilder(" = ");

		StringTokenizer s = new StringTokenizer(bitValueString, ",", false);

		while (s.hasMoreTokens())
			{
			if (resultStringBitValues.length() >= length)
				{
				resultStringBitValues.append("...");
				break;
				}

			resultStringBitValues.append(s.nextToken());

			if (s.hasMoreTokens())
				resultStringBitValues.append(", ");
			}

		// The label is prepended after the loop, so it does not count toward the length limit.
		resultStringBitValues.insert(0, profileLabel);

		return resultStringBitValues.toString();
		}

	private DataType
	getDataTypeForConnectedField()
		{
		FieldDefinition fd = getFieldDefinition();

		return (fd != null) ? fd.getTypedDataType() : myDefaultDataType;
		}

	/**
	 * Returns the case selection variables for tests
	 * @param variableValueIterator the node loaded from file
	 * @param testSettingsIterator the node loaded from file
	 * @return The list of configured variables
	 * @see com.ericsson.ere.gui.simulator.testgenerator.TestCaseGenerationConditionInterface#getTestVariables(org.w3c.dom.Node, org.w3c.dom.Node)
	 */
	public List<Variable>
	getTestVariables(Node variableValueIterator, Node testSettingsIterator)
		{
		Element settingElement = XMLUtil.getFirstElementNamed("Settings", (Element)testSettingsIterator);

		// Without a stored Settings element, the drop-down starts at "Single case".
		String defaultString = "Single case";

		if (settingElement != null)
			defaultString = XMLUtil.getFirstTextContent(settingElement);

		DropDownVariable testSettingsDD = new DropDownVariable("Cases", defaultString, new String[] {"Single case", "Single values and boundaries", "All cases"});

		List<Variable> l = new ArrayList<Variable>(2);
		l.add(testSettingsDD);

		return l;
		}

	public void
	printTestVariables(PrintWriter out, List<Variable> vars)
		{
		out.print("<TestSettings>");
		// Only the first variable is written; getTestVariables puts the Cases drop-down first, and
		// its value is read back as Settings.
		out.print("<Settings>" + vars.get(0).getValueString() + "</Settings>");
		out.print("</TestSettings>");
		}

	/**
	 * Maps the field name to an Object array of converted value strings built from the stored
	 * Value and Settings elements.
	 */
	public Map<String, Object>
	getTestSimulationFieldValues(Node variableValueIterator, Node testSettingsIterator) throws Exception
		{
		Element valueElement = XMLUtil.getFirstElementNamed("Value", (Element)variableValueIterator);
		Element settingsElement = XMLUtil.getFirstElementNamed("Settings", (Element)testSettingsIterator);
		ArrayList<String> testList = new ArrayList<String>();

		// If either element is missing, parsing is skipped, no exception is thrown, and the field
		// maps to an empty array.
		if (settingsElement != null && valueElement != null)
			{
			String valueString = XMLUtil.getFirstTextContent(valueElement);
			String settingsString = XMLUtil.getFirstTextContent(settingsElement);

			StringTokenizer tokenizer = new StringTokenizer(valueString, ",");

			while (tokenizer.hasMoreTokens())
				{
				// Under any setting other than "Single case", values from every token are
				// collected. "Single case" keeps only the first value of the first token that
				// yields one, then stops.
				if (!settingsString.equals("Single case"))
					testList.addAll(extractTestValues(tokenizer.nextToken(), settingsString, myFieldDef.getTypedDataType().getTypeName()));
				else
					{
					ArrayList<String> tempList = extractTestValues(tokenizer.nextToken(), settingsString, myFieldDef.getTypedDataType().getTypeName());
					if (tempList.size() > 0)
						{
						testList.add(tempList.get(0));
						break;
						}
					}
				}

			// Reached when both elements exist but no token yields a value, for example when the
			// Value text is empty.
			if (testList.size() == 0)
				throw new Exception("Condition settings does not allow test case generation.");
			}

		HashMap<String, Object> fieldInformation = new HashMap<String, Object>();
		fieldInformation.put(myFieldDef.getFieldName(), testList.toArray());

		return fieldInformation;
		}

	public boolean
	testParameterChanged(String reference, Variable value, List<Variable> vars)
		{
		// Reports no change, whatever reference or value is passed.
		return false;
		}

	public void
	setTestFieldDefinition(FieldDefinition fieldDefinition)
		{
		myFieldDef		= fieldDefinition;
		}

	/**
	 * Turns one pattern token into value strings for the given type name. A range "a-b" yields
	 * every value from a to b inclusive under "All cases" (for example, "3-5" gives 3, 4, 5) and
	 * only the two bounds otherwise. "v;m" yields v AND m (for example, "13;6" gives 4). Any other
	 * token is parsed as a single decimal value. An empty token yields an empty list.
	 */
	public static
	ArrayList<String>
		extractTestValues(String token, String settingsString, String dataType)
			{
			ArrayList<String> testList = new ArrayList<String>();

			if (token.length() > 0)
				if (token.contains("-"))
					{
					StringTokenizer tokenizer2 = new StringTokenizer(token, "-");
					String fromString = tokenizer2.nextToken();
					String toString = tokenizer2.nextToken();
					if (settingsString.equals("All cases"))
						{
						BigInteger from = new BigInteger(fromString);
						BigInteger to = new BigInteger(toString);
						// If from is greater than to, no values are added.
						while (from.compareTo(to) <= 0)
							{
							testList.add(TestCaseGenerationDefs.convertValueToDataType(from, dataType));

							from = from.add(BigInteger.ONE);
							}
						}
					else
						{
						// With settings other than "All cases", only the two ends of the range are
						// tested.
						testList.add(TestCaseGenerationDefs.convertValueToDataType(new BigInteger(fromString), dataType));
						testList.add(TestCaseGenerationDefs.convertValueToDataType(new BigInteger(toString), dataType));
						}
					}
				else if (token.contains(";"))
					{
					StringTokenizer tokenizer2 = new StringTokenizer(token, ";");

					String valueS = tokenizer2.nextToken();
					BigInteger value = new BigInteger(valueS);

					String maskS = tokenizer2.nextToken();
					BigInteger mask = new BigInteger(maskS);

					BigInteger singleValue = value.and(mask);

					testList.add(TestCaseGenerationDefs.convertValueToDataType(singleValue, dataType));
					}
				else
					{
					// Single value
					testList.add(TestCaseGenerationDefs.convertValueToDataType(new BigInteger(token), dataType));
					}

			return testList;
			}
	}
