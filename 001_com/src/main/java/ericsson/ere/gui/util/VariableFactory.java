package ericsson.ere.gui.util;

import com.ericsson.ere.dataset.DataSetFactory;
import com.ericsson.ere.datatype.EREDateFactory;
import com.ericsson.ere.datatype.EREDateUtil;
import com.ericsson.ere.datatype.ERETimeFactory;
import com.ericsson.ere.datatype.ValueResolver;
import com.ericsson.ere.interfaces.LocationDependent;
import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.selectiontree.util.AmountUtil;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;
import com.ericsson.ere.util.FieldDefinitionUtil;
import com.ericsson.ere.util.Location;
import com.ericsson.ere.util.Predicate;

import ericsson.ere.datatype.BcdString;
import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.Decimal;
import ericsson.ere.datatype.MonetaryUnits;
import ericsson.ere.datatype.OctetString;
import ericsson.ere.datatype.UnsignedInt16;
import ericsson.ere.datatype.UnsignedInt32;
import ericsson.ere.datatype.UnsignedInt8;
import ericsson.ere.datatype.factory.DefaultAmountFactory;
import ericsson.ere.datatype.interfaces.AmountFactory;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.EreClassLoader;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldDefinitionHelper;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.interfaces.SimulationEditor;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.management.DateUtil;
import ericsson.ere.util.StringUtil;
import ericsson.vareditor.variable.AmountVariable;
import ericsson.vareditor.variable.BcdStringVariable;
import ericsson.vareditor.variable.BitPatternInputVariable;
import ericsson.vareditor.variable.BoolVariable;
import ericsson.vareditor.variable.ClassRepositoryUser;
import ericsson.vareditor.variable.DateAndTimeVariable;
import ericsson.vareditor.variable.DecimalVariable;
import ericsson.vareditor.variable.DoubleVariable;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.InfoVariable;
import ericsson.vareditor.variable.IntegerVariable;
import ericsson.vareditor.variable.LongVariable;
import ericsson.vareditor.variable.MonetaryUnitsVariable;
import ericsson.vareditor.variable.NotAllowedVariable;
import ericsson.vareditor.variable.OctetStringVariable;
import ericsson.vareditor.variable.RatingDecimalVariable;
import ericsson.vareditor.variable.ShortVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.UIntegerVariable;
import ericsson.vareditor.variable.ULongVariable;
import ericsson.vareditor.variable.UShortVariable;
import ericsson.vareditor.variable.UnsignedInt16Variable;
import ericsson.vareditor.variable.UnsignedInt32Variable;
import ericsson.vareditor.variable.UnsignedInt8Variable;
import ericsson.vareditor.variable.ValueFieldVariable;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.treedefinedfields.tdfvariables.TDFBoolVariable;
import ericsson.vareditor.variable.treedefinedfields.tdfvariables.TDFLongVariable;
import ericsson.vareditor.variable.treedefinedfields.tdfvariables.TDFStringVariable;

import java.math.BigInteger;
import java.util.Calendar;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.OperationNotSupportedException;

import org.w3c.dom.NamedNodeMap;

public class VariableFactory {

  VariableFactory() {
    //Cannot be instantiated from outside the package
  }

  public static Variable createStringVariable(NamedNodeMap attributes) {
    // Name is required. If it is missing, this throws NullPointerException. The same holds for
    // every factory method that reads "Name".
    String name = attributes.getNamedItem("Name").getNodeValue();
    String defaultValue = "";
    String format = "String";

    if (attributes.getNamedItem("Default") != null) {
      defaultValue = attributes.getNamedItem("Default").getNodeValue();
    }

    if (attributes.getNamedItem("Format") != null) {
      format = attributes.getNamedItem("Format").getNodeValue();
    }

    Variable variable;
    if (format.equals("String")) {
      variable = new StringVariable(name, defaultValue);
    } else if (format.equals("HexString")) {
      variable = new StringVariable(name, defaultValue);
    } else if (format.equals("DecString")) {
      variable = new StringVariable(name, defaultValue);
    } else if (format.equals("Choice")) {
      // The Choices attribute is required when Format is Choice. If it is absent, getNamedItem
      // returns null and this line throws NullPointerException.
      String choices = attributes.getNamedItem("Choices").getNodeValue();
      // Newlines, tabs, CR, NUL, comma and semicolon all separate choices. Because the tokenizer
      // skips empty tokens, ",,a" yields just ["a"].
      StringTokenizer tokenizer = new StringTokenizer(choices, "\n\t\r\0,;", false);
      Vector<String> vector = new Vector<String>();

      while (tokenizer.hasMoreTokens()) {
        String token = tokenizer.nextToken();

        if (token.length() != 0) {
          vector.add(token);
        }
      }

      // A Choice format with no usable tokens, like an unknown format, produces a placeholder
      // string variable instead of an empty dropdown.
      if (vector.size() > 0) {
        String[] choiceArr = new String[vector.size()];

        for (int ii = 0; ii < vector.size(); ii++) {
          choiceArr[ii] = vector.get(ii);
        }

        variable = new DropDownVariable(name, defaultValue, choiceArr);
      } else {
        variable = new StringVariable("Misstake", "");
      }
    } else if (format.equals("File")) {
      variable = new StringVariable("File Not implemented ...", "");
    } else {
      variable = new StringVariable("Misstake", "");
    }

    return variable;
  }

  public static Variable createDateVariable(NamedNodeMap attributes) {
    return createTypeBasedVariable(DataType.DATE, attributes, EREDateFactory.today());
  }

  public static DateAndTimeVariable createDateVariable(String label, String key, FieldDefinition fieldDefinition) {

    DateAndTimeVariable variable = new DateAndTimeVariable(label, DateAndTimeVariable.Content.DATE);

    if (key != null) {
      variable.setKey(key);
    }

    if (fieldDefinition != null) {
      // Empty or missing boundary labels in the field settings leave the variable's built-in
      // beginning and end of time texts unchanged.
      String botLabel = fieldDefinition.getFieldSettings().get("BeginningOfTimeLabel");
      if (!(StringUtil.isEmptyString(botLabel))) {
        variable.setBeginningOfTimeText(botLabel);
      }
      String eotLabel = fieldDefinition.getFieldSettings().get("EndOfTimeLabel");
      if (!(StringUtil.isEmptyString(eotLabel))) {
        variable.setEndOfTimeText(eotLabel);
      }
    }

    return variable;
  }

  public static DateAndTimeVariable createDateTimeVariable(String label, String key, FieldDefinition fieldDefinition) {

    DateAndTimeVariable variable = new DateAndTimeVariable(label, DateAndTimeVariable.Content.DATE_TIME);

    if (key != null) {
      variable.setKey(key);
    }

    if (fieldDefinition != null) {
      String botLabel = fieldDefinition.getFieldSettings().get("BeginningOfTimeLabel");
      if (!(StringUtil.isEmptyString(botLabel))) {
        variable.setBeginningOfTimeText(botLabel);
      }
      String eotLabel = fieldDefinition.getFieldSettings().get("EndOfTimeLabel");
      if (!(StringUtil.isEmptyString(eotLabel))) {
        variable.setEndOfTimeText(eotLabel);
      }
    }

    return variable;
  }

  public static Variable createTimeOfDayVariable(NamedNodeMap attributes) {
    String name = attributes.getNamedItem("Name").getNodeValue();
    // The time-of-day default is passed on as raw text and is not validated here.
    String defaultValue = (String) parseAttributeValue(DataType.STRING, attributes, "Default", "");
    return new DateAndTimeVariable(name, DateAndTimeVariable.Content.TIME, defaultValue);
  }

  public static Variable createDoubleVariable(NamedNodeMap attributes) {
    Variable variable = createTypeBasedVariable(DataType.DOUBLE,
                                                attributes,
                                                new Double(0),
                                                new Double(Double.NEGATIVE_INFINITY),
                                                new Double(Double.POSITIVE_INFINITY));

    // a default value that cannot be parsed as a double is kept as text in the variable
    final String defValue = (String) parseAttributeValue(DataType.STRING, attributes, "Default", null);
    if (defValue != null) {
      if (DataType.DOUBLE.parseValue(defValue) == null) {
        variable = new DoubleVariable(variable.getLabel(), defValue);
      }
    }

    return variable;
  }

  public static Variable createIntegerVariable(NamedNodeMap attributes) {
    return createTypeBasedVariable(DataType.INTEGER,
                                   attributes,
                                   new Integer(0));
  }

  public static Variable createUIntegerVariable(NamedNodeMap attributes) {
    return createTypeBasedVariable(DataType.UNSIGNEDINT,
                                   attributes,
                                   new Integer(0));
  }

  public static Variable createLongVariable(NamedNodeMap attributes) {
    return createTypeBasedVariable(DataType.LONG,
                                   attributes,
                                   new Long(0));
  }

  public static Variable createULongVariable(NamedNodeMap attributes) {
    return createTypeBasedVariable(DataType.UNSIGNEDLONG,
                                   attributes,
                                   new Long(0));
  }

  public static Variable createShortVariable(NamedNodeMap attributes) {
    return createTypeBasedVariable(DataType.SHORT,
                                   attributes,
                                   new Short((short) 0));
  }

  public static Variable createUShortVariable(NamedNodeMap attributes) {
    return createTypeBasedVariable(DataType.UNSIGNEDSHORT,
                                   attributes,
                                   new Short((short) 0));
  }

  public static Variable createBooleanVariable(NamedNodeMap attributes) {
    return createTypeBasedVariable(DataType.BOOLEAN,
                                   attributes,
                                   Boolean.FALSE);
  }

  public static Variable createUnsignedInt32Variable(NamedNodeMap attributes) {
    return createTypeBasedVariable(DataType.UNSIGNEDINT32, attributes, new UnsignedInt32(0L));
  }

  public static Variable createUnsignedInt16Variable(NamedNodeMap attributes) {
    return createTypeBasedVariable(DataType.UNSIGNEDINT16, attributes, new UnsignedInt16(0));
  }

  public static Variable createUnsignedInt8Variable(NamedNodeMap attributes) {
    return createTypeBasedVariable(DataType.UNSIGNEDINT8, attributes, new UnsignedInt8((short) 0));
  }

  public static Variable createMonetaryUnitsVariable(NamedNodeMap attributes) {
    return createTypeBasedVariable(DataType.MONETARYUNITS,
                                   attributes,
                                   new MonetaryUnits("0.0"));
  }

  public static Variable createDecimalVariable(NamedNodeMap attributes) {
    return createTypeBasedVariable(DataType.DECIMAL,
                                   attributes,
                                   new Decimal("0.0"));
  }

  public static Variable createTimeVariable(NamedNodeMap attributes) {
    return createTypeBasedVariable(DataType.TIME, attributes, ERETimeFactory.now());
  }

  public static Variable createOctetStringVariable(NamedNodeMap attributes) {
    final String dt = DataType.OCTETSTRING.getTypeName();
    final String name = attributes.getNamedItem("Name").getNodeValue();
    final String defVal = (String) parseAttributeValue(DataType.STRING, attributes, "Default", "");
    final String mode = (String) parseAttributeValue(DataType.STRING, attributes, "Mode", null);
    final boolean isAscii = "Ascii".equals(mode);
    Variable  variable;

    try {
      // The second argument is true for every mode except "Ascii", so an absent or unknown Mode
      // treats the default as hex. Any parse failure, including one from the variable constructor,
      // falls back to a plain error-text StringVariable.
      final OctetString octetString = OctetStringVariable.stringToOctetString(defVal, !isAscii);
      // The already built OctetString is handed over as the value, so getVariableOfDataType casts
      // it rather than parsing it again.
      variable = getVariableOfDataType(dt, name, attributes, null, null, octetString);

    } catch (Exception e) {
      variable = new StringVariable(name, "ERROR for OctetString");
    }

    return variable;
  }

  public static Variable createBcdStringVariable(NamedNodeMap attributes) {
    //Pass an arbitrary BcdString-type value to the BcdStringVariable so that it can be initialized
    //on the fly.
    Variable variable = createTypeBasedVariable(DataType.BCDSTRING, attributes, new BcdString(""));

    // check for default value: set to ERROR value if it cannot be parsed
    final String defValue = (String) parseAttributeValue(DataType.STRING, attributes, "Default", null);
    // This re-checks the raw Default text. A value that cannot be parsed replaces the BCD variable
    // with a string variable showing an error, instead of silently falling back to the empty
    // placeholder.
    if (defValue != null) {
      if (DataType.BCDSTRING.parseValue(defValue) == null) {
        // switch to StringVariable showing the error text
        variable = new StringVariable(variable.getLabel(), "ERROR for BcdString");
      }
    }

    return variable;
  }

  /**
   * This always throws. No duration variable can be created through this factory.
   */
  public static Variable createDurationVariable(NamedNodeMap attributes) throws OperationNotSupportedException {
    throw new OperationNotSupportedException("VariableFactory.createDurationVariable NOT yet implemented");
  }

  @Deprecated
  public static Variable createObjectVariable(NamedNodeMap attributes, String editorClass) {
    return createObjectVariable(attributes, editorClass, null);
  }

  /**
   * Creates a variable for GUI representation using the given editor class.
   * If a FieldDefinition is given, it is passed to the editor.
   * 
   * @param attributes xml attributes
   * @param editorClass class that provides SimulationEditor
   * @param fieldDef the class repository's field definition
   * @return returns a variable suitable for the object field
   */
  public static Variable createObjectVariable(NamedNodeMap attributes, String editorClass, FieldDefinition fieldDef) {
    String name = attributes.getNamedItem("Name").getNodeValue();
    Variable variable = null;
    // A missing editor class gives an informational variable instead of failing.
    if (StringUtil.isEmptyString(editorClass)) {
      return new InfoVariable(name, "No editor specified for field " + name);
    }
    try {
      // Any failure while loading, casting or creating the editor, including a ClassCastException,
      // becomes an InfoVariable naming the field.
      SimulationEditor editor = (SimulationEditor) EreClassLoader.createInstance(editorClass);
      if (fieldDef != null) {
        editor.setFieldDefinition(fieldDef);
      }
      variable = editor.createVariable();
      // The label from the XML Name always overrides any label the editor set.
      variable.setLabel(name);
      return variable;
    } catch (Exception e1) {
      return new InfoVariable(name, "Editor could not be instantiated for field " + name);
    }
  }

  /*
   * utility methods
   */

  private static Variable createTypeBasedVariable(ValueResolver resolver,
                                                  NamedNodeMap attributes,
                                                  Object defaultValue)
  {
    return createTypeBasedVariable(resolver, attributes, defaultValue, null, null);
  }

  /**
   * Min, max and default are each parsed with the resolver. A missing or unparsable attribute
   * falls back to the given default, which may be null.
   */
  private static Variable createTypeBasedVariable(ValueResolver resolver,
                                                  NamedNodeMap attributes,
                                                  Object defaultValue,
                                                  Object defaultMin,
                                                  Object defaultMax)
  {
    final String dt = resolver.getDataType().getTypeName();
    final String name = attributes.getNamedItem("Name").getNodeValue();
    final Object value = parseAttributeValue(resolver, attributes, "Default", defaultValue);
    final Object min = parseAttributeValue(resolver, attributes, "Min", defaultMin);
    final Object max = parseAttributeValue(resolver, attributes, "Max", defaultMax);

    return getVariableOfDataType(dt, name, attributes, min, max, value);
  }


  /**
   * This returns defaultValue when the attribute is absent or when the resolver returns null for
   * its text. A parse that throws is not caught here.
   */
  private static Object parseAttributeValue(ValueResolver resolver,
                                            NamedNodeMap attributes,
                                            String attr,
                                            Object defaultValue)
  {
    Object value = defaultValue;

    if (attributes.getNamedItem(attr) != null) {
      String val = attributes.getNamedItem(attr).getNodeValue();
      Object oval = resolver.parseValueString(val);
      if (oval != null) {
        value = oval;
      }
    }

    return value;
  }


  /**
   * Helper method to create a variable basing on data type name.
   */
  public static Variable getVariableOfDataType(String dataType,
                                               String label,
                                               NamedNodeMap attributes,
                                               Object min,
                                               Object max,
                                               Object value)
  {
    DataType dt = DataType.lookup(dataType);
    Variable newVar = null;

    Object defaultValue = null;
    Object maxValue = null;
    Object minValue = null;

    if (dt != null) {
      // Min, max and value may arrive either as strings or as typed objects. Strings are parsed,
      // and anything else is cast to this data type. Both paths need a non-null DataType, so an
      // unknown type name leaves all three null.
      minValue = (min != null && min instanceof String) ? dt.parseValue((String) min) : dt.castObject(min);
      maxValue = (max != null && max instanceof String) ? dt.parseValue((String)max) : dt.castObject(max);
      defaultValue = (value != null && value instanceof String) ?
                      dt.parseValue((String) value) : dt.castObject(value);
    }

    // When dt is null, defaultValue is always null, so dt is never dereferenced here. An unknown
    // type name therefore gives an empty string value.
    String strValue = defaultValue == null ? "" : dt.makeParseableString(defaultValue);

    // The TDF names are checked by string before the general data type, so they work even when
    // DataType.lookup does not recognise them. An empty strValue makes Long.parseLong throw
    // NumberFormatException.
    if (dataType.equals("TDFBoolVariable")) {
      newVar = new TDFBoolVariable(label, Boolean.valueOf(strValue).booleanValue());

    } else if (dataType.equals("TDFLongVariable")) {
      newVar = new TDFLongVariable(label, Long.parseLong(strValue));

    } else if (dataType.equals("TDFStringVariable")) {
      newVar = new TDFStringVariable(label, strValue);

    } else if (dt != null) {
      // Bounds are passed as Number. A min or max that parses to a non-Number type makes this cast
      // throw ClassCastException.
      newVar = createVariableOfDataType(dt, label, attributes, (Number) minValue,(Number) maxValue, strValue);
    }

    return newVar;

  }
  
  public static Variable createVariableOfDataType(DataType dataType,
                                                  String label,
                                                  NamedNodeMap attributes,
                                                  Number minValue,
                                                  Number maxValue,
                                                  String value)
  {
	Variable newVar = null;
	
	if (dataType == null) {
	    throw new IllegalArgumentException("dataType may not be null");
	  }

	  switch (dataType) {
	    case SHORT:
	      // Bounds are applied only when both min and max are present. If either one is missing,
	      // the unbounded constructor is used. The same rule holds in every case below.
	      if (minValue != null && maxValue != null) {
	        newVar = new ShortVariable(label, value, minValue.shortValue(), maxValue.shortValue());
	      } else {
	        newVar = new ShortVariable(label, value);
	      }
	      break;

	    case INTEGER:
	      if (minValue != null && maxValue != null) {
	        newVar = new IntegerVariable(label, value, minValue.intValue(), maxValue.intValue());
	      } else {
	        newVar = new IntegerVariable(label, value);
	      }
	      break;
	    case LONG:
	      if (minValue != null && maxValue != null) {
	        newVar = new LongVariable(label, value, minValue.longValue(), maxValue.longValue());
	      } else {
	        newVar = new LongVariable(label, value);
	      }
	      break;
	    case DOUBLE:
	      if (minValue != null && maxValue != null) {
	        newVar = new DoubleVariable(label, value, minValue.doubleValue(), maxValue.doubleValue());
	      } else {
	        newVar = new DoubleVariable(label, value);
	      }
	      break;

	    case STRING:
	      newVar = new StringVariable(label, value);
	      break;

	    // TIME shares this branch with DATE and is shown with DATE_TIME content. Only DATE gets
	    // date-only content.
	    case TIME:
	    case DATE:
	      DateAndTimeVariable.Content content = dataType == DataType.DATE ? DateAndTimeVariable.Content.DATE : DateAndTimeVariable.Content.DATE_TIME;
	      // the value may be a label for beginning of time or end of time;
	      // in that case the label itself is used as value
	      if (EREDateUtil.isBoundaryDateDefaultLabel(value)) {
	        newVar = new DateAndTimeVariable(label, content, value);
	        newVar.setValue(value.toString());

	      } else {
	        Calendar cal = DateUtil.parse(value);
	        newVar = new DateAndTimeVariable(label, content, cal);
	      }
	      break;

	    case BOOLEAN:
	      newVar = new BoolVariable(label, Boolean.parseBoolean(value));
	      break;

	    case UNSIGNEDINT:
	      if (minValue != null && maxValue != null) {
	        // Min and max go through UIntegerParser before reaching BigInteger, so the int bit
	        // pattern is read as an unsigned value rather than a signed one.
	        newVar = new UIntegerVariable(label, value, new BigInteger(DataType.UIntegerParser(minValue.intValue())), 
	      		                               new BigInteger(DataType.UIntegerParser(maxValue.intValue())));
	      } else {
	        newVar = new UIntegerVariable(label, value);
	      }
	      break;

	    case UNSIGNEDSHORT:
	      if (minValue != null && maxValue != null) {
	        newVar = new UShortVariable(label, value, new BigInteger(DataType.UShortParser(minValue.shortValue())), 
	      		                              new BigInteger(DataType.UShortParser(maxValue.shortValue())));
	      } else {
	        newVar = new UShortVariable(label, value);
	      }
	      break;

	    case UNSIGNEDLONG:
	      if (minValue != null && maxValue != null) {
	        newVar = new ULongVariable(label, value, new BigInteger(DataType.ULongParser(minValue.longValue())), 
	      		                            new BigInteger(DataType.ULongParser(maxValue.longValue())));
	      } else {
	        newVar = new ULongVariable(label, value);
	      }
	      break;

	    case MONETARYUNITS:
	      newVar = new MonetaryUnitsVariable(label, value);
	      break;

	    case DECIMAL:
	      newVar = new DecimalVariable(label, value);
	      break;
	      
	    case RATINGDECIMAL:
	      if (minValue != null && maxValue != null) {
	          newVar = new RatingDecimalVariable(label, value, (RatingDecimal) minValue, (RatingDecimal) maxValue);
	        } else {
	          newVar = new RatingDecimalVariable(label, value);
	        }
	      break;

	    case OCTETSTRING:
	      try {
	      	  String mode = "Hex";

	        if (attributes != null && attributes.getNamedItem("Mode") != null) {
	          mode = attributes.getNamedItem("Mode").getNodeValue();
	        }
	        // 1 selects ASCII mode, 0 hex mode
	        final int modeValue = "Ascii".equals(mode) ? 1 : 0;
	        newVar = new OctetStringVariable(label, OctetString.valueOf(value), modeValue);
	      } catch (Exception e) {
	    	  RmaDefs.loggerServiceDefinition.warning("ERROR could not create OctetString variable in VariableFactory: " + e);
	      }
	      break;

	    case BCDSTRING:
	      newVar = new BcdStringVariable(label, value);
	      break;

	    case UNSIGNEDINT32:
	      if (minValue != null && maxValue != null) {
	        newVar = new UnsignedInt32Variable(label, value, minValue.longValue(), maxValue.longValue());
	      } else {
	        newVar = new UnsignedInt32Variable(label, value);
	      }
	      break;

	    case UNSIGNEDINT16:
	      if (minValue != null && maxValue != null) {
	        newVar = new UnsignedInt16Variable(label, value, minValue.intValue(), maxValue.intValue());

	      } else {
	        newVar = new UnsignedInt16Variable(label, value);
	      }
	      break;

	    case UNSIGNEDINT8:
	      if (minValue != null && maxValue != null) {
	        // The bounds are converted through their string form, so they must print as plain
	        // integers for Integer.valueOf to accept them.
	        newVar = new UnsignedInt8Variable(label, value, Integer.valueOf(minValue.toString()).intValue(), Integer.valueOf(maxValue.toString()).intValue());

	      } else {
	        newVar = new UnsignedInt8Variable(label, value);
	      }
	      break;
	      
	    case AMOUNT:
	      newVar = new AmountVariable(label, value, false);
	      break;

	    case OBJECT:
	      newVar = new StringVariable(label, value);
	      break;

	    default:
	      break;
	  }

	  return newVar;
  }

  @Deprecated
  public static Variable createAmountVariable(NamedNodeMap attributes, String factoryClassName, String allowNegative) {
    String value = null;
    boolean allowNegativeNumber = false;

    // allowNegative must not be null. Only "true" in any letter case enables negative amounts.
    if (allowNegative.toLowerCase().equals("true")) {
      allowNegativeNumber = true;
    }

    String name = attributes.getNamedItem("Name").getNodeValue();

    if (attributes.getNamedItem("Default") != null) {
      value = attributes.getNamedItem("Default").getNodeValue();
    }

    // A missing Default attribute gives the value "0".
    if (value == null) {
      value = "0";
    }

    return new AmountVariable(name, value, allowNegativeNumber);
  }

  /**
   * Create an <tt>AmountVariable</tt> for the given amount field of the
   * given class repository.  
   * @param label the label of the variable, or <tt>null</tt> to use the
   *            field name
   * @param key the key for the variable
   * @param repository the class repository to which the field relates
   * @param field the field name of the field whose value is represented
   * @param value the initial value, or <tt>null</tt> if the implicit value
   *            of the amount shall be used
   * @param defaultAllowNegative the default indication of whether negative
   *            amounts shall be allowed in the variable, but which may be 
   *            overridden by the field definition
   * @return the newly created amount variable
   */
  public static AmountVariable createAmountVariableForField(String label,
                                                            String key,
                                                            ClassRepository repository,
                                                            String field,
                                                            String value,
                                                            boolean defaultAllowNegative)
  {
    if (field == null || repository == null) {
      throw new IllegalArgumentException("Null repository or field not permitted.");
    }
    return createAmountVariableForField(label,
                                        key,
                                        repository,
                                        repository.getFieldDefinitionByName(field),
                                        value,
                                        defaultAllowNegative);
  }

  /**
   * Create an <tt>AmountVariable</tt> for the given amount field of the
   * given class repository.  
   * @param label the label of the variable, or <tt>null</tt> to use the
   *            field name
   * @param key the key for the variable
   * @param repository the class repository to which the field relates
   * @param fieldDef the field which value is represented, must not be
   *            <tt>null</tt>
   * @param value the initial value, or <tt>null</tt> if the implicit value
   *            of the amount shall be used
   * @param defaultAllowNegative the default indication of whether negative
   *            amounts shall be allowed in the variable, but which may be 
   *            overridden by the field definition
   * @return the newly created amount variable
   */
  public static AmountVariable createAmountVariableForField(String label,
                                                            String key,
                                                            ClassRepository repository,
                                                            FieldDefinition fieldDef,
                                                            String value,
                                                            boolean defaultAllowNegative)
  {
    if (fieldDef == null) {
      throw new IllegalArgumentException("Null field not permitted.");
    }
    return privCreateAmountVariableForField(label,
                                            key,
                                            repository,
                                            fieldDef,
                                            value,
                                            defaultAllowNegative);
  }

  /**
   * Create an <tt>AmountVariable</tt> that is not bound to a field of the
   * given class repository.  
   * @param label the label of the variable
   * @param key the key for the variable
   * @param repository the class repository providing the amount factory
   * @param value the initial value, or <tt>null</tt> for an empty value
   * @param allowNegativeNumber indication of whether negative amounts 
   *            shall be allowed in the variable
   * @return the newly created amount variable
   */
  public static AmountVariable createAmountVariable(String label,
                                                    String key,
                                                    ClassRepository repository,
                                                    String value,
                                                    boolean allowNegativeNumber)
  {
    return privCreateAmountVariableForField(label,
                                            key,
                                            repository,
                                            null,
                                            value,
                                            allowNegativeNumber);
  }

  /**
   * The repository is required even when there is no field, because it supplies the amount
   * factory. A field that is given must be of AMOUNT type.
   */
  private static AmountVariable privCreateAmountVariableForField(String label,
                                                                 String key,
                                                                 ClassRepository repository,
                                                                 FieldDefinition fieldDef,
                                                                 String value,
                                                                 boolean defaultAllowNegative)
  {
    if (repository == null) {
      throw new IllegalArgumentException("Null repository or field not permitted.");
    }
    if (fieldDef != null) {
      DataType dataType = fieldDef.getTypedDataType();
      if (dataType != DataType.AMOUNT) {
        throw new IllegalArgumentException("Not an amount field.");
      }
    }
    // The field definition may override the caller's default for negative amounts. Without a
    // field, the caller's default is used as it is.
    boolean allowNegativeNumber = fieldDef != null ? 
                                    AmountUtil.allowsNegativeAmount(
                                      fieldDef, defaultAllowNegative) : 
                                    defaultAllowNegative;
    DataSetFactory dsfactory = repository.getDataSetFactory();
    // This takes the amount factory from a freshly created data set. If there is no data set
    // factory, or it supplies no amount factory, the default singleton is used, so factory is
    // never null afterwards.
    AmountFactory factory = dsfactory == null ? null : 
                              dsfactory.createDataSet().getAmountFactory();
    if (factory == null) {
      factory = DefaultAmountFactory.getInstance();
    }
    String useLabel = label;
    if (useLabel == null) {
      // With no label and no field, the label is empty.
      useLabel = fieldDef != null ? fieldDef.getFieldName() : "";
    }
    String useValue = value;
    // The value is chosen in this order: the explicit value, then the field's default, then the
    // empty string.
    if (useValue == null) {
      if (fieldDef != null && fieldDef.hasDefaultValue()) {
        useValue = fieldDef.getDefaultValue();
      } else {
        useValue = "";
      }
    }
    AmountVariable variable = 
      new AmountVariable(useLabel, useValue, allowNegativeNumber);
    if (key != null) {
      variable.setKey(key);
    }
    if (factory != null) {
      variable.setAmountFactory(factory);
    }
    return variable;
  }

  public static Variable createRatingDecimalVariable(NamedNodeMap attributes) {
      return createTypeBasedVariable(DataType.RATINGDECIMAL,
                                     attributes,
                                     RatingDecimal.ZERO);
    }

  /**
   * Only Numeric_Range changes behaviour in this class, because it turns on multiple input for
   * index variables.
   */
  public static enum IndexType {
    Numeric_Range,
    Pos_Integer_Numeric,
    Alphanumeric,
  }

  /**
   * Create a List Variable for the given field.
   * 
   * @param label the label of the list variable
   * @param fd the FieldDefiniton of the field which should be represented
   * @param rep the ERE Class Repository
   * @return the created variable
   */
  @Deprecated
  public static Variable createIndexVariableForField(String label, 
                                                     FieldDefinition fd, 
                                                     ClassRepository rep)
  {
    return createIndexVariableForField(label,
                                       fd,
                                       IndexType.Pos_Integer_Numeric,
                                       rep,
                                       null);
  }

  /**
   * Create a List Variable for the given field.
   * 
   * @param label the label of the list variable, or null to use the field name
   * @param fd the FieldDefiniton of the field which should be represented
   * @param indextype specifies what kind of indices shall be supported 
   * @param clrep the ERE Class Repository
   * @param defaultValue specified initial value, or null for arbitrary default
   * @return the created variable
   */
  @Deprecated
  public static Variable createIndexVariableForField(String label, 
                                                     FieldDefinition fd, 
                                                     IndexType indextype,
                                                     ClassRepository clrep,
                                                     ValueFieldCompositeObject defaultValue)
  {
    String name;
    // A null label falls back to the field name, so fd must not be null in that case.
    if (label==null) 
      name = fd.getFieldName();
    else
      name = label;
    return createIndexVariableForField(fd,indextype,clrep,defaultValue,name);        
  }
  
  /**
   * Create a List Variable for the given field.
   * 
   * @param fieldDefinition the FieldDefinition of the field which should be represented
   * @param classRepository the ERE Class Repository
   * @param defaultLabel the label of the list variable
   * @return the created variable
   */  
  public static Variable createIndexVariableForField(FieldDefinition fieldDefinition, 
                                                     ClassRepository classRepository,
                                                     String defaultLabel) {
    return createIndexVariableForField(fieldDefinition,
                                       IndexType.Pos_Integer_Numeric,
                                       classRepository,
                                       null,
                                       defaultLabel);
  }
  
  /**
   * Creates a variable for the given index field using the given index type, using
   * <code>defaultObject</code> to generate incomplete index sets using the given
   * key value.
   * @param fieldDefinition the index field
   * @param indexType the type of index to use
   * @param classRepository the class repository
   * @param defaultObject the optional object indicating the key the index is being run on
   * @param defaultLabel the variable label
   * @return the created variable
   */
  public static Variable createIndexVariableForField(FieldDefinition fieldDefinition, 
                                                     VariableFactory.IndexType indexType,
                                                     ClassRepository classRepository,
                                                     ValueFieldCompositeObject defaultObject,
                                                     String defaultLabel)
  {
    //Multiple Input Allowed <==> Numeric_Range
    boolean allowMultiInput = indexType == IndexType.Numeric_Range;

    IndexVariableFactory factory =
      IndexVariableFactory.buildFactory().withMultipleInputAllowed(allowMultiInput)
                                         .andRepository(classRepository);
    return factory.createIndexVariableForField(defaultLabel, null, 
                                               fieldDefinition, 
                                               defaultObject);
  }
    
  
  /**
   * Create a variable for the key field named by <code>defaultLabel</code>.
   * 
   * @param fieldDefinition the field
   * @param indexType the type of index
   * @param clrep the ERE Class Repository
   * @param defaultObject the optional initial value
   * @param defaultLabel the name of the key field
   * @return the created variable
   */
  @Deprecated
  public static Variable createVariableForFieldDefinition(FieldDefinition fieldDefinition, 
                                                          VariableFactory.IndexType indexType,
                                                          ClassRepository clrep,
                                                          ValueFieldCompositeObject defaultObject,
                                                          String defaultLabel)
  {   
    ValueFieldCompositeObject obj = defaultObject;
    // The key field is looked up by defaultLabel, not by fieldDefinition.getKeyField(), which
    // appears only in the assert message. With assertions disabled, a missing key field causes a
    // NullPointerException a few lines below.
    FieldDefinition kfd = clrep.getFieldDefinitionByName(defaultLabel);
    
    assert kfd != null: "Key field " + fieldDefinition.getKeyField() + " not found in class repository.";

    //get key field parameters 
    DataType keyDataType = kfd.getTypedDataType();
    String fieldname = kfd.getFieldName();
    String min = FieldDefinitionHelper.getMinValue(kfd);
    String max = FieldDefinitionHelper.getMaxValue(kfd);
    
    // Without a field default, the key type's default instance is used in its parseable string
    // form.
    final String dfltString = kfd.getDefaultValue() != null? kfd.getDefaultValue() :
                                keyDataType.makeParseableString(keyDataType.createDefaultInstance());
    if (obj == null) {
      obj = ValueFieldCompositeObject.createForValue(dfltString, keyDataType);
      
    } else {
      // An initial object of a different type is kept only if it has no value type and its text
      // parses as the key type. In that case it is rewrapped as the key type; otherwise the key's
      // default replaces it.
      if (obj.getValueDataType() != keyDataType) {
        if (obj.getValueDataType() == null &&
            keyDataType.parseValue(obj.getFieldOrValueAsString()) != null )
        {
          obj = ValueFieldCompositeObject.createForValue(obj.getFieldOrValueAsString(), 
                                                         keyDataType);
        } else {
          obj = ValueFieldCompositeObject.createForValue(dfltString, keyDataType);
        }
      }
    }
      
    //get list of fields with the key's data type
    IndexVariableFactory factory = buildIndexVariableFactory().withRepository(clrep);
    String [] keyFields = factory.extractFieldNameListForDataType(keyDataType);

    //provide methods for constructing value variables for the key field 
    ValueFieldVariable.ValueType[] types = new ValueFieldVariable.ValueType[] {
        new ValueFieldVariable.ValueType(null, keyDataType) {
            @Override
            public Variable createVariable(String label, String value) {
              // For non-date types a null value falls back to the key default. The DATE path sets
              // the raw value, which may be null, instead of useValue.
              String useValue = value != null ? value : dfltString;
              Variable var;
              if (getDataType() == DataType.DATE) {
                // The label also serves as the key of the date variable.
                var = createDateVariable(label, label, kfd);
                var.setValue(value);
              } else {
                var = getVariableOfDataType(getDataType().getTypeName(), label, null, min, max, useValue);
              }
              return var;
            }
          }
        };
    //create final variable   
    return ValueFieldVariable.createForMultipleTypes(fieldname, obj, keyFields, types);
  }
 
  /**
   * Not supported; always throws an <tt>IllegalArgumentException</tt>.
   * 
   * @param label the label of the list variable
   * @param fd the field
   * @param indextype the type of index
   * @param clrep the ERE Class Repository
   * @param dataType the data type
   * @param defaultObject the initial value
   * @return never returns normally
   */
  @Deprecated
  public static Variable createFieldOrValueVariableForField(String label, 
                                                     FieldDefinition fd, 
                                                     IndexType indextype,
                                                     ClassRepository clrep,
                                                     DataType dataType,
                                                     ValueFieldCompositeObject defaultObject)
  {   
    throw new IllegalArgumentException("This method returns incorrect variable lists and should not be used.");    
  }


  /**
   * Create an editable variable for the given field definition. The value of
   * the variable will be initialized to the given default value or, if that is
   * <tt>null</tt>, to the field's default value, if present.
   * 
   * @param label the label of the variable
   * @param key the optional key of the variable
   * @param fieldDef the field to represent
   * @param rep the repository to which the field belongs
   * @param defaultValue the initial value, or <tt>null</tt>
   * @return the created variable
   * @throws Exception if the edit component cannot be created
   */
  @Deprecated
  public static Variable createInputVariable(String label,
                                                         String key,
                                                         FieldDefinition fieldDef,
                                                         ClassRepository rep,
                                                         String defaultValue)
  		throws Exception
  {
	  return createInputVariable(label, key, fieldDef, rep, defaultValue, null);
  }
  
  @SuppressWarnings("deprecation")
  public static Variable createInputVariable(String label,
                                                         String key,
                                                         FieldDefinition fieldDef,
                                                         ClassRepository rep,
                                                         String defaultValue,
                                                         Location location)
    throws Exception
  {
              
		// A null field definition gives null instead of a variable.
		if (fieldDef == null) {
			return null;
		}
    
		DataType theType = fieldDef.getTypedDataType();
		return createInputVariable(label, key, fieldDef, rep, defaultValue, location, theType);
  }


public static Variable createInputVariable(String label, String key,
		FieldDefinition fieldDef, ClassRepository rep, String defaultValue,
		Location location, DataType theType) throws Exception {
	if (fieldDef == null) {
        return null;
      }

	    DataType dataType = theType;
	    
	    // fall back to the field's own data type
	    if(dataType == null){
	    	dataType = fieldDef.getTypedDataType();
	    }
    
  	String labelToUse = label != null ? label : fieldDef.getFieldName();
    XMLInitializable editComponent = extractEditComponentIfPresent(fieldDef);
    Variable theVariable = null;
    boolean setValue = true;
    Object varValueObject = null;
    String varValueString = defaultValue;
    if (varValueString == null) {
      // Array fields start from the resolver's default instance instead of a string default, and
      // that object takes priority when the value is set at the end.
      if(fieldDef.isArray()) { 
        final ValueResolver resolver = 
          FieldDefinitionUtil.createValueResolver(rep, fieldDef);
        varValueObject = resolver.createDefaultInstance();

      } else {
    	  varValueString = fieldDef.getDefaultValue();
      }
    }
    // An edit component is used only if it is a SimulationEditor and, when it depends on location,
    // applies to the given location. A null location accepts any editor.
    if(isSimulationEditorForLocation(editComponent, location)){
      // The parsed value object replaces any array default. If parsing returns null, the string
      // value is used later instead.
      if (fieldDef.hasValueClassFactory() && varValueString != null) {
        varValueObject = fieldDef.getValueClassFactory().
                                  parseValueString(varValueString);
      }
      final SimulationEditor simEdit = (SimulationEditor) editComponent;
      simEdit.setFieldDefinition(fieldDef);
      // Unparsable enum values are removed using the effective data type, which may be the theType
      // override rather than the field's own type.
      if (simEdit instanceof EnumEditor) {
        ((EnumEditor) simEdit).removeUnparsableValues(dataType);
      }
      theVariable = simEdit.createVariable();
      if(theVariable instanceof ClassRepositoryUser){
        ((ClassRepositoryUser)theVariable).setClassRepository(rep);
      }
      if(theVariable instanceof BitPatternInputVariable) {
          ((BitPatternInputVariable)theVariable).setIsFoldable(false);
        }
      theVariable.setLabel(labelToUse);
      updateVariableWithKeyIfNotNull(theVariable, key);
    } else{
      switch (dataType) {
      case TIME:
        theVariable = createDateTimeVariable(labelToUse, key, fieldDef);
        break;
        
      case DATE:
        theVariable = createDateVariable(labelToUse, key, fieldDef);
        break;
        
      case AMOUNT:
        theVariable = 
          createAmountVariableForField(labelToUse, key, rep, fieldDef, null, false);
        break;
           
      // OBJECT fields get a NotAllowedVariable, and the value step below is skipped so that no
      // value is written into it.
      case OBJECT:
        // this datatype may not be represented
        theVariable = new NotAllowedVariable(labelToUse, 
                                             dataType.getTypeName() + " NOT supported");
        setValue = false;
        break;
        
      default: 
        // The variable is built around the type's default instance, and the field's actual value
        // is applied afterwards by the final setValue step.
        final Object temp = dataType.createDefaultInstance();
        theVariable = getVariableOfDataType(dataType.getTypeName(),
                                                        labelToUse,
                                                        fieldDef.getVariableAttributes(), null, 
                                                        null, temp);
        // Without an edit component, the TIME, DATE and AMOUNT branches set the key themselves.
        updateVariableWithKeyIfNotNull(theVariable, key);
      }
    }
    // force update of the representation to the field's value
    if (setValue) {    
      // When setValue is true, the object value wins over the string value. If both are null, the
      // variable keeps whatever value it was created with.
      if (varValueObject != null) {  // case array field
        theVariable.setValue(varValueObject);          

      } else if (varValueString != null) { // other fields
        theVariable.setValue(varValueString);
      }
    }
    return theVariable;
}  
  
  /**
   * Creates a builder for creating an <tt>IndexVariableFactory</tt>.
   */
  public static IndexVariableFactory.IndexVariableFactoryBuilder buildIndexVariableFactory() {
    return IndexVariableFactory.buildFactory();
  }

  private static boolean isSimulationEditorForLocation(Object editComponent,
                                                Location location) {
    if (!(editComponent instanceof SimulationEditor)) {
      return false;
    } else if (!(editComponent instanceof LocationDependent)) {
      return true;
    }
    // A location-dependent editor counts only when no location is given or when it applies in that
    // location.
    return location == null || ((LocationDependent) editComponent).isApplicableIn(location);
  }

  private static XMLInitializable extractEditComponentIfPresent(FieldDefinition fieldDef)
    throws Exception 
  {
    // EditComponent takes precedence, and InputRestriction is used only when no EditComponent is
    // defined. The result can be null when neither exists.
    XMLInitializable editComponent = fieldDef.createUtil("EditComponent");
    if (editComponent == null) {
      editComponent = fieldDef.createUtil("InputRestriction");
    }
    return editComponent;
  }

  private static  void updateVariableWithKeyIfNotNull(Variable variable, String key) {
    if(key != null){
      variable.setKey(key);
    }            
  }

  
  /**
   * This accepts only field names that exist in the repository and allow automatic condition
   * mapping. Unknown names are rejected.
   */
  static class ExcludeNonmappableFieldPredicate implements Predicate<String> {
    private ClassRepository myRep;

    ExcludeNonmappableFieldPredicate(ClassRepository repository) {
      myRep = repository;
    }

    @Override
    public boolean test(String object) {
      FieldDefinition def = myRep.getFieldDefinitionByName(object);
      return def != null && def.isAutoConditionMapAllowed();
    }
    
  }
 
}
