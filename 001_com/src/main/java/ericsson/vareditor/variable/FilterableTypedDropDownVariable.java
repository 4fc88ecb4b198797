package ericsson.vareditor.variable;

import com.ericsson.ere.swing.EDT;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

/**
 * This class is used for adding variables to a table with object values typed from a list of objects. 
 *
 * <br> 
 * A listener implements the KeyListener interface to detect keystrokes on the 
 * JTextField embedded in the myComboBox
 * <br> 
 * Any keystroke (except from the ENTER and ESCAPE keys) <br>
 * calls the method myFilterer.keepObject(displayString, myEditorComponent.getText()) 
 * for each item in the list. <br>
 * The items that evaluate to true will be displayed in a filtered dropdown list  <br>
 * <br>
 * <b>Construction</b><br>
 * Instances take a label and a list of items, either through
 * {@link #FilterableTypedDropDownVariable(String, List)} or through {@link #builder(String, List)}.
 * <br>
 */
public class FilterableTypedDropDownVariable<T> extends BaseTypedDropDownVariable<T>{
	/**
	 * Holds one container per option in list order; the full model and every filtered model are
	 * built from this list, so display strings are computed once per option.
	 */
	private List<ItemContainer<T>> myItemContainers;
	private DefaultComboBoxModel myModel;
	/**
	 * Set only while setVarValue runs, so that programmatic value changes do not notify listeners.
	 */
	private boolean myDontFireValueChanged;
	/**
	 * An implementation of filterer includes the filtering algorithm used when items are filtered 
	 * by interface implementation
	 */
	private ItemFilterer myFilterer;
	private JComboBox myComboBox;
	private JTextField myEditorComponent;
	private ItemContainer<T> myLastSelectedItem;
	/**
	 * True after filterList swaps in a filtered model; resetFilterAndSetSelection restores the
	 * full model only while this is set.
	 */
	private boolean myNeedsReset;
	/**
	 * Set while setSelectedItem changes the model, so that ComboBoxListener ignores the action
	 * events the model change causes.
	 */
	private boolean myDontActOnItemSelection;
	/**
	 * True between keyPressed and keyReleased/keyTyped, so the action listener can tell
	 * keyboard-driven actions from mouse selection.
	 */
	private boolean myKeyEvent;
	protected ItemDisplayer<T> myItemDisplayer;

	//CONSTRUCTORS

	/**
	 * Calls {@link #FilterableTypedDropDownVariable(String, List, Object, ItemFilterer, ItemDisplayer)}
	 * with ItemFilterer and ItemDisplayer set to null, using their default implementations, and with the first element set
	 * as initially selected and the label set to the provided label.
	 * @param label the label
	 * @param items A non-null list
	 */
	public FilterableTypedDropDownVariable(String label, List<T> items) {
		// An empty list leaves the initial selection null, which clears the model selection.
		this(label, items, firstItemOrNull(items), null, null);
	}

	/**
	 * The primary constructor. This is the one other constructors will call </p>
	 * Initializes the label
	 * Instantiates myModel with values
	 * Sets the filterer and the item displayer
	 * 
	 * @param label the label
	 * @param items A non-null list
	 * @param selected The initially selected item
	 * @param filterer The {@link ItemFilterer} to be used. Leave null to use the default {@link ContainsIgnoreCaseFilterer} implementation
	 * @param itemDisplayer The {@link ItemDisplayer} to be used. Leave null to use the default {@link DefaultItemDisplayer} implementation
	 */
	private FilterableTypedDropDownVariable(String label, List<T> items, T selected, ItemFilterer filterer, ItemDisplayer<T> itemDisplayer)  {
		super(label);
		if(items == null){
			throw new IllegalArgumentException("Items array cannot be null.");
		}
		myFilterer = filterer != null ? filterer : new ContainsIgnoreCaseFilterer();
		myItemDisplayer = itemDisplayer != null ? itemDisplayer : new DefaultItemDisplayer<T>();
		// The filterer and displayer must be assigned before this, because setOptions asks the
		// displayer for every display string.
		setOptions(items);
		setSelectedItem(selected);
	}

	protected void setOptions(List<T> options) {
		myItemContainers = new ArrayList<ItemContainer<T>>();
		for(T item:options){
			String displayString = myItemDisplayer.getDisplayStringFor(item);
			myItemContainers.add(new ItemContainer<T>(item, displayString));
		}
		myModel = new DefaultComboBoxModel(myItemContainers.toArray());
	}
	
	public boolean isEmpty() {
		return myModel.getSize() == 0;
	}

	//EDITOR
	/**
	 * <p>Instantiates the editable combobox and its listeners on first call</p>
	 * <p>Updates the enabled state and the background of the editor</p>
	 */
	@Override
	public Component getEditor() {
		if(myComboBox == null){
			myComboBox = new JComboBox(myModel);
			myComboBox.setEditable(true);
			myComboBox.setRenderer(new TooltipListCellRenderer());
			ComboBoxListener comboBoxListener = new ComboBoxListener();
			myComboBox.addActionListener(comboBoxListener);
			myEditorComponent = (JTextField)myComboBox.getEditor().getEditorComponent();
			myEditorComponent.setName("FilterableTypedDropDownVariable.editorTextField");
			EditorListener editorListener = new EditorListener();
			myEditorComponent.addKeyListener(editorListener);
			myEditorComponent.addMouseListener(editorListener);
			setTooltipOnComboBox();
		}
		myComboBox.setEnabled(myEditIsAllowed);
		updateEditorBackground();
		return myComboBox;
	}
	
	@Override
	protected boolean editorHasBeenCreated() {
		return myComboBox != null;
	}

	//ACTUAL VALUE
	
	@Override
	public T getSelectedItem(){
		ItemContainer<T> itemContainer = getItemContainerFromSelectedItem();
		return itemContainer != null ? itemContainer.getItem() : null;
	}

	/**
	 * Sets the value of the editor and explicitly calls {@link #updateEditorBackground()} 
	 * and {@link #fireValueChanged()}
	 * @param item The item to set. It can have arbitrary values other than the ones included 
	 * in the available items.
	 * @see #setVarValue(String)
	 */
	@Override
	public void setSelectedItem(T item) {
		ItemContainer<T> localItemContainer = null;
		// Matching uses equals, so a null element in the list throws here; the first equal element
		// wins when there are duplicates.
		for(ItemContainer<T> itemContainer:myItemContainers){
			if(itemContainer.getItem().equals(item)){
				localItemContainer = itemContainer;
				break;
			}
		}
		myDontActOnItemSelection = true;
		try{
			if(localItemContainer != null){
				myModel.setSelectedItem(localItemContainer);
				myLastSelectedItem = localItemContainer;
			}else if(item != null){
				setEditorText(myItemDisplayer.getDisplayStringFor(item));
			}else{
				myModel.setSelectedItem(null);
			}
		}finally{
			myDontActOnItemSelection = false;
		}
		updateEditorBackground();
		// Listeners are notified after the background has been updated; during setVarValue this
		// call is suppressed.
		fireValueChanged();
	}
	
	@Override
	protected void setVarValue(Object value) {
		// Unchecked cast: a value of the wrong type fails only later, at the first equals or use
		// as T.
		T valueToSet = (T)value;
		myDontFireValueChanged = true;
		try{
			setSelectedItem(valueToSet);
		}finally{
			myDontFireValueChanged = false;
		}
	}

	/**
	 * Finds the object that is displayed with given string and calls {@link #setVarValue(Object)}.
	 * If no object with given string is found the value is set to null
	 * @see #setVarValue(Object)
	 */
	@Override
	protected void setVarValue(String value) {
		Object valueToSet = null;
		for(ItemContainer<T> item:myItemContainers){
			// The first option with an exactly equal display string wins; with no match the
			// selection becomes null.
			if(item.getDisplayString().equals(value)){
				valueToSet = item.getItem();
				break;
			}
		}
		setVarValue(valueToSet);
	}

	/**
	 * fires the value change only if myDontFireValueChanged is false
	 */
	@Override
	protected void fireValueChanged(){
		if(!myDontFireValueChanged){
			super.fireValueChanged();
		}
	}

	@Override
	public boolean isValueValid(){
		// getIndexOf returns -1 for null and for text typed into the editor that is not an option
		// object, so only a real model entry counts as valid.
		int selectedIndex = myModel.getIndexOf(myModel.getSelectedItem());
		return selectedIndex >= 0;
	}

	/**
	 * Returns the display string of the selected item, or the editor text if no item is selected
	 * @return {@link String}
	 */

	@Override
	public String getValueString() {
		String valueString = "";
		T item = getSelectedItem();
		if(item != null){
			valueString = myItemDisplayer.getDisplayStringFor(item);
		}else if(myEditorComponent != null){
			valueString = myEditorComponent.getText();
		}
		return valueString;
	}
	
	@Override
	public Object clone(){
		List<T> items = new ArrayList<T>();
		for(ItemContainer<T> itemContainer:myItemContainers){
			items.add(itemContainer.getItem());
		}
		// The clone gets new containers and a new model but shares the filterer and displayer
		// instances, and its editor is created lazily on its own.
		FilterableTypedDropDownVariable<T> variable = new FilterableTypedDropDownVariable<T>(getLabel(), items, getSelectedItem(), myFilterer, myItemDisplayer);
		variable.setKey(getKey());
		return variable;
	}

	/**
	 * Sets the text displayed without checking if the text is in the <br> 
	 * myModel; the model selection is cleared. 
	 * <br>
	 * For null values does NOTHING <br>
	 * Creates the editor if it does not exist yet. No value change is fired here.
	 * @param text
	 */
	public void setEditorText(String text){
		if(text != null){
			if(myEditorComponent == null){
				// This builds the combo box and editor field lazily, so editor text can be set
				// before the variable is shown.
				getEditor();
			}			
			myComboBox.setToolTipText(null);
			myModel.setSelectedItem(null);
			myEditorComponent.setText(text);
			updateEditorBackground();
		}
	}

	/////////////
	//INTERNAL///
	/////////////	

	private void setTooltipOnComboBox() {
		T displayItem = getSelectedItem();
		String tooltip = displayItem != null ? myItemDisplayer.getTooltipFor(displayItem) : null;
		myComboBox.setToolTipText(tooltip);
	}
	
	private void filterList() {
		// Deferred to the event thread so it runs after the typed character has reached the text
		// field; filtering right away would miss the last keystroke.
		EDT.runLater(new Runnable(){
			@Override
			public void run() {
				String text = myEditorComponent.getText();
				int caretPosition = myEditorComponent.getCaretPosition();
				// Swapping models resets the editor text and caret, so both are captured first and
				// restored afterwards.
				myModel = createModel(text);
				myComboBox.setModel(myModel);
				myComboBox.setToolTipText(null);
				if(myModel.getSize() > 0){
					myComboBox.showPopup();
				}
				myEditorComponent.setText(text);	
				myEditorComponent.setCaretPosition(caretPosition);
				myNeedsReset = true;
				updateEditorBackground();
			}});

	}

	private DefaultComboBoxModel createModel(String text){
		Vector<ItemContainer<T>> data = new Vector<ItemContainer<T>>();
		for(ItemContainer<T> itemContainer:myItemContainers){
			if(myFilterer.keepObject(itemContainer.getDisplayString(), text)){
				data.add(itemContainer);
			}
		}
		return new DefaultComboBoxModel(data);
	}


	private void updateEditorFont(int style) {
		// deriveFont(int) with an int argument sets the style, not the size; 1 + style gives BOLD
		// (1) for 0 and BOLD|ITALIC (3) for ITALIC (2).
		myEditorComponent.setFont(myEditorComponent.getFont().deriveFont(1 + style));
	}

	private void resetFilterAndSetSelection(ItemContainer<T> selection) {
		if(myNeedsReset){
			// The selection is read from the filtered model before it is replaced, because the
			// full model does not carry it over.
			ItemContainer<T> selectedItem = selection != null ? selection :getItemContainerFromSelectedItem();
			myModel = new DefaultComboBoxModel(myItemContainers.toArray());
			myComboBox.setModel(myModel);
			myComboBox.setSelectedItem(selectedItem);
			myNeedsReset = false;
		}
		updateEditorBackground();
	}

	/**
	 * Shows an invalid value with a red background in the text field of the combo box.
	 */
	private void updateEditorBackground() {
		if (myEditorComponent != null) {
			myEditorComponent.setBackground(isValueValid() ? UIManager.getColor("TextField.background") : Color.RED);
		}
	}

	private static class ContainsIgnoreCaseFilterer implements ItemFilterer{
		@Override
		public boolean keepObject(String item, String filterer) {
			// An empty filter text matches every item; a null display string or filter text
			// throws.
			return item.toLowerCase().contains(filterer.toLowerCase());
		}
	}

	////////////////////////
	//BUILDER
	///////////////////////

	/**
	 * Creates a {@link FilterableTypedDropDownVariableBuilder} for the given label and items
	 * @param label the label
	 * @param items The items to be chosen from
	 * @return {@link FilterableTypedDropDownVariableBuilder}
	 */
	public static <T> FilterableTypedDropDownVariableBuilder<T> builder(String label, List<T> items){
		return new FilterableTypedDropDownVariableBuilder<T>(label, items);
	}

	/**
	 * Builder class of {@link FilterableTypedDropDownVariable}
	 */
	public static class FilterableTypedDropDownVariableBuilder<T>{
		private String myLabel;
		private List<T> myItems;
		private ItemFilterer myItemFilterer = null;
		private T mySelected;
		private ItemDisplayer<T> myItemDisplayer = null;

		private FilterableTypedDropDownVariableBuilder(String label, List<T> items) {
			myLabel = label;
			myItems = items;
			// Defaults to the first item, as in the two-argument constructor; an empty or null
			// list gives null here, and build() still rejects a null list.
			mySelected = firstItemOrNull(items); 
		}

		public FilterableTypedDropDownVariableBuilder<T> withItemFilterer(ItemFilterer filterer){
			myItemFilterer = filterer;
			return this;
		}

		public FilterableTypedDropDownVariableBuilder<T> withSelectedItem(T selected){
			mySelected = selected;
			return this;
		}

		public FilterableTypedDropDownVariableBuilder<T> withItemDisplayer(ItemDisplayer<T> itemDisplayer){
			myItemDisplayer = itemDisplayer;
			return this;
		}

		public FilterableTypedDropDownVariable<T> build(){
			return new FilterableTypedDropDownVariable<T>(myLabel, myItems, mySelected, myItemFilterer, myItemDisplayer);
		}
	}

	private static class DefaultItemDisplayer<V> implements ItemDisplayer<V>{
		@Override
		public String getDisplayStringFor(V item) {
			return String.valueOf(item);
		}

		@Override
		public String getTooltipFor(V item) {
			return null;
		}
	}

	private class TooltipListCellRenderer extends BasicComboBoxRenderer {
		@Override
		public java.awt.Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)	{
			if (isSelected) {
				// Only the highlighted row sets the list tooltip; the value is assumed to be an
				// ItemContainer, which holds only for models built by this class.
				list.setToolTipText(myItemDisplayer.getTooltipFor(((ItemContainer<T>)value).getItem()));
			}
			return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		}
	}

	//LISTENERS
	
	private class ComboBoxListener implements ActionListener {
		/*fireValueChanged is called in case of ENTER key stroke and in case of a change
		 * in selection caused by either a mouse listener or an up down ARROW KEY*/
		@Override
		public void actionPerformed(ActionEvent e) {
			if(!myDontActOnItemSelection){
				if(isSelectionValid()){
					myLastSelectedItem = getItemContainerFromSelectedItem();
					updateEditorFont(0);
				}
				// ENTER on text that matches no option takes the first filtered entry, when there
				// is one, instead of leaving an invalid value.
				if(enterPressedWithIncompleteFilter(e)){
					if(myModel.getSize() > 0){
						myComboBox.setSelectedIndex(0);
					}
					removeComboBoxFocus();
					fireValueChanged();
				}else if(selectionWhileSteppingList(e)){
				}else{
					resetFilterAndSetSelection(null);
					removeComboBoxFocus();
					fireValueChanged();
				}
			}
			setTooltipOnComboBox();
		}

	}

	private void removeComboBoxFocus() {
		Container parent = myComboBox.getParent();
		if(parent != null){
			parent.requestFocus();
		}
	}

	private boolean isSelectionValid() {
		return myComboBox.getSelectedIndex() >= 0;
	}

	private boolean enterPressedWithIncompleteFilter(ActionEvent e) {
		return myKeyEvent && !isSelectionValid();
	}

	private boolean selectionWhileSteppingList(ActionEvent e) {
		return myKeyEvent && isSelectionValid() && myComboBox.isPopupVisible();
	}
	
	private ItemContainer<T> getItemContainerFromSelectedItem() {
		return isValueValid() ? (ItemContainer<T>)myModel.getSelectedItem() : null;
	}

	private class EditorListener extends MouseAdapter implements KeyListener{

		@Override
		public void keyPressed(KeyEvent e) {
			myKeyEvent = true;
		}
		@Override
		public void keyReleased(KeyEvent e) {
			myKeyEvent = false;
		}
		/**
		 * The following typed characters are checked:
		 * ENTER is ignored
		 * ESCAPE resets the view to the last selected item
		 * DEFAULT updates the editor's font and filters the list
		 */
		@Override
		public void keyTyped(final KeyEvent e) {
			char keyChar = e.getKeyChar();
			// ENTER is handled through the action event; ESCAPE restores the last confirmed
			// selection, and every other character, including backspace, refilters.
			if(keyChar != '\n'){
				if(keyChar == KeyEvent.VK_ESCAPE){
					resetFilterAndSetSelection(myLastSelectedItem);
				}else {
					updateEditorFont(Font.ITALIC);
					filterList();	
				}
			}
			// Also cleared here so that a later mouse selection is not taken for a keyboard
			// action.
			myKeyEvent = false;
		}

		/**
		 * Selects the contents of the myEditorComponent if the popup is not visible.
		 * If myComboBox is not showing no popup operation will be started.
		 */
		@Override
		public void mouseClicked(MouseEvent e) {
			if(!myComboBox.isPopupVisible()){
				myEditorComponent.selectAll();
				if(myComboBox.isShowing()){
					myComboBox.showPopup();
				}
			}
		}
	}

	
	public static interface ItemFilterer{
		/**
		 * @param item A string to compare
		 * @param filterer A string to be used as filterer
		 * @return true the given item should be kept in the filtered list
		 */
		public boolean keepObject(String item, String filterer);
	}

	public static interface ItemDisplayer<U>{
		/**
		 * @param item The item for which the tooltip will be shown
		 * @return String
		 */
		public String getTooltipFor(U item);
		public String getDisplayStringFor(U item);
	}
	
	public static class ItemContainer<G>{
		private String myDisplayString;
		private G myItem;
		public ItemContainer(G item, String displayString){
			myItem = item;
			myDisplayString = displayString;
		}
		public String getDisplayString(){
			return myDisplayString;
		}
		public G getItem(){
			return myItem;
		}
		@Override
		public String toString(){
			return myDisplayString;
		}
	}

	private static <R> R firstItemOrNull(List<R> items){
		return (items == null || items.isEmpty()) ? null : items.get(0);
	}

}
