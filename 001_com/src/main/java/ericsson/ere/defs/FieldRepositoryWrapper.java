package ericsson.ere.defs;

import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.management.ContextKey;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * Definition of a compount field repository that is used to wrap another instance of compound field
 * repository implementation. The underlying implementation can be swapped with another by calling the
 * {@link FieldRepositoryWrapper#swapRepository(CompoundFieldRepository)} method.
 * </p><p>
 * Instances of this class are used when we need to keep the same instance of field repository reference
 * while replacing the internal implementation by another.
 * </p>
 */
public class FieldRepositoryWrapper implements CompoundFieldRepository {

	/**
	 * The wrapped field repository implementation.
	 */
	private volatile CompoundFieldRepository myFieldRepository;

	public FieldRepositoryWrapper(CompoundFieldRepository fieldRepository) {
		super();
		if (fieldRepository == null) {
			throw new IllegalArgumentException("Argument must not be null");
		}

		myFieldRepository = fieldRepository;
	}

	/**
	 * Swaps the wrapped field repository for the provided one.
	 * @param fieldRepository a non-<code>null</code> instance of compound field repository.
	 */
	public synchronized void swapRepository(CompoundFieldRepository fieldRepository) {
		// Rejecting null keeps the invariant that there is always a repository to delegate to.
		if (fieldRepository == null) {
			throw new IllegalArgumentException("Argument must not be null");
		}

		myFieldRepository = fieldRepository;
	}

	/**
	 * Re-builds the currently wrapped field repository by removing and adding fields with the specified
	 * collection of changes to be applied in the current repository.
	 * @param removeList the optional fields that are to be removed from the current repository.
	 * @param addList the optional fields that are to be added to the currently wrapped field repository.
	 * @param removeFieldList the optional context fields that are to be removed from the currently wrapped field repository.
	 * @param addFieldList the optional context fields that are to be added to the currently wrapped field repository.
	 * @see FieldRepositoryCloner
	 */
	public synchronized void modifyAndSwapRepository(
			List<FieldHierarchyNode> removeList,
			List<FieldHierarchyNode> addList,
			List<FieldContextField> removeFieldList,
			List<FieldContextField> addFieldList) {

		// The cloner is taken from the current repository while holding this lock, so no
		// concurrent swap can change the source mid-build.
		FieldRepositoryCloner cloner = myFieldRepository.getCloner();

		// Null lists are skipped because the cloner methods require non-null lists; removals are
		// requested before additions.
		if (removeList != null) cloner.andRemove(removeList);
		if (addList != null) cloner.andAdd(addList);

		if (removeFieldList != null) cloner.andRemoveContextFields(removeFieldList);
		if (addFieldList != null) cloner.andAddContextFields(addFieldList);

		// Any ServiceFieldException from makeClone propagates and leaves the current repository in
		// place.
		swapRepository(cloner.makeClone());
	}

	@Override
	public String getSeparator() {
		// Read methods are not synchronized; each call delegates to whichever repository is
		// current at that moment, so two calls may see different repositories across a swap.
		return myFieldRepository.getSeparator();
	}

	@Override
	public FieldHierarchyNode getFieldByName(String name) {
		return myFieldRepository.getFieldByName(name);
	}

	@Override
	public List<String> getAllFieldNames() {
		return myFieldRepository.getAllFieldNames();
	}

	@Override
	public List<FieldHierarchyNode> getAllFields() {
		return myFieldRepository.getAllFields();
	}

	@Override
	public List<FieldHierarchyNode> getTopLevelFields() {
		return myFieldRepository.getTopLevelFields();
	}

	@Override
	public List<FieldDefinition> getTopLevelFieldDefinitions() {
		return myFieldRepository.getTopLevelFieldDefinitions();
	}

	@Override
	public FieldHierarchyNode getTopLevelFieldByName(String name) {
		return myFieldRepository.getTopLevelFieldByName(name);
	}

	@Override
	public List<FieldDefinition> getWorkingParameterFields() {
		return myFieldRepository.getWorkingParameterFields();
	}
	@Override
	public Map<String, FieldHierarchyNode> getServiceProviderContextFields(ContextKey key) {
		return myFieldRepository.getServiceProviderContextFields(key);
	}

	@Override
	public Map<String, FieldHierarchyNode> getRatingPlanContextFields(ContextKey key) {
		return myFieldRepository.getRatingPlanContextFields(key);
	}

	@Override
	public FieldRepositoryCloner getCloner() {
		return myFieldRepository.getCloner();
	}

	@Override
	public List<FieldContextField> getFieldContextFields() {
		return myFieldRepository.getFieldContextFields();
	}
}
