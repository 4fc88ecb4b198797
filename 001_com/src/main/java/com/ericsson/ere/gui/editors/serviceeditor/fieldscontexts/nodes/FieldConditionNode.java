/*
 * Links a field to a base condition from the plugins model, chosen through a "Condition"
 * drop-down, and gives the link a name that must be unique within a shared repository. The target
 * name comes from the Object attribute when one is present. setTreeModel builds the list of
 * conditions that fit the field's data type and collection kind, sorts it, and picks the current
 * condition. The name variable detaches from the repository when the node is removed and
 * reattaches when it is inserted. The link is saved as a Condition element with Name and Object
 * attributes.
 */
package com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.FieldsDefinitionTreeModel;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.PluginsTreeModel;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes.AbstractPluginTM;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes.BaseConditionTM;
import com.ericsson.ere.swing.TreeModelMonitor;
import com.ericsson.ere.util.CollectionUtils;
import com.ericsson.ere.util.CountedObjectRepository;
import com.ericsson.ere.util.Predicate;
import com.ericsson.ere.variable.UniqueStringVariable;

import ericsson.ere.defs.EreClassLoader;
import ericsson.ere.defs.RmaDefs;
import ericsson.vareditor.variable.TypedDropDownVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

public class FieldConditionNode extends CommonLinkNode<BaseConditionTM> {

    /**
     * An empty target name marks a node created without an Object attribute. setTreeModel then
     * adopts the name of whichever condition is selected by default.
     */
    private static final String NO_TARGET_NAME_YET = "";
    private static final String LABEL_CONDITION = "Condition";
    private static final String ATTR_NAME = "Name";
    private static final String ATTR_OBJECT = "Object";
    private static final String LABEL_NAME = "Name";
    private static final String TAG_CONDITION = "Condition";

    private ImageIcon myIcon = RmaDefs.getImageIcon("condition16.png");
    private FieldNode myFieldNode;

    public FieldConditionNode(FieldNode aFieldNode, CountedObjectRepository<String> conditionNameRepository) {
        super(NO_TARGET_NAME_YET);
        init(null, aFieldNode, conditionNameRepository);
    }

    public FieldConditionNode(NamedNodeMap attributes, FieldNode aFieldNode,
            CountedObjectRepository<String> conditionNameRepository) {
        super(extractTargetName(attributes));
        init(attributes, aFieldNode, conditionNameRepository);
    }

    private static String extractTargetName(NamedNodeMap attributes) {
        String name = NO_TARGET_NAME_YET;
        if (attributes.getNamedItem(ATTR_OBJECT) != null) {
            name = attributes.getNamedItem(ATTR_OBJECT).getNodeValue();
        }
        return name;
    }


    private void init(NamedNodeMap attributes, FieldNode aFieldNode,
            CountedObjectRepository<String> conditionNameRepository) {
        myFieldNode = aFieldNode;

        String name = "[Unnamed]";
        if (attributes != null && attributes.getNamedItem(ATTR_NAME) != null) {
            name = attributes.getNamedItem(ATTR_NAME).getNodeValue();
        }
        Variable nameVar = new UniqueStringVariable(LABEL_NAME, name, conditionNameRepository);
        // Placeholder with no choices; updateConditionList replaces it by label once the plugins
        // model is known.
        Variable conditionVar = new TypedDropDownVariable<>(LABEL_CONDITION, new TreeNode[0]);
        myVarList.add(nameVar);
        myVarList.add(conditionVar);
    }

    @Override
    protected Element createConfigurationElement(Document doc) {
        Element e = doc.createElement(TAG_CONDITION);
        e.setAttribute(ATTR_NAME, getName());
        e.setAttribute(ATTR_OBJECT, getCondition());
        return e;
    }

    @Override
    public void setTreeModel(DefaultTreeModel theModel) {
        // The condition list is built before anything else, so that getCondition can return the
        // chosen condition's name for a new node before the base class receives the model.
        updateConditionList(((FieldsDefinitionTreeModel) theModel).getPluginsModel());
        if (NO_TARGET_NAME_YET.equals(myTargetName)) {
            myTargetName = getCondition();
        }
        super.setTreeModel(theModel);
        // Removing the node frees its name in the repository and inserting it reclaims the name,
        // so uniqueness is checked only among nodes present in the tree.
        new TreeModelMonitor(theModel, this)
                .onRemove(new Runnable() {
                    @Override
                    public void run() {
                        Variable nameVar = VarListUtil.getVariableForName(myVarList, LABEL_NAME);
                        if (nameVar instanceof UniqueStringVariable) {
                            ((UniqueStringVariable) nameVar).detachFromRepository();
                        }
                    }})
                .onInsert(new Runnable() {
                    @Override
                    public void run() {
                        Variable nameVar = VarListUtil.getVariableForName(myVarList, LABEL_NAME);
                        if (nameVar instanceof UniqueStringVariable) {
                            ((UniqueStringVariable) nameVar).attachToRepository();
                        }
                    }});
    }

    @Override
    public ImageIcon getNodeIcon(boolean expanded) {
        return myIcon;
    }

    @Override
    public String getName() {
        return VarListUtil.getValueStringForName(myVarList, LABEL_NAME);
    }

    @Override
    public void setDataItem(Object reference, Object object) {
        super.setDataItem(reference, object);
        if (LABEL_CONDITION.equals(reference)) {
            // The newly chosen condition becomes the link target through the base class's
            // switchTarget.
            BaseConditionTM newCondition = (BaseConditionTM) ((Variable) object).getValueObject();
            switchTarget(newCondition);
        }
    }

    public String getCondition() {
        BaseConditionTM cond = getConditionNode();
        // When nothing is selected, for example when the named condition is absent from the
        // plugins model, the stored target name is reported instead.
        return (cond != null ? cond.getName() : myTargetName);
    }

    private BaseConditionTM getConditionNode() {
        return (BaseConditionTM) VarListUtil.getValueForName(myVarList, LABEL_CONDITION);
    }

    public void updateConditionList(List<BaseConditionTM> conditionList) {
        BaseConditionTM selected = findCurrentCondition(conditionList);
        BaseConditionTM[] conditionArray = conditionList.toArray(new BaseConditionTM[conditionList.size()]);
        Variable conditionVar = new TypedDropDownVariable<BaseConditionTM>(LABEL_CONDITION, conditionArray, selected);
        VarListUtil.replaceVariableByLabel(myVarList, LABEL_CONDITION, conditionVar);
    }

    private BaseConditionTM findCurrentCondition(List<BaseConditionTM> conditionList) {
        // Selection priority is the condition already selected, then one whose name equals
        // myTargetName, then the first in the list. The result is null only when all three fail.
        BaseConditionTM selected = getConditionNode();
        if (selected == null) {
            String conditionName = myTargetName;
            for (BaseConditionTM cond : conditionList) {
                if (conditionName.equals(cond.getName())) {
                    selected = cond;
                    break;
                }
            }
        }
        if (selected == null && !conditionList.isEmpty()) {
            selected = conditionList.get(0);
        }
        return selected;
    }

    @Override
    public String toString() {
        AbstractTreeNode target = getTarget();
        String targetRepr;
        if (target != null) {
            targetRepr = target.toString();
        } else {
            targetRepr = myTargetName;
        }
        return getName() + " (" + targetRepr + ")";
    }

    private class BaseConditionFilter implements Predicate<BaseConditionTM> {

        @Override
        public boolean test(BaseConditionTM input) {
            return conditionMatchesField(input);
        }

        boolean conditionMatchesField(BaseConditionTM conditionNode) {
            List<String> dataTypes = conditionNode.getDataTypeNames();
            String fieldType = myFieldNode.getDataType();
            Class<? extends Annotation> requiredAnnotation;
            Class<? extends Annotation> complementaryAnnotation;
            Class<? extends Annotation> excludedAnnotation;
            // A condition with an unannotated profile class matches a scalar field, because it
            // lacks RequiresMapField. It matches a list or map field, because it lacks
            // RequiresNonMapField. It does not match a set field, which strictly needs
            // RequiresSetField. For the other two kinds, RequiresSetField always excludes.
            if (myFieldNode.isValueList() || myFieldNode.isValueMap()) {
                requiredAnnotation = RequiresMapField.class;
                complementaryAnnotation = RequiresNonMapField.class;
                excludedAnnotation = RequiresSetField.class;
            } else if (myFieldNode.isValueSet()) {
                requiredAnnotation = RequiresSetField.class;
                complementaryAnnotation = null;
                excludedAnnotation = null;
            } else {
                requiredAnnotation = RequiresNonMapField.class;
                complementaryAnnotation = RequiresMapField.class;
                excludedAnnotation = RequiresSetField.class;
            }

            boolean match = false;
            // A condition declaring the data type "ANY" passes the type check for every field
            // type.
            if (dataTypes.contains("ANY") || dataTypes.contains(fieldType)) {
                Class<?> profileClass = getProfileClass(conditionNode);
                // A condition whose profile class cannot be loaded never matches.
                if (profileClass != null) {
                    match = profileClass.isAnnotationPresent(requiredAnnotation);
                    if (complementaryAnnotation != null) {
                        match |= !profileClass.isAnnotationPresent(complementaryAnnotation);
                    }
                    if (excludedAnnotation != null) {
                        match &= !profileClass.isAnnotationPresent(excludedAnnotation);
                    }
                }
            }
            return match;
        }

        private Class<?> getProfileClass(AbstractPluginTM conditionNode) {
            String className = conditionNode.getProfileClassName();
            Class<?> clazz;
            try {
                clazz = EreClassLoader.getClass(className);
            } catch (ClassNotFoundException ex) {
                clazz = null;
            }
            return clazz;
        }
    }

    private static class BaseConditionComparator implements Comparator<BaseConditionTM> {

        @Override
        public int compare(BaseConditionTM o1, BaseConditionTM o2) {
            // Ordering is by display string, ignoring case.
            String d1 = o1.toString();
            String d2 = o2.toString();
            return d1.compareToIgnoreCase(d2);
        }
    }

    @Override
    protected BaseConditionTM resolveTarget(DefaultTreeModel model, String name) {
        PluginsTreeModel pluginsModel = ((FieldsDefinitionTreeModel) model).getPluginsModel();
        return pluginsModel.findBaseCondition(name);
    }

    @Override
    protected void onTargetChange(String propertyName) {
        // Only a change to the target's Name or Alias property rebuilds the choices.
        if ("Name".equals(propertyName) || "Alias".equals(propertyName)) {
            PluginsTreeModel pluginsModel = ((FieldsDefinitionTreeModel) getTreeModel()).getPluginsModel();
            updateConditionList(pluginsModel);
        }
    }

    private void updateConditionList(PluginsTreeModel model) {
        updateConditionList(findApplicableConditions(model));
    }

    private List<BaseConditionTM> findApplicableConditions(PluginsTreeModel model) {
        List<BaseConditionTM> conditions = model.findNodesOfType(BaseConditionTM.class);
        conditions = new ArrayList<BaseConditionTM>(CollectionUtils.filter(conditions, new BaseConditionFilter()));
        // The current condition is added even if the filter rejects it, so an existing selection
        // stays available. The contains check keeps it from appearing twice.
        addCurrentCondition(model, conditions);
        Collections.sort(conditions, new BaseConditionComparator());
        return conditions;
    }

    private void addCurrentCondition(PluginsTreeModel model, List<BaseConditionTM> conditions) {
        BaseConditionTM current = getConditionNode();
        if (current == null) {
            // With nothing selected, getCondition returns myTargetName, so the lookup is by the
            // stored name.
            String name = getCondition();
            current = model.findBaseCondition(name);
        }
        if (current != null && !conditions.contains(current)) {
            conditions.add(current);
        }
    }

}
