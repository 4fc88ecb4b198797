/*
 * Turns an Expression back into text by walking its token list in order and joining one string per
 * token. Each token is dispatched by its runtime type. Literals get a one-letter type suffix,
 * field references are wrapped in @ signs with an optional bracketed key index, and unit operands
 * get a u{...} suffix. Functions and operators are written by name, with $ or #...# markers for
 * custom ones. Index formatting resolves field definitions through the repository passed to the
 * constructor. Subclasses must override getCustomOperatorName before any unregistered operator is
 * formatted.
 */
package com.ericsson.ere.expression.parser;

import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.dataset.Key;
import com.ericsson.ere.datatype.ValueResolver;
import com.ericsson.ere.expression.Expression;
import com.ericsson.ere.expression.ExpressionFormatter;
import com.ericsson.ere.expression.ExpressionToken;
import com.ericsson.ere.expression.FieldValueOperand;
import com.ericsson.ere.expression.Function;
import com.ericsson.ere.expression.Functions;
import com.ericsson.ere.expression.Operator;
import com.ericsson.ere.expression.Operators;
import com.ericsson.ere.expression.UnitOperand;
import com.ericsson.ere.expression.Units;
import com.ericsson.ere.expression.ValueOperand;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;
import com.ericsson.ere.util.FieldDefinitionUtil;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.util.StringUtil;

import java.util.List;

public class ParseableExpressionFormatter implements ExpressionFormatter {
	
	/* required for format of indices */
	private ClassRepository myRepository;
	
	public ParseableExpressionFormatter(ClassRepository aRepository) {
		if (aRepository == null) {
			throw new IllegalArgumentException("Repository cannot be null.");
		}
		myRepository = aRepository;
	}

	/**
	 * Tokens are appended in list order with no separator added, so any spacing must come from the
	 * formatted tokens themselves.
	 */
	public String format(Expression expr) {
		StringBuffer theBuffer = new StringBuffer();
		List<ExpressionToken> theTokens = expr.getExpressionTokens();
		for (ExpressionToken theToken : theTokens) {
			theBuffer.append(formatToken(theToken));
		}
		return theBuffer.toString();
	}

	private String formatToken(ExpressionToken theToken) {
		// The order of these checks decides the branch for a token matching more than one type;
		// anything unmatched falls back to toString.
		if (theToken instanceof ValueOperand<?>) {
			return formatValueOperand((ValueOperand<?>) theToken);
		} else if (theToken instanceof FieldValueOperand) {
			return formatFieldValueOperand((FieldValueOperand) theToken);
		} else if (theToken instanceof UnitOperand) {
			return formatUnitOperand((UnitOperand) theToken);
		} else if (theToken instanceof Function) {
			return formatFunction((Function) theToken);
		} else if (theToken instanceof Operator) {
			return formatOperator((Operator) theToken);
		} else {
			return theToken.toString();
		}
	}
	
	private String formatOperator(Operator operator) {
		// An operator known to Operators is written with its toString. Any other operator is
		// wrapped as #name#, which calls getCustomOperatorName and so throws unless a subclass
		// overrides it.
		boolean isKnown = Operators.getOperatorName(operator) != null;
		String name;
		if (isKnown) {
			name = operator.toString();
		} else {
			name = "#" + getCustomOperatorName(operator) + "#"; // custom operator
		}
		return name;
	}


	private String formatFunction(Function function) {
		return getFunctionName(function);
	}

	/**
	 * The default throws, so this class on its own cannot format an expression containing an
	 * unregistered operator.
	 */
	protected String getCustomOperatorName(Operator operator) {
		throw new UnsupportedOperationException("Must be implemented in a sub class.");
	}

	/**
	 * Registered functions use their Functions name; others get a $ prefix, e.g. a custom function
	 * named "foo" becomes "$foo".
	 */
	protected String getFunctionName(Function function) {
		String name = Functions.getFunctionName(function);
		if (name == null) { // custom function name
			name = "$" + function.getFunctionName();
		}
		return name;
	}
	
	private String formatUnitOperand(UnitOperand theToken) {
		StringBuilder theBuilder = new StringBuilder();
		// The inner operand is formatted recursively, so the result is the operand's own text
		// followed by u{unitName}.
		theBuilder.append(formatToken(theToken.getOperand()));
		theBuilder.append("u{");
		theBuilder.append(Units.getUnitName(theToken.getUnit()));
		theBuilder.append("}");
		return theBuilder.toString();
	}

	private String formatFieldValueOperand(FieldValueOperand aToken) {
		StringBuilder theBuilder = new StringBuilder();
		theBuilder.append("@");
		// The name is escaped with the parser's own routine so that it parses back; a field
		// without an index yields just "@name@".
		theBuilder.append(ExpressionParser.escapeFieldName(aToken.getFieldName()));
		theBuilder.append("@");
		theBuilder.append(formatIndex(aToken.getKeyContainer(), aToken.getFieldName()));
		return theBuilder.toString();
	}

	private String formatIndex(FieldIndexKeyContainer anIndex, String aFieldName) {
		// No key container means a plain field reference with no brackets.
		if (anIndex == null) {
			return "";
		} else {
			StringBuilder theBuilder = new StringBuilder();
			FieldDefinition parentField = myRepository.getFieldDefinitionByName(aFieldName);
			String[] keyFieldNames = parentField.getKeyFields();
			Object[] rawKeys = anIndex.getRawKeys();
			
			// arrays and maps without key definitions always use a single simple key
			if (parentField.isArray() || parentField.isMap() && keyFieldNames.length == 0) {
				assert rawKeys.length == 1;
				Object obj = getObjectFromRawKey(rawKeys, 0);
				ValueResolver resolver = parentField.isArray() ? DataType.INTEGER : DataType.STRING;
				appendSingleKeySpec(theBuilder, obj, resolver); // keySpec
			} else { // complete set of key values
				// Otherwise there is one raw key per declared key field, in getKeyFields order.
				// Each key is rendered with a resolver built from its own key field's definition,
				// and the keys are joined by ';', e.g. two literal keys give text of the form
				// $k1;$k2.
				assert rawKeys.length == keyFieldNames.length;
				
				for (int i = 0; i < keyFieldNames.length; i++) {
					if (i > 0) {
						theBuilder.append(";"); // key separator
					}
					FieldDefinition keyField = myRepository.getFieldDefinitionByName(keyFieldNames[i]);
					Object obj = getObjectFromRawKey(rawKeys, i);
					ValueResolver resolver = FieldDefinitionUtil.createValueResolver(myRepository, keyField);
					appendSingleKeySpec(theBuilder, obj, resolver);
					
				}
			} 
			String str = theBuilder.toString();
			// The joined key specs are escaped as a whole, after the per-key ';' escaping, and
			// then wrapped in brackets.
			return "[" + ExpressionParser.escapeIndexSpec(str) + "]";
		}
	}

	private void appendSingleKeySpec(StringBuilder builder, Object obj, ValueResolver resolver) {
		String str;
		char marker;
		
		// A raw key can refer to another field instead of a literal. Field keys are written as #
		// plus the field name, and literals as $ plus the resolver's value string.
		if (FieldIndexKeyContainer.rawKeyRepresentsField(obj)) {
			DataSetField field = FieldIndexKeyContainer.getFieldFromRawKey(obj);
			str = field.getFieldName();
			marker = '#';
		} else {
			marker = '$';
			str = resolver.makeValueString(obj);
		}
		builder.append(marker);
		builder.append(escapeKeyValue(str));
	}

	private Object getObjectFromRawKey(Object[] rawKeys, int index) {
		Object o = rawKeys[index];
		// Key wrappers are unwrapped to their key when they hold one, otherwise to their index;
		// other objects pass through unchanged.
		if (o instanceof Key) {
			Key k = (Key) o;
			o = k.containsKey() ? k.getKey() : k.getIndex();
		}
		return o;
	}
	
	/**
	 * Only ';' is escaped here, with a backslash, so that a key value is not split at the key
	 * separator.
	 */
	private String escapeKeyValue(String value) {
		String escaped = value.replace(";", "\\;");
		return escaped;
	}
	
	/**
	 * Formats the given string value as a value of the given data type. The
	 * formatted value can be used in expressions.
	 * 
	 * @param aValue
	 *            The value to format, e.g., "75".
	 * @param aType
	 *            The data type of the value to format, e.g., DataType.INTEGER.
	 * @return The formatted value as a String.
	 * @see ericsson.ere.datatype.DataType
	 */
	private String formatLiteral(String aValue, DataType aType) {
		// String types are escaped and then quoted, while other types are written unquoted. A null
		// type gives the bare value with no suffix.
		boolean isString = aType != null && aType.isStringType();
		StringBuilder returnString = new StringBuilder();
		
		if (isString) {
			returnString.append(StringUtil.quote(ExpressionParser.escapeString(aValue)));
		} else {
			returnString.append(aValue);
		}
		
		// add type identifier (if necessary)
		if (aType != null) {
			// The suffix is a single letter: 'A' plus the type identifier, e.g. identifier 2 gives
			// 'C'.
			returnString.append((char) ('A' + aType.getTypeIdentifier()));
		}
		
		return returnString.toString();
	}
	

	private String formatValueOperand(ValueOperand<?> theToken) {
		// The value is read with a null argument and its DataType is inferred from the object's
		// class. That type renders the value before formatLiteral adds quoting and the suffix.
		Object value = theToken.getValue(null);
		DataType theType = DataType.fromObjectClass(value);
		return formatLiteral(theType.makeValueString(value), theType);
	}
}
