package ericsson.vareditor.variable;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.util.GuiUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * An editor variable for a list of arbitrary items. Allows additions, editions and deletions of items in the list.
 */
public class ItemListEditor extends AbstractPanelVariableEditor implements ActionListener
{
  /** Generated serial UID */
  private static final long serialVersionUID= 6800227076650424994L;
  /** The list of items */
  private JList myList;
  /** The add button */
  private JButton myAddButton;
  /** The edit button */
  private JButton myEditButton;
  /** The delete button */
  private JButton myDeleteButton;
  /** The edit handler */
  private final ItemEditHandler myHandler;
  /** The listener on the list model */
  private final ListListener myListListener= new ListListener();


  /**
   * Constructor.
   *
   * @param model The model of the list to edit
   * @param handler The edit handler for the items
   */
  ItemListEditor(final ItemListModel model, final ItemEditHandler handler)
  {
    // The model is passed to initPanel instead of being stored, so the list's own model is the one
    // state every later call reads.
    super(new BorderLayout());
    myHandler= handler;
    initPanel(model);
  }


  @Override
  public Component getEditorComponent(final Variable variable)
  {
    // Swaps in the variable's current model each time the editor is shown, so edits go straight
    // into that model rather than a copy.
    setModel((ItemListModel)variable.getModel());
    return super.getEditorComponent(variable);
  }


  @Override
  public boolean isEditorValueValid()
  {
    // An empty list counts as invalid, so a red border shows until at least one valid item exists.
    final boolean isValid= ((ItemListModel)myList.getModel()).isValid();
    // A null border removes an earlier red border once the list turns valid again.
    final Border border= isValid ? null : new LineBorder(Color.RED);
    myList.setBorder(border);
    return isValid;
  }


  @Override
  public Object getEditorValue()
  {
    return myList.getModel();
  }


  @Override
  public void actionPerformed(final ActionEvent e)
  {
    final Object source= e.getSource();
    if (source == myAddButton) {
      // The new item's model comes from the panel and is added only after OK, so Cancel leaves the
      // list untouched.
      final ItemEditorPanel panelCreate= myHandler.createEditorPanel();
      final EditDialog dialogCreate= new EditDialog("Add...", panelCreate);
      dialogCreate.setSize(dialogCreate.getPreferredSize());
      // The dialog is application modal, so this call blocks until OK or Cancel hides it, and
      // okWasPressed can be read right after.
      dialogCreate.setVisible(true);
      if (dialogCreate.okWasPressed()) {
        ((ItemListModel)myList.getModel()).add(panelCreate.getModel());
      }
    }
    else if (source == myEditButton) {
      final Object val= myList.getSelectedValue();
      if (val != null) {
        // The selected item's model goes to the handler; whether the panel edits it in place or
        // works on a copy depends on the handler.
        final ItemEditorPanel panelEdit= myHandler.createEditorPanel((ItemModel)val);
        final EditDialog dialogEdit= new EditDialog("Edit...", panelEdit);
        dialogEdit.setSize(dialogEdit.getPreferredSize());
        dialogEdit.setVisible(true);
        if (dialogEdit.okWasPressed()) {
          final ItemListModel model= (ItemListModel)myList.getModel();
          // The selected index is read again after the modal dialog closes and is used to replace
          // the item with the panel's model.
          model.set(myList.getSelectedIndex(), panelEdit.getModel());
        }
      }
    }
    else if (source == myDeleteButton) {
      final int val= myList.getSelectedIndex();
      // getSelectedIndex returns -1 when nothing is selected, so Delete with no selection does
      // nothing.
      if (val >= 0) {
        ((ItemListModel)myList.getModel()).remove(val);
      }
    }
  }


  @Override
  public void setKeyListenerOnComponents(final KeyListener k)
  {
    myList.addKeyListener(k);
    myAddButton.addKeyListener(k);
    myEditButton.addKeyListener(k);
    myDeleteButton.addKeyListener(k);
  }


  /**
   * Set the variable model.
   *
   * @param model The variable model
   */
  public void setModel(final ItemListModel model)
  {
    if (model != myList.getModel()) {
      myList.getModel().removeListDataListener(myListListener);
      model.addListDataListener(myListListener);
    }
    myList.setModel(model);
  }


  /**
   * Create the panel holding the add, edit and delete buttons
   *
   * @return Button panel
   */
  private Component createButtonPanel()
  {
    myAddButton= new JButton("Add");
    myAddButton.addActionListener(this);
    myAddButton.setName("ItemListEditor.JButton.add");
    myAddButton.setIcon(RmaDefs.getImageIcon("add2.png"));
    myAddButton.setMargin(new Insets(2, 2, 2, 2));

    myEditButton= new JButton("Edit");
    myEditButton.addActionListener(this);
    myEditButton.setName("ItemListEditor.JButton.edit");
    myEditButton.setIcon(RmaDefs.getImageIcon("new_edit.gif"));
    myEditButton.setMargin(new Insets(2, 2, 2, 2));

    myDeleteButton= new JButton("Delete");
    myDeleteButton.addActionListener(this);
    myDeleteButton.setName("ItemListEditor.JButton.delete");
    myDeleteButton.setIcon(RmaDefs.getImageIcon("new_delete.gif"));
    myDeleteButton.setMargin(new Insets(2, 2, 2, 2));

    final JPanel buttonPanel= new JPanel();
    buttonPanel.setLayout(new GridBagLayout());

    // All three buttons share weightx 1 with fill NONE, so extra width is spread evenly and the
    // buttons keep their preferred size.
    buttonPanel.add(myAddButton, new GridBagConstraints(0, 0, 1, 1, 1, 0,
      GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(1, 0, 1, 4), 0, 0));

    buttonPanel.add(myEditButton, new GridBagConstraints(1, 0, 1, 1, 1, 0,
      GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(1, 0, 1, 4), 0, 0));

    buttonPanel.add(myDeleteButton, new GridBagConstraints(2, 0, 1, 1, 1, 0,
      GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(1, 0, 1, 4), 0, 0));

    return buttonPanel;
  }


  /**
   * Initiate the panel
   *
   * @param model the model for the list
   */
  private void initPanel(final ItemListModel model)
  {
    myList= new JList(model);
    // The listener goes on the initial model; setModel moves it to each later model, so changes to
    // the shown model fire a data-changed event.
    myList.getModel().addListDataListener(myListListener);
    // Shows five rows before the scroll pane starts to scroll.
    myList.setVisibleRowCount(5);
    myList.setName("ItemListEditor.JList.itemList");
    myList.setCellRenderer(new ItemRenderer());

    add(new JScrollPane(myList), BorderLayout.CENTER);
    add(createButtonPanel(), BorderLayout.SOUTH);

    // Called at start-up only for its side effect of setting the red border when the initial model
    // is empty or invalid.
    isEditorValueValid();
  }


  /**
   * Dialog for editing a value in the list
   */
  private final class EditDialog extends JDialog implements ActionListener
  {
    /** Generated serial UID */
    private static final long serialVersionUID= 6633048340506061610L;
    /** OK button */
    private JButton myOkButton;
    /** Cancel button */
    private JButton myCancelButton;
    /** Was the OK button pressed? */
    private boolean myOkWasPressed;
    /** The model for the edited item */
    private ItemModel myModel;


    /**
     * Constructor.
     *
     * @param title The title of the dialog
     * @param content The content panel to put inside the dialog
     */
    private EditDialog(final String title, final ItemEditorPanel content)
    {
      // Parenting to the closest window keeps the dialog above the editor that opened it.
      super(GuiUtil.getClosestWindowParent(ItemListEditor.this), title, Dialog.ModalityType.APPLICATION_MODAL);
      // Keeps the panel's model so OK can be refused while that item is invalid.
      myModel= content.getModel();

      setName("ItemListEditor.JDialog.editDialog");
      setLocationRelativeTo(ItemListEditor.this);

      setLayout(new BorderLayout());
      add(content, BorderLayout.CENTER);
      add(createDialogButtonPanel(), BorderLayout.SOUTH);
      // pack must run after the content and buttons are added, so that the preferred size the
      // caller later uses covers them.
      pack();
    }


    /**
     * Create the panel holding the OK and Cancel buttons
     *
     * @return Button panel
     */
    private Component createDialogButtonPanel()
    {
      myOkButton= new JButton("Ok");
      myOkButton.addActionListener(this);

      myCancelButton= new JButton("Cancel");
      myCancelButton.addActionListener(this);

      final JPanel buttonPanel= new JPanel();
      buttonPanel.setLayout(new GridBagLayout());

      // An empty label with weightx 1 takes up the spare width, pushing OK and Cancel to the
      // right.
      buttonPanel.add(new JLabel(), new GridBagConstraints(0, 0, 1, 1, 1, 1,
        GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 5), 0, 0));

      buttonPanel.add(myOkButton, new GridBagConstraints(1, 0, 1, 1, 0, 1,
        GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 0, 5, 5), 0, 0));

      buttonPanel.add(myCancelButton, new GridBagConstraints(2, 0, 1, 1, 0, 1,
        GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 0, 5, 5), 0, 0));

      return buttonPanel;
    }


    @Override
    public void actionPerformed(final ActionEvent e)
    {
      final Object source= e.getSource();
      if (source == myOkButton) {
        // OK with invalid input keeps the dialog open and shows an error, so okWasPressed is true
        // only for valid items.
        if (myModel.isValid()) {
          myOkWasPressed= true;
          setVisible(false);
        }
        else {
          JOptionPane.showMessageDialog(this, "Input data is not valid", "Invalid input", JOptionPane.ERROR_MESSAGE);
        }
      }
      else {
        // Cancel, and any other source, closes the dialog with myOkWasPressed left false.
        setVisible(false);
      }
    }


    /**
     * Was the OK button pressed?
     *
     * @return Yes or no?
     */
    private boolean okWasPressed()
    {
      return myOkWasPressed;
    }
  }


  /**
   * Renderer for an item object
   */
  private class ItemRenderer extends DefaultListCellRenderer
  {
    /** Generated serial UID */
    private static final long serialVersionUID= -3096583540391961264L;


    @Override
    public Component getListCellRendererComponent(final JList list, final Object value, final int index,
      final boolean isSelected, final boolean cellHasFocus)
    {
      final JLabel itemLabel= (JLabel)super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
      // Every list element must be an ItemModel; any other value throws ClassCastException here.
      final ItemModel itemModel= (ItemModel)value;
      itemLabel.setText(itemModel.describe());
      if (!itemModel.isValid()) {
        // Red marks invalid items. DefaultListCellRenderer resets the background on each call, so
        // this does not carry over to other cells.
        itemLabel.setBackground(Color.RED);
      }
      return itemLabel;
    }
  }


  /**
   * Listener for when the list changes
   */
  private final class ListListener implements ListDataListener
  {
    @Override
    public void intervalRemoved(final ListDataEvent e)
    {
      // Every add, remove or change in the model is passed on as one data-changed event, whatever
      // range is affected.
      fireDataChanged();
    }


    @Override
    public void intervalAdded(final ListDataEvent e)
    {
      fireDataChanged();
    }


    @Override
    public void contentsChanged(final ListDataEvent e)
    {
      fireDataChanged();
    }
  }
}
