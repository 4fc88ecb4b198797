package ericsson.ere.defs;

import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.management.ContextKey;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * Summarizes 'package' methods and methods that are specific
 * to some implementation classes of the {@link CompoundFieldRepository} interface.
 * This interface is package-private, so it can only be used inside the 'defs' package.
 * </p><p>
 * See public documentation of all the following methods at {@link CompoundFieldRepository CompoundFieldRepository Javadoc}.
 * </p>
 */
interface InternalFieldRepository {

	FieldHierarchyNode getTopLevelFieldByName(String inFieldName);

	/**
	 * Implementations may return only fields without a parent.
	 */
	List<FieldDefinition> getTopLevelFieldDefinitions();
	List<FieldDefinition> getWorkingParameterFields();
	/**
	 * Callers of the context decorator must not use these two lookups, as it rejects them.
	 */
	Map<String, FieldHierarchyNode> getServiceProviderContextFields(ContextKey key);
	Map<String, FieldHierarchyNode> getRatingPlanContextFields(ContextKey key);
    
	List<FieldContextField> getFieldContextFields();
    
	FieldRepositoryCloner getCloner();
}
