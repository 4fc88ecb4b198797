/*
 * Holds eight separate string repositories, one for each kind of name the service editor tracks.
 * Code that shares one NameRepositories instance gets the same repository for a given kind on
 * every call. The constructor creates each repository with no arguments. The fields are final, so
 * the set of repositories never changes after construction. The getters hand out the live
 * instances, so a change made through one caller is seen by every other holder of this object.
 */
package com.ericsson.ere.gui.editors.serviceeditor;

import com.ericsson.ere.util.CountedObjectRepository;
import com.ericsson.ere.util.CountedObjectRepositoryImpl;

public class NameRepositories {

	/**
	 * Each field is final, is set only in the constructor, and holds its own instance, so a name
	 * added to one repository does not appear in any other.
	 */
	private final CountedObjectRepository<String> myModifierNameRepository;
	private final CountedObjectRepository<String> myConditionNameRepository;
	private final CountedObjectRepository<String> myBaseConditionNameRepository;
	private final CountedObjectRepository<String> myNodeNameRepository;
	private final CountedObjectRepository<String> myStructureNameRepository;
	private final CountedObjectRepository<String> myFieldNameRepository;
	private final CountedObjectRepository<String> myContextNameRepository;
	/**
	 * This repository is a separate instance from the field, structure and base condition
	 * repositories above, even though its name combines theirs.
	 */
	private final CountedObjectRepository<String> myFieldStructureBaseConditionNameRepository;
    
	public NameRepositories() {
		
		myModifierNameRepository = new CountedObjectRepositoryImpl<String>();
		myConditionNameRepository = new CountedObjectRepositoryImpl<String>();
		myBaseConditionNameRepository = new CountedObjectRepositoryImpl<String>();
		myNodeNameRepository = new CountedObjectRepositoryImpl<String>();
		myStructureNameRepository = new CountedObjectRepositoryImpl<String>();
		myFieldNameRepository = new CountedObjectRepositoryImpl<String>();
		myContextNameRepository = new CountedObjectRepositoryImpl<String>();
		myFieldStructureBaseConditionNameRepository = new CountedObjectRepositoryImpl<String>();
	}

	/**
	 * Returns the same instance on every call rather than a copy, so all callers read and change
	 * one shared repository.
	 */
	public CountedObjectRepository<String> getModifierNameRepository() {
		return myModifierNameRepository;
	}

	public CountedObjectRepository<String> getConditionNameRepository() {
		return myConditionNameRepository;
	}

	public CountedObjectRepository<String> getBaseConditionNameRepository() {
		return myBaseConditionNameRepository;
	}

	public CountedObjectRepository<String> getNodeNameRepository() {
		return myNodeNameRepository;
	}

	public CountedObjectRepository<String> getStructureNameRepository() {
		return myStructureNameRepository;
	}

	public CountedObjectRepository<String> getFieldNameRepository() {
		return myFieldNameRepository;
	}

	public CountedObjectRepository<String> getContextNameRepository() {
		return myContextNameRepository;
	}

	public CountedObjectRepository<String> getFieldStructureBaseConditionNameRepository() {
		return myFieldStructureBaseConditionNameRepository;
	}
    
}
