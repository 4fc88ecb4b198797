/*
 * Runs pluggable checks over a ServiceFieldStructure. Callers register FieldValidators per element
 * class with addValidator, then call validateFieldStructure, which walks the structure in
 * pre-order through DAGVisit. Each visit overload forwards its element to the validators
 * registered under exactly that class. After the walk, the errors every validator recorded on its
 * own are gathered into one list.
 */
package com.ericsson.ere.defs;

import com.ericsson.ere.dag.DAGVisit;
import com.ericsson.ere.defs.ServiceFieldStructure.ArrayGroupElement;
import com.ericsson.ere.defs.ServiceFieldStructure.ContextElement;
import com.ericsson.ere.defs.ServiceFieldStructure.FieldElement;
import com.ericsson.ere.defs.ServiceFieldStructure.GroupElement;
import com.ericsson.ere.defs.ServiceFieldStructure.MapGroupElement;
import com.ericsson.ere.defs.ServiceFieldStructure.RatingPlanContextElement;
import com.ericsson.ere.defs.ServiceFieldStructure.RootElement;
import com.ericsson.ere.defs.ServiceFieldStructure.ServiceProviderContextElement;
import com.ericsson.ere.defs.ServiceFieldStructure.StructureElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceFieldValidator extends ServiceFieldStructureVisitor {
    /**
     * Keyed by exact element class; a validator registered under a supertype key is never looked
     * up for a subtype element, so it must be registered under each concrete class it should see.
     */
    private Map<Class<? extends StructureElement>, List<FieldValidator<? extends StructureElement>>> myValidators
        = new HashMap<>();

    /**
     * The ? super T bound lets one validator written for a common supertype be registered under
     * several subclasses, as the empty-group check is for array and map groups. Duplicate
     * registrations are kept and run once each.
     */
    public <T extends StructureElement> void addValidator(Class<T> elementType, FieldValidator<? super T> validator) {
        if (elementType == null || validator == null) {
            throw new IllegalArgumentException("Null argument not permitted.");
        }
        List<FieldValidator<? extends StructureElement>> list = myValidators.get(elementType);
        if (list == null) {
            list = new ArrayList<>();
            myValidators.put(elementType, list);
        }
        list.add(validator);
    }

    /**
     * Validation results come only from the validators' own error lists; the walk itself returns
     * nothing.
     */
    public List<FieldValidatorError> validateFieldStructure(StructureElement entryPoint) {
        DAGVisit.visitPreOrder(entryPoint, this);

        List<FieldValidatorError> errors = new ArrayList<>();
        for (List<FieldValidator<? extends StructureElement>> validators : myValidators.values()) {
            for (FieldValidator<? extends StructureElement> v : validators) {
                errors.addAll(v.getErrors());
            }
        }
        return errors;
    }

    @Override
    public void visit(RootElement element) {
        callValidators(RootElement.class, element);
    }

    @Override
    public void visit(ContextElement element) {
        callValidators(ContextElement.class, element);
    }

    @Override
    public void visit(ServiceProviderContextElement element) {
        callValidators(ServiceProviderContextElement.class, element);
    }

    @Override
    public void visit(RatingPlanContextElement element) {
        callValidators(RatingPlanContextElement.class, element);
    }

    @Override
    public void visit(FieldElement element) {
        callValidators(FieldElement.class, element);
    }

    @Override
    public void visit(GroupElement element) {
        callValidators(GroupElement.class, element);
    }

    @Override
    public void visit(ArrayGroupElement element) {
        callValidators(ArrayGroupElement.class, element);
    }

    @Override
    public void visit(MapGroupElement element) {
        callValidators(MapGroupElement.class, element);
    }

    /**
     * The unchecked cast is sound because addValidator only stores a FieldValidator<? super T>
     * under the key Class<T>. Element classes without an entry are simply skipped.
     */
    private <T extends StructureElement> void callValidators(Class<T> clazz, T element) {
        List<FieldValidator<? extends StructureElement>> validators = myValidators.get(clazz);
        if (validators != null && !validators.isEmpty()) {
            for (FieldValidator<? extends StructureElement> v : validators) {
                @SuppressWarnings("unchecked")
                FieldValidator<T> cast = (FieldValidator<T>) v;
                cast.validate(element);
            }
        }
    }

    /**
     * Pairs the offending element with a readable message, so callers can both report and locate
     * each problem.
     */
    public static class FieldValidatorError {
        private final StructureElement myElement;
        private final String myReason;

        public FieldValidatorError(StructureElement element, String reason) {
            myReason = reason;
            myElement = element;
        }

        public StructureElement getElement() {
            return myElement;
        }

        public String getReason() {
            return myReason;
        }
    }

    /**
     * validate may be called many times during one walk, so implementations collect problems and
     * expose them later through getErrors rather than returning them.
     */
    public static interface FieldValidator<T extends StructureElement> {
        void validate(T element);
        List<FieldValidatorError> getErrors();
    }

    /**
     * getErrors returns the live internal list, so errors recorded in later validate calls keep
     * appearing in the same list.
     */
    static abstract public class AbstractFieldValidator<T extends StructureElement> implements FieldValidator<T> {
        private List<FieldValidatorError> myErrors = new ArrayList<>();

        protected void registerError(FieldValidatorError error) {
            myErrors.add(error);
        }

        @Override
        public List<FieldValidatorError> getErrors() {
            return myErrors;
        }
    }
}
