/*
 * Builds an editor variable for choosing one field from a field hierarchy, optionally with an
 * index and with checkboxes for the field's leaf descendants, all held as child variables of a
 * container. The nested builder collects the options and the field choices. The constructor then
 * fills myVariables in a fixed order: name list, "Use index" checkbox, index variable, leaf
 * checkboxes. Each later step looks up the earlier children by label, so the order matters. The
 * instance listens to every child; valueChanged rebuilds the dependent children and refreshes the
 * panel table, and getValueObject turns the children back into a HierarchicalFieldCompositeObject.
 */
package ericsson.vareditor.variable;

import com.ericsson.ere.selectiontree.util.FieldIndexFormatter;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginProfileUtil;
import com.ericsson.ere.selectiontree.util.HierarchicalFieldCompositeObject;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;
import com.ericsson.ere.variable.VariableChangeEvent;
import com.ericsson.ere.variable.VariableChangeListener;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldStructure;
import ericsson.ere.gui.util.IndexVariableFactory;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.interfaces.FieldHierarchyNode.ComplexType;
import ericsson.vareditor.VarTable2;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class HierarchicalFieldVariable extends ContainerVariable implements FieldUser, VariableChangeListener {
    private static final String INDEX_LABEL = "Index";
    private static final String USE_INDEX_LABEL = "Use index";
    private static final String FIELD_NAME = "Name";
    private boolean myIndexAllowed;
    private boolean myIndexMandatory;
    private boolean myMultiSelectAllowed;
    /**
     * Candidate fields for the name list; with no start value the first entry becomes the default
     * selection.
     */
    private List<FieldHierarchyNode> myChoices;
    /**
     * Start value; once an editor exists, getValueObject overwrites it, so later rebuilds and
     * getReservedFields see the edited value.
     */
    private HierarchicalFieldCompositeObject myValue;
    private ClassRepository myRep;

    private HierarchicalFieldVariable(String label, HierarchicalFieldCompositeObject value, boolean index, boolean multi, boolean indexMandatory,
            List<FieldHierarchyNode> choices, ClassRepository rep) {
        super(label, null, new ArrayList<Variable>());
        myIndexAllowed = index;
        myIndexMandatory = indexMandatory;
        myMultiSelectAllowed = multi;
        myValue = value;
        myChoices = choices;
        myRep = rep;
        // Runs last because the build steps read myRep, myChoices and the flags set above.
        createVariables();
    }

    private void createVariables() {
        myVariables = new ArrayList<Variable>();

        if (myValue != null) {
            buildWithStartValue();
        } else {
            buildWithoutStartValue();
        }
        // Each child reports edits to valueChanged, which rebuilds the children that depend on it.
        for (Variable var : myVariables) {
            var.addVariableChangeListener(this);
        }

    }

    @Override
    public List<String> getReservedFields() {
        List<String> reservedFields = new ArrayList<>();

        // With no value the result is an empty list; reserved fields come only from myValue, never
        // from the unsaved child variables.
        if (myValue != null) {
            reservedFields.addAll(myValue.getReservedFields());
        }

        return reservedFields;
    }

    /**
     * Needs the name variable already in the list and adds the index only when a "Use index"
     * checkbox exists and is checked. The initial index comes from myValue, even after the user
     * picked another field.
     */
    private void addIndexVariableIfNeeded() {
        Variable useIndexVar = VarListUtil.getVariableForName(myVariables, USE_INDEX_LABEL);

        if (useIndexVar != null && useIndexVar.getValueObject() == Boolean.TRUE) {
            String name = VarListUtil.getVariableForName(myVariables, FIELD_NAME).getValueString();
            FieldHierarchyNode complexField = myRep.getFieldRepository().getFieldByName(name);
            // The key "Index" is what INDEX_LABEL lookups by key and the key check in valueChanged
            // rely on to find this child.
            myVariables.add(IndexVariableFactory.buildFactory().withHierarchicalFieldSupport(true).andRepository(myRep).createIndexVariableForField("Index", "Index",
                    complexField, myValue == null ? null : myValue.getIndexObject()));
        }
    }

    private void buildWithStartValue() {
        String fieldName = myValue.getFieldName();
        addFieldVariable(fieldName);
        addIndexCheckBoxIfNeeded(fieldName);
        addIndexVariableIfNeeded();
        addCheckBoxes();
    }

    private void buildWithoutStartValue() {
        // Defaults to the first choice, so an empty choice list makes get(0) throw when there is
        // no start value.
        addFieldVariable(myChoices.get(0).getCanonicalName());
        addIndexCheckBoxIfNeeded(myChoices.get(0).getCanonicalName());
        addIndexVariableIfNeeded();
        addCheckBoxes();
    }

    /**
     * Adds one checkbox per leaf, non-key descendant, but only for a non-leaf field with
     * multi-select on. Arrays and maps qualify only while an index is used, sets never, and other
     * types always.
     */
    private void addCheckBoxes() {
        String name = VarListUtil.getVariableForName(myVariables, FIELD_NAME).getValueString();

        FieldHierarchyNode chosenField = myRep.getFieldRepository().getFieldByName(name);

        if (chosenField != null) {
            Variable indexVar = VarListUtil.getVariableForName(myVariables, USE_INDEX_LABEL);

            // A missing "Use index" checkbox counts as not using an index.
            boolean useIndex = indexVar != null && (Boolean) indexVar.getValueObject();

            ComplexType type = chosenField.getComplexType();

            boolean childrenAllowed = true;

            if (type == ComplexType.ARRAY || type == ComplexType.MAP) {
                childrenAllowed = useIndex;
            } else if (type == ComplexType.SET) {
                childrenAllowed = false;
            }

            if (!chosenField.isLeaf() && myMultiSelectAllowed && childrenAllowed) // and not array or map, or map/array but
                                                                                  // with index
            {
                List<FieldHierarchyNode> descendants = ((FieldStructure) chosenField).getAllDescendants();

                for (FieldHierarchyNode child : descendants) {
                    if (child.isLeaf() && !child.isKey()) // skip complex children
                    {
                        // A box starts checked when the start value lists that child's canonical
                        // name among its children.
                        boolean selected = myValue != null && myValue.getChildren().stream().anyMatch(c -> child.getCanonicalName().equals(c.getFieldName()));
                        // The label drops the parent name and one separator character: field "a.b"
                        // with child "a.b.c" gives "c". createValueObjectFromVariables rebuilds
                        // the same label to find the box.
                        String subName = child.getCanonicalName().substring(name.length() + 1);
                        BoolVariable var = new BoolVariable(subName, selected);
                        myVariables.add(var);
                    }
                }
            }
        }
    }

    private void addFieldVariable(String fieldName) {
        myVariables.add(FieldOrientedPluginProfileUtil.createFilterableFieldListVariable(FIELD_NAME, null, myChoices, fieldName));
    }

    /**
     * The checkbox appears when the field itself is an array or map, or when its parent is. A
     * parent array or map forces it even when the builder disabled indexes.
     */
    private void addIndexCheckBoxIfNeeded(String fieldName) {
        FieldHierarchyNode chosenField = myRep.getFieldRepository().getFieldByName(fieldName);

        if (chosenField != null) {
            ComplexType type = chosenField.getComplexType();
            FieldStructure parent = chosenField.getParent();
            ComplexType parentType = parent == null ? null : parent.getComplexType();
            boolean indexDemandedByParent = parentType == ComplexType.ARRAY || parentType == ComplexType.MAP;
            boolean canUseIndex = indexDemandedByParent || type == ComplexType.ARRAY || type == ComplexType.MAP;

            if (canUseIndex && (myIndexAllowed || indexDemandedByParent)) // we should have a checkbox here
            {
                // Checked when the index is mandatory, forced by the parent, or already present in
                // the start value.
                boolean useIndex = myIndexMandatory || indexDemandedByParent || (myValue != null && myValue.getIndexObject() != null);

                BoolVariable var = new BoolVariable(USE_INDEX_LABEL, useIndex);

                if (myIndexMandatory || indexDemandedByParent) {
                    var.setAllowEdit(false); // cannot deselect this checkbox
                }

                myVariables.add(var);
            }
        }
    }

    /**
     * Defaults are: indexes allowed but optional, single selection, and an empty choice list. An
     * empty choice list needs a start value for build to succeed.
     */
    public static class HierarchicalFieldVariableBuilder {
        private boolean myIndexAllowed = true;
        private boolean myIndexMandatory = false;
        private boolean myMultipleSelectionAllowed = false;
        private List<FieldHierarchyNode> myChoices = new ArrayList<FieldHierarchyNode>();
        private ClassRepository myRep;
        private HierarchicalFieldCompositeObject myStartValue;

        private HierarchicalFieldVariableBuilder(ClassRepository rep) {
            myRep = rep;
        }

        public static HierarchicalFieldVariableBuilder builder(ClassRepository rep) {
            return new HierarchicalFieldVariableBuilder(rep);
        }

        /**
         * If used, definitions without index will be created.
         */
        public HierarchicalFieldVariableBuilder withoutIndexes() {
            // withoutIndexes and withIndexMandatory overwrite the same two flags, so the last one
            // called wins.
            myIndexAllowed = false;
            myIndexMandatory = false;
            return this;
        }

        public HierarchicalFieldVariableBuilder withIndexMandatory() {
            myIndexAllowed = true;
            myIndexMandatory = true;
            return this;
        }

        public HierarchicalFieldVariableBuilder withMultipleFieldSelection() {
            myMultipleSelectionAllowed = true;
            return this;
        }

        public HierarchicalFieldVariableBuilder withFieldChoices(List<FieldHierarchyNode> choices) {
            myChoices = choices;
            return this;
        }

        public HierarchicalFieldVariableBuilder withStartValue(HierarchicalFieldCompositeObject val) {
            myStartValue = val;
            return this;
        }

        public HierarchicalFieldVariable build() {
            return new HierarchicalFieldVariable("Field", myStartValue, myIndexAllowed, myMultipleSelectionAllowed, myIndexMandatory, myChoices, myRep);
        }
    }

    /**
     * Listeners are detached from every child before the list is rebuilt and reattached to the
     * resulting children afterwards, so discarded children stop calling back and new ones are
     * heard.
     */
    @Override
    public void valueChanged(VariableChangeEvent event) {
        Variable source = (Variable) event.getSource();
        Variable fieldVar = VarListUtil.getVariableForName(myVariables, FIELD_NAME);

        String label = source.getLabel();

        boolean change = false;

        for (Variable var : myVariables) {
            var.removeVariableChangeListener(this);
        }

        // A new field invalidates everything except the name list, so the checkbox, index and leaf
        // boxes are rebuilt from the chosen name.
        if (FIELD_NAME.equals(label)) {
            change = true;

            myVariables.clear();
            myVariables.add(fieldVar);

            String chosen = event.getSource().toString();

            addIndexCheckBoxIfNeeded(chosen);
            addIndexVariableIfNeeded();
            addCheckBoxes();
        } else if (USE_INDEX_LABEL.equals(label)) {
            change = true;

            Variable indexVar = VarListUtil.getVariableForName(myVariables, USE_INDEX_LABEL);

            myVariables.clear();
            myVariables.add(fieldVar);
            myVariables.add(indexVar);

            addIndexVariableIfNeeded();
            addCheckBoxes();
        } else if ("Index".equals(source.getKey())) {
            ((BaseVariable) source).fireValueChanged();
        }

        for (Variable var : myVariables) {
            var.addVariableChangeListener(this);
        }

        validate();

        // rebuild panel itself
        setDataItem((Object) null);
        getPanelVariableEditor();

        if (change) {
            // Expects the first component of the editor panel to be the VarTable2 that lists the
            // children.
            VarTable2 table = (VarTable2) ((JPanel) myPanelVariableEditor).getComponent(0);

            table.updateTable();
        }
    }

    @Override
    public String getValueString() {
        // Formats the chosen field together with the current index value, or with null when no
        // index child exists.
        FieldIndexFormatter form = new FieldIndexFormatter(myRep.getFieldRepository().getFieldByName(VarListUtil.getValueStringForName(myVariables, FIELD_NAME)));
        ValueFieldCompositeObject obj = null;

        if (VarListUtil.getVariableForKey(myVariables, INDEX_LABEL) != null) {
            obj = (ValueFieldCompositeObject) VarListUtil.getVariableForKey(myVariables, INDEX_LABEL).getValueObject();
        }

        return form.format(myRep, obj);
    }

    @Override
    public Object getValueObject() {
        // Before any editor exists, the start value is returned unchanged. After that it is
        // rebuilt each call, including the selected leaf checkboxes.
        if (myPanelVariableEditor != null) {
            // Rebuilt from the children on every call once an editor exists.
            myValue = createValueObjectFromVariables();
        }

        return myValue;
    }

    /**
     * The field name is taken by key here but by label elsewhere, so both lookups must resolve to
     * the same name variable.
     */
    private HierarchicalFieldCompositeObject createValueObjectFromVariables() {
        HierarchicalFieldCompositeObject obj = new HierarchicalFieldCompositeObject(VarListUtil.getValueStringForKey(myVariables, FIELD_NAME));
        Variable var = VarListUtil.getVariableForKey(myVariables, INDEX_LABEL);

        if (var != null) {
            obj.setIndexObject((ValueFieldCompositeObject) var.getValueObject());
        }

        String name = VarListUtil.getVariableForName(myVariables, FIELD_NAME).getValueString();
        FieldHierarchyNode chosenField = myRep.getFieldRepository().getFieldByName(name);

        if (chosenField != null && !chosenField.isLeaf() && myMultiSelectAllowed) {
            for (FieldHierarchyNode child : ((FieldStructure) chosenField).getAllDescendants()) {
                if (child.isLeaf() && !child.isKey()) {
                    Variable box = VarListUtil.getVariableForName(myVariables, child.getCanonicalName().substring(name.length() + 1));

                    // A box that does not exist fails the instanceof test and is skipped.
                    // Descendants hidden by the array, map or set rules therefore add no children.
                    if (box instanceof BoolVariable && Boolean.TRUE.equals(box.getValueObject())) {
                        obj.getChildren().add(new HierarchicalFieldCompositeObject(child.getCanonicalName()));
                    }
                }
            }
        }

        return obj;
    }
}
