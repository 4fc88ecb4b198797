/*
 * Builds selection-tree nodes (conditions, modifiers, statements and tariff structures) from XML
 * DOM nodes, using the class repository to find the implementing class for each. Every create
 * method first runs the migrator chain on the XML and then reads the node's "type" attribute. A
 * "link" type returns a link object: the selection-tree one when the repository uses DataSet,
 * otherwise the legacy one. For other types the class is resolved through ClassInfo, which is held
 * in a static cache when it is enabled. The class is then built either by its public static
 * create(ParseContext, TariffStructureNode[]) method, or by its no-arg constructor, init(node) and
 * connect for each child. One parse context per factory is reused, and its current node is
 * overwritten on every create call; finish then passes the finished tree through the optional node
 * cache.
 */
package com.ericsson.ere.selectiontree;

import com.ericsson.ere.selectiontree.conditions.AbstractCondition;
import com.ericsson.ere.selectiontree.conditions.ConditionLink;
import com.ericsson.ere.selectiontree.interfaces.ExecutableNode;
import com.ericsson.ere.selectiontree.interfaces.MutableCondition;
import com.ericsson.ere.selectiontree.interfaces.MutableModifier;
import com.ericsson.ere.selectiontree.interfaces.MutableStatement;
import com.ericsson.ere.selectiontree.interfaces.MutableTariffStructure;
import com.ericsson.ere.selectiontree.interfaces.SelectionTreeNodeFactory;
import com.ericsson.ere.selectiontree.interfaces.SelectionTreeNodeMigrator;
import com.ericsson.ere.selectiontree.modifiers.AbstractModifier;
import com.ericsson.ere.selectiontree.modifiers.ModifierLink;
import com.ericsson.ere.selectiontree.statements.AbstractNodeStatement;
import com.ericsson.ere.selectiontree.statements.DefsStatement;
import com.ericsson.ere.selectiontree.statements.ImmutableNodeStatement;
import com.ericsson.ere.selectiontree.statements.Statement;
import com.ericsson.ere.selectiontree.statements.StatementLink;
import com.ericsson.ere.selectiontree.structures.AbstractTariffStructure;
import com.ericsson.ere.selectiontree.structures.ChainMigrator;
import com.ericsson.ere.selectiontree.structures.DefaultMigrator;
import com.ericsson.ere.selectiontree.structures.ImmutableDefaultTreeStructure;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.EreClassLoader;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.interfaces.Condition;
import ericsson.ere.interfaces.Modifier;
import ericsson.ere.interfaces.TariffStructure;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.statement.NodeStatement;
import ericsson.ere.util.NodeListIterable;
import ericsson.ere.xml.XMLUtil;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SelectionTreeNodeFactoryImpl implements SelectionTreeNodeFactory {
    /**
     * Empty child array that prepare passes, so the connect loops in the create methods do nothing
     * for it.
     */
    private static final TariffStructureNode[] NO_CHILDREN = new TariffStructureNode[0];
    /**
     * System property that isClassInfoCacheEnabled reads; when it is unset the cache counts as
     * enabled.
     */
    public static final String USE_CLASS_INFO_CACHE = "ERE.STFUseClassInfoCache";

    public final ClassRepository myClassRepository;
    private final String myRatingPlanName;
    /**
     * Null when the repository supplies no "NodeCache" utility or creating it throws; finish then
     * returns structures unchanged.
     */
    private final TariffStructureNodeCache myNodeCache;

    /**
     * Context handed to create methods; repository and rating plan come from the enclosing
     * factory, and the node is whichever one createParseContext set last.
     */
    private final class MyParseContext implements ParseContext {
        private Node current;

        @Override
        public ClassRepository getClassRepository() {
            return myClassRepository;
        }

        @Override
        public Node getXMLNode() {
            return current;
        }

        void setCurrentNode(Node node) {
            current = node;
        }

        @Override
        public String getRatingPlanName() {
            return myRatingPlanName;
        }
    }

    /**
     * A single instance per factory, reused for every create call, so a context kept past its call
     * shows a later node.
     */
    private final MyParseContext myParseContext = new MyParseContext();

    /**
     * Static, so it is shared by all factory instances and keyed only by class name; it stays null
     * when the property was false at class initialization.
     */
    private static Map<String, ClassInfo> myClassInfo;

    static {
        // Evaluated once, when the class is initialized.
        if (isClassInfoCacheEnabled()) {
            myClassInfo = new HashMap<>();
        }
    }

    public SelectionTreeNodeFactoryImpl(ClassRepository rep) {
        // With no rating plan, initMutableModifier passes null to setRatingPlan.
        this(rep, null);
    }

    public SelectionTreeNodeFactoryImpl(ClassRepository rep, String ratingPlan) {
        myClassRepository = rep;
        myRatingPlanName = ratingPlan;
        // Created per factory; may be null, see createCache.
        myNodeCache = createCache(rep);
        // Combines the default migrator with the repository's own migrator; each create method
        // applies it to the XML before it reads the type attribute or text.
        myMigrator = new ChainMigrator(new DefaultMigrator(),
                myClassRepository.getMigrator());
    }

    /**
     * Asks the repository for the "NodeCache" utility and gives it the repository; any exception
     * is printed and swallowed, and null is returned so the factory works without caching.
     */
    static TariffStructureNodeCache createCache(ClassRepository rep) {
        TariffStructureNodeCache cache = null;
        try {
            cache = (TariffStructureNodeCache) rep.createUtil("NodeCache",
                    "NodeCache");
            if (cache != null) {
                cache.setClassRepository(rep);
            }
        } catch (Exception x) {
            x.printStackTrace();
        }
        return cache;
    }

    /**
     * Dispatches on the parent's runtime type, and the first matching instanceof wins, so
     * AbstractTariffStructure is tried before the wider MutableTariffStructure and TariffStructure
     * checks. The child is cast to whatever that parent's add expects, so a child of the wrong
     * kind fails with ClassCastException; a parent of no listed kind throws
     * IllegalArgumentException.
     */
    private void connect(TariffStructureNode parent, TariffStructureNode child)
            throws Exception {
        if (parent instanceof AbstractTariffStructure) {
            AbstractTariffStructure structure = (AbstractTariffStructure) parent;
            structure.add((ExecutableNode) child);
        } else if (parent instanceof MutableTariffStructure) {
            MutableTariffStructure structure = (MutableTariffStructure) parent;
            structure.add((Statement) child);
        } else if (parent instanceof TariffStructure) {
            TariffStructure structure = (TariffStructure) parent;
            structure.add((ericsson.ere.statement.Statement) child);
        } else if (parent instanceof DefsStatement) {
            // Appends by inserting at the current child count; for example, a parent with 3
            // children receives the new one at index 3.
            parent.insertChildAt(parent.getChildCount(), child);
        } else if (parent instanceof AbstractNodeStatement) {
            AbstractNodeStatement nodeStatement = (AbstractNodeStatement) parent;
            nodeStatement.add(child);
        } else if (parent instanceof ericsson.ere.statement.Statement) {
            ericsson.ere.statement.Statement statement = (ericsson.ere.statement.Statement) parent;
            statement.add((XMLInitializable) child);
        } else if (parent instanceof Condition) {
            Condition cond = (Condition) parent;
            cond.add((Condition) child);
        } else if (parent instanceof Modifier) {
            Modifier mod = (Modifier) parent;
            mod.add((Modifier) child);
        } else {
            throw new IllegalArgumentException("Unknown parent node class: "
                    + parent.getClass());
        }
    }

    /**
     * Same "link" test the create methods perform inline; exposed for subclasses.
     */
    protected boolean isLink(Node config) {
        return "link".equals(getNodeType(config));
    }

    /**
     * Returns the value of the node's "type" attribute, or null when the node has no attributes or
     * no such attribute.
     */
    private String getNodeType(Node node) {
        NamedNodeMap attr = null;
        if (node.hasAttributes()) {
            attr = node.getAttributes();
        }

        if (attr != null) {
            Node typeAttr = attr.getNamedItem("type");
            if (typeAttr != null) {
                return typeAttr.getNodeValue();
            }
        }

        return null;
    }

    private final SelectionTreeNodeMigrator myMigrator;

    /**
     * Only when the class has no create method does this path set up mutable conditions and
     * connect the children itself; a create method receives the children and handles them on its
     * own.
     */
    @Override
    public TariffStructureNode createCondition(Node node, TariffStructureNode[] children)
            throws InstantiationException, IllegalAccessException,
            ClassNotFoundException, Exception {
        myMigrator.migrateCondition(node);
        if ("link".equals(getNodeType(node))) {
            return createConditionLink(node);
        }

        // The element's first text content is the condition name that the repository maps to a
        // class name.
        String name = XMLUtil.getFirstTextContent(node);
        // Goes through the overridable hook, so subclasses can change how condition names map to
        // classes.
        String classname = getConditionClassName(myClassRepository, name);
        if (classname != null) {
            ClassInfo ci = getClassInfo(classname);
            Class<?> conditionClass = ci.cls;

            Method creator = ci.createMethod;
            TariffStructureNode condition = null;
            if (creator != null) {
                condition = (TariffStructureNode) creator.invoke(null,
                        createParseContext(node), children);
            } else {
                XMLInitializable xi = (XMLInitializable) conditionClass.newInstance();
                // Name, alias, field and repository are set before init(node) so that init can use
                // them.
                if (xi instanceof MutableCondition) {
                    initMutableCondition(name, (MutableCondition) xi);
                }

                // The object that init returns is the one used, not necessarily the instance just
                // constructed.
                XMLInitializable cond = xi.init(node);
                condition = (TariffStructureNode) cond;
            }

            if (creator == null) {
                for (TariffStructureNode c : children) {
                    connect(condition, c);
                }
            }
            return condition;
        } else {
            // An unknown condition name reaches here, as does a name whose subclass hook returns
            // null.
            throw new InstantiationException("Condition " + name
                    + " not found in repository");
        }
    }

    /**
     * When caching is on, the lookup and the creation run under the map's lock, so each class name
     * is resolved once across threads; a ClassNotFoundException leaves nothing in the cache.
     */
    private ClassInfo getClassInfo(String className) throws ClassNotFoundException {
        ClassInfo ci;

        if (!isClassInfoCacheEnabled()) {
            ci = createClassInfo(className);
        } else {
            synchronized (myClassInfo) {
                ci = myClassInfo.get(className);

                if (ci == null) {
                    ci = createClassInfo(className);
                    myClassInfo.put(className, ci);
                }
            }
        }

        return ci;
    }

    private ClassInfo createClassInfo(String className) throws ClassNotFoundException {
        // getCreateMethod can also throw IllegalArgumentException here, which propagates to the
        // create call.
        Class<?> cls = EreClassLoader.getClass(className);
        Method creator = getCreateMethod(cls);

        return new ClassInfo(cls, creator);
    }

    /**
     * Read on every call; Boolean.parseBoolean treats any value other than a case-insensitive
     * "true" as false.
     */
    public static boolean isClassInfoCacheEnabled() {
        String value = System.getProperty(USE_CLASS_INFO_CACHE, "true");
        return Boolean.parseBoolean(value);
    }

    private TariffStructureNode createConditionLink(Node node) throws Exception {
        // DataSet repositories use the selection tree link, others the legacy one
        if (myClassRepository.isUsingDataSet()) {
            return (TariffStructureNode) new ConditionLink().init(node);
        } else {
            return (TariffStructureNode) new ericsson.ere.condition.ConditionLink().init(node);
        }
    }

    /**
     * The alias is set only on AbstractCondition subclasses. The field name and tag are set only
     * when the condition asks for a field, and the tag only when a field definition exists for
     * that name and uses a tag number.
     */
    protected void initMutableCondition(String name, MutableCondition mc) {
        mc.setTypename(name);
        if (mc instanceof AbstractCondition) {
            ((AbstractCondition) mc).setAlias(myClassRepository.getAliasForCondition(name));
        }
        if (mc.needsFieldToBeSet()) {
            String fieldName = getConditionFieldName(myClassRepository, name);
            mc.setFieldName(fieldName);
            FieldDefinition fd = myClassRepository.getFieldDefinitionByName(fieldName);
            if (fd != null && fd.usesTagNumber()) {
                mc.setTag(fd.getTagNumber());
            }
        }

        if (mc.needsClassRepository()) {
            mc.setClassRepository(myClassRepository);
        }
    }

    /**
     * Protected hook; the default simply delegates to the repository.
     */
    protected String getConditionClassName(ClassRepository repository, String name) {
        return repository.getConditionClassName(name);
    }

    /**
     * Protected hook used by initMutableCondition to find the field a condition reads.
     */
    protected String getConditionFieldName(ClassRepository repository, String name) {
        return repository.getConditionFieldName(name);
    }

    /**
     * The alias comes from the repository's condition alias lookup, and the rating plan is always
     * set, even when it is null.
     */
    protected void initMutableModifier(String name, MutableModifier mm) {
        mm.setTypename(name);
        if (mm instanceof AbstractModifier) {
            ((AbstractModifier)mm).setAlias(myClassRepository.getAliasForCondition(name));
        }
        if (mm.needsClassRepository()) {
            mm.setClassRepository(myClassRepository);
        }
        mm.setRatingPlan(myRatingPlanName);
    }

    /**
     * Follows the same steps as createCondition, but it takes the class name straight from the
     * repository, with no overridable hook.
     */
    @Override
    public TariffStructureNode createModifier(Node node, TariffStructureNode[] children)
            throws InstantiationException, IllegalAccessException,
            ClassNotFoundException, Exception {
        myMigrator.migrateModifier(node);
        if ("link".equals(getNodeType(node))) {
            return createModifierLink(node);
        }

        String name = XMLUtil.getFirstTextContent(node);
        // Modifier names come from the element's first text content, as with conditions.
        String classname = myClassRepository.getModifierClassName(name);
        if (classname != null) {
            ClassInfo ci = getClassInfo(classname);
            Class<?> modifierClass = ci.cls;

            Method creator = ci.createMethod;
            TariffStructureNode modifier;
            if (creator != null) {
                modifier = (TariffStructureNode) creator.invoke(null,
                        createParseContext(node), children);
            } else {
                XMLInitializable xi = (XMLInitializable) modifierClass.newInstance();
                if (xi instanceof MutableModifier) {
                    initMutableModifier(name, (MutableModifier) xi);
                }

                XMLInitializable initialized = xi.init(node);
                modifier = (TariffStructureNode) initialized;
            }

            if (creator == null) {
                for (TariffStructureNode c : children) {
                    connect(modifier, c);
                }
            }
            return modifier;
        } else {
            // Reached when the repository has no class for this modifier name.
            throw new InstantiationException("Modifier " + name
                    + " not found in repository");
        }
    }

    private TariffStructureNode createModifierLink(Node node) throws Exception {
        if (myClassRepository.isUsingDataSet()) {
            return (TariffStructureNode) new ModifierLink().init(node);
        } else {
            return (TariffStructureNode) new ericsson.ere.leaf.ModifierLink().init(node);
        }
    }

    /**
     * The default class is the repository's "Node" type. If the repository has none, it is
     * ImmutableNodeStatement in DataSet mode and NodeStatement otherwise. A type attribute
     * overrides the default, and "link" returns before any class is loaded.
     */
    @Override
    public TariffStructureNode createNode(Node node, TariffStructureNode[] children)
            throws InstantiationException, IllegalAccessException,
            ClassNotFoundException, Exception {
        myMigrator.migrateNode(node);
        String classname = myClassRepository.getNodeTypeClassName("Node");
        if (classname == null) {
            if (myClassRepository.isUsingDataSet()) {
                classname = ImmutableNodeStatement.class.getName();
            } else {
                classname = NodeStatement.class.getName();
            }
        }

        String type = getNodeType(node);

        if ("link".equals(type)) {
            return createStatementLink(node);
        }

        // A non-link type must be known to the repository; there is no fallback to the default
        // class.
        if (type != null) {
            classname = myClassRepository.getNodeTypeClassName(type);
            if (classname == null) {
                throw new InstantiationException("Node type " + type + " not found in repository.");
            }
        }

        ClassInfo ci = getClassInfo(classname);
        Class<?> statementClass = ci.cls;

        Method creator = ci.createMethod;
        TariffStructureNode stmt = null;
        if (creator != null) {
            stmt = (TariffStructureNode) creator.invoke(null, createParseContext(node),
                    children);
        } else {
            XMLInitializable xi = (XMLInitializable) statementClass.newInstance();
            XMLInitializable initialized = xi.init(node);
            stmt = (TariffStructureNode) initialized;
        }

        // Applies to statements from either path, including ones built by a create method, and
        // uses the element's first text content as the name.
        if (stmt instanceof MutableStatement) {
            String name = XMLUtil.getFirstTextContent(node);
            ((MutableStatement) stmt).setName(name);
        }

        if (creator == null) {
            for (TariffStructureNode c : children) {
                connect(stmt, c);
            }
        }
        return stmt;
    }

    private TariffStructureNode createStatementLink(Node node) throws Exception {
        if (myClassRepository.isUsingDataSet()) {
            return (TariffStructureNode) new StatementLink().init(node);
        } else {
            return (TariffStructureNode) new ericsson.ere.statement.StatementLink().init(node);
        }
    }

    /**
     * Links are rejected here. When the repository names no class, the default is
     * ImmutableDefaultTreeStructure whatever the DataSet mode.
     */
    @Override
    public TariffStructureNode createTariffStructure(Node node, TariffStructureNode[] children)
            throws InstantiationException, IllegalAccessException,
            ClassNotFoundException, Exception {
        myMigrator.migrateTariffStructure(node);
        String classname = myClassRepository.getTariffStructureClassName("TariffStructure");
        if (classname == null) {
            classname = ImmutableDefaultTreeStructure.class.getName();
        }

        String type = getNodeType(node);
        if ("link".equals(type)) {
            throw new IllegalArgumentException("Linked RatingStructures not implemented");
        }

        if (type != null) {
            classname = myClassRepository.getTariffStructureClassName(type);
            if (classname == null) {
                throw new InstantiationException("RatingStructure type " + type + " not found in repository.");
            }
        }
        ClassInfo ci = getClassInfo(classname);
        Class<?> structureClass = ci.cls;

        Method creator = ci.createMethod;
        TariffStructureNode ts = null;
        if (creator != null) {
            ts = (TariffStructureNode) creator.invoke(null, createParseContext(node), children);
        } else {
            // On this path the class must implement TariffStructure, and it gets the repository
            // before init(node) reads the XML.
            TariffStructure struct = (TariffStructure) structureClass.newInstance();
            struct.setClassRepository(myClassRepository);

            XMLInitializable initialized = struct.init(node);
            ts = (TariffStructureNode) initialized;
        }

        // Also covers structures built by a create method; on the reflective path a mutable
        // structure therefore receives the repository a second time.
        if (ts instanceof MutableTariffStructure) {
            ((MutableTariffStructure) ts).setClassRepository(myClassRepository);
        }

        if (creator == null) {
            for (TariffStructureNode c : children) {
                connect(ts, c);
            }
        }
        return ts;
    }

    /**
     * getDeclaredMethod finds only a create method declared in the class itself, not an inherited
     * one. A missing method returns null, which selects the constructor-and-init path. A method
     * that exists but is not both public and static throws IllegalArgumentException.
     */
    public static Method getCreateMethod(Class<?> c) {
        Method creator = null;
        try {
            creator = c.getDeclaredMethod("create", ParseContext.class,
                    TariffStructureNode[].class);
            int flags = creator.getModifiers();
            if (!java.lang.reflect.Modifier.isPublic(flags)
                    || !java.lang.reflect.Modifier.isStatic(flags)) {
                throw new IllegalArgumentException("Class " + c.getName()
                        + " declares a non-public and/or non-static "
                        + "create(ParseContext, TariffStructureNode[]) method");
            }
        } catch (NoSuchMethodException x) {
        }
        return creator;
    }

    /**
     * Called once the tree is complete; when a node cache exists, its optimize result replaces the
     * structure.
     */
    @Override
    public TariffStructureNode finish(TariffStructureNode structure) {
        if (myNodeCache != null) {
            return myNodeCache.optimize(structure);
        }
        return structure;
    }

    /**
     * Pairs a loaded class with its optional static create method; a null createMethod means
     * construct it with newInstance and call init.
     */
    private static class ClassInfo {
        Class<?> cls;
        Method createMethod;

        ClassInfo(Class<?> cls, Method meth) {
            this.cls = cls;
            this.createMethod = meth;
        }
    }

    /**
     * Builds the structure with no children and discards the result. Only when that build throws
     * does it scan the "Fields" child element and register the INTERNAL fields the repository
     * lacks, so a later parse can resolve them; the exception itself is not rethrown.
     */
    @Override
    public void prepare(Node structureConfig) {
        try {
            createTariffStructure(structureConfig, NO_CHILDREN);
        } catch (Exception ex) {
            // register the structure's internal fields so that a later parse can resolve them
            Node fieldsElement = XMLUtil.getNamedElement("Fields", structureConfig.getChildNodes());
            if (fieldsElement != null) {
                NodeList fieldsList = fieldsElement.getChildNodes();
                // Only element children of the Fields element are visited; text and comment nodes
                // are skipped.
                for (Node node : new NodeListIterable(fieldsList, Node.ELEMENT_NODE)) {
                    Element field = ((Element) node);
                    if ("INTERNAL".equals(XMLUtil.getAttributeFromElement(field, "ParameterType", null))) {
                        String fieldName = XMLUtil.getAttributeFromElement(field, "Name", null);
                        // Fields already known to the repository are left as they are, so
                        // duplicates are not added again.
                        if (myClassRepository.getFieldDefinitionByName(fieldName) == null) {
                            myClassRepository.addField(field);
                        }
                    }
                }
            }
        }
    }

    /**
     * Final entry point used by every create method; the overridable variant receives the
     * factory's repository and rating plan.
     */
    protected final ParseContext createParseContext(Node config) {
        return createParseContext(myClassRepository, myRatingPlanName, config);
    }

    /**
     * Points the factory's shared context at config and returns it; the context reads repository
     * and rating plan from the factory's fields, and subclasses may override this to supply
     * another context.
     */
    protected ParseContext createParseContext(ClassRepository repository, String ratingPlan, Node config) {
        myParseContext.setCurrentNode(config);
        return myParseContext;
    }

}
