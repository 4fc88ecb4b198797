/*
 * Editor profile for CollectionContainsCondition. It presents the sub-conditions as one item-list
 * variable; when editing existing XML, it builds one FieldProfileModel per SubCondition, scoped to
 * the configured field. printParametersImpl turns the list back into XML text. The selectable
 * fields are limited to non-leaf hierarchical fields, and the profile contract reads them through
 * getSupportedFieldNameList.
 */
package com.ericsson.ere.selectiontree.conditions.structure;

import com.ericsson.ere.constraint.contract.Constrainable;
import com.ericsson.ere.selectiontree.AbstractBaseConditionProfile;
import com.ericsson.ere.selectiontree.HierarchicalFieldFilter;
import com.ericsson.ere.selectiontree.ParseContextAdapter;
import com.ericsson.ere.selectiontree.conditions.field.FieldConditionProfileHandler;
import com.ericsson.ere.selectiontree.conditions.field.FieldProfileModel;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;
import com.ericsson.ere.selectiontree.util.AvailableFieldListBuilder;
import com.ericsson.ere.selectiontree.util.ClassRepositoryHelper;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.xml.DomWriter;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.ItemListModel;
import ericsson.vareditor.variable.ItemListVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Condition profile for CollectionContainsCondition.
 */
@Constrainable(contractClass = CollectionContainsConditionProfileContract.class)
public class CollectionContainsConditionProfile extends AbstractBaseConditionProfile implements FieldMappable {

    /**
     * The same label names the variable created in getVariables and the one looked up in
     * printParametersImpl, so the two must stay equal.
     */
    private static final String COND_LABEL = "Subconditions";

	@Override
	public List<Variable> getVariables() {
		List<Variable> list = new ArrayList<Variable>();
		// The handler is bound to the currently selected field; a new condition starts with an
		// empty sub-condition list.
		FieldConditionProfileHandler handler =
		        new FieldConditionProfileHandler(myRepository.getFieldRepository().getFieldByName(getFieldName()),
		                myRepository);
		ItemListModel ilm = new ItemListModel();
		list.add(new ItemListVariable(COND_LABEL, ilm, handler));
		
		return list;
	}

	@Override
	public List<Variable> getVariables(Node iterator) {
		ClassRepositoryHelper helper = new ClassRepositoryHelper(myRepository);
		List<Variable> list = new ArrayList<Variable>();
		FieldConditionProfileHandler handler = 
		        new FieldConditionProfileHandler(myRepository.getFieldRepository().getFieldByName(getFieldName()),
		                myRepository);

		// Reuses the configuration parsing, so each sub-condition arrives as a copy renamed to
		// Condition.
		CollectionContainsConditionConfiguration conf = (CollectionContainsConditionConfiguration) 
                CollectionContainsConditionConfiguration.create(new ParseContextAdapter(myRepository, iterator, null));
		Element fieldElement = XMLUtil.getFirstElementNamed("Field", (Element)iterator);
		// The scope field is named by the field attribute of the first Field element under the
		// iterator node, with null as the default.
		String scopeFieldName = XMLUtil.getAttributeFromElement(fieldElement, "field", null);
        FieldHierarchyNode scopeField = myRepository.getFieldRepository().getFieldByName(scopeFieldName);

		List<Element> configs = conf.getSubConditionConfigs();

		ItemListModel ilm = new ItemListModel();
		for (Element config : configs) {
			// Each model receives the scope field, so its sub-condition is edited relative to that
			// hierarchical field.
			ilm.add(new FieldProfileModel(scopeField, config, helper));
		}
		list.add(new ItemListVariable(COND_LABEL, ilm, handler));
		
		return list;
	}

    /**
     * Lists hierarchical fields that pass the filter; the profile contract uses this list as its
     * constraint targets.
     */
    protected List<String> getSupportedFieldNameList(ClassRepository repository) {
        AvailableFieldListBuilder builder = AvailableFieldListBuilder.createAvailableFieldListBuilder(repository);
        builder.withHierarchicalFields();
        builder.withFilter(createFieldFilter());
        return builder.buildFieldNameList();
    }
    
    /**
     * Protected, so a subclass can supply a narrower filter.
     */
    protected HierarchicalFieldFilter createFieldFilter() {
        return new GeneralFieldFilter();
    }

    private class GeneralFieldFilter implements HierarchicalFieldFilter {

        @Override
        public boolean isAllowed(FieldHierarchyNode field) {
            // Only non-leaf fields are offered, matching the check the condition's constructor
            // applies.
            return !field.isLeaf();
        }
    }
	

	@Override
	public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables) {
        ItemListVariable var = 
                (ItemListVariable)VarListUtil.getVariableForName(variables, COND_LABEL);
        ItemListModel model = var.getModel();
        Element element = null;
        try{
            // A throwaway Dummy root only collects the XML the models append; it is never printed
            // itself.
            element = XMLUtil.buildDocumentFromString("<Dummy/>").getDocumentElement();
        } catch(Exception e) {}
        for(int i = 0; i < model.getSize(); i++) {
            FieldProfileModel fpm = 
                    (FieldProfileModel) model.getElementAt(i);
            fpm.appendXML(element);
        }
        NodeList nodes = element.getChildNodes();
        for (int i = 0;  i < nodes.getLength(); i++) {
            // Each appended child is printed on its own line; the cast expects every child to be
            // an element.
            out.println(DomWriter.elementToString((Element) nodes.item(i)));
        }
	}

	@Override
	public String getDescription(List<Variable> variables) {
	    // For example, a selected field X gives "CollectionContains (X)".
	    String fieldName = VarListUtil.getValueStringForName(variables, "Selected field");
	    return "CollectionContains (" + fieldName + ")";
	}
}
