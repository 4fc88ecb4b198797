/*
 * Editor profile for a rate modifier whose price and charging interval are each either a literal
 * decimal or a field with an optional index. It converts between RateFieldConfiguration and a list
 * of GUI Variables keyed by label. createInputVariables builds the variables,
 * getConfigFromVariables reads them back, and printParametersImpl writes the result as XML.
 * parameterChanged keeps each index variable in step with the field chosen for its value. The
 * price variable's key always comes from getPriceLabel, so a subclass that overrides it stays
 * consistent across building, lookup, description and display.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.selectiontree.FieldFilter;
import com.ericsson.ere.selectiontree.ParseContextAdapter;
import com.ericsson.ere.selectiontree.util.AvailableFieldListBuilder;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginProfileUtil;
import com.ericsson.ere.selectiontree.util.PluginConfigurationHelper;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;
import com.ericsson.vareditor.document.RateFieldDocument;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldDefinitionHelper;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.gui.util.IndexVariableFactory;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.ValueFieldVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.text.Document;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class RateFieldProfile extends AbstractFieldOrientedModifierProfile {

	public static final String LBL_PRICE = "Price per minute";
	public static final String LBL_CHARGING_INTERVAL = "Charging interval";
	public static final String LBL_PRICE_INDEX = "Price Index";
	public static final String LBL_CHARGING_INTERVAL_INDEX = "Interval Index";
	public static final String DEFAULT_PRICE = "0";
	public static final String DEFAULT_CHARGING_INTERVAL = "1";

	@Override
	public String getAdditionalInfo(List<Variable> variables) {
		return GuiUtil.descriptionToTooltip(getDescription(variables), this.getName(), this.getComment(variables));
	}

	@Override
	public String getDescription(List<Variable> variables) {
		return getRateFieldDescription(variables).toString();
	}

	@Override
	public Map<String, Object> getDisplayValues(Node data, Map<String, Object> prev) {
		// Reusing prev lets a subclass or caller add its entries to the same map.
		Map<String, Object> displayValuesMap = prev != null ? prev : new HashMap<String, Object>();
		// The Price element's text is stored under getPriceLabel and its Index child only when
		// present; Interval is handled the same way below.
		Element priceElement = XMLUtil.getFirstElementNamed("Price", (Element) data);
		String priceName = XMLUtil.getFirstTextContent(priceElement);
		displayValuesMap.put(getPriceLabel(), priceName);
		Element priceIndexElem = XMLUtil.getFirstElementNamed("Index", priceElement);
		if (priceIndexElem != null) {
			displayValuesMap.put(LBL_PRICE_INDEX, priceIndexElem.getTextContent());
		}
		Element intervalElement = XMLUtil.getFirstElementNamed("Interval",
				(Element) data);
		String intervalName = XMLUtil.getFirstTextContent(intervalElement);
		displayValuesMap.put(LBL_CHARGING_INTERVAL, intervalName);
		Element intervalIndexElem = XMLUtil.getFirstElementNamed("Index", intervalElement);
		if (intervalIndexElem != null) {
			displayValuesMap.put(LBL_CHARGING_INTERVAL_INDEX, intervalIndexElem.getTextContent());
		}
		return displayValuesMap;
	}

	@Override
	public String[] getTreeDefinedFieldInUse(List<Variable> profileState) {
		Set<String> usedTDFs = getRateFieldTDFs(profileState);
		return usedTDFs.toArray(new String[usedTDFs.size()]);
	}

	@Override
	public List<Variable> getVariables() {
		// With an empty configuration, the price defaults to "0" and the charging interval to "1".
		RateFieldConfiguration conf = new RateFieldConfiguration();
		return createInputVariables(conf);
	}

	@Override
	public List<Variable> getVariables(Node xmlNode) {
		RateFieldConfiguration conf = RateFieldConfiguration.create(new ParseContextAdapter(myClassRepository, xmlNode, null));
		return createInputVariables(conf);
	}

	@Override
	public boolean parameterChanged(String reference, Variable value, List<Variable> variables) {
		// Labels other than the price and charging interval are ignored and return false.
		boolean updated = false;
		if (getPriceLabel().equals(reference)) {
			updated = updateIndexVariableForFieldVariable(variables, value, LBL_PRICE_INDEX);
		} else if (LBL_CHARGING_INTERVAL.equals(reference)) {
			updated = updateIndexVariableForFieldVariable(variables, value, LBL_CHARGING_INTERVAL_INDEX);
		}
		return updated;
	}

	/** 
	 * Writes the configuration built from the variables as XML to the PrintWriter.
	 * @param out  a  <code>PrintWriter</code> object 
	 * @param indentLevel  the current indent level 
	 * @param indentMarker the indent marker in use 
	 * @param variables the parameters to  print    
	 */
	@Override
	public void printParametersImpl(PrintWriter out, int indentLevel, 
		                           String indentMarker, List<Variable> variables) {
	    PluginConfigurationHelper.writeXML(getConfigFromVariables(variables), out, indentLevel, indentMarker);
	}

	private Variable createIndexVariable(String fieldName, ValueFieldCompositeObject indexVFCO, String indexLabel) {
		// Returns null when the name is not a field in the repository, for example a literal "0",
		// so callers then add no index variable.
		FieldDefinition field = myClassRepository.getFieldDefinitionByName(fieldName);
		Variable var = null;
		if (field != null) {
			IndexVariableFactory indexVariableFactory = 
				IndexVariableFactory.buildFactory().withHierarchicalFieldSupport(true).withFilterableFieldVariable(true).andRepository(myClassRepository);
			var = indexVariableFactory.createIndexVariableForField(indexLabel, indexLabel, field, indexVFCO);
		}
		return var;
	}

	private Map<String, FieldDefinition> getSupportedFieldDefinitionMap() {
		// The offered fields include hierarchical ones, follow this profile's constraints and pass
		// RateFieldFilter, then are keyed by name for the value/field variable. The list is
		// rebuilt on each call.
		List<FieldDefinition> fieldList =
				AvailableFieldListBuilder.createAvailableFieldListBuilder(myClassRepository)
						.withHierarchicalFields()
						.withConstraints(this, null)
						.withFilter(new RateFieldFilter())
						.buildFieldDefinitionList();
		return FieldDefinitionHelper.createNameToFieldMap(fieldList);
	}

	protected void addFieldVariable(List<Variable> variables, ValueFieldCompositeObject valueVFCO, ValueFieldCompositeObject indexVFCO,
			String defaultValue, String label, String indexLabel, Document doc) {
		// A missing value becomes a literal default of type RATINGDECIMAL, so each call adds
		// exactly one value variable.
		if (valueVFCO == null) {
			valueVFCO = ValueFieldCompositeObject.createForValue(defaultValue, DataType.RATINGDECIMAL); // Default value for a new parameter
		}
		Variable var = new ValueFieldVariable(label, valueVFCO, getSupportedFieldDefinitionMap(), doc, DataType.RATINGDECIMAL);
		variables.add(var);
		// An index variable is added only when an index was configured and the value names a known
		// field.
		if (indexVFCO != null) {
			Variable indexVar = createIndexVariable(valueVFCO.getFieldOrValueAsString(), indexVFCO, indexLabel);
			if (indexVar != null) {
				variables.add(indexVar);
			}
		}
	}

	/**
	 * Shows the field name together with the index or key held in the matching index variable, if
	 * there is one.
	 */
	protected String createFieldDisplayString(FieldDefinition field, List<Variable> variables, String indexVariableKey) {
		Variable indexVar = VarListUtil.getVariableForKey(variables, indexVariableKey);
		final ValueFieldCompositeObject indexObject = FieldOrientedPluginProfileUtil.createValueFieldCompositeObjectForVariable(indexVar);
		return FieldOrientedPluginProfileUtil.formatFieldNameStringWithIndexOrKeyIfPresent(field, indexObject, myClassRepository);
	}

	protected List<Variable> createInputVariables(RateFieldConfiguration conf) {
		// The order is fixed: price, its index, charging interval, its index.
		// updateIndexVariableForFieldVariable and subclasses rely on labels rather than positions.
		List<Variable> variables = new ArrayList<Variable>();
		addFieldVariable(variables, conf.getPriceValueVFCO(), conf.getPriceIndexVFCO(), DEFAULT_PRICE, getPriceLabel(), LBL_PRICE_INDEX, new RateFieldDocument(true, -1));
		addFieldVariable(variables, conf.getChargingIntervalValueVFCO(), conf.getChargingIntervalIndexVFCO(), DEFAULT_CHARGING_INTERVAL,
				LBL_CHARGING_INTERVAL, LBL_CHARGING_INTERVAL_INDEX, new RateFieldDocument(false, 3));
		return variables;
	}

	protected RateFieldConfiguration getConfigFromVariables(List<Variable> variables) {
		ValueFieldCompositeObject priceValueVFCO = null;
		ValueFieldCompositeObject priceIndexVFCO = null;
		ValueFieldCompositeObject intervalValueVFCO = null;
		ValueFieldCompositeObject intervalIndexVFCO = null;
		priceValueVFCO = getVFCOFromVariables(variables, getPriceLabel());
		// Index variables are read only in Field mode, so a leftover index is dropped once the
		// value becomes a literal.
		if (priceValueVFCO.getMode() == ValueFieldCompositeObject.Mode.Field) {
			priceIndexVFCO = getVFCOFromVariables(variables, LBL_PRICE_INDEX);
		}
		intervalValueVFCO = getVFCOFromVariables(variables, LBL_CHARGING_INTERVAL);
		if (intervalValueVFCO.getMode() == ValueFieldCompositeObject.Mode.Field) {
			intervalIndexVFCO = getVFCOFromVariables(variables, LBL_CHARGING_INTERVAL_INDEX);
		}
		return new RateFieldConfiguration(priceValueVFCO, priceIndexVFCO, intervalValueVFCO, intervalIndexVFCO);
	}

	protected String getPriceLabel() {
		return LBL_PRICE;
	}

	protected StringBuilder getRateFieldDescription(List<Variable> variables) {
		// Builds text such as "Name Price = 0, Interval = 1", showing field names with their index
		// when a value names a field.
		StringBuilder strBuilder = new StringBuilder(getName());
		strBuilder.append(" ").append("Price").append(" = ");
		String priceName = VarListUtil.getValueStringForName(variables, getPriceLabel());
		FieldDefinition priceField = myClassRepository.getFieldDefinitionByName(priceName);
		if (priceField != null) {
			strBuilder.append(createFieldDisplayString(priceField, variables, LBL_PRICE_INDEX));
		} else {
			strBuilder.append(priceName);
		}
		strBuilder.append(", ").append("Interval").append(" = ");
		String intervalName = VarListUtil.getValueStringForName(variables, LBL_CHARGING_INTERVAL);
		FieldDefinition intervalField = myClassRepository.getFieldDefinitionByName(intervalName);
		if (intervalField != null) {
			strBuilder.append(createFieldDisplayString(intervalField, variables, LBL_CHARGING_INTERVAL_INDEX));
		} else {
			strBuilder.append(intervalName);
		}
		return strBuilder;
	}

	protected Set<String> getRateFieldTDFs(List<Variable> profileState) {
		// Collects the tree-defined fields referenced by all four price and interval variables;
		// the set removes duplicates.
		Set<String> usedTDFs = new HashSet<String>();
		usedTDFs.addAll(FieldOrientedPluginProfileUtil.extractReservedTreeDefinedFieldFromVariable(
				VarListUtil.getVariableForKey(profileState, getPriceLabel()), myClassRepository, true));
		usedTDFs.addAll(FieldOrientedPluginProfileUtil.extractReservedTreeDefinedFieldFromVariable(
				VarListUtil.getVariableForKey(profileState, LBL_PRICE_INDEX), myClassRepository, true));
		usedTDFs.addAll(FieldOrientedPluginProfileUtil.extractReservedTreeDefinedFieldFromVariable(
				VarListUtil.getVariableForKey(profileState, LBL_CHARGING_INTERVAL), myClassRepository, true));
		usedTDFs.addAll(FieldOrientedPluginProfileUtil.extractReservedTreeDefinedFieldFromVariable(
				VarListUtil.getVariableForKey(profileState, LBL_CHARGING_INTERVAL_INDEX), myClassRepository, true));
		return usedTDFs;
	}

	protected ValueFieldCompositeObject getVFCOFromVariables(List<Variable> variables, String varName) {
		ValueFieldCompositeObject vfcoObj = null;
		// Returns null when no variable has this name. The cast requires any variable found under
		// the name to be a ValueFieldVariable.
		ValueFieldVariable var = (ValueFieldVariable)VarListUtil.getVariableForName(variables, varName);
		if (var != null) {
			vfcoObj = (ValueFieldCompositeObject)var.getValueObject();
		}
		return vfcoObj;
	}

	protected boolean updateIndexVariableForFieldVariable(List<Variable> variables, Variable fieldVariable,
			String indexVariableLabel) {
		boolean updated = false;
		String selectedField = fieldVariable.getValueString();
		// Builds a fresh index variable for the newly selected field, with no preset index.
		Variable indexVariable = createIndexVariable(selectedField, null, indexVariableLabel);
		// With no index variable (a literal value), the old index variable is removed, and the
		// result tells whether one existed.
		if (indexVariable == null) {
			updated = VarListUtil.removeVariablesByKey(variables, indexVariableLabel);
		} else {
			// Otherwise an existing index variable is replaced in place, or a new one is inserted
			// right after its field variable; the list is then counted as updated.
			if (!VarListUtil.replaceVariableByKey(variables, indexVariableLabel, indexVariable)) {
				VarListUtil.insertVariableAfterLabel(variables, fieldVariable.getLabel(), indexVariable);
			}
			updated = true;
		}
		return updated;
	}

	/** Allows only numeric, field-oriented fields that are not sets. */
	private static class RateFieldFilter implements FieldFilter {
		@Override
		public boolean isAllowed(FieldDefinition field) {
			return field.isFieldOriented() && !field.isSet() && field.getTypedDataType().isNumeric();
		}
	}

}
