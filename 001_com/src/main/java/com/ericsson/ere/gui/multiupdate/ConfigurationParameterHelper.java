package com.ericsson.ere.gui.multiupdate;

import com.ericsson.charging.common.dataitem.DataItem;
import com.ericsson.charging.common.dataitem.DataItemAdapter;
import com.ericsson.ere.datatype.EREDate;
import com.ericsson.ere.datatype.ERETime;
import com.ericsson.ere.datatype.MultiplierNumber;
import com.ericsson.ere.interfaces.DynamicClassProfile;
import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.selectiontree.interfaces.ConfigurationParameter;
import com.ericsson.ere.selectiontree.mdu.filter.ExtendedSelectionTreeElementFilter;
import com.ericsson.ere.selectiontree.mdu.filter.SelectionTreeElementFilter;
import com.ericsson.ere.selectiontree.mdu.model.MultiDataUpdateModel;
import com.ericsson.ere.selectiontree.mdu.model.SelectionTreeElementType;
import com.ericsson.ere.selectiontree.util.SelectionTreeGUIUtil;
import com.ericsson.ere.selectiontree.util.SelectionTreeUtil;

import ericsson.ere.datatype.Time;
import ericsson.ere.gui.ratingrules.nodes.TSElement;
import ericsson.ere.interfaces.ClassProfile;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.vareditor.variable.DoubleVariable;
import ericsson.vareditor.variable.MultiplierSelectEditorVariable;
import ericsson.vareditor.variable.MultiplierSelectEditorVariable2;
import ericsson.vareditor.variable.Variable;

import java.awt.Component;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Binds one configuration parameter to the first model element of a type that the row filter
 * accepts, and builds fresh variables from that element for parsing, rendering and display.
 */
public class ConfigurationParameterHelper {

	private TariffStructureNode myElement;
	private ConfigurationParameter myParameter;

	public ConfigurationParameterHelper(MultiDataUpdateModel model, SelectionTreeElementType elementType, SelectionTreeElementFilter rowFilter, ConfigurationParameter parameter) {
		// All four arguments are required; the filter is checked here too even though the
		// condition order differs from the parameter order.
		if(model == null || elementType == null || parameter == null || rowFilter == null) {
			throw new IllegalArgumentException("Null argument not permitted.");
		}
		TariffStructureNode found = getFirstElement(model, elementType, rowFilter);
		if(found == null) {
			throw new IllegalArgumentException("The element type does not appear to come from the model.");
		}
		myElement = found;
		myParameter = parameter;
	}

	private TariffStructureNode getFirstElement(MultiDataUpdateModel model, SelectionTreeElementType elementType, SelectionTreeElementFilter rowFilter) {
		Collection<TariffStructureNode> elements = model.getElementsOfType(elementType);
		if(rowFilter instanceof ExtendedSelectionTreeElementFilter) {
			elements = ((ExtendedSelectionTreeElementFilter)rowFilter).filter(elements);
			// Takes the first element the extended filter returns; an empty result throws
			// NoSuchElementException here rather than returning null.
			return elements.iterator().next();
		}
		// Otherwise the first element passing the filter is used, and null signals that nothing
		// matched.
		TariffStructureNode found = null;
		for(TariffStructureNode tn : elements) {
			if(rowFilter.test(tn)) {
				found = tn;
				break;
			}
		}
		return found;
	}

	/**
	 * Parses the specified value string using a {@link Variable variable} obtained from
	 * {@link #createVariable()}. Returns the parsed value object.
	 * 
	 * @param text
	 *            A string representation of the value to be parsed.
	 * @return The parsed value object.
	 * @throws Exception
	 *             On errors.
	 * @throws IllegalArgumentException
	 *             If the variable fails to accept the specified value.
	 */
	public Object parseStringToObject(String text) throws Exception {
		// A fresh variable is created on each call, so the text is parsed against the element's
		// current configuration.
		Variable var = createVariable();
		var.setValue(text);
		if(!var.isValueValid()) {
			throw new IllegalArgumentException("Value " + text + " was not accepted as valid by the variable.");
		}
		return var.getValueObject();
	}

	/**
	 * Creates a fresh {@link Variable} for editing/manipulating the value of the {@link ConfigurationParameter} used
	 * to instantiate this. This is a convenience method for calling {@link #createVariableForValue(Object)} with null
	 * argument.
	 * 
	 * @return A fresh variable.
	 * @throws Exception
	 *             If a problem was encountered.
	 */
	public Variable createVariable() throws Exception {
		return createVariableForValue(null);
	}

	/**
	 * Creates a {@link Variable} for editing/manipulating the value of the {@link ConfigurationParameter} used to
	 * instantiate this. If the value argument is specified then the resulting variable will have its
	 * {@link Variable#getValue() value} set to that object (which should be a value object of the type(s) returned by
	 * {@link Variable#getValueClass()}).
	 * <p>
	 * The implementation prepares the relevant datatype objects as normally occurs for tree element editing, e.g. by
	 * calling {@link TSElement#init(Element)}. The created variables get a {@link VariableChangeListener} registered
	 * as their {@link DataItem}.
	 * <p>
	 * The variable is matched to the parameter by name; if the value argument is specified, the variable's value type
	 * must also accept it.
	 * 
	 * @param value
	 *            An initial value for the variable, or {@code null} (in which case no value is set).
	 * @return A fresh variable of the proper class for the {@link ConfigurationParameter} used to instantiate this.
	 * @throws Exception
	 *             On errors. Note if the configuration value type does not match the variable value type, then
	 *             {@link IllegalArgumentException} is thrown, since this situation appears to imply incompatible
	 *             configuration parameter instances.
	 * @throws IllegalArgumentException
	 *             If no matching variable is found, or if the variable fails to accept the specified value.
	 */
	public Variable createVariableForValue(Object value) throws Exception {
		// Each call re-initialises the element and builds a new variable list, so variables are
		// never shared between calls.
		Variable var = findVariableForParameterAndValue(createFreshProfileVariables(), myParameter, value);
		if(var == null) {
			String msg = "No matching variable found for configuration parameter " + myParameter.getName();
			if(value != null) {
				msg = msg + " with value " + value; 
			}
			throw new IllegalArgumentException(msg);
		}
		// A null value leaves the variable at whatever the freshly initialised element gave it.
		if(value != null) {
			var.setValue(value);
			if(!var.isValueValid()) {
				throw new IllegalArgumentException("Value " + value + " was not accepted as valid by the variable.");
			}
		}		
		return var;
	}

	/**
	 * Creates a renderer {@link Component} using {@link #createVariableForValue(Object)} and
	 * {@link Variable#getRenderer()}.
	 * <p>
	 * Do note that this method does have side effects, since the {@link #createVariableForValue(Object)} method
	 * prepares the original tree element.
	 * 
	 * @param value
	 *            The value to display in the component.
	 * @return The component.
	 * @throws Exception
	 *             On errors.
	 */
	public Component createRendererForValue(Object value) throws Exception {
		Variable var = createVariableForValue(value);
		return var.getRenderer();
	}

	/**
	 * Convenience for {@code createVariableForValue(value).toString()}.
	 * 
	 * @param value
	 *            The value to display.
	 * @return The variable's display string.
	 * @throws Exception
	 *             On errors.
	 */
	public String getDisplayStringForValue(Object value) throws Exception {
		Variable var = createVariableForValue(value);
		return var.toString();
	}

	/**
	 * Convenience for {@code createVariableForValue(value).getValueString()}.
	 * 
	 * @param value
	 *            The value to display.
	 * @return The variable's value string.
	 * @throws Exception
	 *             On errors.
	 */
	public String getValueStringForValue(Object value) throws Exception {
		Variable var = createVariableForValue(value);
		return var.getValueString();
	}

	/**
	 * The element is initialised from its stored configuration before its variables are read, so
	 * the variables reflect that configuration.
	 */
	private List<Variable> createFreshProfileVariables() throws Exception {
		TSElement tse = SelectionTreeGUIUtil.getTSElement(myElement);
		Element config = SelectionTreeUtil.getElementConfiguration(myElement);
		tse.init(config);
		List<Variable> vars = tse.getVariablesForEditing(null);
		// Every variable in the list shares one listener, which also holds the whole list so a
		// dynamic profile sees sibling values.
		registerVariables(tse.getClassProfile(), vars);
		return vars;
	}

	/**
	 * Registers a {@link VariableChangeListener} with each of the variables.
	 */
	private void registerVariables(ClassProfile profile, List<Variable> vars) {
		DataItem listener = new VariableChangeListener(profile, vars);
		for(Variable var : vars) {
			var.setDataItem(listener);
		}
	}

	/**
	 * Returns null when no variable matches by name, or when a non-null value is not an instance
	 * of the (possibly substituted) variable's value type.
	 */
	public static Variable findVariableForParameterAndValue(List<Variable> variables, ConfigurationParameter param, Object value) {
		Variable ret = null;
		Variable var = findVariableForParameter(variables, param);
		if(var != null) {
			Variable real = performVariableSubstitution(var, param);
			Class<?> variableType = getVariableValueType(real, value);
			if(value == null || variableType.isInstance(value)) {
				ret = real;
			}
		}
		return ret;
	}

	/**
	 * ERETime and EREDate values are accepted by variables declared for Time and Date, by checking
	 * against the narrower class instead.
	 */
	private static Class<?> getVariableValueType(Variable var, Object value) {
		Class<?> type = var.getValueClass();
		if(value instanceof ERETime && type == Time.class) {
			type = ERETime.class;
		}
		else if(value instanceof EREDate && type == Date.class) {
			type = EREDate.class;
		}
		return type;
	}

	/**
	 * Finds a {@link Variable} whose label matches the name or display name of the specified parameter, or whose key
	 * matches the name of the parameter. The case is ignored, but no further compatibility is taken into account.
	 * 
	 * @param variables
	 *            The variables (presumably obtained from a recently set up element).
	 * @param param
	 *            The configuration parameter (typically obtained from the same element).
	 * @return The found variable, or {@code null} if no compatible variable was found.
	 */
	private static Variable findVariableForParameter(List<Variable> variables, ConfigurationParameter param) {
		Variable found = null;
		for(Variable var : variables) {
			// The first match wins, checking label against name, label against display name, then
			// key against name, all ignoring case.
			if(var.getLabel().equalsIgnoreCase(param.getName()) || var.getLabel().equalsIgnoreCase(param.getDisplayName()) || var.getKey().equalsIgnoreCase(param.getName())) {
				found = var;
				break;
			}
		}
		return found;
	}

	/**
	 * The purpose of this method is to substitute certain variable types, if there are alternatives that conform better
	 * to the configuration parameter type. A {@link MultiplierSelectEditorVariable} is wrapped in a
	 * {@link MultiplierSelectEditorVariable2} for {@link MultiplierNumber} parameters, and a {@link DoubleVariable} is
	 * replaced by a compatible rating decimal variable for {@link RatingDecimal} parameters.
	 * 
	 * @param v
	 *            The variable for which a replacement may exist.
	 * @param param
	 *            The relevant parameter, which gives further information on which a replacement can be decided.
	 * @return The replacement, or the original variable (e.g. if no replacement was found).
	 */
	private static Variable performVariableSubstitution(Variable v, ConfigurationParameter param) {
		Variable ret = v;
		Class<?> type = param.getType();
		// For MultiplierNumber any subtype counts, while the RatingDecimal case below needs that
		// exact class.
		if(v instanceof MultiplierSelectEditorVariable && MultiplierNumber.class.isAssignableFrom(type)) {
			ret = MultiplierSelectEditorVariable2.wrap((MultiplierSelectEditorVariable)v);
		}
		else if(v instanceof DoubleVariable && type == RatingDecimal.class) {
			ret = ((DoubleVariable)v).createCompatibleRatingDecimalVariable();
		}
		return ret;
	}

	@Override
	public String toString() {
		return String.format("Helper for parameter %s (%s)", myParameter.getName(), myParameter.getDisplayName());
	}

	/**
	 * Listener for variable changes. Notifies a dynamic class profile, and throws an illegal state exception if the
	 * profile reports that the change affects the structure of the entire element.
	 */
	private static class VariableChangeListener extends DataItemAdapter {

		private DynamicClassProfile myProfile;
		private List<Variable> myVariables;

		VariableChangeListener(ClassProfile profile, List<Variable> variables) {
			// Profiles that are not dynamic leave myProfile null, so changes are accepted without
			// any check.
			if(profile instanceof DynamicClassProfile) {
				myProfile = (DynamicClassProfile)profile;
			}
			myVariables = variables;
		}

		@Override
		public void setDataItem(Object key, Object variable) {
			Variable var = (Variable)variable;
			if(myProfile != null) {
				boolean updated = myProfile.parameterChanged(var.getLabel(), var, myVariables);
				if(updated) {
					// A change that rebuilds the element's setup cannot be applied to many
					// elements at once, so the edit is refused by throwing.
					throw new IllegalStateException("Cannot edit value, since it changes the entire element setup.");
				}
			}
		}
	}
}
