package ericsson.vareditor.variable;

/**
 * A variable that models a list of items, with their own editor variable. Allows arbitrary 'items', with the help
 * of the use of abstract entities of <code>ItemModel</code> and <code>ItemEditHandler</code>.
 */
public class ItemListVariable extends PanelVariable
{
  /** The handler for editing an item */
  private final ItemEditHandler myHandler;


  /**
   * Constructor.
   *
   * @param label Label of the variable
   * @param value The model (the current list of items)
   * @param handler The item edit handler
   */
  public ItemListVariable(final String label, final ItemListModel value, final ItemEditHandler handler)
  {
    // Null is rejected before the superclass constructor stores the value.
    super(label, checkValueNotNull(value));
    myHandler= checkHandler(handler);
  }


  /**
   * Copy constructor.
   *
   * @param v Variable to clone
   */
  private ItemListVariable(final ItemListVariable v)
  {
    super(v);
    myHandler= v.myHandler;
    // Clones the list model so the copied variable and the original never share one editable list.
    myValue= v.getModel().clone();
  }


  @Override
  public ItemListVariable clone()
  {
    return new ItemListVariable(this);
  }


  @Override
  public ItemListModel getModel()
  {
    return (ItemListModel)getValueObject();
  }


  @Override
  protected PanelVariableEditor createPanelVariableEditor()
  {
    return new ItemListEditor(getModel(), myHandler);
  }


  @Override
  protected void validate()
  {
    // Validity follows the model, so an empty list makes the variable invalid.
    myIsValid=  getModel().isValid();
  }


  @Override
  protected void setVarValue(final Object v)
  {
    super.setVarValue(checkValue(v));
  }


  @Override
  protected void setVarValue(final String v)
  {
    // A list of items has no string form to parse, so setting the value from a string always
    // throws.
    throw new UnsupportedOperationException("Setting valus as string is not supported");
  }


  @Override
  public String getValueString()
  {
    return getModel().describe();
  }


  @Override
  protected void setEditorValue()
  {
    final ItemListEditor editor= (ItemListEditor)getPanelVariableEditor();
    editor.setModel(getModel());
  }


  /**
   * Converts input value to model object.
   *
   * @param value Value to convert
   * @return Converted value.
   */
  private ItemListModel checkValue(final Object value)
  {
    // Also rejects null, since instanceof is false for null.
    if (!(value instanceof ItemListModel)) {
      throw new IllegalArgumentException("Value must be an ItemListModel");
    }
    return (ItemListModel)value;
  }


  /**
   * Check the edit handler
   *
   * @param handler The handler
   * @return The handler
   */
  private ItemEditHandler checkHandler(final ItemEditHandler handler)
  {
    if (handler == null) {
      throw new IllegalArgumentException("Handler must not be null");
    }
    return handler;
  }


  /**
   * Check that the input object is not null
   *
   * @param value Value to check
   * @return The value
   */
  private static ItemListModel checkValueNotNull(final ItemListModel value)
  {
    if (value == null) {
      throw new IllegalArgumentException("Value must not be null");
    }
    return value;
  }
}
