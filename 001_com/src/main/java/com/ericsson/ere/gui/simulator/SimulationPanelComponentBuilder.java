/*
 * Builds the Swing components of a simulation panel from a variable structure. A pre-order walk
 * visits each element and files it into a GroupComponentBuilder, with builders looked up by
 * element identity. Each group gets its own nested builder, and each variable is added to its
 * parent's builder. An element whose parent has no builder falls into the top-level builder. After
 * the walk, the builder tree is turned into components: each group becomes a closable titled panel
 * around its children's components, and variables are laid out in tables.
 */
package com.ericsson.ere.gui.simulator;

import com.ericsson.ere.dag.DAGVisit;
import com.ericsson.ere.gui.simulator.SimulationVariableStructure.VariableElement;
import com.ericsson.ere.gui.simulator.SimulationVariableStructure.VariableGroupElement;
import com.ericsson.ere.gui.simulator.SimulationVariableStructure.VariableHierarchicalElement;
import com.ericsson.ere.gui.simulator.SimulationVariableStructure.VariableHierarchicalGroupElement;
import com.ericsson.ere.gui.simulator.SimulationVariableStructure.VariableRootElement;
import com.ericsson.ere.gui.simulator.SimulationVariableStructure.VariableStructureElement.VariableStructureElementType;
import com.ericsson.ere.gui.util.ClosableVarPanel;
import com.ericsson.vareditor.TitleRenderer;

import ericsson.ere.defs.RmaDefs;
import ericsson.vareditor.GroupedVarTable;
import ericsson.vareditor.VarTable2;
import ericsson.vareditor.variable.BitPatternInputVariable;
import ericsson.vareditor.variable.GroupedArrayVariable;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.array.GroupedObjectArrayVariable;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Visiting only records structure; the group components are built later by createComponentList.
 */
public class SimulationPanelComponentBuilder extends SimulationVariableStructureVisitor {

	/**
	 * Dummy element used as virtual root for every first level element.
	 */
	private static final SimulationVariableStructure.VariableStructureElement ROOT_GROUP = null;
	/**
	 * Shared icon for hierarchical fields and groups. It is set directly on each hierarchical
	 * variable, which changes that variable in place.
	 */
	private static final ImageIcon myHierarchicalFieldIcon = RmaDefs.getImageIcon(
			"hierarchical_field.png");

	/**
	 * Walks the whole structure before returning, so the returned builder is already filled and
	 * only createComponentList remains to be called.
	 */
	public static SimulationPanelComponentBuilder create(SimulationVariableStructure structure, 
			Component focusOwner) {
		SimulationPanelComponentBuilder builder = new SimulationPanelComponentBuilder(focusOwner);
		SimulationVariableStructure.VariableStructureElement root = structure.getRoot();
		DAGVisit.visitPreOrder(root, builder);
		return builder;
	}

	private final Component myFocusOwner;
	private final Map<SimulationVariableStructure.VariableStructureElement, GroupComponentBuilder> myGroupMap;

	private SimulationPanelComponentBuilder(Component focusOwner) {
		myFocusOwner = focusOwner;
		myGroupMap = new IdentityHashMap<SimulationVariableStructure.VariableStructureElement, GroupComponentBuilder>();
		// IdentityHashMap accepts the null ROOT_GROUP key. That entry holds the top-level builder
		// for first-level elements and for any element whose parent was never registered.
		myGroupMap.put(ROOT_GROUP, new GroupComponentBuilder(null, null));
	}
	
	public List<JComponent> createComponentList() {
		GroupComponentBuilder root = myGroupMap.get(ROOT_GROUP);
		return root.createComponentList();
	}

	/**
	 * The root element adds nothing. Its children find no builder for it and fall back to the
	 * top-level builder.
	 */
	@Override
	public void visit(VariableRootElement element) {
	}

	/**
	 * The new builder is registered under this group element before its children are visited, so
	 * their parent lookup finds it. It is then attached to the parent's list for this element's
	 * type.
	 */
	@Override
	public void visit(VariableGroupElement element) {
		GroupComponentBuilder current = getGroupForElement(element);
		GroupComponentBuilder newcc = new GroupComponentBuilder(element, null);
		myGroupMap.put(element, newcc);
		current.addGroup(newcc, element.getType());
	}

	@Override
	public void visit(VariableElement element) {
		GroupComponentBuilder current = getGroupForElement(element);
		current.addVariable(element.getVariable(), element.getType());
	}

	@Override
	public void visit(VariableHierarchicalElement element) {
		GroupComponentBuilder current = getGroupForElement(element);
		Variable variable = element.getVariable();
		// The variable gets the hierarchical icon and is then filed like a plain variable.
		variable.setIcon(myHierarchicalFieldIcon);
		current.addVariable(variable, element.getType());
	}

	@Override
	public void visit(VariableHierarchicalGroupElement element) {
		GroupComponentBuilder current = getGroupForElement(element);
		GroupComponentBuilder newcc = new GroupComponentBuilder(element,
				myHierarchicalFieldIcon);
		myGroupMap.put(element, newcc);
		current.addGroup(newcc, element.getType());
	}

	/**
	 * Looks up the parent by identity. A parent with no builder, such as the structure root, maps
	 * to the top-level builder, which the constructor always registers, so the result is never
	 * null.
	 */
	private GroupComponentBuilder getGroupForElement(SimulationVariableStructure.VariableStructureElement element) {
		GroupComponentBuilder group = myGroupMap.get(element.getParent());
		if (group == null) {
			group = myGroupMap.get(ROOT_GROUP);
		}
		return group;
	}

	/**
	 * Lays out variables in one column. Each foldable variable gets its own grouped table row, in
	 * list order, and all other variables share one table in the last row. For [a, B, c] where
	 * only B is foldable, row 0 holds B and row 1 holds a table of a and c. An empty list yields
	 * null, not an empty panel.
	 */
	static JPanel createPanelForVariables(List<Variable> varList,
			Component focusOwner) {
		JPanel outPanel = null;
		if (!varList.isEmpty()) {
			int gridyCount = -1;
			// One constraint object is reused for every row. GridBagLayout copies the constraints
			// on each add, so changing gridy later does not move components already added. Weight
			// x of 1 with horizontal fill makes each row span the panel width.
			GridBagConstraints constraint = new GridBagConstraints(0, 0, 1, 1,
					1, 0, GridBagConstraints.SOUTHEAST,
					GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0);
			List<Variable> simpleVariables = new ArrayList<Variable>();
			outPanel = new JPanel(new GridBagLayout());
			for (Variable var : varList) {
				if (isFoldableVariable(var)) {
					gridyCount++;
					constraint.gridy = gridyCount;
					outPanel.add(createContainerForVariable(var, focusOwner),
							constraint);
				} else {
					simpleVariables.add(var);
				}
			}
			if (!simpleVariables.isEmpty()) {
				gridyCount++;
				constraint.gridy = gridyCount;
				outPanel.add(createVariableTableComponent(simpleVariables,
						focusOwner), constraint);
			}
		}
		return outPanel;
	}

	/**
	 * Same layout with the order reversed: the shared table of simple variables comes first, then
	 * one grouped table per foldable variable. For [a, B, c], row 0 holds a and c and row 1 holds
	 * B. Returns null for an empty list.
	 */
	static JPanel createPanelForVariablesWithLargeVariablesLast(
			List<Variable> varList, Component focusOwner) {
		JPanel outPanel = null;
		if (!varList.isEmpty()) {
			int gridyCount = -1;
			GridBagConstraints constraint = new GridBagConstraints(0, 0, 1, 1,
					1, 0, GridBagConstraints.SOUTHEAST,
					GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0);
			List<Variable> simpleVariables = new ArrayList<Variable>();
			List<Variable> foldableVariables = new ArrayList<Variable>();
			outPanel = new JPanel(new GridBagLayout());
			for (Variable var : varList) {
				if (isFoldableVariable(var)) {
					foldableVariables.add(var);
				} else {
					simpleVariables.add(var);
				}
			}
			if (!simpleVariables.isEmpty()) {
				gridyCount++;
				constraint.gridy = gridyCount;
				outPanel.add(createVariableTableComponent(simpleVariables,
						focusOwner), constraint);
			}
			if (!foldableVariables.isEmpty()) {
				for (Variable var : foldableVariables) {
					gridyCount++;
					constraint.gridy = gridyCount;
					outPanel.add(createContainerForVariable(var, focusOwner),
							constraint);
				}
			}
		}
		return outPanel;
	}

	/**
	 * Variables of these three types are placed in their own grouped table instead of as rows in
	 * the shared table.
	 */
	private static boolean isFoldableVariable(Variable var) {
		return var instanceof GroupedArrayVariable
				|| var instanceof BitPatternInputVariable
				|| var instanceof GroupedObjectArrayVariable;
	}

	private static Component createVariableTableComponent(
			List<Variable> varList, Component focusOwner) {
		VarTable2 table = new VarTable2(new ParameterModel(varList));
		table.setFocusOwner(focusOwner);
		table.setSelectable(true);
		return table;
	}

	private static Component createContainerForVariable(Variable var,
			Component focusOwner) {
		GroupedVarTable groupedVarTable = new GroupedVarTable(true);
		groupedVarTable.setFocusOwner(focusOwner);
		groupedVarTable.fillTable(var);
		return groupedVarTable;
	}

	/**
	 * Helper structure that contains variables and/or variable groups. The elements of these structures group 
	 * may contain nested structures similarly. This structures are the building items of variable panels.
	 *
	 */
	private class GroupComponentBuilder {

		/** Name of the groups element as used on the user interface. May be {@code null}.*/
		private String myGroupName;
		/** Lists of entities contained by this group. For every entity type there is a specific list implementation. */
		private StructureEntityList[] myStructureEntityLists;
		/**
		 * Stays null for the top-level builder and whenever no icon is passed; the group's title
		 * then shows no icon.
		 */
		private ImageIcon myIcon = null;

		/**
		 * A null element marks the top-level builder, which has neither a name nor an icon.
		 */
		GroupComponentBuilder(VariableGroupElement element, ImageIcon icon) {
			if (element != null) {
				myGroupName = element.getGroupName();
				myIcon = icon;
			}
			// One slot per element type, indexed by ordinal and filled lazily. Components
			// therefore come out grouped by type in the enum's declaration order, whatever order
			// the elements were visited in.
			myStructureEntityLists = new StructureEntityList[VariableStructureElementType.values().length];
		}

		void addVariable(Variable variable, VariableStructureElementType type) {
			StructureEntityList<Variable> list = myStructureEntityLists[type.ordinal()];
			// The stored list for this type is reused. A new list is created only when the slot is
			// empty, and addEntityToList then stores it there.
			addEntityToList(list != null ? list : new VariableList(), variable, type);
		}
		
		void addGroup(GroupComponentBuilder builder, VariableStructureElementType type) {
			StructureEntityList<GroupComponentBuilder> list = myStructureEntityLists[type.ordinal()];
			addEntityToList(list != null ? list : new GroupComponentBuilderList(), builder, type);
		}
		
		/**
		 * Stores the list in the type's slot on first use, then appends the entity to it.
		 */
		private <U> void addEntityToList(StructureEntityList<U> list, U entity, VariableStructureElementType type) {
			StructureEntityList<U> actual = myStructureEntityLists[type.ordinal()];
			if (actual == null) {
				myStructureEntityLists[type.ordinal()] = list;
			}
			list.addEntity(entity);
		}

		/**
		 * Concatenates the components of each non-empty type list in ordinal order; empty slots
		 * contribute nothing.
		 */
		List<JComponent> createComponentList() {
			List<JComponent> components = new ArrayList<JComponent>();
			for (StructureEntityList<?> list : myStructureEntityLists) {
				if (list != null && !list.isEmpty()) {
					components.addAll(list.createComponents());
				}
			}
			return components;
		}
	}

	private static abstract class StructureEntityList<T> {

		protected List<T> myEntities = new ArrayList<T>();

		abstract List<JComponent> createComponents();
		
		boolean isEmpty() {
			return myEntities.isEmpty();
		}
		
		void addEntity(T entity) {
			myEntities.add(entity);
		}
		
	}


	/** 
	 * List of variables. It can produce the needed components of the list.
	 */
	private class VariableList extends StructureEntityList<Variable> {
		
		private VariableList() {
			super();
		}

		/**
		 * All variables of one type become a single panel with foldable variables first. The list
		 * is never empty here because createComponentList skips empty lists, so the panel is not
		 * null. This is an inner class so it can read the builder's focus owner.
		 */
		List<JComponent> createComponents() {
			JComponent vt = SimulationPanelComponentBuilder.createPanelForVariables(myEntities, myFocusOwner);
			return Collections.singletonList(vt);
		}
	}

	private static class GroupComponentBuilderList extends StructureEntityList<GroupComponentBuilder> {

		private GroupComponentBuilderList() {
			super();
		}

		/**
		 * Each nested group becomes a closable panel, titled with its name and optional icon,
		 * whose content is built recursively from that group's own component list.
		 */
		List<JComponent> createComponents() {
			List<JComponent> components = new ArrayList<JComponent>();
			for (GroupComponentBuilder group : myEntities) {
				TitleRenderer renderer = new ClosableVarPanel.DefaultTitleRenderer(group.myGroupName);
				if (group.myIcon != null) {
					renderer.getLabel().setIcon(group.myIcon);
				}
				ClosableVarPanel panel = new ClosableVarPanel(
						renderer, true, group.createComponentList(), false);
				components.add(panel);
			}
			return components;
		}
		
	}

}
