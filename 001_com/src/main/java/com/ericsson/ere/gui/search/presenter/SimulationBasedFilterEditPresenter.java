/*
 * Edits a filter made of simulation parameters and the values they must match. At construction a
 * simulation data panel is created only to collect its variables, keyed by parameter id, along
 * with each variable's starting value and a shared change handler. The user adds, removes and
 * edits parameters held in a list model, and ids of the form context>field restrict the choice to
 * a single context. populateViewFromFilter loads a filter's name and value pairs into those shared
 * variables, and updateFilterDataFromView validates them and writes them back, so the variables
 * themselves hold the values being edited.
 */
package com.ericsson.ere.gui.search.presenter;

import com.ericsson.charging.common.dataitem.DataItemAdapter;
import com.ericsson.ere.gui.search.view.InvalidViewDataException;
import com.ericsson.ere.gui.search.view.SimulationBasedFilterEditView;
import com.ericsson.ere.gui.simulator.AbstractGroupedSimulationDataPanel;
import com.ericsson.ere.gui.simulator.SimulationFactory;
import com.ericsson.ere.selectiontree.search.VariableHelper;
import com.ericsson.ere.selectiontree.search.filter.BranchFilter;
import com.ericsson.ere.selectiontree.search.filter.SimulationBasedParameterBranchFilter;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.util.ArrayListModel;
import ericsson.ere.management.ContextAwareServiceContainer;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Handles editing of simulation-based charging data branch filter.
 *
 */
public class SimulationBasedFilterEditPresenter extends
    AbstractTypeSpecificFilterEditPresenter {
  /**
   * Separates the context name from the field name in an id, so "Ctx>Field" has context "Ctx" and
   * label "Field".
   */
  public static final String CONTEXT_FIELD_DELIMITER = ">";

  private SimulationBasedFilterEditView myView;
  private ArrayListModel<Parameter> myParameterModel;
  private ContextAwareServiceContainer myServiceContainer;
  /**
   * Text value each variable had when the panel was built, used to reset a variable when it is
   * added again.
   */
  private Map<String, String> myInitialSimulationDataByIdentity;
  /**
   * Variables are shared by every Parameter with the same id, so a value left over from an earlier
   * add persists until it is reset.
   */
  private Map<String, Variable> myVariablesByIdentity;
  private BranchSearchDataDescriber myDataDescriber;

  public SimulationBasedFilterEditPresenter(SimulationBasedFilterEditView view,
                                            ContextAwareServiceContainer serviceContainer) {
    myView = view;
    myServiceContainer = serviceContainer;
    createAndSetModels();
    subscribeToViewEvents();
    initializeView();
  }

  private void initializeView() {
    myView.stopEditingParameter();
  }

  private void createAndSetModels() {
    myParameterModel = new ArrayListModel<Parameter>();
    myView.setParameterModel(myParameterModel);

    myDataDescriber = new BranchSearchDataDescriber(myServiceContainer);
    SimulationFactory sf = (SimulationFactory)myServiceContainer.getService().getSimulationFactory();
    AbstractGroupedSimulationDataPanel simPanel = (AbstractGroupedSimulationDataPanel)sf.createSimulationDataPanel(myServiceContainer);
    initSimulationVariables(simPanel);
  }

  private void subscribeToViewEvents() {
    myView.addParameterEvent().addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        addNewParameter();
      }
    });

    myView.removeParameterEvent().addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        removeParameter();
      }
    });

    myView.editParameterEvent().addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        startEditingParameter();
      }
    });
  }

  /**
   * Does nothing when the user cancels the chooser, which returns null.
   */
  void addNewParameter() {
    Set<String> params = getAvailableParameters();
    String[] avalues = params.toArray(new String[params.size()]);
    String selected = myView.chooseParameter(avalues);
    if(selected != null) {
      // Resets the shared variable so that a value from an earlier add and remove of this id does
      // not come back.
      resetVariableToInitialValue(selected);
      Parameter p = new Parameter(selected);
      // The model is kept in compareTo order, so a missing element gives -(insertionPoint+1); for
      // example, index -3 means the parameter is inserted at position 2.
      int index = Collections.binarySearch(myParameterModel, p);
      assert index < 0 : "The parameter is not supposed to be in the list!";
      int insertionPoint = -(index+1);
      myParameterModel.add(insertionPoint, p);
      setModified();

      // Depending on the selected parameter, there may not be anything more to add.
      params.remove(selected);
      boolean existsMore = false;
      for (String s : params) {
        // More can be added if the chosen id has no context, if another id shares the chosen
        // context, or if an id has no context at all; ids of other contexts are excluded once a
        // context is picked.
        if (p.context == null || s.startsWith(p.context + CONTEXT_FIELD_DELIMITER) ||  !s.contains(CONTEXT_FIELD_DELIMITER)) {
          existsMore = true;
          break;
        }
      }
      // Only disables adding; removeParameter turns it back on.
      if (!existsMore) {
        myView.setParametersLeft(false);
      }
    }
  }

  /**
   * Starts from every known id and drops those already in the list. If a chosen parameter has a
   * context, it also drops ids of other contexts but keeps ids with no context; with "A>x" chosen,
   * the ids "A>y", "B>y" and "z" leave "A>y" and "z".
   */
  private Set<String> getAvailableParameters() {
    String selectedContext = null;
    Set<String> params = new HashSet<String>();
    for (String id : myVariablesByIdentity.keySet()) {
      params.add(id);
    }
    for (Parameter par : myParameterModel) {
      params.remove(par.id);
      if (par.context != null) {
        assert selectedContext == null || selectedContext.equals(par.context) : "Mixed contexts!";
        selectedContext = par.context;
      }
    }
    if (selectedContext != null) {
      Iterator<String> iterator = params.iterator();
      while (iterator.hasNext()) {
        String param = iterator.next();
        if (param.contains(CONTEXT_FIELD_DELIMITER) && !param.startsWith(selectedContext + CONTEXT_FIELD_DELIMITER)) {
          iterator.remove();
        }
      }
    }
    return params;
  }

  /**
   * Editing stops before the row is removed so that the editor is not left on a variable that is
   * no longer listed. Removing a row frees at least that id, so adding is always re-enabled.
   */
  void removeParameter() {
    Object param = myView.getSelectedParameter();
    if (param != null) {
      myView.stopEditingParameter();
      myParameterModel.remove(param);
      setModified();
      myView.setParametersLeft(true);
    }
  }

  void startEditingParameter() {
    // For an UnknownParameter this opens its own non-editable string variable rather than a shared
    // one.
    Parameter param = (Parameter)myView.getSelectedParameter();
    if (param != null) {
      Variable var = param.getVariable();
      myView.editParameter(param.label, var);
    }
  }

  @Override
  public void populateViewFromFilter(BranchFilter filter) {
    SimulationBasedParameterBranchFilter bfilter = (SimulationBasedParameterBranchFilter) filter;

    // Known ids get their shared variable set from the filter's text value. Ids with no variable,
    // such as fields the current panel lacks, become UnknownParameters that keep the raw value.
    // Rows are added in the filter's order without sorting.
    myParameterModel.clear();
    Collection<Parameter> params = new ArrayList<Parameter>();
    for (String varKey : bfilter.getParameterNames()) {
      Variable var = myVariablesByIdentity.get(varKey);
      Parameter p;
      if (var != null) {
        p = new Parameter(varKey);
        VariableHelper.setVariableValueString(var, bfilter.getParameterValue(varKey));
      } else {
        p = new UnknownParameter(varKey, bfilter.getParameterValue(varKey));
      }
      params.add(p);
    }
    myParameterModel.addAll(params);

    // Adding stays enabled only while some id is still available.
    myView.setParametersLeft(!getAvailableParameters().isEmpty());
  }

  @Override
  public boolean updateFilterDataFromView(BranchFilter filter)
      throws InvalidViewDataException {
    // Validates before touching the filter, so invalid data throws InvalidViewDataException and
    // leaves the filter's old values in place.
    checkParameters();

    SimulationBasedParameterBranchFilter bfilter = (SimulationBasedParameterBranchFilter) filter;
    // Clears the old values first, so parameters removed in the view also disappear from the
    // filter; listeners are notified once, after every value is written.
    bfilter.removeParameterValues();

    for (Parameter p : myParameterModel) {
      String value = p.getValue();
      bfilter.setParameterValue(p.id, value);
    }

    bfilter.notifyListeners();
    return true;
  }

  /**
   * Rejects an empty list, and also any parameter whose variable reports an invalid value; the
   * message names the label, without the context.
   */
  private void checkParameters() throws InvalidViewDataException {
    if (myParameterModel.isEmpty()) {
      throw new InvalidViewDataException("The filter must contain at least one parameter.");
    }
    for (Parameter p : myParameterModel) {
      Variable var = p.getVariable();
      if (!var.isValueValid()) {
        String msg = String.format("The parameter %s has an invalid value.", p.label);
        throw new InvalidViewDataException(msg);
      }
    }
  }

  @Override
  public void stopEditingFilter() {
    // The variables keep their values after the list is cleared; they are reset only when added
    // again.
    myParameterModel.clear();
    myView.stopEditingParameter();
  }

  private void resetVariableToInitialValue(String id) {
    String value = myInitialSimulationDataByIdentity.get(id);
    Variable var = myVariablesByIdentity.get(id);
    // The id must come from the variable map, because the assertion message reports the service id
    // for an unknown one.
    assert var != null : "Invalid/unknown id: " + id + " (service = " + myServiceContainer.getService().getId() + ")";
    VariableHelper.setVariableValueString(var, value);
  }

  /**
   * One handler is set as the data item of every variable, so a change to any variable goes
   * through VariableChangeHandler. The initial values are captured before any filter is loaded.
   */
  private void initSimulationVariables(AbstractGroupedSimulationDataPanel simPanel) {
    VariableChangeHandler variableChangeHandler = new VariableChangeHandler();
    myVariablesByIdentity = new HashMap<String, Variable>();
    myInitialSimulationDataByIdentity = new HashMap<String, String>();

    Map<String, Variable> varMap = getSimulationVariableMap(simPanel);
    for (Map.Entry<String, Variable> entry : varMap.entrySet()) {
      String label = entry.getKey();
      Variable var = entry.getValue();
      myVariablesByIdentity.put(label, var);
      myInitialSimulationDataByIdentity.put(label, VariableHelper.getVariableValueString(var));
      var.setDataItem(variableChangeHandler);
    }
  }

  /**
   * Context variables are those in the full input list but not in the plain input list. The
   * context identifier field itself is removed from them, and the rest are keyed once per context.
   */
  private Map<String, Variable> getSimulationVariableMap(AbstractGroupedSimulationDataPanel simPanel) {
    List<Variable> commonVariables = simPanel.getCommonParameters();
    excludeUnnecessaryCommonVariables(commonVariables);
    List<Variable> inputVariables = simPanel.getInputParameters();

    List<Variable> contextVariables = simPanel.getAllInputParameters();
    contextVariables.removeAll(inputVariables);

    if (contextVariables.size() > 0) {
      VarListUtil.removeVariablesByLabel(contextVariables, myServiceContainer.getClassRepository().getContextFieldIdentifier());
    }

    Map<String, Variable> map = new HashMap<String, Variable>();
    addToMap(map, commonVariables, false);
    addToMap(map, inputVariables, false);
    addToMap(map, contextVariables, true);

    return map;
  }

  private void excludeUnnecessaryCommonVariables(List<Variable> variables) {
    VarListUtil.removeVariablesByLabel(variables,
                                       "Comment", "Description");
  }

  /**
   * Ids ending in " (OUT)" are skipped. For plain lists a later list overwrites an earlier one
   * with the same id, so input variables replace common ones. For context lists a field with no
   * definition is dropped. Each of its context names gives a key, and the first variable stored
   * under a key keeps it. One Variable can be stored under several keys, and its own key ends up
   * as the last one set.
   */
  private void addToMap(Map<String, Variable> map,
                        List<Variable> variables,
                        boolean deduceContext) {
    ClassRepository rep = myServiceContainer.getClassRepository();
    for (Variable var : variables) {
      String paramID = SimulationBasedParameterBranchFilter.getLabelWithoutInputSuffix(var);
      // Output parameters are not searchable
      if (paramID.endsWith(" (OUT)")) {
        continue;
      }
      if (deduceContext) {
        FieldDefinition field = rep.getFieldDefinitionByName(paramID);
        if (field != null) {
          List<String> contexts = field.getContextNames();
          for (String context : contexts) {
            String key = context + CONTEXT_FIELD_DELIMITER + paramID;
            if (!map.containsKey(key)) {
              map.put(key, var);
              var.setKey(key);
            }
          }
        }
      } else {
        map.put(paramID, var);
        var.setKey(paramID);
      }
    }
  }

  private class VariableChangeHandler extends DataItemAdapter {
    @Override
    public void setDataItem(Object reference, Object object) {
      Variable var = (Variable) object;
      String id = var.getKey();
      int idx = -1;
      for (int i = 0; i < myParameterModel.size(); i++) {
        Parameter p = myParameterModel.get(i);
        if (id.equals(p.id)) {
          idx = i;
          break;
        }
      }
      if (idx >= 0) {
        // Sets the row to the same element, which leaves its content as it is, while the row's
        // text is rebuilt from the variable's current value through toString.
        myParameterModel.set(idx, myParameterModel.get(idx));
        setModified();
      }
    }
  }

  /**
   * Splits the id at the first delimiter; an id without one has no context, and its label is the
   * whole id.
   */
  public class Parameter implements Comparable<Parameter> {
    final String id;
    final String context;
    final String label;

    Parameter(String id) {
      this.id = id;
      int idx = id.indexOf(CONTEXT_FIELD_DELIMITER);
      if (idx >= 0) {
        context = id.substring(0, idx);
        label = id.substring(idx + CONTEXT_FIELD_DELIMITER.length());
      } else {
        context = null;
        label = id;
      }
    }

    protected String getValue() {
      return VariableHelper.getVariableValueString(myVariablesByIdentity.get(id));
    }

    protected Variable getVariable() {
      return myVariablesByIdentity.get(id);
    }

    @Override
    public String toString() {
      String s;
      String desc = getDataDescription();
      if (context == null) {
        s = String.format("%s = %s", label, desc);
      } else {
        s = String.format("%s = %s [%s]", label, desc, context);
      }
      return s;
    }

    protected String getDataDescription() {
      Variable var = myVariablesByIdentity.get(id);
      Object data = VariableHelper.getVariableValueObject(var);
      return myDataDescriber.describeParameterData(label, data);
    }

    @Override
    public int compareTo(Parameter o) {
      int result = 0;
      if ((context != null) ^ (o.context != null)) {
        result = (context != null) ? 1 : -1;
      } else {
        if (context != null) {
          result = context.compareToIgnoreCase(o.context);
        }
        if (result == 0) {
          result = label.compareToIgnoreCase(o.label);
        }
      }
      return result;
    }

    public boolean isValid() {
      Variable var = myVariablesByIdentity.get(id);
      return var.isValueValid();
    }
  }

  /**
   * Stands for an id missing from the variable map: it holds the raw filter value in a
   * non-editable string variable with an empty label, always counts as valid, and writes the same
   * value back unchanged.
   */
  private class UnknownParameter extends Parameter {
    private final String myValue;
    private final Variable myVariable;

    UnknownParameter(String id, String value) {
      super(id);
      myValue = value;
      myVariable = new StringVariable("", value);
      myVariable.setAllowEdit(false);
    }

    @Override
    protected String getDataDescription() {
      return myValue;
    }

    @Override
    protected Variable getVariable() {
      return myVariable;
    }

    @Override
    protected String getValue() {
      return myValue;
    }

    @Override
    public boolean isValid() {
      return true;
    }
  }
}
