/*
 * Resolves tree defined fields, which are class repository field definitions whose parameter type
 * is "INTERNAL", and builds editor variables for them and for their additional data. Every
 * instance method reads the single ClassRepository given at construction.
 * getTDFAdditionalVariableOfDataType and getVariable both fall back on getVariableOfDataType to
 * create a variable from a data type name. getMinValue and getMaxValue read range bounds as
 * strings from the Range elements in a field's XML definition. The static methods only convert
 * data types and need no repository.
 */
package ericsson.vareditor.variable.treedefinedfields;

import com.ericsson.ere.selectiontree.structures.treedefinedfields.TDFAdditionalDataType;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.EreDefs;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldDefinitionHelper;
import ericsson.ere.gui.util.VariableFactory;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.ArrayModel;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.treedefinedfields.tdfvariables.TDFAdditionalObject;
import ericsson.vareditor.variable.treedefinedfields.tdfvariables.TDFAdditionalType;
import ericsson.vareditor.variable.treedefinedfields.tdfvariables.TDFDropDownVariable;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Helper class for tree defined fields to map data types and classes.
 */
public class TreeDefinedFieldHelper {

	private ClassRepository myClassRepository;
	
	public TreeDefinedFieldHelper(ClassRepository classRep) {	
		myClassRepository = classRep;
	}

	@Deprecated
	public TreeDefinedFieldHelper(ClassRepository classRep,
			List<TDFAdditionalDataType> dtList) {
		this(classRep);
	}
	
	public ClassRepository getClassRepository() {
		return myClassRepository;
	}

	/**
	 * An AMOUNT type gets an amount variable built from the repository, and attributes, min and
	 * max are not passed to it. Any other type gets its initial value from the range or from the
	 * type default, so "INT" with min "1" and max "9" starts at "1".
	 */
	public Variable getVariableOfDataType(String dataType, String label, NamedNodeMap attributes, String min,
			String max, boolean additionalVar) {

		Variable var;
		DataType dt = DataType.lookup(dataType);
		if (dt == DataType.AMOUNT) {
			var = VariableFactory.createAmountVariable(label, null, myClassRepository, null, false);
		} else {
			// with a given range, the minimum is used as initial value
			Object value;
			// Both bounds must be present; a lone min is not used as the initial value.
			if (min != null && max != null) {
				value = min;
			} else {
				// get the default value in a data type safe fashion
				value = dt != null ? dt.createDefaultInstance() : null;
			}
			// When the type name is unknown to DataType.lookup, the value stays null and the name
			// is still handed to the factory.
			var = VariableFactory.getVariableOfDataType(dataType, label, attributes, min,
					max, value);
		}
		return var;
	}

	/**
	 * Dropdown variables are filled from the XML node; every other type is created with no
	 * attributes or range, so it starts at its data type default.
	 */
	public Variable getTDFAdditionalVariableOfDataType(String dataType, String label, Node node) {
		if (TDFDropDownVariable.TYPE.equals(dataType)) {
			TDFDropDownVariable var = new TDFDropDownVariable(label);
			var.initFromXml(node, "", label, 2);
			return var;
		} else {
			return getVariableOfDataType(dataType, label, null, null, null, true);
		}
	}
	
	public List<String> getAllTreeDefinedFields() {

		List<String> list = new ArrayList<String>();

		// Walks each data type index, so the result is grouped by type rather than sorted by name.
		for (int i = 0; i < EreDefs.dataTypeArray.length; i++) {

			for (String fieldName : myClassRepository.getFieldNamesOfType(i)) {
				// Relies on every name listed for a type having a definition in the repository.
				if ("INTERNAL".equals(myClassRepository
						.getFieldDefinitionByName(fieldName).getParameterType())) {
					list.add(fieldName);
				}
			}
		}

		return list;
	}

	public boolean checkIfFieldIsTreeDefinedField(String fieldName) {
		FieldDefinition fd = myClassRepository.getFieldDefinitionByName(fieldName);
		// A name with no definition gives false instead of failing.
		if (fd != null && "INTERNAL".equals(fd.getParameterType())) {
			return true;
		}
		return false;
	}

	/**
	 * returns all TreeDefinedFields of type DataType
	 * 
	 * @param DataType
	 *            name of the data type
	 * @return String[] with all fields
	 */
	public String[] getTreeDefinedFieldsOfDataType(String DataType) {

		List<String> list = new ArrayList<String>();

		for (int i = 0; i < EreDefs.dataTypeArray.length; i++) {

			for (String fieldName : myClassRepository.getFieldNamesOfType(i)) {
				// Both tests must hold, and the data type must equal the stored string exactly,
				// case included.
				if ("INTERNAL".equals(myClassRepository
						.getFieldDefinitionByName(fieldName).getParameterType())
						&& DataType.equals(myClassRepository.getFieldDefinitionByName(fieldName)
								.getDataType())) {
					list.add(fieldName);
				}
			}
		}

		String[] retArray = new String[list.size()];
		for (int ii = 0; ii < retArray.length; ii++) {
			retArray[ii] = list.get(ii);
		}
		return retArray;
	}

	public String[] getEnumNames(String fieldName) {
		return FieldDefinitionHelper.getEnumNames(myClassRepository, fieldName);
	}

	public String[] getEnumValues(String fieldName) {
		return FieldDefinitionHelper.getEnumValues(myClassRepository, fieldName);
	}

	public String getMaxValue(String fieldName) {
		FieldDefinition fieldDefinition = myClassRepository
				.getFieldDefinitionByName(fieldName);

		// Only fields edited by a NumberRangeEditor or restricted by a Range, through either util,
		// are searched; any other field yields null.
		if (fieldDefinition != null
				&& (fieldDefinition
						.hasUtil("EditComponent") || fieldDefinition
						.hasUtil("InputRestriction"))
				&& ("ericsson.ere.gui.util.NumberRangeEditor"
						.equals(fieldDefinition
								.getUtilClass("EditComponent")) || "Range"
						.equals(fieldDefinition
								.getUtilClass("InputRestriction")))) {

			Element editComponentElement = XMLUtil.getNamedElement(
					"EditComponent",
					fieldDefinition.getDefinitionNode().getChildNodes());
			NodeList rangeComponents = null;

			if (editComponentElement != null) {
				rangeComponents = editComponentElement.getElementsByTagName("Range");
			}

			Element inputRestrictionElement = XMLUtil.getNamedElement(
					"InputRestriction", fieldDefinition
							.getDefinitionNode().getChildNodes());
			NodeList rangeComponents2 = null;

			// EditComponent ranges come first and InputRestriction ranges follow. Inserting at
			// index plus ii appends, so document order is kept.
			List<Element> mergedComponents = new ArrayList<Element>();

			if (inputRestrictionElement != null) {
				rangeComponents2 = inputRestrictionElement.getElementsByTagName("Range");
			}

			if (rangeComponents != null) {
				for (int ei = 0; ei < rangeComponents.getLength(); ei++) {
					mergedComponents.add((Element) rangeComponents.item(ei));
				}
			}

			int index = mergedComponents.size();

			if (rangeComponents2 != null) {
				for (int ii = 0; ii < rangeComponents2.getLength(); ii++) {
					mergedComponents.add(index + ii, (Element) rangeComponents2.item(ii));
				}
			}

			int rangeLength = mergedComponents.size();
			// Only the first Range element that carries attributes is used; later ones are not
			// consulted even if it lacks a maximum.
			for (int jj = 0; jj < rangeLength; jj++) {

				Element rangeNode = mergedComponents.get(jj);

				if (rangeNode.getNodeType() == Node.ELEMENT_NODE
						&& rangeNode.hasAttributes()) {
					// "Max" takes precedence over "max". For Range Min="0" Max="10" the result is
					// "10", for min="1" max="5" it is "5", and for Min="0" alone it is the empty
					// string that DOM returns for a missing attribute.
					if (!(rangeNode.getAttribute("Max")).equals("")) {
						return rangeNode.getAttribute("Max");
					}
					return rangeNode.getAttribute("max");
				}
			}
		}
		return null;
	}

	public String getMinValue(String fieldName) {
		FieldDefinition fieldDefinition = myClassRepository
				.getFieldDefinitionByName(fieldName);

		// One clause accepts a NumberRangeEditor edit component and the other a Range input
		// restriction, and each clause checks the definition for null on its own.
		if (fieldDefinition != null
				&& fieldDefinition
						.hasUtil("EditComponent")
				&& "ericsson.ere.gui.util.NumberRangeEditor".equals(fieldDefinition
						.getUtilClass("EditComponent"))
				|| (fieldDefinition != null && fieldDefinition
						.hasUtil("InputRestriction") && "Range"
						.equals(fieldDefinition
								.getUtilClass("InputRestriction")))) {

			Element editComponentElement = XMLUtil.getNamedElement(
					"EditComponent",
					fieldDefinition.getDefinitionNode().getChildNodes());
			NodeList rangeComponents = null;

			if (editComponentElement != null) {
				rangeComponents = editComponentElement.getElementsByTagName("Range");
			}

			Element inputRestrictionElement = XMLUtil.getNamedElement(
					"InputRestriction", fieldDefinition
							.getDefinitionNode().getChildNodes());
			NodeList rangeComponents2 = null;

			// Range elements are merged in the same order as in getMaxValue, so both bounds come
			// from the same first attributed Range element.
			List<Element> mergedComponents = new ArrayList<Element>();

			if (inputRestrictionElement != null) {
				rangeComponents2 = inputRestrictionElement.getElementsByTagName("Range");
			}

			if (rangeComponents != null) {
				for (int ei = 0; ei < rangeComponents.getLength(); ei++) {
					mergedComponents.add((Element) rangeComponents.item(ei));
				}
			}

			int index = mergedComponents.size();

			if (rangeComponents2 != null) {
				for (int ii = 0; ii < rangeComponents2.getLength(); ii++) {
					mergedComponents.add(index + ii, (Element) rangeComponents2.item(ii));
				}
			}

			int rangeLength = mergedComponents.size();
			for (int jj = 0; jj < rangeLength; jj++) {

				Element rangeNode = mergedComponents.get(jj);

				if (rangeNode.getNodeType() == Node.ELEMENT_NODE
						&& rangeNode.hasAttributes()) {
					// "Min" wins over "min"; if neither attribute is set the empty string is
					// returned, not null.
					if (!(rangeNode.getAttribute("Min")).equals("")) {
						return rangeNode.getAttribute("Min");
					}
					return rangeNode.getAttribute("min");
				}
			}
		}
		return null;
	}

	public String getDataTypeAsInClassRepository(String tdf) {
		FieldDefinition myDefinition = myClassRepository.getFieldDefinitionByName(tdf);
		// Unknown names give null, so callers must check before using the type string.
		if (myDefinition == null) {
			return null;
		}
		return myDefinition.getDataType();
	}

	public static ArrayModel createEmptyArrayModelOfDataType(DataType dataType) {
		TDFAdditionalDataType adt = TDFAdditionalDataType.getByDataType(dataType);
		// The model has two columns: an empty String array and an empty array of the additional
		// data type's native type, both labelled with TreeDefinedFieldDefs.COLUMN_NAMES.
		return new ArrayModel(new Object[]{new String[0], adt.getNativeDataType().createArray()},
				TreeDefinedFieldDefs.COLUMN_NAMES);
	}

	/**
	 * Converts the numeric data type code to its name through EreDefs.
	 */
	public static String getDataTypeAsString(int dataType){
		return EreDefs.getDataTypeFromIntValue(dataType);
	}
	
	/**
	 * Inverse of getDataTypeAsString, mapping a type name back to its numeric code through
	 * EreDefs.
	 */
	public static int getDataType(String dataType) {
		return EreDefs.getDataType(dataType);
	}
	
	public Variable getVariable(TDFAdditionalObject additionalObject){
		// A dropdown is built from the object's name, default value and choices only when the data
		// type lookup produced no variable. If neither applies, null is returned.
		Variable variable = this.getVariableOfDataType(additionalObject.getDataType(), additionalObject.getName(), null, null, null, true);
		if (variable == null && TDFAdditionalType.DROPDOWN == additionalObject.getAdditionalType()) {
			variable = new TDFDropDownVariable(additionalObject.getName(), additionalObject.getDefaultValue(), additionalObject.getChoices());
		}
		return variable;
	}
}
