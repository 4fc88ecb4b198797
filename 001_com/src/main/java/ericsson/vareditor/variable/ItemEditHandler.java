package ericsson.vareditor.variable;

/**
 * This interface is used for implementing classes to create and initialize new ItemEditorPanel
 * 
 */
public interface ItemEditHandler {
    /**
     * Create new ItemEditorPanel with empty value panels.
     *
     * @return ItemEditorPanel - panel to be shown in table.
     */
    public ItemEditorPanel createEditorPanel();

    /**
     * Create new ItemEditorPanel with predefined values.
     * 
     * @param model
     *            - variables to display in table
     * 
     * @return ItemEditorPanel - panel to be shown in table.
     */
    public ItemEditorPanel createEditorPanel(ItemModel model);
}
