package com.ericsson.ere.selectiontree;

import com.ericsson.ere.selectiontree.conditions.DummyCondition;
import com.ericsson.ere.selectiontree.interfaces.Condition;
import com.ericsson.ere.selectiontree.interfaces.Modifier;
import com.ericsson.ere.selectiontree.interfaces.MutableTariffStructure;
import com.ericsson.ere.selectiontree.interfaces.TariffStructure;
import com.ericsson.ere.selectiontree.modifiers.DummyModifier;
import com.ericsson.ere.selectiontree.statements.NodeStatement;
import com.ericsson.ere.selectiontree.statements.Statement;
import com.ericsson.ere.selectiontree.statements.StatementLink;
import com.ericsson.ere.selectiontree.structures.DefaultTreeStructure;

import ericsson.ere.condition.ConditionLink;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.EreClassLoader;
import ericsson.ere.interfaces.RatingRuleTreeNodeFactory;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.leaf.ModifierLink;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Class is responsible for creating all independent TariffStructureNodes using an XMLNode
 * (implements XMLInitializable).
 * 
 * @deprecated
 */
@Deprecated
public class TreeNodeFactory implements RatingRuleTreeNodeFactory
{

	/**
	 * Holds the class repository used to initialise TariffStructureNodes.
	 */
	private ClassRepository myClassRepository;

	/**
	 * Simple constructor for the class - sets the class repository in internal
	 * variable class <code>myClassRepository</code>.
	 * 
	 * @param rep
	 *            the new ClassRepository value
	 */
	public TreeNodeFactory(ClassRepository rep)
	{
		myClassRepository = rep;
	}

	/**
	 * Method to create a TariffStructure using the class repository and an XML
	 * node.
	 *
	 * @param iterator
	 * @return a created TariffStructure.
	 * @exception InstantiationException in case required class cannot inst
	 * @throws IllegalAccessException
	 * @throws ClassNotFoundException
	 * @throws Exception
	 */

	@Override
	public XMLInitializable createTariffStructure(Node iterator)
			throws InstantiationException, IllegalAccessException,
			ClassNotFoundException, Exception
	{
		TariffStructure ts = null;

		// The "TariffStructure" entry is only a fallback; a "type" attribute below replaces
		// classname, and a missing entry selects DefaultTreeStructure without loading a class.
		String classname = myClassRepository.getTariffStructureClassName("TariffStructure");
		if (classname == null)
		{
			// ... if no class name was found in repository, try default 
			ts = new DefaultTreeStructure();
		}

		NamedNodeMap attr = null;
		if (iterator.hasAttributes())
		{
			attr = iterator.getAttributes();
		}
		// ... TariffStructures do not have a name, yet

		if (attr != null)
		{
			Node typeAttr = attr.getNamedItem("type");

			if (typeAttr != null)
			{
				String type = typeAttr.getNodeValue();

				// A "link" type is refused outright, so a linked tariff structure never reaches
				// instantiation.
				if ("link".equals(type))
				{
					throw new IllegalArgumentException(
							"Linked TariffStructures not implemented");

				}
				else
				{
					classname = myClassRepository.getTariffStructureClassName(type);
					// An explicit type that the repository does not know is an error; it never
					// falls back to DefaultTreeStructure.
					if (classname == null)
					{
						throw new InstantiationException("TariffStructure type "
								+ type + " not found in repository.");
					}
					ts = null;
				}
			}
		}

		// ts is still null here only when the repository held a class name, either the default
		// entry or the one for the "type" attribute.
		if (ts == null)
		{
			ts = (TariffStructure) EreClassLoader.createInstance(classname);
		}
		
		// The repository must be handed over before init, because init may resolve nested
		// definitions through it.
		if (ts instanceof MutableTariffStructure)
		{
			((MutableTariffStructure)ts).setClassRepository(myClassRepository);
		}
		
		return ts.init(iterator);
	}

	/**
	 * Method to create one node using the class repository and an XML node.
	 * Based on the type of the node (stored in the 'type' attribute of the
	 * node), an instance of the appropiate class is created from the class
	 * repository.
	 * 
	 * Node types without a subclass in the class repository are mapped to the
	 * classes {@link NodeStatement} or {@link StatementLink}.
	 * 
	 * @param iterator
	 * @return an initialised TariffStructureNode of the requested type.
	 * @exception InstantiationException in case required class cannot inst
	 * @throws IllegalAccessException
	 * @throws ClassNotFoundException
	 * @throws Exception
	 */
	@Override
	public XMLInitializable createNode(Node iterator)
			throws InstantiationException, IllegalAccessException,
			ClassNotFoundException, Exception
	{
		Statement stmt = null;

		// The same fallback scheme as for tariff structures: the "Node" entry or NodeStatement,
		// overridden by a "type" attribute.
		String classname = myClassRepository.getNodeTypeClassName("Node");
		if (classname == null)
		{
			stmt = new NodeStatement();
		}

		NamedNodeMap attr = null;
		if (iterator.hasAttributes())
		{
			attr = iterator.getAttributes();
		}

		// The name is read from the element's first text content, so the XML text, not an
		// attribute, names the statement.
		String name = XMLUtil.getFirstTextContent(iterator);

		if (attr != null)
		{
			Node typeAttr = attr.getNamedItem("type");

			if (typeAttr != null)
			{
				String type = typeAttr.getNodeValue();

				// Links bypass the repository; a StatementLink is built even when the "Node" entry
				// is missing.
				if ("link".equals(type))
				{
					stmt = new StatementLink();

				}
				else
				{
					classname = myClassRepository.getNodeTypeClassName(type);
					if (classname == null)
					{
						throw new InstantiationException("Node type " + type
								+ " not found in repository.");
					}
					stmt = null;
				}
			}
		}

		// If a default NodeStatement was created and a non-link type was then found, stmt was
		// reset, so the typed class is loaded even with no "Node" entry.
		if (stmt == null)
		{
			stmt = (Statement)EreClassLoader.createInstance(classname);
		}

		// The name is set before init so that init can already rely on it.
		stmt.setName(name);

		return stmt.init(iterator);
	}

	/**
	 * Method to create a condition using the class repository and an XML node.
	 * 
	 * @param iterator
	 * @return a TariffStructureNode of the requested type
	 * @exception InstantiationException in case required class cannot inst
	 * @throws IllegalAccessException
	 * @throws ClassNotFoundException
	 * @throws Exception
	 */

	@Override
	public XMLInitializable createCondition(Node iterator)
			throws InstantiationException, IllegalAccessException,
			ClassNotFoundException, Exception
	{
		NamedNodeMap attr = null;
		if (iterator.hasAttributes())
		{
			attr = iterator.getAttributes();
		}

		if (attr != null)
		{
			Node typeAttr = attr.getNamedItem("type");

			if (typeAttr != null)
			{
				String type = typeAttr.getNodeValue();

				// Links are initialised directly, with no name lookup, typename or repository.
				if ("link".equals(type))
				{
					return (new ConditionLink()).init(iterator);
				}
			}
		}

		String name = XMLUtil.getFirstTextContent(iterator);

		// Unlike nodes, conditions are looked up by their text content, not by the "type"
		// attribute.
		String classname = myClassRepository.getConditionClassName(name);
		if (classname == null)
		{
			throw new InstantiationException(name + " not found in repository ... ");
		}
		Condition condition;

		// Since a null classname has already thrown, this test always passes and DummyCondition is
		// never reached.
		if (classname != null)
		{
			condition = (Condition)EreClassLoader.createInstance(classname);
		}
		else
		{
			condition = new DummyCondition();
		}
		condition.setTypename(name);

		// Field name and tag must be set before init. The tag is applied only when the field
		// definition asks for tag numbers, and getFieldDefinitionByName is looked up with the
		// condition name, not the field name.
		if (condition.needsFieldToBeSet() == true)
		{
			condition.setFieldName(myClassRepository.getConditionFieldName(name));
			if (myClassRepository.getFieldDefinitionByName(name).getUseTagNumber())
			{
				int tag = myClassRepository.getFieldDefinitionByName(name).getRatingDataField().getTagNumber();
				condition.setTag(tag);
			}
		}
		if (condition.needsClassRepository() == true)
		{
			condition.setClassRepository(myClassRepository);
		}

		return condition.init(iterator);
	}

	/**
	 * Method to create a modifier using the class repository and an XML node.
	 * 
	 * @param iterator
	 * @return a TariffStructureNode of the requested type
	 * @exception InstantiationException in case required class cannot inst
	 * @throws IllegalAccessException
	 * @throws ClassNotFoundException
	 * @throws Exception
	 */

	@Override
	public XMLInitializable createModifier(Node iterator)
			throws InstantiationException, IllegalAccessException,
			ClassNotFoundException, Exception
	{
		NamedNodeMap attr = null;
		if (iterator.hasAttributes())
		{
			attr = iterator.getAttributes();
		}

		if (attr != null)
		{
			Node typeAttr = attr.getNamedItem("type");

			if (typeAttr != null)
			{
				String type = typeAttr.getNodeValue();

				if ("link".equals(type))
				{
					return (new ModifierLink()).init(iterator);
				}
			}
		}

		// As with conditions, the modifier class is chosen from the text content of the element.
		String name = XMLUtil.getFirstTextContent(iterator);

		String classname = myClassRepository.getModifierClassName(name);
		if (classname == null)
		{
			throw new InstantiationException(name + " not found in repository ... ");
		}
		Modifier modifier;

		// classname cannot be null here, so DummyModifier is never used.
		if (classname != null)
		{
			modifier = (Modifier)EreClassLoader.createInstance(classname);
		}
		else
		{
			modifier = new DummyModifier();
		}
		modifier.setTypename(name);

		if (modifier.needsClassRepository() == true)
		{
			modifier.setClassRepository(myClassRepository);
		}

		return modifier.init(iterator);
	}

	
	/**
	 * Attaches a built child to its parent. The instanceof order matters: a MutableTariffStructure
	 * accepts only Statements, and a parent of any other kind fails with a ClassCastException when
	 * the child has the wrong type.
	 */
	@Override
	public void connect(XMLInitializable parent, XMLInitializable child) throws Exception
	{
		if (parent instanceof MutableTariffStructure)
		{
			MutableTariffStructure structure = (MutableTariffStructure) parent;
			structure.add((Statement)child);
		}
		else if (parent instanceof Statement)
		{
			Statement statement = (Statement)parent;
			statement.add(child);
		}
		else if (parent instanceof Condition)
		{
			Condition cond = (Condition)parent;
			cond.add((Condition)child);
		}
		else if (parent instanceof Modifier)
		{
			Modifier mod = (Modifier)parent;
			mod.add((Modifier)child);
		}
		else
		{
			throw new IllegalArgumentException("Unknown parent node class: "+parent.getClass());
		}
	}
	
}
