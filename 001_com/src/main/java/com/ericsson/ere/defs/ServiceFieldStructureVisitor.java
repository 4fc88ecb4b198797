/*
 * Declares one visit callback per element kind of ServiceFieldStructure. The eight overloads for
 * roots, contexts, fields and groups are abstract, so every concrete visitor must handle them. The
 * four for common fields and hierarchical elements do nothing by default, so those nodes are
 * ignored unless a subclass overrides them.
 */
package com.ericsson.ere.defs;

import com.ericsson.ere.defs.ServiceFieldStructure.ArrayGroupElement;
import com.ericsson.ere.defs.ServiceFieldStructure.CommonFieldsElement;
import com.ericsson.ere.defs.ServiceFieldStructure.ContextElement;
import com.ericsson.ere.defs.ServiceFieldStructure.FieldElement;
import com.ericsson.ere.defs.ServiceFieldStructure.GroupElement;
import com.ericsson.ere.defs.ServiceFieldStructure.HierarchicalComplexStructureElement;
import com.ericsson.ere.defs.ServiceFieldStructure.HierarchicalFieldElement;
import com.ericsson.ere.defs.ServiceFieldStructure.HierarchicalStructureElement;
import com.ericsson.ere.defs.ServiceFieldStructure.MapGroupElement;
import com.ericsson.ere.defs.ServiceFieldStructure.RatingPlanContextElement;
import com.ericsson.ere.defs.ServiceFieldStructure.RootElement;
import com.ericsson.ere.defs.ServiceFieldStructure.ServiceProviderContextElement;
import com.ericsson.ere.interfaces.Visitor;

public abstract class ServiceFieldStructureVisitor implements Visitor {
    public abstract void visit(RootElement element);
    public abstract void visit(ContextElement element);
    public abstract void visit(ServiceProviderContextElement element);
    public abstract void visit(RatingPlanContextElement element);
    public abstract void visit(FieldElement element);
    public abstract void visit(GroupElement element);
    public abstract void visit(ArrayGroupElement element);
    public abstract void visit(MapGroupElement element);

    /**
     * Left as a no-op so visitors that only care about fields and groups need not handle this
     * element kind.
     */
    public void visit(CommonFieldsElement element) {
        // default implementation does nothing
    }
    public void visit(HierarchicalStructureElement element) {
        // default implementation does nothing
    }
    public void visit(HierarchicalComplexStructureElement element) {
        // default implementation does nothing
    }
    public void visit(HierarchicalFieldElement element) {
        // default implementation does nothing
    }
}
