/*
 * Wraps a JTree whose model is a TariffDAGModel, and tracks whether the tree content was modified
 * by listening both to model events and to the JTree swapping its model. It adds new node,
 * condition or modifier elements at the current selection, records an undo edit when the component
 * is an UndoableTree, and selects the new element. It also acts as its own VersionHandler, bumping
 * the Version element of saved XML, and checks link targets. setTree must be called once before
 * the methods that assert the tree component is set.
 */
package com.ericsson.ere.gui.ratingrules;

import com.ericsson.ere.gui.navigator.nodeimport.ImportUtil;
import com.ericsson.ere.gui.undoredo.CreateNodeEdit;
import com.ericsson.ere.gui.undoredo.UndoableTree;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.gui.util.Version;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.PluginName;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.ratingrules.nodes.TSCondition;
import ericsson.ere.gui.ratingrules.nodes.TSElement;
import ericsson.ere.gui.ratingrules.nodes.TSLink;
import ericsson.ere.gui.ratingrules.nodes.TSModifier;
import ericsson.ere.gui.ratingrules.nodes.TSNode;
import ericsson.ere.gui.ratingrules.nodes.TSTariffStructure;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGModel;
import ericsson.ere.integration.management.ratingperiod.action.RatingPeriodAction;
import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.DAGUtil;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.ratingrules.RatingRuleBuilder;
import ericsson.ere.xml.XMLUtil;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import org.w3c.dom.Element;

/**
 * The internal tree selection implementation.
 * 
 * 
 */
public final class SelectionTreeImpl implements SelectionTree, PropertyChangeListener, 
VersionHandler {
	
	/**
	 * Set once by setTree and never replaced; a different tree passed later makes setTree throw.
	 */
	private JTree myTree;
	/**
	 * Set to true by any model event or model swap, but cleared only by resetModified, which is
	 * the only place a property change event is fired; becoming modified fires no event.
	 */
	private boolean myIsModified = false;
	private SettingsMap mySettings;
	private ClassRepository myRepository;
	/**
	 * Attached only to models that are TariffDAGModel instances.
	 */
	private TreeChangeListener myTreeChangeListener = new TreeChangeListener();
	private PropertyChangeSupport myPropChangeSupport = new PropertyChangeSupport(this);

	/**
	 * Creates a selection tree with the supplied settings and class repository.
	 * The tree component is set later via {@link #setTree(JTree)}.
	 */ 
	public SelectionTreeImpl(SettingsMap settings, ClassRepository classRep) {
		mySettings = settings;
		myRepository = classRep;
	}

	@Override
	public void setTree(JTree tree) {
		// Passing the same tree again is a no-op rather than an error.
		if (myTree == tree) {
			return;
		}
		if (myTree != null) {
			throw new IllegalStateException("Tree component already set for this selection tree.");
		}
		myTree = tree;
		TreeModel model = myTree.getModel();
		// Models of any other type get no listener, so their edits never mark the tree as
		// modified.
		if (model instanceof TariffDAGModel) {
			model.addTreeModelListener(myTreeChangeListener);
		} 
		// Listening to the JTree itself lets propertyChange move the model listener when setModel
		// is called later.
		myTree.addPropertyChangeListener(this);
	}
	
	@Override
	public void addElement(int type, boolean asChild) {
		privAddElement(type,asChild);
	}
	
	@Override
	public String getSetting(String name) {
		// With no settings map, every lookup yields null.
		if (mySettings == null) {
			return null;
		}
		return mySettings.getParameterAsString(name);
	}

	@Override
	public TSTariffStructure getTreeRoot() {
		assert myTree != null : "Tree component not set.";
		// The cast requires the model root to be a TSTariffStructure, otherwise it throws
		// ClassCastException.
		return (TSTariffStructure) myTree.getModel().getRoot();
	}
	
	@Override
	public JTree getTreeComponent() {
		assert myTree != null : "Tree component not set.";
		return myTree;
	}
	
	@Override
	public UndoableTree getUndoableTree() {
		assert myTree != null : "Tree component not set.";
		UndoableTree ut = null;
		// Null here makes privAddElement skip recording an undo edit.
		if (myTree instanceof UndoableTree) {
			ut = (UndoableTree) myTree;
		}
		return ut;
	}

	@Override
	public boolean isModified() {
		return myIsModified;
	}

	@Override
	public boolean isTreeValid() {
		return getTreeRoot().isNodeValid();
	}
	
	@Override
	public void resetModified() {
		// The old value is kept so the event fires only on a true to false transition; a second
		// call in a row fires nothing.
		final boolean wasModified = myIsModified;
		myIsModified = false;
		if (wasModified) {
			myPropChangeSupport.firePropertyChange(PROPERTY_MODIFIED, wasModified, false);
		}
	}
	
	@Override
	public Version getVersion() {
		return getTreeRoot().getVersion();
	}
	
	@Override
	public void setVersion(Version version) {
		Version oldVersion = getVersion();
		try {
			TSTariffStructure root = getTreeRoot();
			root.setVersion(version);
			
		} catch (RuntimeException e) {
			setVersion(oldVersion);
		}
	}
	
	// Element types: 1 = node, 2 = condition, 3 = modifier.
	private void privAddElement(int type, boolean asChild) {
		assert myTree != null : "Tree component not set.";
		// With no selection nothing is added and no message is shown.
		TreePath path = myTree.getSelectionPath();
        if (path == null) {
			return;
		}
		Object[] selectionPath = path.getPath();
		TariffDAGModel model = (TariffDAGModel) myTree.getModel();
		ClassRepository classRep = myRepository;
		TSElement element = null;
		// The element is created before the default name is looked up, so an unknown type throws
		// here and getDefaultName never sees it.
		switch (type) {
		case 2: 
			element = new TSCondition(classRep); 
			break;
		case 3: 
			element = new TSModifier(classRep); 
			break;
		case 1: 
			element = new TSNode(classRep); 
			break;
		default:
			throw new AssertionError("Unrecognized element type: " + type);	
		}
		// Only conditions and modifiers can yield null, when the repository lists none of them; a
		// node always gets a name, so in that case a dialog is shown and nothing is inserted.
		String defaultName = getDefaultName(type, classRep);
		if (defaultName == null) {
		    Component component = getOwnerFrame();
		    if (type == 2) {
			JOptionPane.showMessageDialog (component, "There are no conditions available", "Error", JOptionPane.ERROR_MESSAGE);
		    } else if (type == 3) {
			JOptionPane.showMessageDialog (component, "There are no modifiers available", "Error", JOptionPane.ERROR_MESSAGE);		  
		    }		    		    
		} else {
		    try {
			// The element is named and bound to the model before it is inserted.
			element.init(defaultName);		
			element.setTreeModel(model);
			if (asChild) {
				model.addTariffStrucureNodeAsChild (selectionPath, element ); 
			} else {
				model.addTariffStrucureNodeAsSibling (selectionPath, element ); 
			}
			// The path is looked up again after insertion, with the old selection as a hint; its
			// second to last entry is the parent, so for [root, A, new] the index is that of new
			// within A.
			Object[] newPath = SelectionTreeUtil.findClosestMatchingPath(element, getTreeRoot(), selectionPath);
			int index = model.getIndexOfChild(newPath[newPath.length - 2], element);
			UndoableTree ut = getUndoableTree();
			if (ut != null) {
				ut.getUndoManager().addEdit(new CreateNodeEdit(getUndoableTree(), newPath, index));
			}
			if (newPath != null && newPath.length > 0) {
				SelectionTreeUtil.selectAndMakeVisible(getTreeComponent(), new TreePath(newPath));
			} else {
				RmaDefs.loggerRatingPeriod.info("Strange: null/empty path, for node: " + element + " old path: " + selectionPath);
			}
		    } catch (Exception x) {
			// Any exception from naming, inserting or recording is reported instead of thrown, and
			// steps already done stay in effect.
			ExceptionUtil.handleException(x, "ratingperiod", 1, "Failed to add node.", true);
		    }
		}
	}
	
	private String getDefaultName (int objectType, ClassRepository classRep) {
	    String ret;    
	    switch (objectType) {
	    case 1: 
		ret = "A new Node"; 
		break;
	    case 2: 
		{		    
		    List<PluginName> definedConditionList = classRep.getDefinedConditionList();
		    ret = definedConditionList.isEmpty() ? null : definedConditionList.get(0).getName ();		
		    // FieldSelection wins over the first listed condition whenever the repository knows
		    // it, even when the defined condition list is empty; for a list [X, Y] the name is
		    // FieldSelection.
		    if (classRep.getConditionAliasOrName ("FieldSelection") != null) {
			ret = "FieldSelection";
		    }
		}
		break;
	    case 3: 
		{
		    List<PluginName> modifierList = classRep.getModifierList();
		    ret = modifierList.isEmpty() ? null : modifierList.get(0).getName ();
		}
		break;
	    default:
		throw new IllegalArgumentException("Unhandled element type.");
	    }
	    return ret;
	}
	
	/*
	 * Changes any tree change events to modified state for the tree model.
	 */
	private class TreeChangeListener implements TreeModelListener {

		@Override
		public void treeNodesInserted(TreeModelEvent e) {
			// Every kind of model event, including a plain node change, counts as a modification.
			myIsModified = true;
		}

		@Override
		public void treeNodesRemoved(TreeModelEvent e) {
			myIsModified = true;
		}

		@Override
		public void treeStructureChanged(TreeModelEvent e) {
			myIsModified = true;
		}

		@Override
		public void treeNodesChanged(TreeModelEvent e) {
			myIsModified = true;
		}
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// Only a model replacement on the tree component given to setTree is handled.
		if (evt.getSource() == myTree && 
			JTree.TREE_MODEL_PROPERTY.equals(evt.getPropertyName())) {
			TreeModel oldModel = (TreeModel)evt.getOldValue();
			TreeModel newModel = (TreeModel)evt.getNewValue();
			// Detaching from the old model stops edits in the discarded model from marking this
			// tree as modified.
			oldModel.removeTreeModelListener(myTreeChangeListener);
			if (newModel instanceof TariffDAGModel) {
				newModel.addTreeModelListener(myTreeChangeListener);
			} 
			// Swapping the model counts as a modification even if the new model gets no listener.
			myIsModified = true;
		}
	}

	@Override
	public TSTariffStructure buildCopy(RatingRuleBuilder builder) {
		TSTariffStructure copy = null;
		try {
			// On failure the exception is reported and null is returned, so callers must check for
			// null.
			copy = getTreeRoot().buildCopy(builder);
		} catch (Exception ex){
			ExceptionUtil.handleException(ex,"ratingRuleFrame",1,"RMA failed to build xml configuration when saving.", false);			
		}
		return copy;
	}

	@Override
	public Element getUpdatedXMLConfiguration() {
		return (Element) getTreeRoot().getUpdatedXMLConfiguration();
	}
	
	@Override
	public Element getUpdatedXMLConfigurationClone() {
		return (Element) getTreeRoot().getUpdatedXMLConfigurationClone();
	}

	@Override
	public void updateVersion(Element xml, long currentVersion) {
		String tagName = "Version";
		TSTariffStructure rootNode = getTreeRoot();
		// Only direct children of xml are searched for the Version element.
		Element versionElement = XMLUtil.getNamedElement(tagName, xml.getChildNodes());
		if (versionElement != null) {
			// A negative currentVersion means the version stored on the root is used; with
			// currentVersion -1 and a root version of 4 the new version is 5, while currentVersion
			// 7 gives 8.
			long version = (currentVersion >= 0 ? currentVersion : rootNode.getVersion().getVersion());
			long newVersion = version + 1;
			RatingPeriodAction.updateVersion(versionElement, Calendar.getInstance(), String.valueOf(newVersion));
			rootNode.updateLastModifiedDate();
			// Keeps the version on the root in step with the number just written to the XML.
			rootNode.getVersion().setVersion(newVersion);
		} else {
			// With no Version element one is added, and neither the number nor the root is
			// changed.
			ImportUtil.addVersionElement(xml);
		}
	}

	@Override
	public VersionHandler getVersionHandler() {
		return this;
	}

	@Override
	public boolean validateLinkTargets() {
		// Maps links to their targets; the targets are copied into a LinkedHashSet so each target
		// is checked once, in a stable order.
		HashMap<DAGNode, DAGNode> linkMap = new HashMap<DAGNode, DAGNode>();
		DAGUtil.getLinksToTargets(getTreeRoot(), linkMap);
		LinkedHashSet<DAGNode> linkSet = new LinkedHashSet<DAGNode>();
		linkSet.addAll(linkMap.values());
		Iterator<DAGNode> linkIterator = linkSet.iterator();
		// This set is shared across all targets passed to checkDuplicatesInPath.
		Set<TariffStructureNode> processedNodes = new HashSet<TariffStructureNode>();
		while (linkIterator.hasNext()) {
			DAGNode currentNode = linkIterator.next();
			int[] foundIndex = new int[1];
			TreePath path = DAGUtil.getPathToRoot(currentNode);
			// The first target that fails either check is selected and made visible, and false is
			// returned at once, leaving later targets unchecked; with no links the result is true.
			if (TSLink.checkDuplicatesInPath(path.getPath(), 0, foundIndex, processedNodes) != null || !SelectionTreeUtil.checkNodeId(path)) {
				SelectionTreeUtil.selectAndMakeVisible(getTreeComponent(), path);
				return false;
			} 
		}
		return true;
	}

	@Override
	public Component getOwnerFrame() {
		JTree tree = getTreeComponent();
		// Gives the nearest ancestor that has a root pane, such as a frame or dialog, or null;
		// privAddElement uses it as the parent of its error dialogs.
		return SwingUtilities.getAncestorOfClass(RootPaneContainer.class, tree); 
	}

	@Override
	public PropertyChangeSupport getPropertyChangeSupport() {
		return myPropChangeSupport;
	}

} // ~SelectionTreeImpl
