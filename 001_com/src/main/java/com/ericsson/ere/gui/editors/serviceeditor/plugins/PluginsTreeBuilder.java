/*
 * Builds the editor's plugin tree from service XML. It reads either the condition element or the
 * definition element, never both. build makes a root node from the definition element and wraps it
 * in a PluginsTreeModel. It then attaches six category nodes under the root, each tied to its own
 * name repository. Finally it fills each category with one child per XML element that an XPath
 * query finds. The builder keeps both elements and one XPath instance as shared state for all of
 * these queries.
 */
package com.ericsson.ere.gui.editors.serviceeditor.plugins;

import com.ericsson.ere.gui.editors.serviceeditor.NameRepositories;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes.AbstractPluginTM;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes.AbstractPluginTreeNode;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes.BaseConditionDefinitionNode;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes.FieldStructureBaseConditionDefinitionNode;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes.GenericConditionDefinitionNode;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes.ModifierNode;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes.NodesNode;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes.ServiceDefinitionTM;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes.TariffstructuresNode;

import ericsson.ere.xml.ElementIterator;

import javax.swing.tree.TreePath;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class PluginsTreeBuilder {

	/**
	 * Each category has a pair of paths: the first is relative to the condition element and the
	 * second, under Settings, is relative to the definition element.
	 */
	private static final String TARIFFSTRUCTURE_PATH_IN_COND = "TariffStructures/TariffStructure";
	private static final String TARIFFSTRUCTURE_PATH_IN_DEF = "Settings/TariffStructures/TariffStructure";
	
	private static final String NODE_PATH_IN_COND = "Nodes/Node";
	private static final String NODE_PATH_IN_DEF = "Settings/Nodes/Node";

	private static final String BASECONDITION_PATH_IN_COND = "BaseConditions/Condition";
	private static final String BASECONDITION_PATH_IN_DEF = "Settings/BaseConditions/Condition";
	
	private static final String HIERARCHICALBASECONDITION_PATH_IN_COND = "HierarchicalBaseConditions/Condition";
	private static final String HIERARCHICALBASECONDITION_PATH_IN_DEF = "Settings/HierarchicalBaseConditions/Condition";

	private static final String GENERICCONDITION_PATH_IN_COND = "GenericConditions/Condition";
	private static final String GENERICCONDITION_PATH_IN_DEF = "Settings/GenericConditions/Condition";
	
	private static final String MODIFIER_PATH_IN_COND = "Modifiers/Modifier";
	private static final String MODIFIER_PATH_IN_DEF = "Settings/Modifiers/Modifier";
	
	
	
	
	
	/**
	 * One XPath object is created per builder and reused by every findPlugins call.
	 */
	private XPath myXpath = XPathFactory.newInstance().newXPath();

	private Element pluginElement;
	/**
	 * Used for the root node, and as the query context only when pluginElement is null.
	 */
	private Element definitionElement;

	/**
	 * The condition element may be null, which makes findPlugins read everything from the
	 * definition element instead.
	 */
	public PluginsTreeBuilder(Element definition, Element condition) {
		definitionElement = definition;
		pluginElement     = condition;
	}

	/**
	 * Category nodes are added to the root before any of them is filled. createTMDefinitions
	 * builds its parent path from the category node's ancestors, so the category must already be
	 * attached. Children of the root are appended at the end, so the order of the six
	 * addNodeAsChild calls is the order shown in the tree.
	 */
	public PluginsTreeModel build(NameRepositories nameRepositories) {
		AbstractPluginTM top = createTop();
		PluginsTreeModel m = new PluginsTreeModel(top, nameRepositories);
		// Each category gets its own repository from nameRepositories, so names are tracked per
		// category.
		BaseConditionDefinitionNode baseConditionDefinitionNode = new BaseConditionDefinitionNode(nameRepositories.getBaseConditionNameRepository());
		FieldStructureBaseConditionDefinitionNode fieldStructureBaseConditionDefinitionNode = new FieldStructureBaseConditionDefinitionNode(nameRepositories.getFieldStructureBaseConditionNameRepository());
		GenericConditionDefinitionNode genericConditionDefinitionNode = new GenericConditionDefinitionNode(nameRepositories.getConditionNameRepository());
		TariffstructuresNode tariffstructuresNode = new TariffstructuresNode(nameRepositories.getStructureNameRepository());
		ModifierNode modifierNode = new ModifierNode(nameRepositories.getModifierNameRepository()); 
		NodesNode nodesNode = new NodesNode(nameRepositories.getNodeNameRepository());
		
		final TreePath topPath = new TreePath(top);

		m.addNodeAsChild(topPath, tariffstructuresNode);		
		m.addNodeAsChild(topPath, nodesNode);		
		m.addNodeAsChild(topPath, baseConditionDefinitionNode);
		m.addNodeAsChild(topPath, fieldStructureBaseConditionDefinitionNode);
		m.addNodeAsChild(topPath, genericConditionDefinitionNode);
		m.addNodeAsChild(topPath, modifierNode);
		
		createTariffstructureDefinitions(m, tariffstructuresNode);		
		createNodesDefinitions(m, nodesNode);		
		createBaseConditionDefinitions(m, baseConditionDefinitionNode);
		createFieldStructureBaseConditionDefinitions(m, fieldStructureBaseConditionDefinitionNode);
		createGenericConditionDefinitions(m, genericConditionDefinitionNode);
		createModifierDefinitions(m, modifierNode);

		return m;
	}

	/**
	 * The root always wraps the definition element, even when the plugins come from the condition
	 * element.
	 */
	private AbstractPluginTM createTop() {
	    return new ServiceDefinitionTM(definitionElement);
    }


	private void createBaseConditionDefinitions(PluginsTreeModel m, BaseConditionDefinitionNode node) {		
		NodeList baseConditions = findPlugins(BASECONDITION_PATH_IN_COND, BASECONDITION_PATH_IN_DEF);
		createTMDefinitions(m, node, baseConditions);
	}

	private void createFieldStructureBaseConditionDefinitions(PluginsTreeModel m, FieldStructureBaseConditionDefinitionNode node) {		
		// The field-structure category is filled from the HierarchicalBaseConditions elements.
		NodeList fieldStructureBaseConditions = findPlugins(HIERARCHICALBASECONDITION_PATH_IN_COND, HIERARCHICALBASECONDITION_PATH_IN_DEF);
		createTMDefinitions(m, node, fieldStructureBaseConditions);
	}

	private void createGenericConditionDefinitions(PluginsTreeModel m, GenericConditionDefinitionNode node) {
		NodeList genericConditions = findPlugins(GENERICCONDITION_PATH_IN_COND, GENERICCONDITION_PATH_IN_DEF); 
		createTMDefinitions(m, node, genericConditions);
	}

	private void createTariffstructureDefinitions(PluginsTreeModel m, TariffstructuresNode node) {		
		NodeList tariffStructures = findPlugins(TARIFFSTRUCTURE_PATH_IN_COND, TARIFFSTRUCTURE_PATH_IN_DEF);		
		createTMDefinitions(m, node, tariffStructures);
	}
	
	private void createNodesDefinitions(PluginsTreeModel m, NodesNode node) {		
		NodeList nodes = findPlugins(NODE_PATH_IN_COND, NODE_PATH_IN_DEF);		
		createTMDefinitions(m, node, nodes);
	}
	
	private void createModifierDefinitions(PluginsTreeModel m, ModifierNode node) {		
		NodeList modifiers = findPlugins(MODIFIER_PATH_IN_COND, MODIFIER_PATH_IN_DEF);		
		createTMDefinitions(m, node, modifiers);
	}
	

	/**
	 * Turns every element of the list into a child created by the category node itself. An empty
	 * list leaves the category with no children. addNodeAsChild places each child before the first
	 * sibling whose name sorts after it. So the children end up ordered by name, not by their
	 * order in the XML. For example, XML order "b", "a" gives the tree order "a", "b".
	 */
	private void createTMDefinitions(PluginsTreeModel m, AbstractPluginTreeNode parentNode, NodeList elements){
		// The path has to lead from the root to the category for addNodeAsChild to resolve the
		// parent.
		final TreePath parentPath = new TreePath(parentNode.getPath());
		ElementIterator iterator = new ElementIterator(elements);
		for (Element e : iterator) {
			AbstractPluginTM t = parentNode.createChildNode(e);
			m.addNodeAsChild(parentPath, t);
		}

	}

	/**
	 * The first argument is evaluated against pluginElement when that element is present.
	 * Otherwise the second argument is evaluated against definitionElement. Either way the query
	 * returns a node set, possibly empty.
	 */
	private NodeList findPlugins(String settingsExpr,String definitionExpr) {
		try {
				NodeList plugins;
				if (pluginElement!=null){
					plugins = (NodeList) myXpath.evaluate(settingsExpr, pluginElement, XPathConstants.NODESET);
				}else{
					plugins = (NodeList) myXpath.evaluate(definitionExpr, definitionElement, XPathConstants.NODESET);
				}
			return plugins;
		} catch (XPathExpressionException e) {
			// All expressions are constant string literals, so an evaluation failure is reported
			// as an AssertionError and not as a checked exception.
			throw new AssertionError(e);
		}
	}

}
