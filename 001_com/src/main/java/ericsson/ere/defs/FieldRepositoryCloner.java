package ericsson.ere.defs;

import com.ericsson.ere.exception.ServiceFieldException;

import ericsson.ere.interfaces.FieldHierarchyNode;

import java.util.List;

/**
 * <p>
 * Definition of an helper object that can be used to manage a clone operation on field repositories. It is
 * a kind-of-builder that receives specification of changes to be applied to a new clone, and eventually
 * creates the required clone.
 * </p><p>
 * Instances implementing this interface can be obtained from an instance of {@link CompoundFieldRepository}
 * through the {@link CompoundFieldRepository#getCloner()} method.
 * </p>
 */
public interface FieldRepositoryCloner {

	/**
	 * Asks to include the specified collection of fields as part of the result clone.
	 * @param nodeList a non-<code>null</code>, possibly empty, collection of fields to be added.
	 * @return this cloner.
	 */
	FieldRepositoryCloner andAdd(List<FieldHierarchyNode> nodeList);

	/**
	 * Asks to include the specified sub-set of fields available in the specified collection of field context
	 * definitions.
	 * @param fieldList a non-<code>null</code>, possibly empty, collection of field context definitions.
	 * @return this cloner.
	 */
	FieldRepositoryCloner andAddContextFields(List<FieldContextField> fieldList);

	/**
	 * Asks to exclude the specified collection of fields from the result clone.
	 * @param nodeList a non-<code>null</code>, possibly empty, collection of fields to be excluded.
	 * @return this cloner.
	 */
	FieldRepositoryCloner andRemove(List<FieldHierarchyNode> nodeList);

	/**
	 * Asks to exclude the specified collection of fields, currently available in the set of included field
	 * context definitions, from the result clone.
	 * @param fieldList a non-<code>null</code>, possibly empty, collection of field context definitions.
	 * @return this cloner.
	 */
	FieldRepositoryCloner andRemoveContextFields(List<FieldContextField> fieldList);

	/**
	 * Actually clones the source repository applying all modifications that have been specified using this
	 * cloner.
	 * @return the cloned repository.
	 * @throws ServiceFieldException thrown if the clone operation fails.
	 */
	CompoundFieldRepository makeClone() throws ServiceFieldException;
}
