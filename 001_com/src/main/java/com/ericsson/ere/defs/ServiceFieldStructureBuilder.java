/*
 * Builds a ServiceFieldStructure by walking the XML field definitions held by a ClassRepository.
 * build() reads four sources in a fixed order: the common fields root, each service provider
 * context, each rating plan context, then each named context. Every source is wrapped in an
 * enter/leave pair on the structure, so the nodes added in between land under that source's node.
 * traverse() dispatches each child element on its tag name to field, group or field-structure
 * handling, and a group recurses back into traverse() between its own enter and leave. Unknown
 * tags, group types or names either raise StructureBuilderException or are skipped, depending on
 * throwOnError.
 */
package com.ericsson.ere.defs;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.ElementAndContext;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.management.FieldContext;
import ericsson.ere.util.NodeListIterable;
import ericsson.ere.xml.XMLUtil;

import java.util.Map.Entry;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class ServiceFieldStructureBuilder {
    private static final String TAG_FIELD_STRUCTURE = "FieldStructure";
    private static final String TAG_FIELD = "Field";
    private static final String TAG_GROUP = "Group";
    /**
     * Selects the kind of group; processGroup accepts only "Group", "Array group" and "Map group"
     * as values.
     */
    private static final String ATTR_GROUPTYPE = "Type";
    private static final String ATTR_NAME = "Name";
    /**
     * Read only for map groups and handed to the structure as the raw attribute string, without
     * splitting.
     */
    private static final String ATTR_GROUPKEYFIELDS = "keyField";

    private final ClassRepository myRepository;
    /**
     * False unless throwOnError(true) is called, so by default bad input is skipped and the build
     * carries on with whatever could be resolved.
     */
    private boolean myDoThrowOnError;

    ServiceFieldStructureBuilder(ClassRepository repository) {
        myRepository = repository;
    }

    /**
     * Returns this so the flag can be set inline, as in new
     * ServiceFieldStructureBuilder(repo).throwOnError(true).build(); it must be set before build()
     * to take effect.
     */
    ServiceFieldStructureBuilder throwOnError(boolean doThrow) {
        myDoThrowOnError = doThrow;
        return this;
    }

    /**
     * Each call creates a new structure and rereads the repository, so repeated calls give
     * independent results.
     */
    ServiceFieldStructure build() {
        ServiceFieldStructure structure = new ServiceFieldStructure(myRepository);

        // A null root means there are no common fields, and that section is left out of the
        // structure.
        Element fieldsRoot = myRepository.getFieldsRootElement();
        if (fieldsRoot != null) {
            traverseCommonFields(structure, fieldsRoot, myRepository);
        }

        Set<Entry<String, ElementAndContext>> serviceProviderContextFields =
                myRepository.getAllServiceProviderContextFields();
        for (Entry<String, ElementAndContext> currentFields : serviceProviderContextFields) {
            FieldContext fieldContext = currentFields.getValue().getFieldContext();
            // Each entry gets a repository bound to its own FieldContext, so field names inside
            // that section resolve against that context's definitions.
            ClassRepository repositoryWithContext = myRepository.getClassRepositoryWithContext(fieldContext);
            traverseServiceProviderFields(
                    structure,
                    fieldContext.getServiceProviderStringKey(),
                    currentFields.getValue().getElement(),
                    repositoryWithContext
            );
        }

        Set<Entry<String, ElementAndContext>> ratingPlanContextFields =
                myRepository.getAllRatingPlanContextFields();
        for (Entry<String, ElementAndContext> currentFields : ratingPlanContextFields) {
            FieldContext fieldContext = currentFields.getValue().getFieldContext();
            ClassRepository repositoryWithContext = myRepository.getClassRepositoryWithContext(fieldContext);
            traverseRatingPlanFields(
                    structure,
                    fieldContext.getRatingPlanStringKey(),
                    currentFields.getValue().getElement(),
                    repositoryWithContext
            );
        }

        // Named contexts are traversed with the base repository rather than a context-bound one.
        Set<Entry<String, Element>> contexts = myRepository.getAllContexts();
        if (contexts != null) {
            for (Entry<String, Element> context : contexts) {
                traverseContext(structure, context.getKey(), context.getValue(), myRepository);
            }
        }

        return structure;
    }

    private void traverseCommonFields(ServiceFieldStructure structure, Element fieldsRoot, ClassRepository repository) {
        structure.enterCommonFieldsRoot(repository);
        // Field lookups here go through myRepository rather than the repository parameter; build()
        // passes the same object for both.
        traverse(structure, fieldsRoot, myRepository);
        structure.leave();
    }

    private void traverseContext(ServiceFieldStructure structure, String contextName, Element contextRoot, ClassRepository repository) {
        structure.enterContext(contextName, repository);
        traverse(structure, contextRoot, myRepository);
        structure.leave();
    }

    private void traverseServiceProviderFields(ServiceFieldStructure structure, String name, Element root, ClassRepository repositoryWithContext) {
        structure.enterServiceProviderContext(name, repositoryWithContext);
        traverse(structure, root, repositoryWithContext);
        structure.leave();
    }

    private void traverseRatingPlanFields(ServiceFieldStructure structure, String name, Element root, ClassRepository repositoryWithContext) {
        structure.enterRatingPlanContext(name, repositoryWithContext);
        traverse(structure, root, repositoryWithContext);
        structure.leave();
    }

    /**
     * Only element children are iterated, which is what makes the cast to Element below hold; text
     * and comment nodes are skipped.
     */
    private void traverse(ServiceFieldStructure structure, Element element, ClassRepository repository) {
        NodeList children = element.getChildNodes();
        for (Node child : new NodeListIterable(children, Node.ELEMENT_NODE)) {
            Element childElement = (Element) child;
            String elementName = childElement.getNodeName();
            if (TAG_FIELD.equals(elementName)) {
                processField(structure, childElement, repository);
            } else if (TAG_GROUP.equals(elementName)) {
                processGroup(structure, childElement, repository);
            } else if (TAG_FIELD_STRUCTURE.equals(elementName)) {
                processHierarchicalStructure(structure, childElement, repository);
            } else {
                // When not throwing, the unknown element and everything under it is ignored, and
                // the loop moves on to the next sibling.
                maybeThrow("Unrecognized element: " + elementName);
            }
        }
    }

    private void maybeThrow(String msg) {
        if (myDoThrowOnError) {
            throw new StructureBuilderException(msg);
        }
    }

    /**
     * Each accepted group type opens a node of matching kind, fills it by recursing into the
     * element's children, then closes it with leave().
     */
    private void processGroup(ServiceFieldStructure structure, Element childElement, ClassRepository repository) {
        String groupType = XMLUtil.getAttributeFromElement(childElement, ATTR_GROUPTYPE, TAG_GROUP);
        String groupName = childElement.getAttribute(ATTR_NAME);
        if (TAG_GROUP.equals(groupType)) {
            structure.enterGroup(groupName, repository);
        } else if ("Array group".equals(groupType)) {
            structure.enterArrayGroup(groupName, repository);
        } else if ("Map group".equals(groupType)) {
            String keyFields = childElement.getAttribute(ATTR_GROUPKEYFIELDS);
            structure.enterMapGroup(groupName, keyFields, repository);
        } else {
            maybeThrow("Unrecognized group type: " + groupType);
            // The early return is needed because no node was entered, so calling leave() here
            // would pop the enclosing node; the group's children are dropped.
            return;
        }

        traverse(structure, childElement, repository);
        structure.leave();
    }

    /**
     * Looks the name up in the base repository's field repository, even inside a context; the
     * passed repository is only forwarded to the structure. Child elements of this tag are not
     * traversed.
     */
    private void processHierarchicalStructure(ServiceFieldStructure structure, Element childElement, ClassRepository repository) {
        String name = childElement.getAttribute(ATTR_NAME);
        FieldHierarchyNode fieldHierarchyNode = myRepository.getFieldRepository().getFieldByName(name);
        if (fieldHierarchyNode == null) {
            maybeThrow("FieldStructure not found: " + name);
        } else {
            structure.addHierarchicalStructure(fieldHierarchyNode, repository);
        }
    }

    /**
     * Resolves the name through the passed repository, so inside a service provider or rating plan
     * section a context-specific definition is found.
     */
    private void processField(ServiceFieldStructure structure, Element childElement, ClassRepository repository) {
        String name = childElement.getAttribute(ATTR_NAME);
        FieldDefinition fd = repository.getFieldDefinitionByName(name);
        if (fd == null) {
            maybeThrow("Field not found: " + name);
        } else {
            structure.addField(fd, repository);
        }
    }

}
