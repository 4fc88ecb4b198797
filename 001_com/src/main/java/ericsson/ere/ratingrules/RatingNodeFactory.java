/*
 * Creates the objects of a rating rule tree from XML elements and joins them into parent-child
 * pairs. Each create method picks a class name from the element's type attribute, from its first
 * text content looked up in the ClassRepository, or from built-in fallback names. It instantiates
 * that class through EreClassLoader, sets the names and repository entries it needs, and returns
 * what init gives back for the element. Link elements map to fixed link classes, chosen by whether
 * the repository uses data sets. connect then adds each child to its parent according to the
 * parent's kind.
 */
package ericsson.ere.ratingrules;

import com.ericsson.ere.selectiontree.conditions.AbstractCondition;
import com.ericsson.ere.selectiontree.conditions.ConditionLink;
import com.ericsson.ere.selectiontree.modifiers.AbstractModifier;
import com.ericsson.ere.selectiontree.modifiers.ModifierLink;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.EreClassLoader;
import ericsson.ere.interfaces.Condition;
import ericsson.ere.interfaces.Modifier;
import ericsson.ere.interfaces.RatingRuleTreeNodeFactory;
import ericsson.ere.interfaces.TariffStructure;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.statement.Statement;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * 
 * Factory class to build up rating rules.
 */
@Deprecated
public class RatingNodeFactory implements RatingRuleTreeNodeFactory {

	private ClassRepository myClassRepository;

	/**
	 * Null when the one-argument constructor is used; passed unchanged to every modifier this
	 * factory creates.
	 */
	private String myRatingPlanName;
	
	public RatingNodeFactory (ClassRepository rep) {
	    myClassRepository = rep;
	    myRatingPlanName = null;
	}

	public RatingNodeFactory (ClassRepository rep, String ratingPlan) {
        myClassRepository = rep;
        myRatingPlanName = ratingPlan;
    }

	/**
	 * @param iterator
	 *            Node
	 * @return XMLInitializable
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 * @throws ClassNotFoundException
	 * @throws Exception
	 */
	
	public XMLInitializable createTariffStructure(Node iterator)
			throws InstantiationException, IllegalAccessException,
			ClassNotFoundException, Exception {

		// The repository entry for "TariffStructure" is the default. A type attribute replaces it
		// and must itself be registered, while type="link" is rejected outright.
		String classname = myClassRepository
				.getTariffStructureClassName("TariffStructure");

		if (classname == null) {
			classname = "ericsson.ere.RatingStructure";
		}
		NamedNodeMap attr = null;

		if (iterator.hasAttributes()) {
			attr = iterator.getAttributes();
		}

		if (attr != null) {
			Node typeAttr = attr.getNamedItem("type");

			if (typeAttr != null) {
				String type = typeAttr.getNodeValue();

				if ("link".equals(type)) {
					throw new IllegalArgumentException(
							"Linked RatingStructures not implemented");
				}
				classname = myClassRepository
						.getTariffStructureClassName(type);
				if (classname == null) {
					throw new InstantiationException("RatingStructure type "
							+ type + " not found in repository.");
				}
			}
		}

		// The repository is attached before init, so initialization can already use it; the value
		// returned is what init returns.
		TariffStructure ts = (TariffStructure) EreClassLoader.createInstance(classname);
		ts.setClassRepository(myClassRepository);
		return ts.init(iterator);
	} // createTariffStructure

	/**
	 * @param iterator
	 *            Node
	 * @return XMLInitializable
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 * @throws ClassNotFoundException
	 * @throws Exception
	 */
	
	public XMLInitializable createNode(Node iterator)
			throws InstantiationException, IllegalAccessException,
			ClassNotFoundException, Exception {
		// Default class: the repository's "Node" entry, or, when that is absent, one of two
		// built-in statement classes depending on isUsingDataSet.
		String classname = myClassRepository
				.getNodeTypeClassName("Node");

		if (classname == null) {
		    if (myClassRepository.isUsingDataSet ()) {
    			classname = "com.ericsson.ere.selectiontree.statements.NodeStatement";
    		} else {
    		    classname = "ericsson.ere.statement.NodeStatement";
			}
		}
		NamedNodeMap attr = null;
		if (iterator.hasAttributes()) {
			attr = iterator.getAttributes();
		}
		// The name is the element's first text content, read whatever the type is; it is set on
		// the statement before init.
		String name = XMLUtil.getFirstTextContent(iterator);

		Statement stmt = null;

		if (attr != null) {
			Node typeAttr = attr.getNamedItem("type");

			if (typeAttr != null) {
				String type = typeAttr.getNodeValue();

				// type="link" bypasses the repository and selects the built-in StatementLink for
				// the active mode. Any other type needs its own repository entry, and the "Node"
				// default is then unused.
				if ("link".equals(type)) {
				    if (myClassRepository.isUsingDataSet ()) {
	                    classname = "com.ericsson.ere.selectiontree.statements.StatementLink";
	                } else {
	                    classname = "ericsson.ere.statement.StatementLink";
	                }
				} else {
					classname = myClassRepository
							.getNodeTypeClassName(type);

					if (classname == null) {
						throw new InstantiationException("Node type " + type
								+ " not found in repository.");
					}
				}

			}
		}
		stmt = (Statement) EreClassLoader.createInstance(classname);

		stmt.setName(name);

		return stmt.init(iterator);
	} // createNode

	/**
	 * @param iterator
	 *            Node
	 * @return XMLInitializable
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 * @throws ClassNotFoundException
	 * @throws Exception
	 */
	
	public XMLInitializable createCondition(Node iterator)
			throws InstantiationException, IllegalAccessException,
			ClassNotFoundException, Exception {
		NamedNodeMap attr = null;

		if (iterator.hasAttributes()) {
			attr = iterator.getAttributes();
		}

		if (attr != null) {
			Node typeAttr = attr.getNamedItem("type");

			if (typeAttr != null) {
				String type = typeAttr.getNodeValue();

				// A link returns a freshly initialized ConditionLink at once, skipping the name
				// lookup and every setter below.
				if ("link".equals(type)) {
				    if (myClassRepository.isUsingDataSet ()) {
				        return (new ConditionLink ()).init (iterator);
				    } else {
                        return (new ericsson.ere.condition.ConditionLink ()).init (iterator);
                    }
				}
			}
		}

		// Outside links, the class comes from the element's text, not its type attribute: text "X"
		// looks up getConditionClassName("X"), and a type other than link is ignored.
		String name = XMLUtil.getFirstTextContent(iterator);
		String classname = myClassRepository
				.getConditionClassName(name);

		if (classname != null) {
			Condition condition = (Condition) EreClassLoader.createInstance(classname);

			condition.setTypename(name);
			// The alias is set only on AbstractCondition subclasses; the field name and repository
			// are set only when the condition reports that it needs them.
			if (condition instanceof AbstractCondition) {
				((AbstractCondition) condition)
						.setAlias(myClassRepository.getAliasForCondition(name));
			}
			if (condition.needsFieldToBeSet()) {
				condition.setFieldName(myClassRepository
						.getConditionFieldName(name));
			}
			if (condition.needsClassRepository()) {
				condition.setClassRepository(myClassRepository);
			}
			return condition.init(iterator);
		} else {
			throw new InstantiationException("Condition " + name
					+ " not found in repository");
		}
	} // createCondition

	/**
	 * @param iterator
	 *            Node
	 * @return XMLInitializable
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 * @throws ClassNotFoundException
	 * @throws Exception
	 */
	
	public XMLInitializable createModifier(Node iterator)
			throws InstantiationException, IllegalAccessException,
			ClassNotFoundException, Exception {
		NamedNodeMap attr = null;

		if (iterator.hasAttributes()) {
			attr = iterator.getAttributes();
		}

		if (attr != null) {
			Node typeAttr = attr.getNamedItem("type");

			if (typeAttr != null) {
				String type = typeAttr.getNodeValue();

				// Same link shortcut as for conditions, using the ModifierLink for the active
				// mode.
				if ("link".equals(type)) {
				    if (myClassRepository.isUsingDataSet ()) {
			           return (new ModifierLink ()).init (iterator);
				    } else {
				        return (new ericsson.ere.leaf.ModifierLink ()).init (iterator);
    		        }
				}
			}
		}

		// Resolved by text content like conditions, but with no field name step; each modifier
		// also receives the factory's rating plan name, which may be null.
		String name = XMLUtil.getFirstTextContent(iterator);
		String classname = myClassRepository
				.getModifierClassName(name);

		if (classname != null) {
			Modifier modifier = (Modifier) EreClassLoader.createInstance(classname);
			modifier.setTypename(name);
			if (modifier instanceof AbstractModifier) {
				((AbstractModifier) modifier)
						.setAlias(myClassRepository.getAliasForModifier(name));
			}
			if (modifier.needsClassRepository()) {
				modifier.setClassRepository(myClassRepository);
			}
			modifier.setRatingPlan(myRatingPlanName);
			return modifier.init(iterator);
		} else {
			throw new InstantiationException("Modifier " + name
					+ " not found in repository");
		}
	} // createModifier

	/**
	 * @param parent
	 *            XMLInitializable
	 * @param child
	 *            XMLInitializable
	 * @throws Exception
	 */
	
	public void connect(XMLInitializable parent, XMLInitializable child)
			throws Exception {

	    // The checks run in this order, so an object that is both a TariffStructure and a
	    // Statement is treated as a TariffStructure. The casts of child throw ClassCastException
	    // on a mismatch, for example a Modifier child under a Condition parent. A Statement parent
	    // takes any XMLInitializable child.
	    if (parent instanceof TariffStructure) {
			TariffStructure structure = (TariffStructure) parent;
			structure.add((Statement)child);
		} else {
			if (parent instanceof Statement) {
				Statement statement = (Statement) parent;
				statement.add (child);
			} else if (parent instanceof Condition) {
				Condition cond = (Condition) parent;
				cond.add ((Condition)child);
			} else if (parent instanceof Modifier) {
				Modifier mod = (Modifier) parent;
				mod.add ((Modifier)child);
			} else {
				throw new IllegalArgumentException(
						"Unknown parent node class: " + parent.getClass());
			}
		}
	} // connect
} // RatingNodeFactory
