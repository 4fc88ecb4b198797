/*
 * Builds a sorted tree of simulation variables from a service field structure, which create walks
 * in pre-order with this object as the visitor. Each group element is registered in an identity
 * map when visited, and the field and group elements visited after it look up their parent there;
 * pre-order matters because a parent group must be registered before its children arrive. Only
 * fields whose parameter type is among the input or output types produce variables, and variables
 * of non-input types start deselected. Group children are kept ordered by type (inputs, then
 * groups, then outputs), then by the order of parameter types, then optionally by label. The inner
 * element classes dispatch to SimulationVariableStructureVisitor.
 */
package com.ericsson.ere.gui.simulator;

import com.ericsson.ere.dag.BaseDAGNode;
import com.ericsson.ere.dag.DAGVisit;
import com.ericsson.ere.defs.ServiceFieldStructure;
import com.ericsson.ere.defs.ServiceFieldStructure.ArrayGroupElement;
import com.ericsson.ere.defs.ServiceFieldStructure.CommonFieldsElement;
import com.ericsson.ere.defs.ServiceFieldStructure.ContextElement;
import com.ericsson.ere.defs.ServiceFieldStructure.FieldElement;
import com.ericsson.ere.defs.ServiceFieldStructure.FieldGroupElement;
import com.ericsson.ere.defs.ServiceFieldStructure.GroupElement;
import com.ericsson.ere.defs.ServiceFieldStructure.HierarchicalComplexStructureElement;
import com.ericsson.ere.defs.ServiceFieldStructure.HierarchicalFieldElement;
import com.ericsson.ere.defs.ServiceFieldStructure.HierarchicalStructureElement;
import com.ericsson.ere.defs.ServiceFieldStructure.MapGroupElement;
import com.ericsson.ere.defs.ServiceFieldStructure.RatingPlanContextElement;
import com.ericsson.ere.defs.ServiceFieldStructure.RootElement;
import com.ericsson.ere.defs.ServiceFieldStructure.ServiceProviderContextElement;
import com.ericsson.ere.defs.ServiceFieldStructure.StructureElement;
import com.ericsson.ere.defs.ServiceFieldStructureVisitor;
import com.ericsson.ere.interfaces.Acceptable;
import com.ericsson.ere.variable.VariableProducer;

import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.vareditor.variable.Variable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class SimulationVariableStructure extends ServiceFieldStructureVisitor {

    /**
     * A null key for the root group; IdentityHashMap accepts null, and it also serves as the
     * fallback for elements whose parent was never registered.
     */
    private static final StructureElement ROOT_GROUP = null;

    private final VariableProducer myVariableProducer;
    private final List<String> myInputParameterTypes;    
    /**
     * Input types followed by output types; the position of a type in this list decides sort order
     * among variables of the same kind.
     */
    private final List<String> myParameterTypes;    
    private final boolean mySortVariablesByLabel;

    /**
     * Keyed by element identity, not equals, so two structurally equal group elements map to
     * separate variable groups.
     */
    private final Map<StructureElement, VariableGroupElement> myGroupMap;

    private SimulationVariableStructure(VariableProducer variableProducer, List<String> inputParameterTypes, List<String> outputParameterTypes, boolean sortVariablesByLabel) {
        myVariableProducer = variableProducer;
        myInputParameterTypes = inputParameterTypes;
        myParameterTypes = new ArrayList<String>(inputParameterTypes);
        myParameterTypes.addAll(outputParameterTypes);
        myGroupMap = new IdentityHashMap<ServiceFieldStructure.StructureElement, SimulationVariableStructure.VariableGroupElement>();
        mySortVariablesByLabel = sortVariablesByLabel;
        myGroupMap.put(ROOT_GROUP, new VariableRootElement());
    }

    /**
     * The constructor is private, so this is the only way to obtain a structure, and it is fully
     * built before it is returned.
     */
    public static SimulationVariableStructure create(StructureElement fieldStructureRoot,
            VariableProducer variableProducer, List<String> inputParameterTypes, List<String> outputParameterTypes, boolean sortVariablesByLabel) {
        SimulationVariableStructure structure = new SimulationVariableStructure(variableProducer, inputParameterTypes, outputParameterTypes, sortVariablesByLabel);
        DAGVisit.visitPreOrder(fieldStructureRoot, structure);
        return structure;
    }

    public VariableStructureElement getRoot() {
        return myGroupMap.get(ROOT_GROUP);
    }

    /**
     * Root and context elements create no group and are not registered, so their children fall
     * back to the root group in getParentGroupForElement.
     */
    @Override
    public void visit(RootElement element) {
    }

    @Override
    public void visit(ContextElement element) {
    }

    @Override
    public void visit(CommonFieldsElement element) {
    }

    @Override
    public void visit(ServiceProviderContextElement element) {
    }

    @Override
    public void visit(RatingPlanContextElement element) {
    }

    private void visitField(FieldElement element, String variableKey) {
        // Fields inside a field group are skipped here because the group's own visit bundles them
        // into combined variables.
        boolean isFieldGroupChild = element.getParent() instanceof FieldGroupElement;
        if (!isFieldGroupChild) {
            FieldDefinition fd = element.getField();
            String pt = fd.getParameterType();
            if (myParameterTypes.contains(pt)) {
                Variable variable = myVariableProducer.produceVariable(fd);
                VariableGroupElement parent = getParentGroupForElement(element);
                parent.addChild(createVariableElement(variable, pt, false));

                // The key is set after the element is inserted; insertion order uses type,
                // parameter type and label, not the key.
                if (variableKey != null) {
                    variable.setKey(variableKey);
                }
            }
        }
    }

    @Override
    public void visit(FieldElement element) {
        visitField(element, null);
    }

    @Override
    public void visit(HierarchicalFieldElement element) {
        // A hierarchical field uses its field path as the variable key.
        visitField(element, element.getFieldPath());
    }

    private void visitGroup(StructureElement element, VariableGroupElement groupToAdd) {
        VariableGroupElement parent = getParentGroupForElement(element);
        parent.addChild(groupToAdd);
        // Registering the group lets the elements visited after it, its children, attach to it.
        myGroupMap.put(element, groupToAdd);
    }

	@Override
    public void visit(GroupElement element) {
	    visitGroup(element, new VariableGroupElement(element.getName()));
    }

    @Override
    public void visit(HierarchicalStructureElement element) {
        visitGroup(element, new VariableHierarchicalGroupElement(element.getName()));
    }

    @Override
    public void visit(HierarchicalComplexStructureElement element) {
        FieldHierarchyNode.ComplexType complexType = element.getFieldHierarcyNode().getComplexType();
	    List<FieldElement> keyFieldElements = new ArrayList<FieldElement>();
	    // Only map and set complex types have key fields; other complex types pass an empty list,
	    // so no key fields are prepended.
	    if (complexType == FieldHierarchyNode.ComplexType.MAP || complexType == FieldHierarchyNode.ComplexType.SET) {
	        keyFieldElements = element.getKeyFieldElements();
	    }
        List<VariableElement> variables = createMultiFieldVariables(element, keyFieldElements, true);
        // Multi-field variables go into the element's parent group; the element itself is not
        // registered, and its field children are skipped in visitField.
        addVariables(element, variables);
    }

    @Override
    public void visit(ArrayGroupElement element) {
        List<VariableElement> variables = createMultiFieldVariables(element, Collections.<FieldElement>emptyList(), false);
        addVariables(element, variables);
    }

    @Override
    public void visit(MapGroupElement element) {
        List<VariableElement> variables = createMultiFieldVariables(element, Arrays.asList(element.getKeyFieldElements()), false);
        addVariables(element, variables);
    }

    private VariableElement createVariableElement(Variable variable, String pt, boolean isHierarchical) {
        // Any variable whose type is not an input type is deselected, so output variables start
        // unselected.
        if (!myInputParameterTypes.contains(pt)) {
            variable.setSelected(false);
        }

        return isHierarchical ? new VariableHierarchicalElement(variable, pt) : new VariableElement(variable, pt);
    }

    private VariableGroupElement getParentGroupForElement(StructureElement element) {
        VariableGroupElement group = myGroupMap.get(element.getParent());
        if (group == null) {
            group = myGroupMap.get(ROOT_GROUP);
        }
        return group;
    }

    private void addVariables(StructureElement element, List<VariableElement> variables) {
        VariableGroupElement parent = getParentGroupForElement(element);
        for (VariableElement v : variables) {
            parent.addChild(v);
        }
    }

    /**
     * Produces one variable for each parameter type that has at least one matching child field,
     * labelled as the element name plus the type. For example, a group "Call" with fields of types
     * in and out, with the types listed as [in, out], yields "Call in" then "Call out", in list
     * order.
     */
    private List<VariableElement> createMultiFieldVariables(FieldGroupElement element, List<FieldElement> keyFieldElements, boolean isHierarchical) { 
        List<VariableElement> vars = new ArrayList<SimulationVariableStructure.VariableElement>();
        for (String pt : myParameterTypes) {
            List<FieldDefinition> fields = getFieldsFromChildren(element, pt, keyFieldElements);
            if (!fields.isEmpty()) {
                String label = element.getName() + " " + pt;
                Variable var = myVariableProducer.produceVariable(label, fields);
                vars.add(createVariableElement(var, pt, isHierarchical));
            }
        }
        return vars;
    }

    private List<FieldDefinition> getFieldsFromChildren(FieldGroupElement element, String parameterType, List<FieldElement> keyFieldElements) {
        List<FieldDefinition> matchingFields = new ArrayList<FieldDefinition>();
        List<FieldDefinition> keyFields = new ArrayList<FieldDefinition>(); 
        int cc = element.getChildCount();
        for (int i = 0 ; i < cc ; i++) {
            // Every child of a field group is assumed to be a FieldElement; another child type
            // would fail this cast.
            FieldElement fe = (FieldElement) element.getChildAt(i);
            FieldDefinition fd = fe.getField();
            if (keyFieldElements.contains(fe)) {
                keyFields.add(fd);
            }
            if (parameterType.equals(fd.getParameterType())) {
                matchingFields.add(fe.getField());
            }
        }
        
        // key fields are placed first, without duplicating those already matched
        if (!matchingFields.isEmpty()) {
            // Example: children k (type out, a key), a and b (type in). For "in", matching is [a,
            // b] and the keys are [k], giving [k, a, b]. For "out", matching is [k], k is removed
            // from the keys, giving [k]. With no matching fields the result stays empty, so keys
            // alone never produce a variable.
            keyFields.removeAll(matchingFields);
            matchingFields.addAll(0, keyFields);
        }

        return matchingFields;
    }


    public static abstract class VariableStructureElement extends BaseDAGNode implements Acceptable<SimulationVariableStructureVisitor>, Comparable<VariableStructureElement> {

        public enum VariableStructureElementType {
            INPUT, GROUP, OUTPUT
        }

        public abstract VariableStructureElementType getType();

        @Override
        public int compareTo(VariableStructureElement other) {
            // Enum declaration order makes INPUT sort before GROUP and GROUP before OUTPUT, so
            // inputs come first, then subgroups, then outputs.
            return getType().compareTo(other.getType());
        }

    }

    public class VariableElement extends VariableStructureElement {

        private Variable myVariable;
        private String myParameterType;

        VariableElement(Variable variable, String parameterType) {
            assert variable != null && parameterType != null;
            myVariable = variable;
            myParameterType = parameterType;
        }

        @Override
        public void insertChildAt(int index, DAGNode node) {
            // Variable elements are always leaves; since addChild inserts through insertChildAt,
            // adding a child to one fails too.
            throw new UnsupportedOperationException("A variable element cannot have children.");
        }

        public Variable getVariable() {
            return myVariable;
        }

        public String getParameterType() {
            return myParameterType;
        }

        @Override
        public int compareTo(VariableStructureElement other) {
            int result = super.compareTo(other);
            if (result == 0 && other instanceof VariableElement) {
                VariableElement ve = (VariableElement) other;
                // Both types come from myParameterTypes, so indexOf finds them. Ties fall back to
                // label order only when label sorting is enabled; otherwise they compare equal and
                // keep their insertion order.
                int p1 = myParameterTypes.indexOf(myParameterType);
                int p2 = myParameterTypes.indexOf(ve.myParameterType);
                result = p1 < p2 ? -1 : (p1 > p2 ? 1 : 0);
                if (result == 0 && mySortVariablesByLabel) {
                    Variable otherVariable = ve.getVariable();
                    result = myVariable.getLabel().compareTo(otherVariable.getLabel());
                }
            }

            return result;
        }

        @Override
        public VariableStructureElementType getType() {
            // Input or output follows from whether the parameter type appears in the input list.
            boolean isInput = myInputParameterTypes.contains(myParameterType);
            return isInput ? VariableStructureElementType.INPUT : VariableStructureElementType.OUTPUT;
        }

        @Override
        public void accept(SimulationVariableStructureVisitor visitor) {
            visitor.visit(this);
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = super.hashCode();
            // The hash and equality include the owning structure, the parameter type and the
            // variable's label, on top of the base node's own result.
            result = prime * result + getOuterType().hashCode();
            result = prime * result + ((myParameterType == null) ? 0 : myParameterType.hashCode());
            result = prime * result + ((getVariableLabel() == null) ? 0 : getVariableLabel().hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!super.equals(obj))
                return false;
            if (getClass() != obj.getClass())
                return false;
            VariableElement other = (VariableElement)obj;
            if (!getOuterType().equals(other.getOuterType()))
                return false;
            if (myParameterType == null) {
                if (other.myParameterType != null)
                return false;
            } else if (!myParameterType.equals(other.myParameterType))
                return false;
            if (getVariableLabel() == null) {
                if (other.getVariableLabel() != null)
                return false;
            } else if (!getVariableLabel().equals(other.getVariableLabel()))
                return false;
            return true;
        }

        @Override
        public String toString() {            
            return "Variable: " + myVariable.getLabel() + " (" + myParameterType + ")";
        }

        private SimulationVariableStructure getOuterType() {
            return SimulationVariableStructure.this;
        }

        private String getVariableLabel() {
            return (myVariable != null) ? myVariable.getLabel() : null;
        }
    }

    public class VariableHierarchicalElement extends VariableElement {

        VariableHierarchicalElement(Variable variable, String parameterType) {
            super(variable, parameterType);
        }

        @Override
        public void accept(SimulationVariableStructureVisitor visitor) {
            visitor.visit(this);
        }
    }

    public class VariableGroupElement extends VariableStructureElement {

	    private String myGroupName;

	    VariableGroupElement(String name) {
	        myGroupName = name;
	    }

	    // keeps children sorted by inserting after the last child that is not greater
	    @Override
	    public void addChild(DAGNode node) {
	        VariableStructureElement toInsert = (VariableStructureElement) node;
	        int index;
	        // Scanning from the end and stopping at the first child not greater keeps equal
	        // elements in insertion order. For example, inserting GROUP h into [INPUT a, GROUP g,
	        // OUTPUT x] skips x, stops at g and inserts at index 2.
	        for (index = getChildCount() ; index > 0 ; index--) {
	            VariableStructureElement child = (VariableStructureElement) getChildAt(index-1);
	            if (child.compareTo(toInsert) <= 0) {
	                break;
	            }
	        }
	        insertChildAt(index, node);
	    }

	    @Override
	    public VariableStructureElementType getType() {
	        return VariableStructureElementType.GROUP;
	    }

	    @Override
	    public void accept(SimulationVariableStructureVisitor visitor) {
	        visitor.visit(this);
	    }

	    public String getGroupName() {
	        return myGroupName;
	    }
	    
	    @Override
	    public int hashCode() {
	        final int prime = 31;
	        int result = super.hashCode();
	        result = prime * result + getOuterType().hashCode();
	        result = prime * result + ((myGroupName == null) ? 0 : myGroupName.hashCode());
	        return result;
	    }
	    
	    @Override
	    public boolean equals(Object obj) {
	        if (this == obj)
	            return true;
	        if (!super.equals(obj))
	            return false;
	        if (getClass() != obj.getClass())
	            return false;
	        VariableGroupElement other = (VariableGroupElement)obj;
	        if (!getOuterType().equals(other.getOuterType()))
	            return false;
	        if (myGroupName == null) {
	            if (other.myGroupName != null)
	            return false;
	        } else if (!myGroupName.equals(other.myGroupName))
	            return false;
	        return true;
	    }
	    
        @Override
        public String toString() {            
            return "Variable group: " + myGroupName + " (" + getChildCount() + " children)";
        }

	    private SimulationVariableStructure getOuterType() {
	        return SimulationVariableStructure.this;
	    }
	}

    public class VariableRootElement extends VariableGroupElement {

        VariableRootElement() {
            // The root has a null group name.
            super(null);
        }

        @Override
        public void accept(SimulationVariableStructureVisitor visitor) {
            visitor.visit(this);
        }
    }

    public class VariableHierarchicalGroupElement extends VariableGroupElement {

        VariableHierarchicalGroupElement(String name) {
            super(name);
        }

        @Override
        public void accept(SimulationVariableStructureVisitor visitor) {
            // A separate accept lets visitors handle hierarchical groups through their own
            // overload.
            visitor.visit(this);
        }
    }
}
