package com.ericsson.ere.gui.editors.serviceeditor.constraint.gui;

import com.ericsson.charging.common.dataitem.DataItemAdapter;
import com.ericsson.ere.constraint.contract.ConstrainableProfileContract;
import com.ericsson.ere.constraint.contract.ConstraintSpecification;
import com.ericsson.ere.constraint.entity.Constrainable;
import com.ericsson.ere.constraint.entity.Constraint;
import com.ericsson.ere.constraint.entity.ConstraintContext;
import com.ericsson.ere.constraint.entity.ConstraintContextItemType;
import com.ericsson.ere.constraint.entity.ConstraintTarget;
import com.ericsson.ere.constraint.entity.ConstraintTargetType;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.TypedDropDownVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Dialog for creating or editing constraints.
 * The dialog provides functionality for defining or editing a constraint for different constrainables using a
 * {@link ConstrainableProfileContract}.
 * When creating a constraint the user should be able to specify the following:
 * <ul>
 * <li>the appliance of the constraint (modifier, condition, node or tariff structure)</li>
 * <li>target type (the part of the profile which should be constrained)</li>
 * <li>the target (part of the profile) itself, or all the target for given context</li>
 * <li>action to perform</li>
 * <li>context in which the constraint applies</li>
 * </ul>
 * The {@link #showMe()} method is the one which displays the dialog. A constraint can be created and edited
 * by calling the proper constructor ({@link #ConstraintAddEditDialog(Window, ClassRepository, ConstraintDialogDataSource)}
 * for a new constraint and {@link #ConstraintAddEditDialog(Window, ClassRepository, ConstraintDialogDataSource, Constraint)}
 * for an existing constraint). After the dialog is closed the constructed constraint
 * can be taken from the dialog by calling {@link #getConstraintObject()}.
 *
 */
public class ConstraintAddEditDialog extends JDialog {

  /**
   * Interface used to feed the dialog with the necessary information, such as the available constrainables for the
   * currently selected repository and the correct instance of the {@link ConstrainableProfileContract} for a given
   * constrainable.
   *
  */
  public interface ConstraintDialogDataSource {
    /**
     * Gets {@link Constrainable}s which are available for the given repository.
     *
     * @param repository
     *    class repository containing all different type of objects which can be constrained
     * @return
     *    collection of {@link Constrainable}s which are available for the given repository
     * @throws ClassNotFoundException
     *    ups, thrown when there is problem finding some class definition
     */
    Collection<Constrainable> getConstrainables(ClassRepository repository) throws ClassNotFoundException;

    /**
     * Gets {@link ConstrainableProfileContract} for a given constrainable.
     *
     * @param repository
     *    class repository containing all different type of objects which can be constrained
     * @param constrainable
     *    constrainable which is currently selected
     * @return
     *    contract for given constrainable
     */
    ConstrainableProfileContract getContractForConstrainable(ClassRepository repository, Constrainable constrainable);
  }

  /**
   * Serial version UID.
   */
  private static final long serialVersionUID = 1L;

  private static final String CONSTRAINABLE_LABEL = "";
  private static final String ACTION_LABEL = "";
  private static final String TARGET_TYPE_LABEL = "";
  private static final String CONTEXT_GROUP_LABEL = "Applies when";
  private static final String TARGET_GROUP_LABEL = "What to constrain";
  private static final String COMMON_GROUP_LABEL = "Plugin to constrain";
  private static final String RESULTING_CONSTRAINT_LABEL = "Resulting constraint:";
  private static final String CONSTRAINABLE_KEY = "Constrainable";
  private static final String TARGET_TYPE_KEY = "TargetType";
  private static final String ACTION_KEY = "TargetAction";
  private static final int GAP_BETWEEN_LABEL_AND_EDITOR = 6;
  private static final int GAP_BELOW_EDITOR = 18;
  private static final int HORIZONTAL_MARGIN = 6;
  private static final int VERTICAL_MARGIN = 6;
  private static final int EDITOR_INDENT = GAP_BELOW_EDITOR;
  private static final int GAP_BETWEEN_GROUPS = VERTICAL_MARGIN;

  private ClassRepository myRepository;

  private VarTableModel myVarTableModel = new VarTableModel();
  private Map<String, VariableChangeAction> myChangeActions = new HashMap<String, VariableChangeAction>();
  private ConstraintSpecification myTargetConstraintSpecification = null;
  private ConstraintTarget myTarget = null;
  private Constrainable myConstrainable = null;
  private Constraint.Action myAction = Constraint.Action.INCLUDE;
  private Map<TypedDropDownVariable<ConstraintTarget>, ConstraintSpecificationNode> myContextMap
    = new HashMap<TypedDropDownVariable<ConstraintTarget>, ConstraintSpecificationNode>();
  private Constraint myConstraintObject;
  private JTextArea myResultingConstraint;
  private DialogEventHandler myEventHandler = new DialogEventHandler();

  private ConstraintDialogDataSource myDataSource;

  /**
   * Constructor which should be used when creating a new constraint.
   *
   * @param owner
   *    window from which the dialog is opened
   * @param classRep
   *    class repository containing all different type of objects which can be constrained
   * @param dataSource
   *    provides available constrainables and correct instance of {@link ConstrainableProfileContract} for a given
   *    constrainable
   * @throws ClassNotFoundException
   *    ups, thrown when problem with class defintion occurs
   */
  public ConstraintAddEditDialog(Window owner, ClassRepository classRep, ConstraintDialogDataSource dataSource)
    throws ClassNotFoundException {
    this(owner, classRep, dataSource, null);
  }

  /**
   * Constructor which should be used when editing existing constraint.
   *
   * @param owner
   *    window from which the dialog is opened
   * @param classRep
   *    class repository containing all different type of objects which can be constrained
   * @param dataSource
   *    provides available constrainables and correct instance of {@link ConstrainableProfileContract} for a given
   *    constrainable
   * @param constraintToEdit
   *    constraint whose values preset the dialog
   * @throws ClassNotFoundException
   *    ups, thrown when problem with class defintion occurs
   */
  public ConstraintAddEditDialog(Window owner, ClassRepository classRep, ConstraintDialogDataSource dataSource,
      Constraint constraintToEdit) throws ClassNotFoundException {
      super(owner, getTitleFor(constraintToEdit), Dialog.ModalityType.APPLICATION_MODAL);

      setName("ConstraintAddEditDialog");
      if (dataSource == null) {
        throw new IllegalArgumentException("Data source must not be null.");
      }
      myDataSource = dataSource;
      myRepository = classRep;
      // this is done because setup creates the dialog according to object we are setting up
      // at the end the object will be set by call to confirmDialog or cancelDialog
      myConstraintObject = constraintToEdit;
      configureWindowClosing();
      // Building the constrainable variable cascades through tieChange into the target type,
      // action and context variables. So the whole dialog, preset from the edited constraint,
      // exists before pack.
      setupComponents();
      // Cleared after setup, so later selections default to the first choice instead of the edited
      // constraint's values.
      myConstraintObject = null;
      this.pack();
      setLocationRelativeTo(owner);
      validate();
  }

  private void configureWindowClosing() {
    // Closing with the window button goes through cancelDialog, so the result is null exactly as
    // with Cancel.
    setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        cancelDialog();
      }
    });
  }

  /**
   * Confirms the dialog. This method is called when user presses the OK button.
   * <p>
   * If a set of variables inside the dialog contains some invalid variable the dialog won't perform any action.
   * </p>
   */
  void confirmDialog() {
    // An invalid variable leaves the dialog open and the previous result untouched.
    if(isDialogValid()) {
      // This can still be null when no target, context or constrainable has been resolved.
      myConstraintObject = createConstraintObject();
      dispose();
    }
  }

  /**
   * Cancels the dialog. This method is called when user presses the Cancel button.
   */
  void cancelDialog() {
    myConstraintObject = null;
    dispose();
  }

  private static String getTitleFor(Constraint constraintToEdit) {
    if (constraintToEdit != null) {
      return "Edit constraint " + constraintToEdit;
    }
    return "Create a new constraint";
  }

  /**
   * Sets up the GUI components for the dialog.
   *
   * @throws ClassNotFoundException
   *    ups, thrown when problem with class defintion occurs
   */
  private void setupComponents() throws ClassNotFoundException {

    JLabel result = new JLabel(RESULTING_CONSTRAINT_LABEL);
    myResultingConstraint = new JTextArea(1, 40);
    myResultingConstraint.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
    myResultingConstraint.setEditable(false);
    myResultingConstraint.setFont(result.getFont());
    myResultingConstraint.setLineWrap(true);

    JButton okButton = new JButton("OK");
    okButton.setActionCommand("OK");
    okButton.setName("ConstraintAddEditDialog.JButton.OK");
    JButton cancelButton = new JButton("Cancel");
    cancelButton.setActionCommand("CANCEL");
    cancelButton.setName("ConstraintAddEditDialog.JButton.Cancel");
    okButton.addActionListener(myEventHandler);
    cancelButton.addActionListener(myEventHandler);
    TypedDropDownVariable<Constrainable> constrainableVar = createConstrainableVariable();
    constrainableVar.getEditor().setName("ConstraintAddEditDialog.JComboBox.Constrainable");
    myVarTableModel.addRow(constrainableVar);
    tieChange(constrainableVar, new VariableChangeAction<TypedDropDownVariable<Constrainable> >() {
      @Override
      public void onChange(TypedDropDownVariable<Constrainable> variable) {
        Constrainable item = variable.getSelectedItem();
        if (item != null) {
          ConstraintAddEditDialog.this.configureDialogForConstrainable(item);
          ConstraintAddEditDialog.this.pack();
        }
      }
    });
    ConstraintDialogPanel table = new ConstraintDialogPanel();

    Container container = getContentPane();
    container.setLayout(new GridBagLayout());
    container.add(table, new GridBagConstraints(
      0, 0, 1, 1, 1.0, 0.0,
      GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
      new Insets(HORIZONTAL_MARGIN, VERTICAL_MARGIN, 0, VERTICAL_MARGIN),
      0, 0
    ));
    // "Resulting constraint" label
    container.add(result, new GridBagConstraints(
        0, 1, 1, 1, 1.0, 0.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
        new Insets(HORIZONTAL_MARGIN, VERTICAL_MARGIN, 0, 0),
        0, 0
      ));
    container.add(myResultingConstraint, new GridBagConstraints(
      0, 2, 1, 1, 1.0, 0.0,
      GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
      new Insets(HORIZONTAL_MARGIN, VERTICAL_MARGIN * 4, 0, VERTICAL_MARGIN),
      0, 0
    ));

    JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING, HORIZONTAL_MARGIN, VERTICAL_MARGIN));
    buttonPanel.add(okButton);
    buttonPanel.add(cancelButton);
    container.add(buttonPanel, new GridBagConstraints(
        0, 3, 1, 1, 0.0, 0.0,
        GridBagConstraints.SOUTHEAST, GridBagConstraints.BOTH,
        new Insets(6, 6, 6, 0),
        0, 0
      ));
  }

  //============================================ VARIABLE CREATION ============================================================

  /**
   * Creates constrainable (drop-down) variable, populating it with values fed by {@link ConstraintDialogDataSource}
   * intance set up in the constructor.
   *
   * @return
   *    constrainable (drop-down) variable which holds all the constrainables provided by
   *    {@link ConstraintDialogDataSource}
   * @throws ClassNotFoundException
   *    ups, thrown when problem with class defintion occurs
   */
  private TypedDropDownVariable<Constrainable> createConstrainableVariable() throws ClassNotFoundException {
    Collection<Constrainable> constrainables = myDataSource.getConstrainables(myRepository);
    Constrainable[] constrainablesArray = constrainables.toArray(new Constrainable[constrainables.size()]);
    Constrainable selected = myConstraintObject != null ? myConstraintObject.getConstrainable() : null;
    if (selected == null) {
      selected = firstElementOrNull(constrainablesArray);
    }

    TypedDropDownVariable<Constrainable> constrainableVar = new TypedDropDownVariable<Constrainable>(
      CONSTRAINABLE_LABEL,
      constrainablesArray,
      selected,
      new ConstrainableIDLabeler()
    );
    constrainableVar.setKey(CONSTRAINABLE_KEY);
    return constrainableVar;
  }

  /**
   * Configures this dialog for a given {@link Constrainable} setting the dialog to cosider
   * the given constrainable the one currently being modified.
   *
   * @param constrainable
   *    constrainable to which the dialog should be set up
   */
  private void configureDialogForConstrainable(Constrainable constrainable) {
    myConstrainable = constrainable;
    // Switching constrainable drops every variable except the constrainable one, so target type,
    // action and context are rebuilt for the new choice.
    retainVariablesByKeyFromModel(CONSTRAINABLE_KEY);
    TypedDropDownVariable<ConstraintSpecification> targetTypeVar = createTargetTypeVariable();
    myVarTableModel.addRow(targetTypeVar);
    targetTypeVar.getEditor().setName("ConstraintAddEditDialog.JComboBox.TargetType");
    tieChange(targetTypeVar, new VariableChangeAction<TypedDropDownVariable<ConstraintSpecification> >() {
      @Override
      public void onChange(TypedDropDownVariable<ConstraintSpecification> variable) {
        ConstraintSpecification spec = variable.getSelectedItem();
        if (spec != null) {
          ConstraintAddEditDialog.this.configureDialogWithActionForTargetType(spec);
        }
      }
    });
  }

  private TypedDropDownVariable<ConstraintTarget> variableByTreeNode(ConstraintSpecificationNode node) {

    for (Map.Entry<TypedDropDownVariable<ConstraintTarget>, ConstraintSpecificationNode> entry: myContextMap.entrySet()) {
      if (entry.getValue() == node) {
        return entry.getKey();
      }
    }
    return null;
  }

  /**
   * Configures this dialog after the {@link ConstraintSpecification} for target type has been created (chosen by
   * the user).
   * This method provides functionality which allows the dialog to construct information about action and context
   * for the selected {@link ConstraintSpecification}.
   *
   * @param currentSpec
   *    constrained target specification
   */
  private void configureDialogWithActionForTargetType(ConstraintSpecification currentSpec) {
    // The action and all context variables are dropped and rebuilt whenever the target type
    // changes.
    retainVariablesByKeyFromModel(CONSTRAINABLE_KEY, TARGET_TYPE_KEY);
    Constraint.Action[] actions = createAvailableActionArray(currentSpec);
    Constraint.Action selectedAction
      = myConstraintObject != null ? myConstraintObject.getAction() : Constraint.Action.EXCLUDE;

    TypedDropDownVariable<Constraint.Action> actionVar = new TypedDropDownVariable<Constraint.Action>(
      ACTION_LABEL,
      actions,
      selectedAction,
      new ActionLabeler()
    );
    actionVar.setKey(ACTION_KEY);
    actionVar.getEditor().setName("ConstraintAddEditDialog.JComboBox.Action");
    myVarTableModel.addRow(actionVar);
    tieChange(actionVar, new VariableChangeAction<TypedDropDownVariable<Constraint.Action> >() {
      @Override
      public void onChange(TypedDropDownVariable<Constraint.Action> variable) {
        myAction = variable.getSelectedItem();
        // The context depends on the action, because SELECT removes the ANY/ALL placeholder from
        // every target list.
        configureDialogWithContextForTargetType(currentSpec);
      }
    });
  }



  /**
   * Creates array of all actions which are supported.
   *
   * @param currentCS
   *    constraint specification for which the action should be built
   * @return
   *    array of all supported actions
   */
  private Constraint.Action[] createAvailableActionArray(ConstraintSpecification currentCS) {
    List<Constraint.Action> actionList = new ArrayList<Constraint.Action>();
    actionList.add(Constraint.Action.EXCLUDE);
    actionList.add(Constraint.Action.INCLUDE);
    // SELECT is offered only when the specification supports it. EXCLUDE and INCLUDE are always
    // offered, in that order.
    if (currentCS != null && currentCS.supportsAdditionalAction(Constraint.Action.SELECT)) {
      actionList.add(Constraint.Action.SELECT);
    }
    return actionList.toArray(new Constraint.Action[actionList.size()]);
  }

  /**
   * Configures the dialog for the {@link ConstraintSpecification} for which the action and context are chosen.
   * Configures this dialog to create a specification tree for the selected target type {@link ConstraintSpecification}
   * and to create the context specifications and variables.
   *
   * @param target
   *    constraint specification which is being used to configure the dialog
   */
  private void configureDialogWithContextForTargetType(ConstraintSpecification target) {
    myTargetConstraintSpecification = target;
    this.retainVariablesByKeyFromModel(CONSTRAINABLE_KEY, TARGET_TYPE_KEY, ACTION_KEY);
    // The map is cleared together with the context rows of the model, so the map never refers to
    // variables that are no longer shown.
    myContextMap.clear();

    ConstrainableProfileContract contract = getContractForCurrentConstrainable();
    Set<ConstraintSpecification> specifications = contract.supportedConstraintSpecifications();
    ConstraintSpecificationNode tree = ConstraintSpecificationNode.createContextItemTypeTree(specifications);
    // Only the top-level nodes of branches that lead to the chosen target are shown first. Deeper
    // levels appear as parent values are chosen, through configureNextLevelContext.
    List<ConstraintSpecificationNode> branchRoots = ConstraintSpecificationNode.findBranchesContaining(tree, target);
    for (ConstraintSpecificationNode child : branchRoots) {
      ConstraintSpecification spec = child.getSpecification();
      // Branch roots have no context items, so their targets are fetched with an empty or ANY
      // context.
      assert spec.getContextItemTypes().isEmpty();

      // A specification that represents any context queries with ANY_CONTEXT. The others query
      // with EMPTY_CONTEXT, because no parent values exist yet.
      ConstraintContext context = spec.representsAnyContext() ? ConstraintContext.ANY_CONTEXT : ConstraintContext.EMPTY_CONTEXT;
      Collection<ConstraintTarget> targets = getTargets(contract, spec.getTargetType(), context);
      TypedDropDownVariable<ConstraintTarget> ddVar = createContextVariable(targets, child);
      myVarTableModel.addRow(ddVar);
      tieChange(ddVar, new ContextSelectAction(contract));
    }
  }

  private void retainVariablesByKeyFromModel(String... keys) {
    boolean variableListChanged = VarListUtil.retainVariablesByKey(myVarTableModel.getData(), keys);
    if (variableListChanged) {
      myVarTableModel.fireTableDataChanged();
    }
  }

  /**
   * Gets all the {@link ConstraintTarget}s of a given target type for given context, using given contract.
   * @param contract
   *    corresponding profile contract
   * @param targetType
   *    type of target which should be returned
   * @param context
   *    context for which the targets should be returned
   * @return
   *    collection of {@link ConstraintTarget}s of a given target type for given context, using given contract
   */
  private Collection<ConstraintTarget> getTargets(ConstrainableProfileContract contract,
      ConstraintTargetType targetType, ConstraintContext context) {

    // Fields come from a separate contract call. Every other target type goes through
    // getConstraintTargets.
    if (targetType == ConstraintTargetType.FIELD) {
      return contract.getConstraintFields(context);
    }
    return contract.getConstraintTargets(targetType, context);
  }

  private void configureNextLevelContext(ConstrainableProfileContract contract, ConstraintSpecificationNode node) {
    // The context is built from the selected values of this node and its ancestors, and it limits
    // the targets offered to each child.
    ConstraintContext context = buildContextFromNode(node);
    for (ConstraintSpecificationNode child : node.getChildren()) {
      ConstraintSpecification spec = child.getSpecification();
      Collection<ConstraintTarget> targets = getTargets(contract, spec.getTargetType(), context);
      Variable existing = variableByTreeNode(child);
      TypedDropDownVariable<ConstraintTarget> ddVar = createContextVariable(targets, child);
      // A child that is already shown is replaced in the same row, which keeps the row order. The
      // old variable is removed from the map, while the new one was put there by
      // createContextVariable.
      if (existing != null) {
        List<Variable> vars = myVarTableModel.getData();
        // The existing variable is expected in the model, because both are updated together.
        // Otherwise indexOf returns -1 and set throws.
        int row = vars.indexOf(existing);
        vars.set(row, ddVar);
        myContextMap.remove(existing);
        myVarTableModel.fireTableRowsUpdated(row, row);
      } else {
        myVarTableModel.addRow(ddVar);
      }
      tieChange(ddVar, new ContextSelectAction(contract));
    }

  }

  private TypedDropDownVariable<ConstraintTarget> createContextVariable(
      Collection<ConstraintTarget> targetCollection, ConstraintSpecificationNode node) {

    ConstraintSpecification spec = node.getSpecification();
    // A node is the target row when its specification equals the one chosen as target type. Every
    // other row is context.
    boolean isTarget = spec.equals(myTargetConstraintSpecification);

    ConstraintTarget[] targets = createTargetArray(targetCollection, spec);
    ConstraintTarget selected = extractSelectedTarget(spec, targets, isTarget);
    String contextSpec = ConstraintSpecificationLabeler.describeConstraintSpecification(spec, false);
    String label = contextSpec + " is";
    TypedDropDownVariable<ConstraintTarget> ddVar = new TypedDropDownVariable<ConstraintTarget>(
      label,
      targets,
      selected,
      new ConstraintTargetLabeler(isTarget)
    );
    String editorName = "ConstraintAddEditDialog.JComboBox.";
    // The target combo has a fixed name. Context combos are named after their specification
    // description, for example "ConstraintAddEditDialog.JComboBox.<description>.ContextValue".
    editorName += isTarget ? "TargetValue" : (contextSpec + ".ContextValue");
    ddVar.getEditor().setName(editorName);
    // Registering here is what ties the variable to its tree node. Lookups by node and the context
    // building rely on it.
    myContextMap.put(ddVar, node);
    return ddVar;
  }

  /**
   * Creates {@link ConstraintTarget} array for given {@link ConstraintSpecification}. Prepends an ANY/ALL placeholder
   * unless the current action is SELECT.
   */
  protected ConstraintTarget[] createTargetArray(
      Collection<ConstraintTarget> targetCollection, ConstraintSpecification spec) {
    List<ConstraintTarget> targets = new ArrayList<ConstraintTarget>(targetCollection);
    // With SELECT, a concrete value must be chosen, so no ANY/ALL entry is offered.
    if (myAction != Constraint.Action.SELECT) {
      targets.add(0, ConstraintTarget.createTargetForAll(spec.getTargetType()));
    }
    return targets.toArray(new ConstraintTarget[targets.size()]);
  }

  private ConstraintTarget extractSelectedTarget(ConstraintSpecification spec, ConstraintTarget[] targets,
      boolean isTarget) {
    // The default is the first entry. It is null when the array is empty, which happens only under
    // SELECT with no targets.
    ConstraintTarget selected = targets.length > 0 ? targets[0] : null;
    if (myConstraintObject != null) {
      if (isTarget) {
        // When editing, the stored target is selected, even if it is not among the listed choices.
        selected = myConstraintObject.getTarget();
      } else {
        ConstraintContextItemType itemType = ConstraintSpecificationNode.targetTypeToItem(spec.getTargetType());
        assert itemType != null
          : "Expected target type with corresponding item type at this point: " + spec.getTargetType();
        // When editing, the context value of the matching item type is reused, so the edited
        // constraint's context must hold an item of that type.
        String value = myConstraintObject.getContext().itemForType(itemType).getValue();
        selected = ConstraintTarget.createTarget(spec.getTargetType(), value);
      }
    }
    else if (targets.length > 1 && targets[0].isAll()) {
      selected = targets[1];
    }

    return selected;
  }

  String describeConstraintTarget(ConstraintTarget constraintTarget, boolean isTarget) {

    if (constraintTarget.isAll()) {
      // A target row reads "ALL <TYPE>S" and a context row reads "ANY <TYPE>". For example, a type
      // named "field" gives "ALL FIELDS" and "ANY FIELD".
      String allAny = isTarget ? "ALL" : "ANY";
      StringBuilder builder = new StringBuilder(allAny);
      builder.append(" ");
      builder.append(constraintTarget
          .getTargetType()
          .getName()
          .toUpperCase());
      if (isTarget) {
        builder.append("S");
      }
      return builder.toString();
    }
    return constraintTarget.getTargetValue();
  }

  private ConstraintContext buildContextFromNode(ConstraintSpecificationNode node) {
    ConstraintContext.Builder builder = new ConstraintContext.Builder();
    // The walk climbs to the root, which is the node without a specification. It stops early at
    // the first ancestor that has no variable shown.
    for (ConstraintSpecificationNode parent = node; parent != null && parent.getSpecification() != null; parent = parent.getParent()) {
      TypedDropDownVariable<ConstraintTarget> var = variableByTreeNode(parent);
      if (var == null) {
        break;
      }
      ConstraintContextItemType itemType = ConstraintSpecificationNode.targetTypeToItem(parent.getSpecification()
          .getTargetType());
      assert itemType != null
        : "Expected target type with corresponding item type at this point: " + parent.getSpecification().getTargetType();
      ConstraintTarget selected = var.getSelectedItem();
      // A level with no selection, possible under SELECT when it offers no targets, adds no item.
      if (selected == null) {
        continue;
      }
      // A placeholder selection contributes its own target value for this item type.
      builder.addContext(itemType, selected.getTargetValue());
    }
    return builder.build();
  }

  private ConstrainableProfileContract getContractForCurrentConstrainable() {
    return myDataSource.getContractForConstrainable(myRepository, myConstrainable);
  }

  private TypedDropDownVariable<ConstraintSpecification> createTargetTypeVariable() {
    ConstrainableProfileContract contract = getContractForCurrentConstrainable();
    Set<ConstraintSpecification> supported = contract.supportedConstraintSpecifications();
    // The array follows the set's iteration order, so the order of choices is that of the
    // contract's set.
    ConstraintSpecification[] choiceValues = new ConstraintSpecification[supported.size()];
    ConstraintSpecification selected = null;

    int i = 0;
    for (ConstraintSpecification spec: supported) {
      choiceValues[i++] = spec;
      // If several specifications match, the last one in set iteration order is preselected.
      if (myConstraintObject != null && spec.isSpecificationOf(myConstraintObject)) {
        selected = spec;
      }
    }
    if (selected == null) {
      if (myConstraintObject != null) {
        // When editing with no matching supported specification, one is derived from the
        // constraint itself and preselected even though it is not a listed choice.
        selected = ConstraintSpecification.constraintSpecificationFromConstraint(myConstraintObject);
      } else {
        selected = firstElementOrNull(choiceValues);
      }
    }
    TypedDropDownVariable<ConstraintSpecification> targetTypeVar = new TypedDropDownVariable<ConstraintSpecification>(
        TARGET_TYPE_LABEL,
        choiceValues,
        selected,
        new ConstraintSpecificationLabeler(true)
    );
    targetTypeVar.setKey(TARGET_TYPE_KEY);
    return targetTypeVar;
  }

  private static <T> T firstElementOrNull(T[] array) {
    return array.length > 0 ? array[0] : null;
  }

  /**
   * Checks whether all variables of the dialog hold valid values.
   *
   * @return
   *    true if every variable value is valid
   */
  boolean isDialogValid() {
    boolean valid = true;
    for (Variable var: myVarTableModel.getData()) {
      if (!var.isValueValid()) {
        valid = false;
        break;
      }
    }
    return valid;
  }

  // ===================================================== UTIL ====================================================

  /**
   * Action associated with a {@link Variable} which should be performed when the value of given variable changes.
   *
   * @param <T>
   *    variable type
   */
  interface VariableChangeAction<T extends Variable> {
    /**
     * Method executed when the value of given variable changes.
     *
     * @param variable
     *    variable which was changed
     */
    void onChange(T variable);
  }

  /**
   * Ties the given action to a given variable for purposes of on change triggers. This method sets the event handler
   * for the given variable and then executes the given action.
   *
   * @param variable
   *    variable for which the value changes should be reported
   * @param action
   *    action which should be executed when value of given variable changes
   */
  private <T extends Variable> void tieChange(T variable, VariableChangeAction<T> action) {
    // The guard tests the map's keys, which are variable keys (strings), against the variable
    // object itself, so it is true only if those are equal. Otherwise the handler is attached
    // again and the action replaces any stored under the same key. The action always runs once at
    // once, which builds the next level of the dialog immediately.
    if (!myChangeActions.containsKey(variable)) {
      variable.setDataItem(myEventHandler);
      myChangeActions.put(variable.getKey(), action);
    }
    action.onChange(variable);
  }

  private Constraint createConstraintObject() {
    Constraint constraint = null;
    ConstraintContext context = buildCurrentContext();

    // No constraint is built until a target has been selected through the target row's change
    // action.
    if (context != null && myTarget != null && myConstrainable != null) {
      Constraint.ConstraintBuilder builder = new Constraint.ConstraintBuilder(myTarget, myConstrainable);
      builder.withContext(context);
      switch (myAction) {
        case EXCLUDE:
          builder.setExclude();
          break;
        case SELECT:
          builder.setSelect();
          break;
        case INCLUDE:
          builder.setInclude();
          break;
        // Any other action leaves the builder at its default.
        default:
          break;
      }
      constraint = builder.build();
    }
    return constraint;
  }

  private ConstraintContext buildCurrentContext() {
    ConstraintContext context = null;
    Variable targetVar = getTargetVariable();
    if (targetVar != null) {
      ConstraintSpecificationNode node = myContextMap.get(targetVar);
      // Assumes the target variable is registered in the map. It is found by scanning that map, so
      // it is.
      if (node.getSpecification().representsAnyContext()) {
        context = ConstraintContext.ANY_CONTEXT;
      }
      else {
        // The target's own node is skipped. The context is made of the selections on its parent
        // chain.
        context = buildContextFromNode(myContextMap.get(targetVar).getParent());
      }
    }
    return context;
  }

  private Variable getTargetVariable() {
    Variable targetVar = null;
    for (Map.Entry<TypedDropDownVariable<ConstraintTarget>, ConstraintSpecificationNode> entry: myContextMap.entrySet()) {
      ConstraintSpecification spec = entry.getValue().getSpecification();
      // The first map entry whose specification equals the chosen target type. Map iteration order
      // decides if several match.
      if (spec.equals(myTargetConstraintSpecification)) {
        targetVar = entry.getKey();
        break;
      }
    }
    return targetVar;
  }

  public Constraint getConstraintObject() {
    return myConstraintObject;
  }

  private void updateResultingConstraint() {
    Constraint constraint = createConstraintObject();
    // The preview is empty while no complete constraint can be built.
    myResultingConstraint.setText(constraint != null ? constraint.describe(Locale.getDefault()) : "");
    pack();
  }

  // ===============================================================================================
  //                                  VARIABLE LABELER CLASSES
  // ===============================================================================================

  private class ConstrainableIDLabeler implements TypedDropDownVariable.ItemLabeler<Constrainable> {
    @Override
    public String getDisplayStringFor(Constrainable object, int index) {
      String label = "";
      Constrainable.ConstrainableType type = object.getType();
      // General constrainables show their upper-cased string form. The others show an alias or
      // name with their kind.
      if (object.isGeneral()) {
        label = object.toString().toUpperCase();
      }
      else {
        if (type == Constrainable.ConstrainableType.CONDITION) {
          String alias = getConditionAliasOrName(object.getName());
          label = String.format("%s (condition)", alias);
        }
        else if (type == Constrainable.ConstrainableType.MODIFIER) {
          String alias = myRepository.getModifierAliasOrName(object.getName());
          label = String.format("%s (modifier)", alias);
        }
        else if (type == Constrainable.ConstrainableType.NODE) {
          label = String.format("%s (node)", object.getName());
        }
        else if(type == Constrainable.ConstrainableType.TARIFF_STRUCTURE) {
          label = String.format("%s (tariff structure)", object.getName());
        }
        else {
          // A new constrainable type must be added here, or labelling fails.
          throw new AssertionError("Unhandled constrainable type: " + type);
        }
      }
      return label;
    }

    private String getConditionAliasOrName(String conditionName) {

      // Base condition aliases are tried first. A null result falls back to the ordinary condition
      // alias.
      String alias = myRepository.getBaseConditionAliasOrName(conditionName);
      boolean isBase = alias != null;
      if (!isBase) {
        alias = myRepository.getConditionAliasOrName(conditionName);
      }
      return alias;
    }
  }

  private class ConstraintTargetLabeler implements TypedDropDownVariable.ItemLabeler<ConstraintTarget> {

    private boolean myIsTarget;

    ConstraintTargetLabeler(boolean isTarget) {
      myIsTarget = isTarget;
    }

    @Override
    public String getDisplayStringFor(ConstraintTarget object, int index) {
      return describeConstraintTarget(object, myIsTarget);
    }
  }

  private class ActionLabeler implements TypedDropDownVariable.ItemLabeler<Constraint.Action> {
    @Override
    public String getDisplayStringFor(Constraint.Action item, int index) {
      return item.getDescription();
    }
  }

  // ===============================================================================================
  //                          COMPOUND PANEL ENCAPSULATING DIALOG PANELS
  // ===============================================================================================

  private class ConstraintDialogPanel extends JPanel implements TableModelListener {
    private ConstraintDialogPanel() {
      super();
      setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));
      init();
    }

    private void init() {
      myVarTableModel.addTableModelListener(this);
      updateTable();
    }

    @Override
    public void tableChanged(TableModelEvent e) {
      updateTable();
    }

    /**
     * The whole panel is rebuilt on every model change, so editors move into whichever group their
     * variables now belong to.
     */
    private void updateTable() {
      removeAll();
      add(createCommonPanel());
      add(Box.createRigidArea(new Dimension(0, GAP_BETWEEN_GROUPS)));
      add(createTargetPanel());
      add(Box.createRigidArea(new Dimension(0, GAP_BETWEEN_GROUPS)));
      List<Variable> contextVars = getContextVariables();
      // The context group is left out entirely while no context variables exist.
      if (contextVars.size() > 0) {
        add(createVariablePanel(CONTEXT_GROUP_LABEL, contextVars));
      }
      revalidate();
      repaint();
    }

    /**
     * Creates panel which contains variable about plugin which should be constrained.
     *
     * @return
     *    panel which contains Constrainable (drop down) variable
     */
    private JPanel createCommonPanel() {
      // A missing constrainable variable gives null, which addVariable skips.
      Variable constrainableVar = VarListUtil.getVariableForKey(myVarTableModel.getData(), CONSTRAINABLE_KEY);
      return createVariablePanel(COMMON_GROUP_LABEL, Collections.singletonList(constrainableVar));
    }

    private JPanel createTargetPanel() {
      // Built with no variables. The target type is then added with the normal gap, and action and
      // target value share a single row after it.
      JPanel panel = createVariablePanel(TARGET_GROUP_LABEL, Collections.<Variable> emptyList());
      List<Variable> modelVars = myVarTableModel.getData();
      Variable targetVar = VarListUtil.getVariableForKey(modelVars, TARGET_TYPE_KEY);
      Variable actionVar = VarListUtil.getVariableForKey(modelVars, ACTION_KEY);
      Variable targetItemVar = getTargetVariable();
      addVariable(panel, targetVar, false);

      Box row = Box.createHorizontalBox();
      row.add(Box.createHorizontalStrut(EDITOR_INDENT));
      if (actionVar != null) {
        row.add(actionVar.getEditor());
      }
      if (targetItemVar != null) {
        row.add(Box.createHorizontalStrut(GAP_BETWEEN_LABEL_AND_EDITOR));
        row.add(targetItemVar.getEditor());
      }
      panel.add(row);
      panel.add(Box.createVerticalStrut(VERTICAL_MARGIN));
      return panel;
    }

    /**
     * Creates JPanel which contains all the variables for which the labels and editors should be displayed.
     *
     * @param title
     *    title of border around this panel
     * @param variables
     *    list of variables whose labels and editors should be added to the panel
     * @return
     *    JPanel with given title and variables added
     */
    private JPanel createVariablePanel(String title, List<Variable> variables) {
      JPanel panel = new JPanel();
      panel.setLayout(new BoxLayout(panel, BoxLayout.PAGE_AXIS));
      panel.setBorder(BorderFactory.createCompoundBorder(
          BorderFactory.createTitledBorder(title),
          BorderFactory.createEmptyBorder(0, VERTICAL_MARGIN, 0, VERTICAL_MARGIN)
      ));
      addVariables(panel, variables);
      return panel;
    }

    private void addVariables(Container container, List<Variable> vars) {
      for (int i = 0; i < vars.size(); ++i) {
        Variable var = vars.get(i);
        // Only the last variable gets the smaller gap, VERTICAL_MARGIN instead of
        // GAP_BELOW_EDITOR.
        boolean isLast = i == vars.size() - 1;
        addVariable(container, var, isLast);
      }
    }

    /**
     * Adds the label (if any) and the editor of the given variable to the given container.
     * Null variables are ignored.
     *
     * @param container
     *    container to which to add the variable
     * @param var
     *    variable which should be added
     * @param isLast
     *    whether the variable is the last one in the container, which gets a smaller gap below its editor
     */
    private void addVariable(Container container, Variable var, boolean isLast) {
      if (var == null) {
        return;
      }
      addLabel(container, var);
      addEditor(container, var, isLast);
    }

    private void addEditor(Container container, Variable var, boolean isLast) {
      Box editorRow = Box.createHorizontalBox();
      editorRow.add(Box.createHorizontalStrut(EDITOR_INDENT));
      editorRow.add(var.getEditor());
      Dimension dim = new Dimension(0, isLast ? VERTICAL_MARGIN : GAP_BELOW_EDITOR);
      container.add(editorRow);
      container.add(Box.createRigidArea(dim));
    }

    private void addLabel(Container container, Variable var) {
      String label = var.getLabel();
      // Empty labels, such as those of the constrainable, target type and action rows, add no
      // label row and no gap.
      if (label.length() > 0) {
        Box labelRow = Box.createHorizontalBox();
        labelRow.add(new JLabel(label));
        labelRow.add(Box.createHorizontalGlue());
        container.add(labelRow);
        container.add(Box.createRigidArea(new Dimension(0, GAP_BETWEEN_LABEL_AND_EDITOR)));
      }
    }

    private List<Variable> getContextVariables() {
      List<Variable> vars = new ArrayList<Variable>(myContextMap.keySet());
      // The target row is shown in the target group, so it is removed from the context list.
      vars.remove(getTargetVariable());
      // Context rows are ordered by how many context items their specification has, so fewer comes
      // first and outer levels appear above nested ones.
      Collections.sort(vars, new ContextVariableComparator());
      return vars;
    }

  }

  // ==================================================================================================================
  //                                        INTERNAL CLASSES FOR HANDLING VALUES
  // ==================================================================================================================

  private class ContextVariableComparator implements Comparator<Variable> {
    @Override
    public int compare(Variable o1, Variable o2) {
      ConstraintSpecificationNode node1 = myContextMap.get(o1);
      ConstraintSpecificationNode node2 = myContextMap.get(o2);
      if (node1 != null && node2 != null) {
        return node1.getSpecification().getContextItemTypes().size() - node2.getSpecification()
            .getContextItemTypes().size();
      }
      // Variables without a node compare as equal.
      return 0;
    }
  }

  private class ContextSelectAction implements VariableChangeAction<TypedDropDownVariable<ConstraintTarget> > {

    private ConstrainableProfileContract myContract;

    ContextSelectAction(ConstrainableProfileContract contract) {
      myContract = contract;
    }

    @Override
    public void onChange(TypedDropDownVariable<ConstraintTarget> variable) {
      ConstraintSpecificationNode node = myContextMap.get(variable);
      boolean isTarget = node.getSpecification().equals(myTargetConstraintSpecification);
      // Choosing a context value rebuilds the children of that level. Choosing the target value
      // records it and refreshes the preview.
      if (!isTarget) {
        configureNextLevelContext(myContract, node);
      } else {
        myTarget = variable.getSelectedItem();
        updateResultingConstraint();
      }
    }
  }

  /**
   * Internal handler for various events of variables which are part of this dialog.
   *
   */
  private class DialogEventHandler extends DataItemAdapter implements ActionListener {

    @Override
    public void setDataItem(Object reference, Object object) {
      // Actions are looked up by the variable's key as a string. All context variables share one
      // key, so the action stored last for that key handles changes from all of them.
      VariableChangeAction action = myChangeActions.get(reference.toString());
      if (action != null) {
        action.onChange((Variable) object);
      }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
      String command = e.getActionCommand();
      if ("OK".equals(command)) {
        confirmDialog();
      }
      else if ("CANCEL".equals(command)) {
        cancelDialog();
      }
    }
  }

  public void showMe() {
    // This places the dialog again, now relative to the main window instead of the owner used in
    // the constructor. setVisible blocks until the dialog is disposed, because the dialog is
    // application-modal.
    setLocationRelativeTo(GuiServiceCenter.getInstance().getMainWindow());
    setVisible(true);
  }
}
