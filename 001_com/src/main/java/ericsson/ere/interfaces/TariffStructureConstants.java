package ericsson.ere.interfaces;

/**
 * For constants related to Tariff Structure and Tree Display
 */
public interface TariffStructureConstants {

	/* TariffStructure maintenance */
	public static final int TYPE_STRUCTURE = 0;
	/**
	 * Node kind codes returned by getNodeType; modifiers report TYPE_MODIFIER.
	 */
	public static final int TYPE_NODE = 1;
	public static final int TYPE_CONDITION = 2;
	public static final int TYPE_MODIFIER = 3;

	/* XML strings */
	public static final String TAG_STRUCTURE = "TariffStructure";
	/**
	 * Element names used in the tariff structure XML.
	 */
	public static final String TAG_NODE = "Node";
	public static final String TAG_CONDITION = "Condition";
	public static final String TAG_TARIFF = "Tariff";
	public static final String TAG_MODIFIER = "Modifier";
	public static final String TAG_ACTION = "Action";

	/* All XML tags of the tree structure */
	public static final String TREE_TAGS[] = { TAG_STRUCTURE, TAG_NODE, TAG_CONDITION, TAG_TARIFF, TAG_MODIFIER, TAG_ACTION, "Conditions",
			"SubNodes", "Leaf" };

}
