/*
 * Editor profile for the RateFieldInterval modifier. It adds a price interval input, given as a
 * value or as a field with an optional index, to the price and charging interval inputs it
 * inherits, and relabels the price as "Price per interval" through getPriceLabel. Variables are
 * built from an empty or parsed RateFieldIntervalConfiguration and edited in the GUI.
 * printParametersImpl then writes them back as XML, merging the inherited configuration with the
 * price interval pair. The description, display values and tree-defined field list each extend the
 * parent's result with the price interval entries.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.selectiontree.ParseContextAdapter;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginProfileUtil;
import com.ericsson.ere.selectiontree.util.PluginConfigurationHelper;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;
import com.ericsson.vareditor.document.RateFieldDocument;

import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class RateFieldIntervalProfile extends RateFieldProfile {

	public static final String LBL_PRICE_INTERVAL = "Price interval";
	public static final String LBL_PRICE_INTERVAL_INDEX = "Price interval Index";
	public static final String LBL_PRICE_PER_INTERVAL = "Price per interval";
	public static final String DEFAULT_PRICE_INTERVAL = "1";

	@Override
	public String getAdditionalInfo(List<Variable> variables) {
		// The tooltip is built from this profile's own description, so it includes the price
		// interval part.
		return GuiUtil.descriptionToTooltip(getDescription(variables), this.getName(), this.getComment(variables));
	}

	@Override
	public String getDescription(List<Variable> variables) {
		StringBuilder strBuilder = getRateFieldDescription(variables);
		// Appends the price interval after the inherited price and interval text; for example, a
		// literal 60 adds ", PriceInterval = 60".
		strBuilder.append(", ").append(RateFieldIntervalConfiguration.TAG_PRICE_INTERVAL).append(" = ");
		String intervalName = VarListUtil.getValueStringForName(variables, LBL_PRICE_INTERVAL);
		// A repository hit means the entered text names a field and is shown with its index; a
		// miss means it is a literal and is shown as typed.
		FieldDefinition intervalField = myClassRepository.getFieldDefinitionByName(intervalName);
		if (intervalField != null) {
			strBuilder.append(createFieldDisplayString(intervalField, variables, LBL_PRICE_INTERVAL_INDEX));
		} else {
			strBuilder.append(intervalName);
		}
		return strBuilder.toString();
	}

	@Override
	public Map<String, Object> getDisplayValues(Node data, Map<String, Object> prev) {
		// The parent fills the price and charging interval entries first, into prev when one is
		// given.
		Map<String, Object> displayValuesMap = super.getDisplayValues(data, prev);
		Element priceElement = XMLUtil.getFirstElementNamed(RateFieldIntervalConfiguration.TAG_PRICE_INTERVAL,
				(Element) data);
		// The PriceInterval element's text is stored under the "Price interval" label, matching
		// the variable label.
		String priceName = XMLUtil.getFirstTextContent(priceElement);
		displayValuesMap.put(LBL_PRICE_INTERVAL, priceName);
		Element priceIndexElem = XMLUtil.getFirstElementNamed("Index", priceElement);
		// The Index child is optional, so the index entry is added only when it exists.
		if (priceIndexElem != null) {
			displayValuesMap.put(LBL_PRICE_INTERVAL_INDEX, priceIndexElem.getTextContent());
		}
		return displayValuesMap;
	}

	@Override
	public String[] getTreeDefinedFieldInUse(List<Variable> profileState) {
		Set<String> usedTDFs = getRateFieldTDFs(profileState);
		// Adds the tree-defined fields referenced by the price interval and its index to the
		// parent's set, which drops duplicates.
		usedTDFs.addAll(FieldOrientedPluginProfileUtil.extractReservedTreeDefinedFieldFromVariable(
				VarListUtil.getVariableForKey(profileState, LBL_PRICE_INTERVAL), myClassRepository, true));
		usedTDFs.addAll(FieldOrientedPluginProfileUtil.extractReservedTreeDefinedFieldFromVariable(
				VarListUtil.getVariableForKey(profileState, LBL_PRICE_INTERVAL_INDEX), myClassRepository, true));
		return usedTDFs.toArray(new String[usedTDFs.size()]);
	}

	@Override
	public List<Variable> getVariables() {
		// The empty configuration has no price interval, so createInputVariables falls back to the
		// default of "1".
		RateFieldIntervalConfiguration conf = new RateFieldIntervalConfiguration();
		return createInputVariables(conf);
	}

	@Override
	public List<Variable> getVariables(Node xmlNode) {
		RateFieldIntervalConfiguration conf = RateFieldIntervalConfiguration.create(new ParseContextAdapter(myClassRepository,
				xmlNode, null));
		return createInputVariables(conf);
	}

	@Override
	public boolean parameterChanged(String reference, Variable value, List<Variable> vars) {
		// The parent handles the price and charging interval labels; the price interval label is
		// checked only when the parent reported no update.
		boolean updated = super.parameterChanged(reference, value, vars);
		if (!updated) {
			if (LBL_PRICE_INTERVAL.equals(reference)) {
				updated = updateIndexVariableForFieldVariable(vars, value, LBL_PRICE_INTERVAL_INDEX);
			}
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
		ValueFieldCompositeObject priceIntervalVFCO = null;
		ValueFieldCompositeObject priceIntervalIndexVFCO = null;
		// The index is read only in Field mode, so a literal price interval writes no index even
		// if a stale index variable remains.
		priceIntervalVFCO = getVFCOFromVariables(variables, LBL_PRICE_INTERVAL);
		if (priceIntervalVFCO.getMode() == ValueFieldCompositeObject.Mode.Field) {
			priceIntervalIndexVFCO = getVFCOFromVariables(variables, LBL_PRICE_INTERVAL_INDEX);
		}
		// Reuses the parent's variable-to-configuration conversion, then copies its four pairs
		// into the interval configuration.
		RateFieldConfiguration conf = getConfigFromVariables(variables);
		RateFieldIntervalConfiguration intervalConf = new RateFieldIntervalConfiguration(conf.getPriceValueVFCO(),
				conf.getPriceIndexVFCO(),
				conf.getChargingIntervalValueVFCO(),
				conf.getChargingIntervalIndexVFCO(),
				priceIntervalVFCO,
				priceIntervalIndexVFCO);
		PluginConfigurationHelper.writeXML(intervalConf, out, indentLevel, indentMarker);
	}

	private List<Variable> createInputVariables(RateFieldIntervalConfiguration conf) {
		List<Variable> vars = super.createInputVariables(conf);
		// Appended after the inherited price and charging interval variables, so it appears last,
		// using the same document settings as the charging interval.
		addFieldVariable(vars, conf.getPriceIntervalValueVFCO(), conf.getPriceIntervalIndexVFCO(),
				DEFAULT_PRICE_INTERVAL,
				LBL_PRICE_INTERVAL, LBL_PRICE_INTERVAL_INDEX, new RateFieldDocument(false, 3));
		return vars;
	}

	@Override
	protected String getPriceLabel() {
		// Because the parent looks up the price variable through this hook, its variables,
		// description and display values all use this label.
		return LBL_PRICE_PER_INTERVAL;
	}

}
