/*
 * Builds the right-click menu for a selection tree and registers the same actions as keyboard
 * shortcuts on the tree component. The constructor stores the action context, settings and
 * handler. createMenuActions then wraps each command in an ActionDispatcher and configures it
 * through ActionBuilder, and build arranges the resulting actions into submenus and separated
 * groups. When an action fires, its dispatcher passes the event on together with the single shared
 * SelectionTreeActionContext. Some actions are shown or hidden by settings-map flags, and the two
 * print actions are shown when Ctrl and Shift are held during the mouse event or when there is no
 * mouse event.
 */
package com.ericsson.ere.gui.ratingrules;

import com.ericsson.ere.gui.ratingrules.actions.AddElement;
import com.ericsson.ere.gui.ratingrules.actions.Copy;
import com.ericsson.ere.gui.ratingrules.actions.DeleteAction;
import com.ericsson.ere.gui.ratingrules.actions.GotoLinkTargetAction;
import com.ericsson.ere.gui.ratingrules.actions.Import;
import com.ericsson.ere.gui.ratingrules.actions.InternalPrint;
import com.ericsson.ere.gui.ratingrules.actions.Invokable;
import com.ericsson.ere.gui.ratingrules.actions.InvokableAction;
import com.ericsson.ere.gui.ratingrules.actions.Move;
import com.ericsson.ere.gui.ratingrules.actions.Paste;
import com.ericsson.ere.gui.ratingrules.actions.Save;
import com.ericsson.ere.gui.ratingrules.actions.Search;
import com.ericsson.ere.gui.ratingrules.actions.SelectionTreeActionContext;
import com.ericsson.ere.gui.ratingrules.actions.ShowReferencesAction;
import com.ericsson.ere.gui.ratingrules.actions.TestGenerationAction;
import com.ericsson.ere.gui.ratingrules.actions.TreeState;
import com.ericsson.ere.gui.ratingrules.actions.Undo;
import com.ericsson.ere.swing.AbstractActionBasedPopupMenu;
import com.ericsson.ere.swing.ActionBuilder;
import com.ericsson.ere.swing.ConditionallyEnabledAbstractAction;
import com.ericsson.ere.swing.ConditionallyEnabledAbstractAction.ActionContext;
import com.ericsson.ere.swing.DispatchActionEvent;

import ericsson.ere.integration.settingsmap.SettingsMap;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JTree;

/**
 * SelectionTree popup menu implementation.
 */
public class SelectionTreePopupMenu extends AbstractActionBasedPopupMenu {

	private static final long serialVersionUID = 1L;

	/**
	 * Context built once in the constructor and handed to every dispatched action through
	 * createActionContext, so all actions see the same tree and handler.
	 */
	private SelectionTreeActionContext myActionContext;
	/**
	 * Settings read by getSaveLabel when the actions are built, and by isTurnedOn whenever the
	 * property visibility controller is asked.
	 */
	private SettingsMap mySettingsMap;
	/**
	 * Target of most commands, such as save, paste, find, undo and tree expansion; the add-element
	 * commands target the tree instead.
	 */
	private SelectionTreeActionHandler myActionHandler;

	/**
	 * Action value key holding either one settings property name (String) or several (String[])
	 * that must all be on for the action to be visible.
	 */
	static final String VISIBILITY_PROPERTY_KEY = "visibility-property-name";

	final static String LBL_COPY = "Copy";
	final static String LBL_COPY_LINK = "Copy Link";
	final static String LBL_PASTE = "Paste";
	final static String LBL_PASTE_SPECIAL = "Paste...";
	final static String LBL_DELETE = "Delete";
	final static String LBL_SHOW_REF = "Show References";
	final static String LBL_OPEN = "Import...";
	final static String LBL_SAVE = "Save";
	final static String LBL_SAVE_AS = "Save As...";
	final static String LBL_SAVE_SINGLE = "To associated ERE";
	final static String LBL_SAVE_FILE = "To current file";
	final static String LBL_DISTRIBUTE = "To multiple EREs...";
	final static String LBL_EXPORT = "Export...";
	final static String LBL_FIND = "Find";
	final static String LBL_SHOW_FIND_PARAMETERS = "Show Find Parameters";
	final static String LBL_BRANCH_SEARCH = "Search for branches...";
	final static String LBL_PRINT_CLASS = "Print Class";
	final static String LBL_PRINT_STRUCTURE = "Print Tariff";
	final static String LBL_MOVE_UP = "Move Up";
	final static String LBL_MOVE_DOWN = "Move Down";
	final static String LBL_UNDO = "Undo";
	final static String LBL_REDO = "Redo";
	final static String LBL_GENERATE = "Generate Simulation set";
	final static String LBL_EXPAND_ALL = "Expand All";
	final static String LBL_COLLAPSE_ALL = "Collapse All";
	final static String LBL_PASTE_AS_CHILD = "Paste as child";
	final static String LBL_PASTE_AS_SIBLING = "Paste as sibling";
	final static String LBL_ADD_NODE_AS_SIBLING = "Add";
	final static String LBL_ADD_NODE_AS_CHILD = "Add child";
	final static String LBL_ADD_NODE = "Node";
	final static String LBL_ADD_CONDITION = "Condition";
	final static String LBL_ADD_MODIFIER = "Modifier";
	/**
	 * Command strings reuse the add labels, so each equals its label text, for example "Node".
	 */
	final static String CMD_ADD_CHILD_NODE = LBL_ADD_NODE;
	final static String CMD_ADD_CHILD_CONDITION = LBL_ADD_CONDITION;
	final static String CMD_ADD_CHILD_MODIFIER = LBL_ADD_MODIFIER;
	final static String LBL_GOTO_LINK_TARGET = "Goto Link Target";

	private Action myAddNodeAction;
	private Action myAddChildNodeAction;
	private Action myAddConditionAction;
	private Action myAddChildConditionAction;
	private Action myAddModifierAction;
	private Action myAddChildModifierAction;
	private Action myCopyAction;
	private Action myCopyLinkAction;
	private Action myPasteDefaultAction;
	private Action myPasteAsChildAction;
	private Action myPasteAsSiblingAction;
	private Action myDeleteAction;
	private Action mySaveAction;
	private Action mySaveAsAction;
	private Action myDistributeAction;
	private Action myImportAction;
	private Action myExportAction;
	private Action myShowRefAction;
	private Action myGotoLinkTargetAction;
	private Action myFindAction;
	private Action myBranchSearchAction;
	private Action myShowFindParameterAction;
	private Action myMoveUpAction;
	private Action myMoveDownAction;
	private Action myUndoAction;
	private Action myRedoAction;
	private Action myGenerateCasesAction;
	private Action myExpandAllAction;
	private Action myCollapseAllAction;
	private Action myPrintClassNameAction;
	private Action myPrintTariffAction;

	/**
	 * Creates a new SelectionTreePopupMenu instance.
	 */
	public SelectionTreePopupMenu(SelectionTree tree, SelectionTreeActionHandler actionHandler, SettingsMap settings) {
		// Order matters: createMenuActions reads myActionContext, mySettingsMap and
		// myActionHandler, so all three must be assigned before it runs.
		myActionContext = new SelectionTreeActionContext(tree, actionHandler);
		mySettingsMap = settings;
		myActionHandler = actionHandler;
		createMenuActions(tree.getTreeComponent());
		// build adds the action fields created by createMenuActions to the menu, so it has to run
		// second.
		build();
	}

	private void createMenuActions(JTree treeComponent) {
		// One controller instance serves every property-gated action; it reads the
		// VISIBILITY_PROPERTY_KEY values assigned at the end of this method.
		ActionBuilder.VisibilityController propVC = new PropertyVisibilityController();
		// The on mask requires both Ctrl and Shift to be down, and the off mask of 0 adds no key
		// that must be up.
		ActionBuilder.VisibilityController ctrlShiftVC = new MouseStateVisibilityController(InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK, 0);
	    ActionMap am = treeComponent.getActionMap();

	    ActionBuilder<SelectionTreeActionBuilder> builder = ActionBuilder.newActionBuilder(SelectionTreeActionBuilder.class);

		// Commands aimed at the handler go through invokableAction with myActionHandler as target,
		// pairing the handler with one enum constant.
		myImportAction = builder.buildAction(invokableAction(myActionHandler, Import.Import))
				.withName(LBL_OPEN)
				.withDescription("Open a new Selection Tree from file")
				.withAccelerator("ctrl I")
				.visibleBy(propVC)
				.get();
		myExportAction = builder.buildAction(invokableAction(myActionHandler, Import.Export))
				.withName(LBL_EXPORT)
				.withDescription("Export the current structure to a new file")
				.withAccelerator("ctrl E")
				.get();
		// The label is computed only once, here, so a later change to the editing-proxy setting
		// does not rename the item.
		mySaveAction = builder.buildAction(invokableAction(myActionHandler, Save.Standard))
				.withName(getSaveLabel())
				.withDescription("Save the current Selection Tree")
				.withAccelerator("ctrl S")
				.visibleBy(propVC)
				.get();
		mySaveAsAction = builder.buildAction(invokableAction(myActionHandler, Save.SaveAs))
				.withName(LBL_SAVE_AS)
				.withDescription("Save the current Selection Tree with a new name")
				.get();
		myDistributeAction = builder.buildAction(invokableAction(myActionHandler, Save.Distribute))
				.withName(LBL_DISTRIBUTE)
				.withDescription("Distributes the current file to multiple EREs")
				.withAccelerator("ctrl shift S")
				.visibleBy(propVC)
				.get();

		myFindAction = builder.buildAction(invokableAction(myActionHandler, Search.Find))
				.withName(LBL_FIND)
				.withDescription("Show the Find window")
				.withAccelerator("ctrl F")
				.get();
		myShowFindParameterAction = builder.buildAction(invokableAction(myActionHandler, Search.ShowFindParameter))
				.withName(LBL_SHOW_FIND_PARAMETERS)
				.withDescription("Show the Show Find Parameters window")
				.withAccelerator("ctrl P")
				.visibleBy(propVC)
				.get();
		myBranchSearchAction = builder.buildAction(invokableAction(myActionHandler, Search.BranchSearch))
				.withName(LBL_BRANCH_SEARCH)
				.withDescription("Show the Branch Search window")
				.withAccelerator("ctrl B")
				.visibleBy(propVC)
				.get();

		// Show references, goto link target, test generation and delete are wrapped directly by
		// dispatcher rather than built from an Invokable enum constant.
		myShowRefAction = builder.buildAction(dispatcher(new ShowReferencesAction()))
				.disabledOnMultiSelect()
				.withName(LBL_SHOW_REF)
				.withDescription("Show links that point to the currently selected item")
				.withAccelerator("ctrl R")
				.get();
		myGotoLinkTargetAction = builder.buildAction(dispatcher(new GotoLinkTargetAction()))
				.disabledOnMultiSelect()
				.withName(LBL_GOTO_LINK_TARGET)
				.withDescription("Goto the link target for the currently selected item")
				.withAccelerator("ctrl T")
				.get();

		myUndoAction = builder.buildAction(invokableAction(myActionHandler, Undo.Undo))
				.withName(LBL_UNDO)
				.withDescription("Undo the latest action")
				.withAccelerator("ctrl Z")
				.get();
		myRedoAction = builder.buildAction(invokableAction(myActionHandler, Undo.Redo))
				.withName(LBL_REDO)
				.withDescription("Redo the latest undone action")
				.withAccelerator("ctrl Y")
				.get();

		myGenerateCasesAction = builder.buildAction(dispatcher(new TestGenerationAction()))
				.disabledOnMultiSelect()
				.withName(LBL_GENERATE)
				.withDescription("Generate Simulation cases for this modifier")
				.withAccelerator("ctrl G")
				.visibleBy(propVC)
				.get();

		// Allow the hot-keys to work anywhere in the window
		builder.bindInputForall(am, treeComponent.getInputMap( JComponent.WHEN_IN_FOCUSED_WINDOW));

		// Each sibling/child pair shares the same name and differs in the accelerator's extra
		// Shift and in the submenu build puts it in, "Add" or "Add child".
		myAddNodeAction = builder.buildAction(invokableAction(myActionContext.tree(), AddElement.AddNodeAsSibling))
				.disabledOnMultiSelect()
				.withName(LBL_ADD_NODE)
				.withDescription("Adds a node after the currently selected item")
				.withAccelerator("ctrl N")
				.get();
		myAddChildNodeAction = builder.buildAction(invokableAction(myActionContext.tree(), AddElement.AddNodeAsChild))
				.disabledOnMultiSelect()
				.withName(LBL_ADD_NODE)
				.withDescription("Adds a node into the currently selected item")
				.withAccelerator("ctrl shift N")
				.get();
		myAddConditionAction = builder.buildAction(invokableAction(myActionContext.tree(), AddElement.AddConditionAsSibling))
				.disabledOnMultiSelect()
				.withName(LBL_ADD_CONDITION)
				.withDescription("Adds a condition after the currently selected item")
				.withAccelerator("ctrl A")
				.get();
		myAddChildConditionAction = builder.buildAction(invokableAction(myActionContext.tree(), AddElement.AddConditionAsChild))
				.disabledOnMultiSelect()
				.withName(LBL_ADD_CONDITION)
				.withDescription("Adds a condition into the currently selected item")
				.withAccelerator("ctrl shift A")
				.get();
		myAddModifierAction = builder.buildAction(invokableAction(myActionContext.tree(), AddElement.AddModifierAsSibling))
				.disabledOnMultiSelect()
				.withName(LBL_ADD_MODIFIER)
				.withDescription("Adds a modifier after the currently selected item")
				.withAccelerator("ctrl M")
				.get();
		myAddChildModifierAction = builder.buildAction(invokableAction(myActionContext.tree(), AddElement.AddModifierAsChild))
				.disabledOnMultiSelect()
				.withName(LBL_ADD_MODIFIER)
				.withDescription("Adds a modifier into the currently selected item")
				.withAccelerator("ctrl shift M")
				.get();


		// Copy and copy link are the only actions gated by disabledOnInvalidNode instead of a
		// multi-select rule.
		myCopyAction = builder.buildAction(invokableAction(myActionHandler, Copy.Standard))
				.disabledOnInvalidNode()
				.withName(LBL_COPY)
				.withDescription("Copies the currently selected item")
				.withAccelerator("ctrl C")
				.get();
		myCopyLinkAction = builder.buildAction(invokableAction(myActionHandler, Copy.Link))
				.disabledOnInvalidNode()
				.withName(LBL_COPY_LINK)
				.withDescription("Copies the currently selected item as a link")
				.withAccelerator("ctrl shift C")
				.get();
		myPasteDefaultAction = builder.buildAction(invokableAction(myActionHandler, Paste.Default))
				.disabledOnMultiSelect()
				.withName(LBL_PASTE)
				.withDescription("Paste the current clipboard contents to the currently selected item")
				.withAccelerator("ctrl V")
				.get();
		builder.buildAction(invokableAction(myActionHandler, Paste.Special))
				.disabledOnMultiSelect()
				.withName(LBL_PASTE_SPECIAL)
				.withDescription("Paste the current clipboard contents to the currently selected item")
				.withAccelerator("ctrl shift V");
		myPasteAsChildAction = builder.buildAction(invokableAction(myActionHandler, Paste.Child))
				.disabledOnMultiSelect()
				.withName(LBL_PASTE_AS_CHILD)
				.withDescription("Paste the current clipboard contents as child to the currently selected item")
				.visibleBy(propVC)
				.get();
		myPasteAsSiblingAction = builder.buildAction(invokableAction(myActionHandler, Paste.Sibling))
				.disabledOnMultiSelect()
				.withName(LBL_PASTE_AS_SIBLING)
				.withDescription("Paste the current clipboard contents as sibling to the currently selected item")
				.visibleBy(propVC)
				.get();
		// Delete is the only action marked enabledOnMultiSelect.
		myDeleteAction = builder.buildAction(dispatcher(new DeleteAction()))
                .enabledOnMultiSelect()
                .withName(LBL_DELETE)
                .withDescription("Delete the currently selected item")
                .withAccelerator("DELETE")
                .get();
		myMoveUpAction = builder.buildAction(invokableAction(myActionHandler, Move.Up))
				.disabledOnMultiSelect()
				.withName(LBL_MOVE_UP)
				.withRmaIcon("Up16.gif")
				.withDescription("Move the current selection one step up")
				.withAccelerator("ctrl UP")
				.get();
		myMoveDownAction = builder.buildAction(invokableAction(myActionHandler, Move.Down))
				.disabledOnMultiSelect()
				.withName(LBL_MOVE_DOWN)
				.withRmaIcon("Down16.gif")
				.withDescription("Move the current selection one step down")
				.withAccelerator("ctrl DOWN")
				.get();

		myExpandAllAction = builder.buildAction(invokableAction(myActionHandler, TreeState.ExpandAll))
				.disabledOnMultiSelect()
				.withName(LBL_EXPAND_ALL)
				.withDescription("Expand all nodes below this node")
				.withAccelerator("ctrl ADD")
				.get();
		myCollapseAllAction = builder.buildAction(invokableAction(myActionHandler, TreeState.CollapseAll))
				.disabledOnMultiSelect()
				.withName(LBL_COLLAPSE_ALL)
				.withDescription("Collapse all nodes below this node")
				.withAccelerator("ctrl SUBTRACT")
				.get();

		// The print actions have no accelerator, so they are reached only through the menu, and
		// ctrlShiftVC governs whether they appear there.
		myPrintClassNameAction = builder.buildAction(invokableAction(myActionHandler, InternalPrint.ClassName))
				.withName(LBL_PRINT_CLASS)
				.withDescription("Prints the name of the class of the selected item")
				.visibleBy(ctrlShiftVC)
				.get();
		myPrintTariffAction = builder.buildAction(invokableAction(myActionHandler, InternalPrint.Structure))
				.withName(LBL_PRINT_STRUCTURE)
				.withDescription("Prints the tree structure rooted at the selected item")
				.visibleBy(ctrlShiftVC)
				.get();

	    // Bind the keys for the tree and for components inside it
	    InputMap[] ims = { treeComponent.getInputMap( JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT), treeComponent.getInputMap() };
	    // This second binding covers key presses while the tree itself or a component inside it
	    // has focus.
	    builder.bindInputForall( am, ims );

		// Property-gated actions are looked up through getValue by PropertyVisibilityController,
		// so each needs its key set here; the distribute action is visible only if both
		// "allow-save" and "editing-proxy" are on.
		mySaveAction.putValue(VISIBILITY_PROPERTY_KEY, "allow-save");
		myDistributeAction.putValue(VISIBILITY_PROPERTY_KEY, new String[] { "allow-save", "editing-proxy" });
		myGenerateCasesAction.putValue(VISIBILITY_PROPERTY_KEY, "show-testgen");
		myPasteAsChildAction.putValue(VISIBILITY_PROPERTY_KEY, "allow-paste-special");
		myPasteAsSiblingAction.putValue(VISIBILITY_PROPERTY_KEY, "allow-paste-special");
		myBranchSearchAction.putValue(VISIBILITY_PROPERTY_KEY, "branch-search");
		myShowFindParameterAction.putValue(VISIBILITY_PROPERTY_KEY, "show-find-parameters");
		myImportAction.putValue(VISIBILITY_PROPERTY_KEY, "allow-import");
	}

	/**
	 * Chooses the save item's label from the editing-proxy setting: the value "true" (any case)
	 * gives "To associated ERE", and any other value gives "To current file".
	 */
	private String getSaveLabel() {
		boolean hasProxy = Boolean.parseBoolean(mySettingsMap.getParameter("editing-proxy").getValue());
		return (hasProxy) ? LBL_SAVE_SINGLE : LBL_SAVE_FILE;
	}

	/**
	 * CMD must be an enum constant that is also Invokable for the same TARGET type, so the
	 * compiler rejects pairing a command with the wrong target; the result is always wrapped in an
	 * ActionDispatcher.
	 */
	private <TARGET, CMD extends Enum<CMD> & Invokable<TARGET>> Action invokableAction(TARGET tgt, CMD command) {
		return dispatcher(new InvokableAction<>(tgt, command));
	}

	private Action dispatcher(AbstractAction action) {
		return new ActionDispatcher(action);
	}

	/**
	 * Checks the action's VISIBILITY_PROPERTY_KEY value against the settings map and ignores the
	 * mouse event.
	 */
	final class PropertyVisibilityController implements ActionBuilder.VisibilityController {
		public boolean shouldBeVisible(Action action, MouseEvent me) {
			Object value = action.getValue(VISIBILITY_PROPERTY_KEY);
			boolean visible;
			// With an array every name must be on; for example {"allow-save", "editing-proxy"}
			// with values "true" and "false" gives true & false = hidden.
			if (value instanceof String[]) {
				visible = true;
				for (String str : (String[]) value) {
					visible &= isTurnedOn(str);
				}
			} else {
				String str = (String) value;
				visible = isTurnedOn(str);
			}
			return visible;
		}
	}

	/**
	 * Makes visibility depend on modifier keys held during the mouse event that opens the menu:
	 * bits in the on mask must be down, and bits in the off mask must be up.
	 */
	final class MouseStateVisibilityController implements ActionBuilder.VisibilityController {
		private int myOnMask;
		private int myOffMask;

		MouseStateVisibilityController(int onMask, int offMask) {
			this.myOnMask = onMask;
			this.myOffMask = offMask;
		}

		public boolean shouldBeVisible(Action action, MouseEvent me) {
			if (me == null) {
				// With no mouse event there is no modifier state to test, so the action counts as
				// visible.
				return true;
			} else {
				// Only the bits of the two masks are compared. With Ctrl+Shift this gives
				// (C|S)&(C|S) == C|S, which is true; with only Ctrl it gives C != C|S, which is
				// false; an extra Alt is outside both masks and is ignored.
				return (me.getModifiersEx() & (myOnMask | myOffMask)) == myOnMask;
			}
		}
	}

	/**
	 * A property missing from the settings map (null) counts as on; otherwise Boolean.parseBoolean
	 * applies, so "TRUE" is on and "yes" is off.
	 */
	private boolean isTurnedOn(String property) {
		String value = mySettingsMap.getParameterAsString(property);
		return value == null ? true : Boolean.parseBoolean(value);
	}

    /**
     * Lays out the menu in separated groups: add, clipboard and delete, save, import/export,
     * search and print, generation with move and expand, then undo/redo; each item gets a name
     * made of the prefix and a fixed suffix.
     */
    private void build() {
    	final String namePrefix = "RatingRuleTree.menu.";

    	// Node, condition and modifier items show identical labels in both submenus, so the
    	// submenu title is what tells sibling from child insertion.
    	JMenu addSibling = new JMenu(LBL_ADD_NODE_AS_SIBLING);
    	addSibling.add(myAddNodeAction).setName(namePrefix + "add-node-as-sibling");
    	addSibling.add(myAddConditionAction).setName(namePrefix + "add-condition-as-sibling");
    	addSibling.add(myAddModifierAction).setName(namePrefix + "add-modifier-as-sibling");
    	add(addSibling).setName(namePrefix + "add-as-sibling");

    	JMenu addChild = new JMenu(LBL_ADD_NODE_AS_CHILD);
    	addChild.add(myAddChildNodeAction).setName(namePrefix + "add-node-as-child");
    	addChild.add(myAddChildConditionAction).setName(namePrefix + "add-condition-as-child");
    	addChild.add(myAddChildModifierAction).setName(namePrefix + "add-modifier-as-child");
    	add(addChild).setName(namePrefix + "add-as-child");

    	addSeparator();
    	add(myCopyAction).setName(namePrefix + "copy");
    	add(myCopyLinkAction).setName(namePrefix + "copy-link");
    	add(myPasteDefaultAction).setName(namePrefix + "paste-default");

    	// The paste-as-child and paste-as-sibling items sit in a submenu titled with the
    	// paste-special label.
    	JMenu extendedPaste = new JMenu(LBL_PASTE_SPECIAL);
    	extendedPaste.add(myPasteAsChildAction).setName(namePrefix + "paste-as-child");
    	extendedPaste.add(myPasteAsSiblingAction).setName(namePrefix + "paste-as-sibling");
    	add(extendedPaste).setName(namePrefix + "paste-choice");

    	add(myDeleteAction).setName(namePrefix + "delete");

    	addSeparator();
    	JMenu saveMenu = new JMenu(LBL_SAVE);
    	saveMenu.add(mySaveAction).setName(namePrefix + "save-standard");
    	saveMenu.add(myDistributeAction).setName(namePrefix + "save-distribute");
    	add(saveMenu).setName(namePrefix + "save");

    	add(mySaveAsAction).setName(namePrefix + "save-as");

    	addSeparator();
    	add(myImportAction).setName(namePrefix + "import");
    	add(myExportAction).setName(namePrefix + "export");

    	addSeparator();
    	add(myShowRefAction).setName(namePrefix + "show-references");
    	add(myFindAction).setName(namePrefix + "find");
    	add(myGotoLinkTargetAction).setName(namePrefix + "goto-link-target");
    	add(myShowFindParameterAction).setName(namePrefix + "show-find-parameters");
    	add(myBranchSearchAction).setName(namePrefix + "find-branch");
    	add(myPrintClassNameAction).setName(namePrefix + "print-classname");
    	add(myPrintTariffAction).setName(namePrefix + "print-structure");

    	addSeparator();
    	add(myGenerateCasesAction).setName(namePrefix + "generate-test-cases");
    	add(myMoveUpAction).setName(namePrefix + "move-up");
    	add(myMoveDownAction).setName(namePrefix + "move-down");
    	add(myExpandAllAction).setName(namePrefix + "expand-all");
    	add(myCollapseAllAction).setName(namePrefix + "collapse-all");

    	addSeparator();
    	add(myUndoAction).setName(namePrefix + "undo");
    	add(myRedoAction).setName(namePrefix + "redo");
	}

    /**
     * Wraps a plain AbstractAction so that the action's name, enabled flag, values and listeners
     * all live in the wrapped action, while every invocation gets the shared selection-tree
     * context.
     */
    private class ActionDispatcher extends ConditionallyEnabledAbstractAction<ActionContext> {
		private AbstractAction myAction;

		ActionDispatcher(AbstractAction action) {
			myAction = action;
		}

		@Override
		protected Object clone() throws CloneNotSupportedException {
			// Cloning is refused with this exception, so no copy of a dispatcher can be made
			// through clone.
			throw new CloneNotSupportedException("No cloning.");
		}

		public void actionPerformed(ActionEvent e) {
			// Wraps the original event together with the context from createActionContext, which
			// is always myActionContext, before calling the wrapped action.
			DispatchActionEvent<SelectionTreeActionContext> de = new DispatchActionEvent<SelectionTreeActionContext>(e, createActionContext());
			myAction.actionPerformed(de);
		}

		@Override
		public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
			myAction.addPropertyChangeListener(listener);
		}

		@Override
		public Object[] getKeys() {
			return myAction.getKeys();
		}

		@Override
		public synchronized PropertyChangeListener[] getPropertyChangeListeners() {
			return myAction.getPropertyChangeListeners();
		}

		@Override
		public boolean isEnabled() {
			return myAction.isEnabled();
		}

		@Override
		public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
			myAction.removePropertyChangeListener(listener);
		}

		@Override
		public void setEnabled(boolean newValue) {
			myAction.setEnabled(newValue);
		}

		@Override
		public Object getValue(String key) {
			return myAction.getValue(key);
		}

		@Override
		public void putValue(String key, Object newValue) {
			// Because putValue and getValue both forward, values such as VISIBILITY_PROPERTY_KEY
			// set on the dispatcher are stored in, and read back from, the wrapped action.
			myAction.putValue(key, newValue);
		}

		@Override
		public boolean shouldBeEnabled(ActionContext ctx) {
			// When the wrapped action has its own enablement rule it decides; otherwise the result
			// is just the wrapped action's current enabled flag.
			if (myAction instanceof ConditionallyEnabledAbstractAction<?>) {
				@SuppressWarnings("unchecked")
				ConditionallyEnabledAbstractAction<ActionContext> ca = (ConditionallyEnabledAbstractAction<ActionContext>) myAction;
				return ca.shouldBeEnabled(ctx);
			}
			return isEnabled();
		}

		@Override
		public boolean isApplicable(ActionContext ctx) {
			// Applicability also comes from the wrapped action when it has its own rule, and
			// otherwise falls back to the superclass default.
			if (myAction instanceof ConditionallyEnabledAbstractAction<?>) {
				@SuppressWarnings("unchecked")
				ConditionallyEnabledAbstractAction<ActionContext> ca = (ConditionallyEnabledAbstractAction<ActionContext>) myAction;
				return ca.isApplicable(ctx);
			}
			return super.isApplicable(ctx);
		}
    }

    /**
     * Returns the same context instance on every call, the one created in the constructor.
     */
    @Override
    protected SelectionTreeActionContext createActionContext() {
    	return myActionContext;
    }
}
