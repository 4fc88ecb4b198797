/*
 * Enumerates the controllable functions, each pairing a property name with a human-readable
 * description. The property name is the key looked up in the default-state properties file and,
 * for some tokens, in the rating manager's properties. Every constant needs an entry in the
 * defaults file, or the default lookup fails for all tokens.
 */
package com.ericsson.ere.functioncontrol;

public enum FunctionToken {

	NEW_RATING_PERIOD("navtree.period.new", "Create a new rating period"),

	DELETE_RATING_PERIOD("navtree.period.delete", "Delete a rating period"),

	CHANGE_RATING_PERIOD_PROPERTIES("navtree.period.change_properties", "Change properties for a rating period"),

	SAVE_SELECTION_TREE("seltree.save", "Save a selection tree"),

	/**
	 * Its property name is also read from the rating manager by the legacy controller, which adds
	 * an explanatory text when it is on for an AIR connector.
	 */
	DEBUG("JumpToSavedTrees.support", "Debug mode customizable by the solution"),

	SHOW_SERVICE_LIST("Service.show", "Show service list menu"),

	ALLOW_SERVICEPROVIDERLIST_MENU("ServiceProviderList.menu", "Show service provider list menu"),

	TEST_GENERATION_TOOL("TestGeneration.show", "Generate test cases for a selection tree"),

	SPEED_TYPING("seltree.speedtyping.show", "Allow SpeedTyping for selection tree"),

	PASTE_SPECIAL("seltree.pastespecial", "Allow Paste special for Drag and drop and in popup menu"),

	BOOKMARKS("seltree.bookmarks", "Bookmarks to nodes in a Selection tree"),

	CONSTRAINTS("serviceeditor.constraints.show", "Allow add, delete and update of constraints in the service editor"),

	BRANCH_SEARCH("seltree.branchsearch", "Possibility to search for branches in a Selection tree"),

	SHOW_FIND_PARAMETERS("seltree.showfindparameters", "Possibility to show parameters for tree elements in a Selection tree"),

	MULTI_DATA_UPDATE("seltree.multidataupdate", "Possibility to update data in a Selection tree"),

	SIMULATION_PANEL_SEARCH("simpanel.search", "Possibility to search and filter simulation parameters"),

	IMPORT_ALLOWED("seltree.import", "Import a selection tree"),

	DISTRIBUTION_TARGET("navtree.period.distribute", "Possibility to distribute to a specific node");

	private String myName;
	private final String myDescription;

	FunctionToken(String aName, String aDescription) {
		myName = aName;
		myDescription = aDescription;
	}

	public String getDescription() {
		return myDescription;
	}

	/**
	 * Protected, so only classes in this package read the property name.
	 */
	protected String getName() {
		return myName;
	}

}
