/*
 * Presents a class repository whose field lookups are answered from a field repository bound to
 * one FieldContext, while nearly all other calls are forwarded to the base ClassRepository given
 * to the constructor. The constructor builds that bound repository once by wrapping the base's
 * field repository with the context, and stores it in the inherited myFieldRepository. Field
 * queries here read top-level definitions from it and filter them locally, whereas field
 * additions, removals, init and setters all act on the base. Registering conditions, modifiers,
 * nodes or tariff structures is refused with UnsupportedOperationException, so those registrations
 * have to be made on the base repository.
 */
package ericsson.ere.defs;

import com.ericsson.ere.dataset.DataSetFactory;
import com.ericsson.ere.dataset.jump.JumperSupport;
import com.ericsson.ere.defs.DataRepository;
import com.ericsson.ere.defs.ServiceFieldStructure;
import com.ericsson.ere.exception.ServiceDataException;
import com.ericsson.ere.exception.ServiceException;
import com.ericsson.ere.selectiontree.interfaces.SelectionTreeNodeMigrator;
import com.ericsson.ere.selectiontree.mdu.filter.MultiDataUpdateFilterFactory;

import ericsson.ere.interfaces.Condition;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.management.FieldContext;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 *          Package private wrapper on a class repository. It is for generating a version of the repository for a specified FieldContext.
 *         Most methods, except those for accessing the Field Repository, are delegated to the base repository.
 *         The FieldRepository methods are served by this object.
 *
 */
class ClassRepositoryWithContext extends ClassRepository {

	/**
	 * Target of the forwarded calls; apart from this, the only state this class sets is the
	 * inherited myFieldRepository.
	 */
	private final ClassRepository myBaseClassRepository;

	/**
	 * The only constructor Takes:
	 *
	 * @param classRepository
	 *      A fully populated repository of fields.
	 *
	 * @param context
	 *      The field context the fields are restricted to.
	 */
	ClassRepositoryWithContext(ClassRepository classRepository, FieldContext context)
	{
		// The superclass receives null; the field repository that the overrides below read is
		// assigned explicitly on the following lines instead.
		super(null);
		myBaseClassRepository = classRepository;
		// The base's myFieldRepository is read once here, so the base must already hold its field
		// repository; if the base later assigns a different instance, this view keeps wrapping the
		// old one. The FieldRepositoryWrapper built here is also what getFieldRepository hands
		// out.
		myFieldRepository = new FieldRepositoryWrapper(new FieldRepositoryWithContext(classRepository.myFieldRepository, context));
	}

        /**
         * Plugin registration is not available through the view: this method and the other add
         * methods for conditions, modifiers, nodes and tariff structures throw
         * UnsupportedOperationException, so callers must register on the base repository.
         */
        @Override
    public void addBaseCondition(PluginName pluginName, List<String> pdataTypeList, String molduleClassName, String profileClassName, String comment) {
		throw new UnsupportedOperationException();
	}

    @Override
	public void addCondition(String pname, PluginName pconditionName, String pmodulaClassname, String pprofileClassName, String pcomment)
	{
		throw new UnsupportedOperationException();
	}

        /**
         * The new field is parsed and stored by the base; whether it then shows up in this view's
         * lookups is decided by the context-bound field repository, not here.
         */
        @Override
	public FieldDefinition addField(Element fieldElement)
    {
    	return myBaseClassRepository.addField(fieldElement);
    }


    /**
     * The synchronized modifier locks this view object, not the base, so it does not order this
     * call against calls made directly on the base; any locking of the base happens inside the
     * forwarded call.
     */
    @Override
	public synchronized void addFieldDefinition(FieldHierarchyNode field)
	{
		myBaseClassRepository.addFieldDefinition(field);
	}

    /**
     * The list goes to the base in one call, so validation and any IllegalArgumentException come
     * from the base.
     */
    @Override
	public synchronized void addFields(List<FieldHierarchyNode> fields) throws IllegalArgumentException {
		myBaseClassRepository.addFields(fields);
	}

    @Override
	public List<FieldHierarchyNode> addFieldsFromXml(List<Element> fieldElements)
	{
		return myBaseClassRepository.addFieldsFromXml(fieldElements);
	}

    @Override
	public FieldStructure addFieldStructure(Element fieldStructureElement)
	{
		return myBaseClassRepository.addFieldStructure(fieldStructureElement);
	}

    @Override
	public void addModifier(PluginName modifierName, String moduleClassName, String profileCLassName, String comment)
	{
		throw new UnsupportedOperationException();
	}

    @Override
	public void addNode(String pnodeType, String pmoduleClassName, String pprofileCLassName)
	{
		throw new UnsupportedOperationException();
	}

    @Override
	public void addTariffStructure(String pName, String pmoduleClassName, String pprofileCLassName)
	{
		throw new UnsupportedOperationException();
	}


    @Override
	public XMLInitializable createUtil(String utilName, String groupId) throws InstantiationException, IllegalAccessException, ClassNotFoundException, Exception
	{
		return myBaseClassRepository.createUtil(utilName,  groupId);
	}


    @Override
	public String getAliasForCondition(String conditionModuleClassName)
	{
		return myBaseClassRepository.getAliasForCondition(conditionModuleClassName);
	}

    @Override
	public String getAliasForModifier(String modifierModuleClassName)
	{
		return myBaseClassRepository.getAliasForModifier(modifierModuleClassName);
	}

    @Override
	public Set<Map.Entry<String, Element>> getAllContexts()
	{
		return myBaseClassRepository.getAllContexts();
	}

    @Override
	public String getBaseConditionAliasOrName(String conditionName) {
		return myBaseClassRepository.getBaseConditionAliasOrName(conditionName);
	}

    @Override
	public String getBaseConditionClass(String within) {
		return myBaseClassRepository.getBaseConditionClass(within);
	}

    @Override
	public Map<String, String> getBaseConditionClasses() {
		return myBaseClassRepository.getBaseConditionClasses();
	}

    @Override
	public List<String> getBaseConditionDataType(String dataType) {
		return myBaseClassRepository.getBaseConditionDataType(dataType);
	}

    @Override
	public List<PluginName> getBaseConditionList()
	{
		return myBaseClassRepository.getBaseConditionList();
	}


    @Override
	public String getBaseConditionProfile(String baseConditionName)
	{
		return myBaseClassRepository.getBaseConditionProfile(baseConditionName);
	}

    /**
     * A request for another context is forwarded to the base rather than built over this view's
     * field repository.
     */
    @Override
	public ClassRepository getClassRepositoryWithContext(FieldContext context)
	{
		return myBaseClassRepository.getClassRepositoryWithContext(context);
	}

    /**
     * Combines this view's non-context top-level fields with the base's own common definitions.
     * Example: if the view's top-level fields are A (common) and B (context field) and the base
     * reports A and C, the result holds A and C, with A only once provided both references are
     * equal under equals; B is dropped by the isContextField check.
     */
    @Override
	public List<FieldDefinition> getCommonFieldDefinitions()
	{
		// A HashSet removes definitions reported by both sources, but its iteration order, and so
		// the returned list's order, is not the order of either source.
		Set<FieldDefinition> outputFieldSet = new HashSet<FieldDefinition>();

		for (FieldDefinition field : getFieldDefinitions())
		{
			if (field.isContextField() == false)
			{
				outputFieldSet.add(field);
			}
		}

		// The base's list is added without the isContextField test, so its entries are included
		// exactly as the base reports them.
		outputFieldSet.addAll(myBaseClassRepository.getCommonFieldDefinitions());
		return new ArrayList<FieldDefinition>(outputFieldSet);

	}



        @Override
	public String getConditionAliasOrName(String pClassName)
	{
		return myBaseClassRepository.getConditionAliasOrName(pClassName);
	}

        @Override
	public Condition getConditionClass(String conditionName) throws InstantiationException {
		return myBaseClassRepository.getConditionClass(conditionName);
	}

        @Override
	public String getConditionClassName(String conditionAliasOrName)
	{
		return myBaseClassRepository.getConditionClassName(conditionAliasOrName);
	}

       @Override
	public String getConditionFieldName(String conditionAlias)
	{
		return myBaseClassRepository.getConditionFieldName(conditionAlias);
	}

       @Override
	public String getConditionProfileClassName(String pClassName)
	{
		return myBaseClassRepository.getConditionProfileClassName(pClassName);
	}

       @Override
	public PluginName[] getConditionTypeNames() {
		return myBaseClassRepository.getConditionTypeNames();
	}

    @Override
	public Map<String, String> getConnectedBaseConditions()
	{
		return myBaseClassRepository.getConnectedBaseConditions();
	}

    @Override
	public Element getContextDefinition(String contextName)
	{
		return myBaseClassRepository.getContextDefinition(contextName);
	}

       @Override
	public String getContextFieldIdentifier()
	{
		return myBaseClassRepository.getContextFieldIdentifier();
	}

       @Override
	public DataRepository getDataRepository() throws ServiceDataException
	{
		return myBaseClassRepository.getDataRepository();
	}

      @Override
	public DataSetFactory getDataSetFactory()
	{
		return myBaseClassRepository.getDataSetFactory();
	}

       @Override
	public Map<String, String> getDefinedConditionField() {
		return myBaseClassRepository.getDefinedConditionField();
	}

       @Override
	public List<PluginName> getDefinedConditionList() {
		return myBaseClassRepository.getDefinedConditionList();
	}


       @Override
	public Map<String, String> getFieldComments() {
		return myBaseClassRepository.getFieldComments();
	}


       /**
        * Returns null when the name is unknown to the view's repository or names a node that is
        * not a leaf; only leaf nodes are cast to FieldDefinition.
        */
       @Override
	public FieldDefinition getFieldDefinitionByName(String fieldName)
	{
		FieldDefinition field = null;
		FieldHierarchyNode fieldHierarchyNode = myFieldRepository.getFieldByName(fieldName);

		if (fieldHierarchyNode != null && fieldHierarchyNode.isLeaf())
		{
			field = (FieldDefinition)fieldHierarchyNode;
		}

		return field;

	}

       /**
        * Only the view's top-level definitions are returned; the other field queries in this class
        * iterate the same list, so they share its scope.
        */
       @Override
	public List<FieldDefinition> getFieldDefinitions()
	{
		return myFieldRepository.getTopLevelFieldDefinitions();
	}

       /**
        * Selects by exact type identifier: asking for, say, 3 returns the names of top-level
        * fields whose typed data type reports identifier 3, in repository order, and an empty
        * array when none match.
        */
       @Override
	public String[] getFieldNamesOfType(int typeIdentifier)
	{
		List<String> fieldNameList = new ArrayList<String>();

		for (FieldDefinition field : myFieldRepository.getTopLevelFieldDefinitions())
		{
			if (field.getTypedDataType().getTypeIdentifier() == typeIdentifier)
			{
				fieldNameList.add(field.getFieldName());
			}
		}
		return fieldNameList.toArray(new String[fieldNameList.size()]);
	}



       /**
        * Hands out the context-bound wrapper built in the constructor, not the base's field
        * repository, so callers navigating fields stay within the view's scope.
        */
       @Override
	public FieldRepository getFieldRepository()
	{
		return myFieldRepository;
	}



       @Override
	public Element getFieldsRootElement() {

		return myBaseClassRepository.getFieldsRootElement();
	}

       @Override
	public ServiceFieldStructure getFieldStructure()
	{
		return myBaseClassRepository.getFieldStructure();
	}


       @Override
	public String getFieldStructureBaseConditionAliasOrName(String pbaseStructName)
	{
		return myBaseClassRepository.getFieldStructureBaseConditionAliasOrName(pbaseStructName);
	}

       @Override
	public String getFieldStructureBaseConditionClass(String insideName)
	{
		return myBaseClassRepository.getFieldStructureBaseConditionClass(insideName);
	}

       @Override
	public List<String> getFieldStructureBaseConditionCollectionTypes(String dataType)
	{
		return myBaseClassRepository.getFieldStructureBaseConditionCollectionTypes(dataType);
	}

       @Override
	public String getFieldStructureBaseConditionComment(String conditionName)
	{
		return myBaseClassRepository.getFieldStructureBaseConditionComment(conditionName);
	}

       @Override
	public String getFieldStructureBaseConditionProfile(String pbaseStructName)
	{
		return myBaseClassRepository.getFieldStructureBaseConditionProfile(pbaseStructName);
	}

       @Override
	public List<PluginName> getFieldStructureBaseConditions()
	{
		return myBaseClassRepository.getFieldStructureBaseConditions();
	}


       /**
        * The inherited table builder is fed the view's top-level definitions, so its rows cover
        * only fields visible here.
        */
       @Override
	public Object[][] getFieldTableData()
	{
		return getFieldTableData(myFieldRepository.getTopLevelFieldDefinitions());
	}




       /**
        * Rebuilt from the filtered input list on every call; how entries are keyed is decided by
        * the inherited convertFieldListToMap.
        */
       @Override
	public Map<String, FieldDefinition> getInputFieldDefinitionMap()
	{
		return convertFieldListToMap(getInputFieldDefinitions());
	}

       @Override
	public List<FieldDefinition> getInputFieldDefinitions()
	{
		return getFieldDefinitionsOfType(INPUT_TYPES);
	}

	/**
	 * Keeps each top-level field whose parameter type equals one of the given strings, preserving
	 * repository order. Example: with two strings in parameterTypes and a field whose type equals
	 * the second, the inner loop fails on the first, matches on the second, adds the field and
	 * stops.
	 */
	private List<FieldDefinition> getFieldDefinitionsOfType(String[] parameterTypes)
	{
		List<FieldDefinition> fieldList = new ArrayList<FieldDefinition>();

		for (FieldDefinition field : myFieldRepository.getTopLevelFieldDefinitions())
		{
			for (String type : parameterTypes)
			{
				// Because equals is called on the array entry, a field with a null parameter type
				// simply never matches.
				if (type.equals(field.getParameterType()))
				{
					fieldList.add(field);
					// Stopping after the first match keeps a field from being added twice when the
					// array lists the same type more than once.
					break;
				}
			}
		}

		return fieldList;
	}


       @Override
	public JumperSupport getJumperSupport()
	{
		return  myBaseClassRepository.getJumperSupport();
	}

       @Override
	public MultiDataUpdateFilterFactory getMDUFilterFactory() throws ServiceException
	{
		return myBaseClassRepository.getMDUFilterFactory();
	}

       @Override
	public SelectionTreeNodeMigrator getMigrator()
	{
		return myBaseClassRepository.getMigrator();
	}

    @Override
	public String getModifierAliasOrName(String pclassname)
	{
		return myBaseClassRepository.getModifierAliasOrName(pclassname);
	}

    @Override
	public String getModifierClassName(String within)
	{
		return myBaseClassRepository.getModifierClassName(within);
	}


    @Override
	public String getModifierComment(String within) {
		return myBaseClassRepository.getModifierComment(within);
	}

    @Override
	public List<PluginName> getModifierList()
	{
		return myBaseClassRepository.getModifierList();
	}

       @Override
	public String getModifierProfileClassName(String pmodifierClassName)
	{
		return myBaseClassRepository.getModifierProfileClassName(pmodifierClassName);
	}

    @Override
	public String[] getModifierTypeNames()
	{
		return myBaseClassRepository.getModifierTypeNames();
	}

      @Override
	public String getNodeTypeClassName(String pnodeName)
	{
		return myBaseClassRepository.getNodeTypeClassName(pnodeName);
	}


       @Override
	public String[] getNodeTypeNames()
	{
		return myBaseClassRepository.getNodeTypeNames();
	}

       @Override
	public String getNodeTypeProfileClassName(String nodeName)
	{
		return myBaseClassRepository.getNodeTypeProfileClassName(nodeName);
	}

       /**
        * Same scan as getFieldNamesOfType, but the test is the data type's own isNumeric answer
        * instead of an identifier comparison.
        */
       @Override
	public String[] getNumericFieldNames()
	{
		List<String> fieldNameList = new ArrayList<String>();

		for (FieldDefinition field : myFieldRepository.getTopLevelFieldDefinitions())
		{
			if (field.getTypedDataType().isNumeric())
			{
				fieldNameList.add(field.getFieldName());
			}
		}
		return fieldNameList.toArray(new String[fieldNameList.size()]);
	}

       /**
        * Like the input map, rebuilt from the OUTPUT_TYPES filter on each call.
        */
       @Override
	public Map<String, FieldDefinition> getOutputFieldDefinitionMap()
	{
		return convertFieldListToMap(getOutputFieldDefinitions());
	}

       @Override
	public List<FieldDefinition> getOutputFieldDefinitions()
	{
		return getFieldDefinitionsOfType(OUTPUT_TYPES);
	}



       @Override
	public String getServiceName()
	{
		return	myBaseClassRepository.getServiceName();
	}

       @Override
	public Object getSimulationFactory() {
		return myBaseClassRepository.getSimulationFactory();
	}

       @Override
	public String getTariffStructureClassName(String tariffStrName)
	{
		return myBaseClassRepository.getTariffStructureClassName(tariffStrName);
	}


       @Override
	public String[] getTariffStructureNames()
	{
		return myBaseClassRepository.getTariffStructureNames();
	}

       @Override
	public String getTariffStructureProfileClassName(String tariffStrName)
	{
		return myBaseClassRepository.getTariffStructureProfileClassName(tariffStrName);
	}


       @Override
	public Object getTreeRootObject()
	{
		return myBaseClassRepository.getTreeRootObject();
	}

       @Override
	public NodeList getUtilDefinitions()
	{
		return myBaseClassRepository.getUtilDefinitions();
	}

       @Override
	public NodeList getUtilDefinitions(String level)
	{
		return myBaseClassRepository.getUtilDefinitions(level);
	}

       @Override
	public List<FieldDefinition> getWorkingParameterFields()
	{
		return myBaseClassRepository.getWorkingParameterFields();
	}


       /**
        * Initialising through the view initialises the base; the view keeps the field repository
        * instance it wrapped at construction, so a base init that assigns a new one is not picked
        * up here.
        */
       @Override
	public void init(Document serviceDefinition) throws Exception
	{
		myBaseClassRepository.init(serviceDefinition);
	}


       @Override
	public void init(Document pserviceDefinitionDocument,Document pdataSetDefinitionDocument) throws Exception {
		myBaseClassRepository.init(pserviceDefinitionDocument,pdataSetDefinitionDocument);
	}

    @Override
	public void init(Element fullyQualifiedRootElement) throws Exception
	{
		myBaseClassRepository.init(fullyQualifiedRootElement);
	}

   @Override
	public void init(Element pserviceDefinitionRootElement,
			Element pdataSetDefinitionRootElement) throws Exception {
		myBaseClassRepository.init(pserviceDefinitionRootElement,pdataSetDefinitionRootElement);

	}

   @Override
    public boolean isConditionAlias(String name) {
        return myBaseClassRepository.isConditionAlias(name);
    }


    @Override
	public boolean isModifierAlias(String pname)
	{
		return myBaseClassRepository.isModifierAlias(pname);
	}

   @Override
	public boolean isUsingDataSet()
	{
		return myBaseClassRepository.isUsingDataSet();
	}

    /**
     * Removals, like additions, act on the base's fields; this view sees them only as far as its
     * wrapped field repository does.
     */
    @Override
	public synchronized void removeAllTreeDefinedFields()
	{
		myBaseClassRepository.removeAllTreeDefinedFields();
	}


    @Override
	public synchronized FieldHierarchyNode removeField(String fieldName)
	{
		return myBaseClassRepository.removeField(fieldName);
	}

    @Override
	public synchronized List<FieldHierarchyNode> removeFields(List<String> fieldNames) throws IllegalArgumentException {
		return myBaseClassRepository.removeFields(fieldNames);
	}


    @Override
	public void removeTreeDefinedField(String fieldName)
	{
		myBaseClassRepository.removeTreeDefinedField(fieldName);

	}

   /**
    * Setters change the base's state rather than a copy, so the change is seen by the base and by
    * any other view built over the same base.
    */
   @Override
	public void setDataSetFactory(DataSetFactory dataSetFactory)
	{
		myBaseClassRepository.setDataSetFactory(dataSetFactory);
	}

   @Override
	public void setDefinedConditionList(List<PluginName> pdefinedConditionList)
	{
		myBaseClassRepository.setDefinedConditionList(pdefinedConditionList);
	}

   @Override
	public void setJumperSupport(JumperSupport jumperSupport)
	{
		myBaseClassRepository.setJumperSupport(jumperSupport);

	}

   @Override
	public void setTreeRootObject(Object treeRootObject)
	{
		myBaseClassRepository.setTreeRootObject(treeRootObject);
	}



}
