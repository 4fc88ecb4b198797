/*
 * Wraps a base RMAClassRepository so that field lookups are seen through one FieldContext, while
 * almost every other operation is passed straight to the base. The constructor builds
 * myFieldRepository by wrapping the base's inner field repository in a FieldRepositoryWithContext.
 * addServiceProviderAndRatingPlanContextFields swaps new context fields into that inner repository
 * and then rebuilds the wrapper. Field-definition queries (top-level, input, output, numeric, by
 * name) read this context view, while the provider and rating-plan listings read the base's
 * context-field maps, whose rating-plan keys have the form "plan@provider". The inner
 * FieldContextFieldRepository returns provider or plan fields minus those this view already shows.
 * The add methods for conditions, modifiers, nodes and tariff structures throw
 * UnsupportedOperationException.
 */
package com.ericsson.ere.defs;

import com.ericsson.ere.constraint.ConstraintHandler;
import com.ericsson.ere.dataset.DataSetFactory;
import com.ericsson.ere.dataset.jump.JumperSupport;
import com.ericsson.ere.exception.ServiceDataException;
import com.ericsson.ere.exception.ServiceException;
import com.ericsson.ere.selectiontree.interfaces.SelectionTreeNodeMigrator;
import com.ericsson.ere.selectiontree.mdu.filter.MultiDataUpdateFilterFactory;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.DefaultFieldRepository;
import ericsson.ere.defs.ElementAndContext;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldRepository;
import ericsson.ere.defs.FieldRepositoryWithContext;
import ericsson.ere.defs.FieldRepositoryWrapper;
import ericsson.ere.defs.FieldStructure;
import ericsson.ere.defs.PluginName;
import ericsson.ere.interfaces.Condition;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.management.FieldContext;
import ericsson.ere.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This class acts as a wrapper class to a base RMAClassRepository and provides a field context to
 * be included in the field repository.
 *
 */
public class RMAClassRepositoryWithContext extends RMAClassRepository {

    /**
     * The wrapped repository. Field additions and removals, initialisation and every plugin lookup
     * go to it, and the provider and rating-plan context-field maps are read from it.
     */
    private final RMAClassRepository myBaseClassRepository;
    /**
     * The context this wrapper was built with, kept so the view can be rebuilt with it. It may be
     * null; hasOtherFieldContextFields checks for that before reading names from it.
     */
    private final FieldContext myContext;



    /**
     * Creates a class repository with the designated context.
     *
     * @param classRepository the base class repository
     * @param context         the context to use
     */
    RMAClassRepositoryWithContext(final RMAClassRepository classRepository, final FieldContext context) {
        // The base must be stored before the next line runs, since the inner field repository is
        // fetched from it there.
        myBaseClassRepository = classRepository;
        myContext = context;
        // myFieldRepository is the inherited field, replaced by a wrapper around the base's own
        // inner FieldRepositoryWrapper. The context view is therefore layered over the base's
        // fields rather than over a copy built here.
        myFieldRepository = new FieldRepositoryWrapper(new FieldRepositoryWithContext(getInnerFieldRepositoryFromClassRepository(myBaseClassRepository), context));
    }

    /**
     * The base processes the definition element first. The same element is then parsed again to
     * extract its field-context fields, which are swapped into the base's inner repository.
     * Finally this instance's view is rebuilt over that inner repository with the stored context,
     * so both repositories work from the new context subtree.
     */
    @Override
    public void addServiceProviderAndRatingPlanContextFields(final Element definitionRootElement) {
        myBaseClassRepository.addServiceProviderAndRatingPlanContextFields(definitionRootElement);

        // replace the field context subtree in the wrapped class repository field repository
        final DefaultFieldRepository repository = new DefaultFieldRepository(definitionRootElement);
        final FieldRepositoryWrapper innerFieldRepository = getInnerFieldRepositoryFromClassRepository(myBaseClassRepository);
        // Only the fourth argument, the field-context fields parsed from definitionRootElement, is
        // supplied; the first three are passed as null.
        innerFieldRepository.modifyAndSwapRepository(null, null, null, repository.getFieldContextFields());

        // also replace the field repository wrapper in this instance
        myFieldRepository = new FieldRepositoryWrapper(new FieldRepositoryWithContext(innerFieldRepository,
                                                                                     myContext));
    }

    /**
     * Gets the service provider names for which there are field contexts in the repository.
     *
     * @return a list of service provider names
     */
    public List<String> getFieldContextServiceProviders() {
        // A set is used because a provider can show up both under its own context fields and as
        // the owner of rating plans. For example, provider keys {"spA"} and plan keys {"gold@spA",
        // "silver@spB"} give {"spA", "spB"}.
        final Set<String> serviceProvidersSet = new HashSet<String>();
        for (Iterator<Map.Entry<String, ElementAndContext>> iterator = myBaseClassRepository.getAllServiceProviderContextFields().iterator();
             iterator.hasNext();) {
            // Provider context fields are keyed directly by provider name, so the key is taken as
            // is.
            serviceProvidersSet.add(iterator.next().getKey());
        }
        for (Iterator<Map.Entry<String, ElementAndContext>> iterator = myBaseClassRepository.getAllRatingPlanContextFields().iterator();
             iterator.hasNext();) {
            String ratingPlanKey = iterator.next().getKey();
            // construct the sp name here from the rating plan string, it is answer to the question of which sp the RP belongs to
            String serviceProvider = ratingPlanKey.substring(ratingPlanKey.lastIndexOf("@") + 1);
            serviceProvidersSet.add(serviceProvider);
        }
        // A HashSet has no order, so the names are copied into a list and sorted alphabetically to
        // give callers a stable order.
        final List<String> serviceProviders = new ArrayList<String>(serviceProvidersSet);
        Collections.sort(serviceProviders);
        return serviceProviders;
    }

    /**
     * Gets the rating plan names for which there are field contexts in the repository for a service provider.
     *
     * @param serviceProvider the service provider for which to get rating plan names
     * @return a list of rating plan names
     */
    public List<String> getFieldContextRatingPlans(final String serviceProvider) {
        // Only plan keys ending in "@" plus the provider name are kept. With keys "gold@spA",
        // "silver@spB" and "x@spAB", the provider "spA" matches only "gold@spA". A null provider
        // becomes the suffix "@null" by string concatenation.
        final List<String> ratingPlans = new ArrayList<String>();
        for (Iterator<Map.Entry<String, ElementAndContext>> iterator = myBaseClassRepository.getAllRatingPlanContextFields().iterator();
             iterator.hasNext();) {
            String ratingPlanKey = iterator.next().getKey();
            if (ratingPlanKey.endsWith("@" + serviceProvider)) {
                // The matching key is passed to StringUtil.replaceLast with the "@provider" suffix
                // and an empty replacement, and the result is stored as the plan name.
                ratingPlans.add(StringUtil.replaceLast(ratingPlanKey, "@" + serviceProvider, ""));
            }
        }
        // Sorted so the result order does not depend on the iteration order of the base's map.
        Collections.sort(ratingPlans);
        return ratingPlans;
    }

    /**
     * Gets a field repository with field contexts, for a service provider.
     *
     * @param serviceProviderName the service provider name
     * @return a field repository
     */
    public FieldRepository getFieldContextFieldRepository(final String serviceProviderName) {
        // The provider's structure is looked up by name among the direct children of the base
        // field structure's root. If it is not found, the repository is built with null and
        // getAllFields then returns an empty list.
        final ServiceFieldStructure.StructureElement spStructure = myBaseClassRepository.getFieldStructure().getRoot().getNamedChild(serviceProviderName);
        return new FieldContextFieldRepository(spStructure != null ? spStructure.getClassRepository().getFieldRepository() : null);
    }

    /**
     * Gets a field repository with field contexts, for a service provider and rating plan.
     *
     * @param serviceProviderName the service provider name
     * @param ratingPlanName      the rating plan name
     * @return a field repository
     */
    public FieldRepository getFieldContextFieldRepository(final String serviceProviderName, final String ratingPlanName) {
        final ServiceFieldStructure.StructureElement spStructure = myBaseClassRepository.getFieldStructure().getRoot().getNamedChild(serviceProviderName);
        // Rating-plan structures are named "plan@provider", the same form as the context-field
        // keys. For ("spA", "gold") the lookups are "spA" and "gold@spA". Either result may be
        // null, and the two-argument constructor accepts that.
        final ServiceFieldStructure.StructureElement rpStructure = myBaseClassRepository.getFieldStructure().getRoot().getNamedChild(ratingPlanName + "@" + serviceProviderName);
        return new FieldContextFieldRepository(spStructure != null ? spStructure.getClassRepository().getFieldRepository() : null,
                                              rpStructure != null ? rpStructure.getClassRepository().getFieldRepository() : null);
    }

    /**
     * Indicates whether this class repository has field contexts apart of the one used to create that class repository.
     *
     * @return true iff there are other field contexts
     */
    public boolean hasOtherFieldContextFields() {
        // The result is true when there is more than one provider, or a single provider that
        // differs from the context's. It is also true when that provider has more than one plan,
        // or one plan that differs from the context's. No providers gives false. For example,
        // context spA/gold with providers [spA] and plans [gold] or [] gives false, while plans
        // [silver] gives true.
        boolean otherFieldContext = false;
        final List<String> serviceProviders = getFieldContextServiceProviders();
        if (serviceProviders.size() > 1) {
            otherFieldContext = true;
        } else if (serviceProviders.size() == 1) {
            String serviceProvider = serviceProviders.get(0);
            // A null context cannot match any provider, so with exactly one provider the else
            // branch reports other contexts.
            if (myContext != null && serviceProvider.equals(myContext.getServiceProviderName())) {
                List<String> ratingPlans = getFieldContextRatingPlans(serviceProvider);
                if (ratingPlans.size() > 1) {
                    otherFieldContext = true;
                } else if (ratingPlans.size() == 1) {
                    String ratingPlan = ratingPlans.get(0);
                    // If the context's rating-plan name is null, equals returns false and the
                    // single plan counts as another context.
                    if (!ratingPlan.equals(myContext.getRatingPlanName())) {
                        otherFieldContext = true;
                    }
                }
            } else {
                otherFieldContext = true;
            }
        }
        return otherFieldContext;
    }

    //inner class==========================================================

    /**
     * This field repository returns the field contexts from a service provider and a rating plan. It can also be used
     * for a service provider only, or an empty field repository, using the appropriate constructors.
     */
    private class FieldContextFieldRepository implements FieldRepository {

        /**
         * Fields of the provider level; null means no provider level is included.
         */
        private final FieldRepository myServiceProviderFieldRepository;
        /**
         * Fields of the rating-plan level. When this is null the repository works in provider-only
         * mode, and the provider's fields are listed rather than excluded.
         */
        private final FieldRepository myRatingPlanFieldRepository;

        /**
         * Creates a field repository for the specified service provider.
         *
         * @param serviceProviderFieldRepository the field repository of the service provider. Can be null (empty field repository)
         */
        FieldContextFieldRepository(final FieldRepository serviceProviderFieldRepository) {
            myServiceProviderFieldRepository = serviceProviderFieldRepository;
            myRatingPlanFieldRepository = null;
        }

        /**
         * Creates a field repository for the specified service provider and rating plan.
         *
         * @param serviceProviderFieldRepository the field repository of the service provider. Can be null (field repository
         *                                       will only contain fields from the rating plan field repository)
         * @param ratingPlanFieldRepository      the field repository of the rating plan. Can be null (field repository
         *                                       will then only contain fields from the service provider field repository)
         */
        FieldContextFieldRepository(final FieldRepository serviceProviderFieldRepository, final FieldRepository ratingPlanFieldRepository) {
            myServiceProviderFieldRepository = serviceProviderFieldRepository;
            myRatingPlanFieldRepository = ratingPlanFieldRepository;
        }

        // FieldRepository interface
        @Override
        public String getSeparator() {
            // As a non-static inner class this reads the outer myFieldRepository at call time, so
            // it follows any later rebuild of that field.
            return myFieldRepository.getSeparator();
        }

        @Override
        public FieldHierarchyNode getFieldByName(String name) {
            // Linear search over the filtered list from getAllFields, which is recomputed on every
            // call. It returns the first field whose canonical name matches, or null when none
            // does.
            FieldHierarchyNode retField = null;
            // do the search here in our own set of fields
            for (FieldHierarchyNode field : getAllFields()) {
                if (field.getCanonicalName().equals(name)) {
                    retField = field;
                    break;
                }
            }
            return retField;
        }

        @Override
        public List<String> getAllFieldNames() {
            // the name is the canonical name of the field definition
            List<String> fieldNames = new ArrayList<String>();
            // Canonical names are collected from the filtered fields and sorted alphabetically.
            for (final FieldHierarchyNode field : getAllFields()) {
                fieldNames.add(field.getCanonicalName());
            }
            Collections.sort(fieldNames);
            return fieldNames;
        }

        @Override
        public List<FieldHierarchyNode> getAllFields() {
            List<FieldHierarchyNode> fieldsToTest = new ArrayList<FieldHierarchyNode>();
            // The fields already visible through the outer context view are excluded from every
            // result.
            final List<FieldHierarchyNode> notAllowedFields = myFieldRepository.getAllFields();
            // With both levels present, the provider's fields are added to the excluded set and
            // the plan's fields are tested, so only fields the plan adds on top of the provider
            // remain. With one level present, that level's fields are tested. With neither, the
            // tested list stays empty. Example: the outer view has {a, b}, the provider {a, c} and
            // the plan {a, c, d}; the result is {d}.
            if (myServiceProviderFieldRepository != null) {
                if (myRatingPlanFieldRepository == null) {
                    fieldsToTest = myServiceProviderFieldRepository.getAllFields();
                } else {
                    notAllowedFields.addAll(myServiceProviderFieldRepository.getAllFields());
                    fieldsToTest = myRatingPlanFieldRepository.getAllFields();
                }
            } else if (myRatingPlanFieldRepository != null) {
                fieldsToTest = myRatingPlanFieldRepository.getAllFields();
            }
            final List<FieldHierarchyNode> fields = new ArrayList<FieldHierarchyNode>();
            // Membership uses contains, that is equals, and scans the whole excluded list for each
            // tested field.
            for (final FieldHierarchyNode field : fieldsToTest) {
                if (!notAllowedFields.contains(field)) {
                    fields.add(field);
                }
            }
            return fields;
        }

        @Override
        public List<FieldHierarchyNode> getTopLevelFields() {
            // Filters the same computed list down to the fields that have no parent.
            final List<FieldHierarchyNode> fields = new ArrayList<FieldHierarchyNode>();
            for (final FieldHierarchyNode field : getAllFields()) {
                if (isTopLevelField(field)) {
                    fields.add(field);
                }
            }
            return fields;
        }

        private boolean isTopLevelField(FieldHierarchyNode node) {
            // A null node is never treated as top level.
            return (node != null && node.getParent() == null);
        }



    }    // class FieldContextFieldRepository


    /**
     * These registration methods are not supported through the wrapper and always throw.
     */
    @Override
    public void addBaseCondition(PluginName name, List<String> dataType, String classStr, String profileStr, String comment) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void addCondition(String fieldName, PluginName condName, String className, String profile, String comment) {
        throw new UnsupportedOperationException();
    }

    @Override
    public FieldDefinition addField(Element fieldElement) {
        return myBaseClassRepository.addField(fieldElement);
    }

    /**
     * The monitor taken is this wrapper's, not the base repository's.
     */
    @Override
    public synchronized void addFieldDefinition(FieldHierarchyNode field) {
        myBaseClassRepository.addFieldDefinition(field);
    }

    @Override
    public synchronized void addFields(List<FieldHierarchyNode> fields)
            throws IllegalArgumentException {
        myBaseClassRepository.addFields(fields);
    }

    @Override
    public List<FieldHierarchyNode> addFieldsFromXml(List<Element> fieldElements) {
        return myBaseClassRepository.addFieldsFromXml(fieldElements);
    }

    @Override
    public FieldStructure addFieldStructure(Element fieldStructureElement) {
        return myBaseClassRepository.addFieldStructure(fieldStructureElement);
    }

    @Override
    public void addModifier(PluginName name, String className, String profile, String comment) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void addNode(String name, String className, String profile) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void addTariffStructure(String name, String className, String profile) {
        throw new UnsupportedOperationException();
    }

    @Override
    public XMLInitializable createUtil(String context, String name)
            throws InstantiationException, IllegalAccessException,
            ClassNotFoundException, Exception {
        return myBaseClassRepository.createUtil(context, name);
    }

    @Override
    public String getAliasForCondition(String condition) {
        return myBaseClassRepository.getAliasForCondition(condition);
    }

    @Override
    public String getAliasForModifier(String modifier) {
        return myBaseClassRepository.getAliasForModifier(modifier);
    }

    @Override
    public Set<Map.Entry<String, Element>> getAllContexts() {
        return myBaseClassRepository.getAllContexts();
    }

    @Override
    public String getBaseConditionAliasOrName(String name) {
        return myBaseClassRepository.getBaseConditionAliasOrName(name);
    }

    @Override
    public String getBaseConditionClass(String alias) {
        return myBaseClassRepository.getBaseConditionClass(alias);
    }

    @Override
    public Map<String, String> getBaseConditionClasses() {
        return myBaseClassRepository.getBaseConditionClasses();
    }

    @Override
    public List<String> getBaseConditionDataType(String alias) {
        return myBaseClassRepository.getBaseConditionDataType(alias);
    }

    @Override
    public List<PluginName> getBaseConditionList() {
        return myBaseClassRepository.getBaseConditionList();
    }

    @Override
    public String getBaseConditionProfile(String alias) {
        return myBaseClassRepository.getBaseConditionProfile(alias);
    }

    @Override
    public ClassRepository getClassRepositoryWithContext(FieldContext context) {
        // The new context is requested from the base, not stacked on this wrapper's context.
        return myBaseClassRepository.getClassRepositoryWithContext(context);
    }

    /**
     * Combines the non-context top-level fields of this context view with the base's common
     * definitions. The HashSet drops duplicates by equals, so the order of the returned list is
     * not defined.
     */
    @Override
    public List<FieldDefinition> getCommonFieldDefinitions() {
        Set<FieldDefinition> set = new HashSet<FieldDefinition>();
        for (final FieldDefinition field : getFieldDefinitions()) {
            if (!field.isContextField()) {
                set.add(field);
            }
        }
        set.addAll(myBaseClassRepository.getCommonFieldDefinitions());
        return new ArrayList<FieldDefinition>(set);
    }

    @Override
    public String getConditionAliasOrName(String name) {
        return myBaseClassRepository.getConditionAliasOrName(name);
    }

    @Override
    public Condition getConditionClass(String condName) throws InstantiationException {
        return myBaseClassRepository.getConditionClass(condName);
    }

    @Override
    public String getConditionClassName(String name) {
        return myBaseClassRepository.getConditionClassName(name);
    }

    @Override
    public String getConditionFieldName(String condName) {
        return myBaseClassRepository.getConditionFieldName(condName);
    }

    @Override
    public String getConditionProfileClassName(String name) {
        return myBaseClassRepository.getConditionProfileClassName(name);
    }

    @Override
    public PluginName[] getConditionTypeNames() {
        return myBaseClassRepository.getConditionTypeNames();
    }

    @Override
    public Map<String, String> getConnectedBaseConditions() {
        return myBaseClassRepository.getConnectedBaseConditions();
    }

    @Override
    public Element getContextDefinition(String contextName) {
        return myBaseClassRepository.getContextDefinition(contextName);
    }

    @Override
    public String getContextFieldIdentifier() {
        return myBaseClassRepository.getContextFieldIdentifier();
    }

    @Override
    public DataRepository getDataRepository() throws ServiceDataException {
        return myBaseClassRepository.getDataRepository();
    }

    @Override
    public DataSetFactory getDataSetFactory() {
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
     * Only leaf nodes are cast to FieldDefinition. An unknown name and a non-leaf node both give
     * null.
     */
    @Override
    public FieldDefinition getFieldDefinitionByName(String name) {
        FieldDefinition field = null;
        // get the hierarchy field
        FieldHierarchyNode fieldHierarchyNode = myFieldRepository.getFieldByName(name);
        // cast to Definition
        if (fieldHierarchyNode != null && fieldHierarchyNode.isLeaf()) {
            field = (FieldDefinition)fieldHierarchyNode;
        }
        return field;
    }

    /**
     * Returns the top-level field definitions of this repository.
     *
     * @return a list of top-level field definitions
     */
    @Override
    public List<FieldDefinition> getFieldDefinitions() {
        // Reads the context view rather than the base, so context fields of this wrapper's context
        // are included.
        return myFieldRepository.getTopLevelFieldDefinitions();
    }

    /**
     * Get the field names of a given datatype as defined in
     * FieldDefinition.
     *
     * @param type the type identifier of the datatype
     * @return The field names matching that type
     */
    @Override
    public String[] getFieldNamesOfType(int type) {
        List<String> list = new ArrayList<String>();

        for (FieldDefinition field : myFieldRepository.getTopLevelFieldDefinitions()) {
            // Only exact matches of the integer type identifier are added. The names come back in
            // the order of the top-level definitions.
            if (field.getTypedDataType().getTypeIdentifier() == type) {
                list.add(field.getFieldName());
            }
        }

        return list.toArray(new String[list.size()]);
    }

    @Override
    public FieldRepository getFieldRepository() {
        return myFieldRepository;
    }

    @Override
    public Element getFieldsRootElement() {
        return myBaseClassRepository.getFieldsRootElement();
    }

    @Override
    public ServiceFieldStructure getFieldStructure() {
        return myBaseClassRepository.getFieldStructure();
    }

    @Override
    public String getFieldStructureBaseConditionAliasOrName(String name) {
        return myBaseClassRepository.getFieldStructureBaseConditionAliasOrName(name);
    }

    @Override
    public String getFieldStructureBaseConditionClass(String name) {
        return myBaseClassRepository.getFieldStructureBaseConditionClass(name);
    }

    @Override
    public List<String> getFieldStructureBaseConditionCollectionTypes(String name) {
        return myBaseClassRepository.getFieldStructureBaseConditionCollectionTypes(name);
    }

    @Override
    public String getFieldStructureBaseConditionComment(String name) {
        return myBaseClassRepository.getFieldStructureBaseConditionComment(name);
    }

    @Override
    public String getFieldStructureBaseConditionProfile(String name) {
        return myBaseClassRepository.getFieldStructureBaseConditionProfile(name);
    }

    @Override
    public List<PluginName> getFieldStructureBaseConditions() {
        return myBaseClassRepository.getFieldStructureBaseConditions();
    }

    /**
     * Returns the data of the top-level definitions for viewing in a table
     * @return The data
     */
    @Override
    public Object[][] getFieldTableData() {
        // Calls the inherited list overload with this view's top-level definitions rather than the
        // base's.
        return getFieldTableData(myFieldRepository.getTopLevelFieldDefinitions());
    }

    @Override
    public Map<String, FieldDefinition> getInputFieldDefinitionMap() {
        // Uses the inherited conversion on the input definitions taken from the context view.
        return convertFieldListToMap(getInputFieldDefinitions());
    }

    @Override
    public List<FieldDefinition> getInputFieldDefinitions() {
        return getFieldDefinitionsOfType(INPUT_TYPES);
    }

    /**
     * A field is kept when its parameter type equals any of the given strings. The break stops the
     * same field from being added twice if the array repeats a type. A field with a null parameter
     * type never matches, because equals(null) is false.
     */
    private List<FieldDefinition> getFieldDefinitionsOfType(String[] parameterTypes) {
        List<FieldDefinition> list = new ArrayList<FieldDefinition>();

        for (FieldDefinition field : myFieldRepository.getTopLevelFieldDefinitions()) {
            for (String type : parameterTypes) {
                if (type.equals(field.getParameterType())) {
                    list.add(field);
                    break;
                }
            }
        }
        return list;
    }

    @Override
    public JumperSupport getJumperSupport() {
        return myBaseClassRepository.getJumperSupport();
    }

    @Override
    public MultiDataUpdateFilterFactory getMDUFilterFactory() throws ServiceException {
        return myBaseClassRepository.getMDUFilterFactory();
    }

    @Override
    public SelectionTreeNodeMigrator getMigrator() {
        return myBaseClassRepository.getMigrator();
    }

    @Override
    public String getModifierAliasOrName(String name) {
        return myBaseClassRepository.getModifierAliasOrName(name);
    }

    @Override
    public String getModifierClassName(String name) {
        return myBaseClassRepository.getModifierClassName(name);
    }

    @Override
    public String getModifierComment(String name) {
        return myBaseClassRepository.getModifierComment(name);
    }

    @Override
    public List<PluginName> getModifierList() {
        return myBaseClassRepository.getModifierList();
    }

    @Override
    public String getModifierProfileClassName(String name) {
        return myBaseClassRepository.getModifierProfileClassName(name);
    }

    @Override
    public String[] getModifierTypeNames() {
        return myBaseClassRepository.getModifierTypeNames();
    }

    @Override
    public String getNodeTypeClassName(String name) {
        return myBaseClassRepository.getNodeTypeClassName(name);
    }

    @Override
    public String[] getNodeTypeNames() {
        return myBaseClassRepository.getNodeTypeNames();
    }

    @Override
    public String getNodeTypeProfileClassName(String name) {
        return myBaseClassRepository.getNodeTypeProfileClassName(name);
    }

    /**
     * Get all definitions that are of a numeric datatype.
     * Uses FieldDefinition predefines datatypes.
     * @return All numeric definitions
     */
    @Override
    public String[] getNumericFieldNames() {
        List<String> list = new ArrayList<String>();

        // Only top-level definitions from the context view are checked, and nested fields are not.
        for (FieldDefinition field : myFieldRepository.getTopLevelFieldDefinitions()) {
            if (field.getTypedDataType().isNumeric()) {
                list.add(field.getFieldName());
            }
        }

        return list.toArray(new String[list.size()]);

    }

    @Override
    public Map<String, FieldDefinition> getOutputFieldDefinitionMap() {
        return convertFieldListToMap(getOutputFieldDefinitions());
    }

    @Override
    public List<FieldDefinition> getOutputFieldDefinitions() {
        return getFieldDefinitionsOfType(OUTPUT_TYPES);
    }

    @Override
    public String getServiceName() {
        return myBaseClassRepository.getServiceName();
    }

    @Override
    public Object getSimulationFactory() {
        return myBaseClassRepository.getSimulationFactory();
    }

    @Override
    public String getTariffStructureClassName(String name) {
        return myBaseClassRepository.getTariffStructureClassName(name);
    }

    @Override
    public String[] getTariffStructureNames() {
        return myBaseClassRepository.getTariffStructureNames();
    }

    @Override
    public String getTariffStructureProfileClassName(String name) {
        return myBaseClassRepository.getTariffStructureProfileClassName(name);
    }

    @Override
    public Object getTreeRootObject() {
        return myBaseClassRepository.getTreeRootObject();
    }

    @Override
    public NodeList getUtilDefinitions() {
        return myBaseClassRepository.getUtilDefinitions();
    }

    @Override
    public NodeList getUtilDefinitions(String level) {
        return myBaseClassRepository.getUtilDefinitions(level);
    }

    @Override
    public List<FieldDefinition> getWorkingParameterFields() {
        return myBaseClassRepository.getWorkingParameterFields();
    }

    /**
     * Only the base is initialised; myFieldRepository here is not rebuilt by any of the init
     * overloads.
     */
    @Override
    public void init(Document definitionDoc) throws Exception {
        myBaseClassRepository.init(definitionDoc);
    }

    @Override
    public void init(Document definitionDocument, Document conditionDocumentDoc) throws Exception {
        myBaseClassRepository.init(definitionDocument, conditionDocumentDoc);
    }

    @Override
    public void init(Element definitionRootElement) throws Exception {
        myBaseClassRepository.init(definitionRootElement);
    }

    @Override
    public void init(Element definitionRootElement, Element conditionRootElement) throws Exception {
        myBaseClassRepository.init(definitionRootElement, conditionRootElement);
    }

    @Override
    public boolean isConditionAlias(String nameOrAlias) {
        return myBaseClassRepository.isConditionAlias(nameOrAlias);
    }

    @Override
    public boolean isModifierAlias(String nameOrAlias) {
        return myBaseClassRepository.isModifierAlias(nameOrAlias);
    }

    @Override
    public boolean isUsingDataSet() {
        return myBaseClassRepository.isUsingDataSet();
    }

    /**
     * Removals go to the base; this wrapper's view reads the base's inner repository rather than
     * keeping fields of its own.
     */
    @Override
    public synchronized void removeAllTreeDefinedFields() {
        myBaseClassRepository.removeAllTreeDefinedFields();
    }

    @Override
    public synchronized FieldHierarchyNode removeField(String name) {
        return myBaseClassRepository.removeField(name);
    }

    @Override
    public synchronized List<FieldHierarchyNode> removeFields(List<String> fieldNames)
            throws IllegalArgumentException {
        return myBaseClassRepository.removeFields(fieldNames);
    }

    @Override
    public void removeTreeDefinedField(String name) {
        myBaseClassRepository.removeTreeDefinedField(name);
    }

    @Override
    public void setDataSetFactory(DataSetFactory factory) {
        myBaseClassRepository.setDataSetFactory(factory);
    }

    @Override
    public void setDefinedConditionList(List<PluginName> pdefinedConditionList) {
        myBaseClassRepository.setDefinedConditionList(pdefinedConditionList);
    }

    @Override
    public void setJumperSupport(final JumperSupport jumper) {
        myBaseClassRepository.setJumperSupport(jumper);
    }

    @Override
    public void setTreeRootObject(final Object root) {
        myBaseClassRepository.setTreeRootObject(root);
    }

    @Override
    public ConstraintHandler getConstraintHandler() {
        return myBaseClassRepository.getConstraintHandler();
    }

}    // class RMAClassRepositoryWithContext
