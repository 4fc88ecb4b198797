package ericsson.vareditor.variable;

import com.ericsson.ere.selectiontree.util.AvailableFieldListBuilder;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginProfileUtil;

import ericsson.ere.interfaces.FieldHierarchyNode;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

/**
 * A variable that holds one {@link ericsson.ere.interfaces.FieldHierarchyNode} operating in lazy mode.
 */
public class LazyFieldDropDownVariable extends FilterableTypedDropDownVariable<FieldHierarchyNode>
{
  /** The field builder */
  private final AvailableFieldListBuilder myBuilder;
  /** Name of the first selection */
  private final String myFirstChoiceName;


  @Override
  public boolean isValueValid()
  {
    boolean valid;
    // Before the editor exists, the option list is not built; validity is judged from the initial
    // field name alone, which avoids building the full list.
    if (editorHasBeenCreated()) {
      valid= super.isValueValid();
    }
    else {
      valid= myBuilder.filtersAllow(findField(myBuilder, myFirstChoiceName));
    }
    return valid;
  }


  @Override
  public Component getEditor()
  {
    // Captured before super.getEditor creates the editor, because afterwards editorHasBeenCreated
    // is true.
    final boolean needsSetup= !editorHasBeenCreated();

    if (needsSetup) {
      // The full option list is built only on first editor request; until then the options hold
      // just the initial field.
      setOptions(myBuilder.buildList());
    }

    final Component component= super.getEditor();

    if (needsSetup) {
      final FieldHierarchyNode choice= findField(myBuilder, myFirstChoiceName);

      if (choice != null) {
        setVarValue(choice);
      }
      else {
        // When the name matches no field, the raw name is shown as editor text rather than leaving
        // the editor empty.
        setEditorText(myFirstChoiceName);
      }
    }

    return component;
  }


  /**
   * Constructor.
   *
   * @param label Label of the variable
   * @param builder The field list builder
   * @param choice Selected field name
   */
  public LazyFieldDropDownVariable(final String label, final AvailableFieldListBuilder builder, final String choice)
  {
    // The initial list holds only the chosen field, or is empty when the name is unknown.
    super(label, createListFrom(builder, choice));

    myItemDisplayer= new FieldOrientedPluginProfileUtil.FieldDisplayer<>();
    myBuilder= builder;
    myFirstChoiceName= choice;
  }


  /**
   * Create a list of fields from a builder.
   *
   * @param builder The field list builder
   * @param choice Name of the field to put in the list
   * @return Field list
   */
  private static List<FieldHierarchyNode> createListFrom(final AvailableFieldListBuilder builder, final String choice)
  {
    checkNotNull(builder);
    final List<FieldHierarchyNode> fieldList= new ArrayList<FieldHierarchyNode>();

    final FieldHierarchyNode chosenField= builder.getClassRepository().getFieldRepository().getFieldByName(choice);
    if (chosenField != null) {
      fieldList.add(chosenField);
    }

    return fieldList;
  }


  /**
   * Find a field by name.
   *
   * @param builder The builder to use
   * @param name The name of the field
   * @return The found field, or null if not found
   */
  private static FieldHierarchyNode findField(final AvailableFieldListBuilder builder, final String name)
  {
    return builder.getClassRepository().getFieldRepository().getFieldByName(name);
  }


  /**
   * Check that an object is not null.
   *
   * @param value the value to check
   * @return the value
   * @throws IllegalArgumentException is the value is null
   */
  private static <T> T checkNotNull(final T value)
  {
    if (value == null) {
      throw new IllegalArgumentException();
    }
    return value;
  }
}
