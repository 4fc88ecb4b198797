package ericsson.ere.gui.ratingrules.nodes;

/**
 * Each method answers whether a candidate may be added under this element.
 */
public interface TreeBuilderAssistant {

    /**
     * Tells whether this TreeElement thinks it should be able to add a node of the specified class to its children.
     *
     * @param tChild Node to try to add
     *
     * @return true if the TreeElement should be able to add the specified class as a child, false if it should not.
     */
    public boolean allowsAddNode(TariffDAGNode tChild);

    /**
     * Tells whether this TreeElement thinks it should be able to add a condition to its children.
     *
     * @param cChild Condition to try to add
     *
     * @return true if the TreeElement should be able to add the specified class as a child, false if it should not.
     */
    public boolean allowsAddCondition(TariffDAGNode cChild);

    /**
     * Tells whether this TreeElement thinks it should be able to add a modifier to its children.
     *
     * @param mChild Modifier to try to add
     *
     * @return true if the TreeElement should be able to add the specified class as a child, false if it should not.
     */
    public boolean allowsAddModifier(TariffDAGNode mChild);

    /**
     * Tells whether this node thinks it should be able to add another node as a link. An example case where a node would not
     * allow a link is when the other node is a parent of that node, or the other node is itself.
     *
     * @param tChild Node to try to add as a link
     *
     * @return true if the node should be able to add the specified child as a linked node, false if it should not.
     */
    public boolean allowsAddLink(TariffDAGNode tChild);
}
