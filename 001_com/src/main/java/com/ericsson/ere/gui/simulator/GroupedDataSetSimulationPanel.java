/*
 * Builds a simulation data set from the values entered in the panel and checks a data set against
 * them. createDataSet takes the service's data set and fills it through fillDataSet. Filling
 * installs a DefaultTask, applies the selected start time, then copies each selected input
 * variable through one DefaultDataSetAccessor. Finally it attaches a rating plan named from the
 * field context, with no rating periods. Grouped table variables become per-column arrays or maps,
 * or, under a structured parent field, sets or key-to-container maps of row containers. Validation
 * and field diff output go to a DefaultSimulationDataPanelValidator created afresh for each call,
 * which describes values through the superclass.
 */
package com.ericsson.ere.gui.simulator;

import com.ericsson.ere.dataset.AbstractDataSet;
import com.ericsson.ere.dataset.DataDescriber;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetAccessor;
import com.ericsson.ere.dataset.DefaultDataSetAccessor;
import com.ericsson.ere.dataset.DefaultValueContainer;
import com.ericsson.ere.dataset.Key;
import com.ericsson.ere.dataset.ValueContainer;
import com.ericsson.ere.dataset.task.DefaultTask;
import com.ericsson.ere.datatype.EREDate;
import com.ericsson.ere.datatype.ERETime;
import com.ericsson.ere.datatype.LazyEvaluatedValue;

import ericsson.ere.datatype.Amount;
import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldStructure;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.management.ContextAwareServiceContainer;
import ericsson.ere.management.DateUtil;
import ericsson.ere.management.RatingPlan;
import ericsson.ere.management.Service;
import ericsson.ere.management.ServiceProvider;
import ericsson.vareditor.variable.ArrayModel;
import ericsson.vareditor.variable.DateAndTimeVariable;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.GroupedArrayVariable;
import ericsson.vareditor.variable.MultilineStringVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.array.GroupedObjectArrayVariable;
import ericsson.vareditor.variable.array.ObjectArrayModel;
import ericsson.vareditor.variable.array.ObjectMapModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Node;

/**
 *	A simulation panel that uses multiple tables for input data.
 *
 */
public class GroupedDataSetSimulationPanel extends AbstractGroupedSimulationDataPanel {

	/**
	 * fillDataSet finds the start time by comparing each common variable's label with
	 * LABEL_START_TIME.
	 */
	protected static final String LABEL_DESCRIPTION = "Description";
	protected static final String LABEL_START_TIME = "Start time";

	/**
	 * Set to the default description text the first time getCommonParameters builds the common
	 * variables.
	 */
	protected String myDescription;

	/**
	 * Stays null until getCommonParameters first runs, so getTitleVariable returns null before
	 * then.
	 */
	protected StringVariable myDescriptionVariable;

	public GroupedDataSetSimulationPanel(Service service) {
		super(service);
	}
	
	public GroupedDataSetSimulationPanel(ContextAwareServiceContainer serviceContainer) {
		super(serviceContainer);
	}

	@Override
	public DataSet createDataSet() {
		// fillDataSet writes into the data set returned by the service, which is then given a
		// rating plan and returned.
		DataSet set = myServiceContainer.getService().getDataSet();
		fillDataSet(set);
		String rpName = myServiceContainer.getFieldContext().getRatingPlanName();
		String spName = myServiceContainer.getFieldContext().getServiceProviderStringKey();
		String serviceName = myServiceContainer.getService().getId();
		// The rating plan gets no rating periods.
		RatingPlan ratingPlan = createRatingPlanWithoutRatingPeriods(rpName, spName, serviceName);
		set.setCurrentRatingPlan(ratingPlan);
		return set;
	}
	
	protected RatingPlan createRatingPlanWithoutRatingPeriods(String ratingPlanName, String serviceProviderName, String serviceName) {
		ServiceProvider provider = new ServiceProvider(serviceProviderName);
		// ratingPlanName is passed for both name arguments of the RatingPlan constructor.
		return new RatingPlan(provider, ratingPlanName, ratingPlanName, serviceName);
	}
	


	@Override
	public void fillDataSet(DataSet theSet, ClassRepository repository) {

		// Each fill replaces the tree task with a new DefaultTask.
		theSet.setTreeTask(new DefaultTask());

		for (Variable var : getCommonParameters()) {
			// Only a selected variable labelled "Start time" sets the start time. Its value must
			// be an ERETime and the set an AbstractDataSet, or the casts throw ClassCastException.
			if (var.getLabel().equals(LABEL_START_TIME) && var.isSelected()) {
				Calendar startTime = ((ERETime)var.getValueObject()).asCalendar();
				((AbstractDataSet)theSet).setStartTime(startTime);
			}
		}
		// Input variables are copied only after the start time has been applied.
		initDatasetFromInputPanel(theSet, getAllInputParameters());
	
	}

	private void setVariableValueInDataSet(DataSet ds, DataSetAccessor anAcc, Variable aVariable, FieldHierarchyNode parent) {
		// A table with no matching field (parent null) is written column by column, each column as
		// a field of its own. Under a field, the whole table becomes one structured value. Any
		// other variable is converted by getValueFromVariable and written to parent with null key
		// arguments.
		if (aVariable instanceof GroupedObjectArrayVariable) {
			ObjectArrayModel model = (ObjectArrayModel)((GroupedObjectArrayVariable)aVariable).getModel();
			if (parent == null)
				initDataSetWithObjectArrayModelValues(model, anAcc);
			else 
				initDataSetWithFieldHierarchyObjectArrayModelValues(model, anAcc, (FieldStructure) parent);
		}
		else {
			Object valueObject = getValueFromVariable(ds, aVariable, parent);
			anAcc.setValue(parent, null, null, valueObject);
		}
	}

	private void initDataSetWithFieldHierarchyObjectArrayModelValues(ObjectArrayModel model, DataSetAccessor anAcc, FieldStructure parent) {
		Object valueObject = null;
		// SET parents get a set of row containers, and MAP and ARRAY parents get a
		// key-to-container map. Any other complex type leaves valueObject null, and that null is
		// still written.
		switch (parent.getComplexType()) {
		case SET: 
			valueObject = modelToHierarchicalSet(model, parent);
			break;
		case MAP:
		case ARRAY:
			valueObject = modelToHierarchicalMap(model, parent, anAcc);
			break;
		default:
			break;
		}
		anAcc.setValue(parent, null, null, valueObject);
	}
	
	private Object getValueFromVariable(DataSet ds, Variable aVariable, FieldHierarchyNode field) {
		Object valueObject;
		// Drop-downs are converted to the field's data type through the class repository. Grouped
		// arrays become arrays, sets or maps. Lazily evaluated values are evaluated against the
		// data set being filled.
		if (aVariable instanceof DropDownVariable)
			valueObject = SimulationPanelHelper.convertToCorrectDataType((DropDownVariable)aVariable, myClassRepository);
		else if (aVariable instanceof GroupedArrayVariable) {
			valueObject = convertArrayModelToDataSetValue((ArrayModel)aVariable.getValueObject(), field);
		} else {
			valueObject = aVariable.getValueObject();
			if (valueObject instanceof LazyEvaluatedValue) {
				valueObject = ((LazyEvaluatedValue)valueObject).evaluate(ds);
			}
		}
		return valueObject;
	}
	
	private Object convertArrayModelToDataSetValue(ArrayModel model, FieldHierarchyNode field) {
		Object valueObject;
		// A model that fits in one dimension becomes an Object[]. For a SET field that array
		// becomes a LinkedHashSet, which keeps order and drops duplicates, e.g. [a, b, a] gives
		// {a, b}. Otherwise the model becomes a map.
		if (model.possibleToConvertToOneDimensionalArray()) {
			valueObject = model.toOneDimensionalArray();
			if (field.getComplexType() == FieldHierarchyNode.ComplexType.SET) valueObject = new LinkedHashSet<>(Arrays.asList((Object[])valueObject));
		} else
			valueObject = model.toMap();
		return valueObject;
	}


	protected void initDatasetFromInputPanel(DataSet theSet, List<Variable> fields) {
		DataSetAccessor dataSetAccessor = new DefaultDataSetAccessor((AbstractDataSet)theSet);
		for (Variable var : fields) {
			// Only selected variables are written. A field that already has a value in the set is
			// left as it is, so existing values win over the panel's.
			if (var.isSelected()) {
				String label = var.getKey();
				// Qualifiers such as ' (IN)' or ' (OUT)' are stripped before the field lookup.
				label = label.replaceAll(" \\(?(IN|OUT)\\)?$", "");
				// After stripping, "Duration (OUT)" and "Duration OUT" both look up "Duration". A
				// null result still goes to setVariableValueInDataSet as a null parent.
				FieldHierarchyNode field = myClassRepository.getFieldRepository().getFieldByName(label);
				if (field == null || !dataSetAccessor.hasValue(field, null))
					setVariableValueInDataSet(theSet, dataSetAccessor, var, field);
			}
		}				
	}

	private void initDataSetWithObjectArrayModelValues(ObjectArrayModel model, DataSetAccessor anAcc) {
		// Each column is written as its own field, found by the column name. A map model supplies
		// a map for the column, any other model an array. Columns whose field already holds a
		// value are skipped.
		for (int col = 0;col < model.getColumnCount();col++) {
			Object valueObject;
			if (model instanceof ObjectMapModel)
				valueObject = ((ObjectMapModel)model).getColumnMap(col); 
			else 
				valueObject = model.getColumnArray(col);
			String columnName = model.getColumnName(col);
			FieldHierarchyNode field = myClassRepository.getFieldDefinitionByName(columnName);
			if (!anAcc.hasValue(field, null))
				anAcc.setValue(field, null, null, valueObject);
		}

	}

	private Set<ValueContainer> modelToHierarchicalSet(ObjectArrayModel model, FieldStructure parent) {
		Set<ValueContainer> set = new LinkedHashSet<>();
		// Each row becomes one container with every column. The field is found by column name
		// among parent's children, and array model cells are converted first.
		for (int row=0; row<model.getRowCount(); row++) {
			DefaultValueContainer cont = new DefaultValueContainer();
			for (int col=0; col<model.getColumnCount(); col++) {
				FieldHierarchyNode field = parent.getChildByName(model.getColumnName(col));
				Object value = convertValueIfNecessary(model.getValueAt(row, col), field);
				cont.setData(field, value, null);
			}
			set.add(cont);
		}
		return set;
	}

	private Map<Key, ValueContainer> modelToHierarchicalMap(ObjectArrayModel model, FieldStructure parent, DataSetAccessor anAcc) {
		Map<Key, ValueContainer> map = new LinkedHashMap<>();
		// Columns are matched to parent's children by position, not by name, so column col must
		// correspond to child col. Key children collect key values; the other values, after
		// conversion, form the entry built by entryOf in column order.
		List<FieldHierarchyNode> children = parent.getChildren();
		for (int row=0; row<model.getRowCount(); row++) {
			List<Object> keys = new ArrayList<>();
			List<Object> values = new ArrayList<>();
			for (int col=0; col<model.getColumnCount(); col++) {
				FieldHierarchyNode child = children.get(col);
				if (child.isKey())
					keys.add(model.getValueAt(row, col));
				else 
					values.add(convertValueIfNecessary(model.getValueAt(row, col), child));
			}
			ValueContainer cont = anAcc.entryOf(parent, values.toArray());

			Key key;
			// With no key columns, row 2 gets index key 2. One key column holding "A" gives key
			// "A". Two key columns holding "A" and 5 give a key over the array {"A", 5}.
			if (keys.size() == 0)
				key = Key.asIndex(row);
			else if (keys.size() == 1)
				key = Key.asKey(keys.get(0)); 
			else 
				key = Key.asKey(keys.toArray()); 
			map.put(key, cont);
		}
		return map;
	}

	private Object convertValueIfNecessary(Object value, FieldHierarchyNode field) {
		Object convertedValue = value;
		// Only ArrayModel cells are converted; every other value passes through unchanged.
		if (value instanceof ArrayModel) {
			convertedValue = convertArrayModelToDataSetValue((ArrayModel)value, field);
		}
		return convertedValue;
	}


	@Override
	public Variable getTitleVariable() {
		// Returns null until getCommonParameters has built the common variables.
		return myDescriptionVariable;
	}

	@Override
	public List<Variable> getCommonParameters() {
		// Built once and cached in myCommonVars, so later calls return the same list. It holds the
		// description, the start time (date and time) and the comment, all selected, plus the
		// field context data variable added by the inherited helper.
		if (myCommonVars == null) {
			myCommonVars = new ArrayList<>();
			
			myDescription = "A descriptive text";
			myDescriptionVariable = new StringVariable(LABEL_DESCRIPTION, myDescription);
			myDescriptionVariable.setSelected(true);
			myCommonVars.add(myDescriptionVariable);

			myCommonVars.add(new DateAndTimeVariable(LABEL_START_TIME, DateAndTimeVariable.Content.DATE_TIME).setSelected(true));

			myCommonVars.add(new MultilineStringVariable("Comment", "").setSelected(true));
			addFieldContextDataVariableToCommonVariables(null);
		}
		return myCommonVars;
	}

	private DefaultSimulationDataPanelValidator createPanelValidator() {
		// Wired with this panel's class repository and a describer that forwards to the
		// superclass.
		return new DefaultSimulationDataPanelValidator(myClassRepository, new DataDescriberProxy());
	}

	public boolean validate(DataSet dataset, List<String> info, List<Variable> varList) {
		return createPanelValidator().validate(dataset, info, varList);
	}

	@Override
	public boolean validate(DataSet dataset, List<String> info) {
		return createPanelValidator().validate(this, dataset, info);
	}
	
	@Override
	public void updateClassRepository(Node iterator) {
	}

	@Deprecated
	protected void printFieldDiff(Variable variable, Object varToCompare, List<String> info) {
		// The label and the variable's value are passed with a null data type.
		printFieldDiff(variable.getLabel(), null, variable.getValueObject(), varToCompare, info);
	}
	
	@Deprecated
	protected void printFieldDiff(String label, DataType dataType, Object variableValue, Object dataSetValue, List<String> info) {
		createPanelValidator().printFieldDiff(label, dataType, variableValue, dataSetValue, info);
	}
	
	@Deprecated
	protected void printFieldDiff(FieldDefinition fd, Object variableValue, Object dataSetValue, List<String> info) {
		createPanelValidator().printFieldDiff(fd, variableValue, dataSetValue, info);
	}
	
	protected boolean compare(Object first, Object second) {
		// If either side is an EREDate, that EREDate's equals decides, whichever side it is on.
		// Two Dates use DateUtil.areDatesEqual, and two Amounts use isEqualTo. Anything else uses
		// plain equals, which throws NullPointerException for a null first argument.
		boolean firstIsEREDate = first instanceof EREDate;
		boolean secondIsEREDate = second instanceof EREDate;
		if (firstIsEREDate || secondIsEREDate) {
			EREDate edate = firstIsEREDate ? (EREDate)first : (EREDate)second;
			Object other = firstIsEREDate ? second : first;
			
			return edate.equals(other);
		} else if (first instanceof Date && second instanceof Date)
			return DateUtil.areDatesEqual((Date)first, (Date)second);
		else if (first instanceof Amount && second instanceof Amount)
			return ((Amount)first).isEqualTo((Amount)second);
		return first.equals(second);
	}
	
	@Deprecated
	protected boolean compare(Object actualValue, ArrayModel expectedModel, FieldDefinition fieldDef) {
		return createPanelValidator().compare(actualValue, expectedModel);
	}
	
	/**
	 * Lets the validator describe values with the inherited describeObject methods. The qualified
	 * super calls run the superclass versions, bypassing overrides in this class or its
	 * subclasses.
	 */
	private class DataDescriberProxy implements DataDescriber {

		@Override
		public String describeObject(Object object, FieldDefinition field) {
			return GroupedDataSetSimulationPanel.super.describeObject(object, field);
		}

		@Override
		public String describeObject(Object object, DataType dataType) {
			return GroupedDataSetSimulationPanel.super.describeObject(object, dataType);
		}
	}

}
