/*
 * Edits a variable whose value is a list of bit pattern entries, shown as BPListObject items in a
 * JList with Add, Edit and Delete buttons, a popup menu and Ctrl key shortcuts. A comma-separated
 * string is split into the list model on the way in and joined back by getValueString for XML and
 * the editor value. Adding and editing share one modal dialog holding a single BitPatternPanel,
 * and actionPerformed reads currentAction to decide whether OK replaces the selected entry or
 * appends a new one. Once setEditorListener registers the panel on the model, every model change
 * calls fireDataChanged.
 */
package ericsson.vareditor.variable.bitpatternutils;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.vareditor.variable.AbstractPanelVariableEditor;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.VariablePanelListener;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.PrintWriter;
import java.util.StringTokenizer;

import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.w3c.dom.Node;

public class BitPatternVariablePanel extends AbstractPanelVariableEditor
                              implements ActionListener, MouseListener, ListDataListener {
	
	private int hGap=5;	
	
	public final static String VALUE_SEP = ",";

	private JPanel myButtonPanel = new JPanel();

	private JList myList;
	private DefaultListModel<Object> myModel = new DefaultListModel<Object>();
	protected BitPatternPanel myEditPanel;
	protected JDialog myEditDialog;

	private BitPatternEditMenu myPopupMenu;

	private JButton addButton = new JButton("Add");
	private JButton editButton = new JButton("Edit");
	private JButton deleteButton = new JButton("Delete");

	/**
	 * These action fields are static, so every new panel replaces them in initActions; buttons and
	 * key bindings already wired keep the instances they were given.
	 */
	private static BitPatternAddAction addAction			= null;
	private static BitPatternEditAction editAction			= null;
	private static BitPatternDeleteAction deleteAction		= null;

	public static final String ADD_ICON_FILE				= "new_add.gif";
	public static final String EDIT_ICON_FILE				= "new_edit.gif";
	public static final String DELETE_ICON_FILE			= "new_delete.gif";			

	protected static final int ACTION_ADD					= 0;
	protected static final int ACTION_EDIT					= 1;
	protected static final int ACTION_DELETE				= 2;

	/**
	 * Set through setCurrentAction, presumably by the action classes, and read when OK is pressed;
	 * a value of ACTION_DELETE makes OK add nothing.
	 */
	private int currentAction = ACTION_ADD;
	protected static final String LBL_DIALOG_TITLE			= "Bit pattern value";
	//Data type of the bit pattern values (SHORT, INTEGER or LONG based)
	private DataType myDataType;
	
	public BitPatternVariablePanel(DataType dataType){
		super();
		myDataType = dataType;
		init();
		// The menu is built after init, so the static action fields already hold the actions just
		// created for this panel.
		myPopupMenu = new BitPatternEditMenu(addAction,
									 editAction,
									 deleteAction);
	}
	
	public BitPatternVariablePanel(String value, DataType dataType) {
		this(dataType);
		setValuesInList(value);
	}
	
	private void init(){
		Frame frame = GuiServiceCenter.getInstance().getMainWindow();
		// The dialog is modal, so showing it blocks until OK or Cancel hides it in
		// actionPerformed.
		myEditDialog = new JDialog(frame, LBL_DIALOG_TITLE, true);
		myEditDialog.setMinimumSize(new Dimension(600,285));
		
		buildObjectListPanel();
		setVisible(true);
		
		// The shared edit panel starts from "0", and reset clears it after each OK or Cancel so
		// the next add or edit starts fresh.
		myEditPanel = new BitPatternPanel("0", myDataType);
		myEditPanel.addOkActionListener(this);
		myEditPanel.addCancelActionListener(this);
		myEditDialog.getContentPane().add(myEditPanel);
		myEditDialog.pack();
		
	}
	
	private void setValuesInList(String valueStr){
		if(valueStr.equals("")) return;
		// StringTokenizer skips empty tokens, so "1,,2," yields two entries and the trailing
		// separator written by getValueString is dropped when the string is read back.
		StringTokenizer tokenizer = new StringTokenizer(valueStr, VALUE_SEP);
		while (tokenizer.hasMoreTokens()) {
			myModel.addElement(new BPListObject(tokenizer.nextToken(), myDataType));
		}
	}
	
	private void buildObjectListPanel() {
		setLayout(new BorderLayout());

		// Build list
		myList = new JList(myModel);
		myList.setVisibleRowCount(5);
		myList.setFixedCellHeight(18);
		myList.addMouseListener(this);
		add(new JScrollPane(myList), BorderLayout.CENTER);

		// Add buttons
		createButtonPanel();
		add(myButtonPanel, BorderLayout.SOUTH);

		// Set border
		setBorder(BorderFactory.createLineBorder(Color.GRAY));
	}
	/**
	 * Creates the button panel
	 */
	private void createButtonPanel() {
		initActions();

		// Set icons for buttons
		addButton.setIcon(RmaDefs.getImageIcon(ADD_ICON_FILE));
		editButton.setIcon(RmaDefs.getImageIcon(EDIT_ICON_FILE));
		deleteButton.setIcon(RmaDefs.getImageIcon(DELETE_ICON_FILE));

		// Set action
		addButton.addActionListener(addAction);
		editButton.addActionListener(editAction);
		deleteButton.addActionListener(deleteAction);

		addButton.setToolTipText("Add a Bit pattern value");
		editButton.setToolTipText("Edit the selected Bit pattern value");
		deleteButton.setToolTipText("Delete the selected Bit pattern value");

		

		// Add buttons to bottom panel
		myButtonPanel.setLayout(new BoxLayout(myButtonPanel, BoxLayout.LINE_AXIS));
		myButtonPanel.add(Box.createHorizontalGlue());
		myButtonPanel.add(addButton);
		myButtonPanel.add(Box.createHorizontalStrut(hGap));
		myButtonPanel.add(editButton);
		myButtonPanel.add(Box.createHorizontalStrut(hGap));
		myButtonPanel.add(deleteButton);
		myButtonPanel.add(Box.createHorizontalStrut(hGap));
		myButtonPanel.add(Box.createHorizontalGlue());
	}
	
	/**
	 * Creates and sets short cut keys for the actions
	 * that can be invoked on the list.
	 */
	private void initActions() {
		// Create the actions
		addAction = new BitPatternAddAction(this);
		editAction = new BitPatternEditAction(this);
		deleteAction = new BitPatternDeleteAction(this);
		//create short cut keys for the actions
		InputMap input;
		ActionMap action;
		input = myList.getInputMap();
		action = myList.getActionMap();
		// Bindings go into the list's focused input map, so Ctrl+A, Ctrl+E and Ctrl+Delete work
		// only while the list has focus.
		input.put(KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.CTRL_DOWN_MASK),  "Add value");
		action.put("Add value",addAction);
		input.put(KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.CTRL_DOWN_MASK),  "edit");
		action.put("edit", editAction);
		input.put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, InputEvent.CTRL_DOWN_MASK),  "delete");
		action.put("delete", deleteAction);		
		myList.setInputMap(JTable.WHEN_FOCUSED,input);
		myList.setActionMap(action);
	}
	
	public void setCurrentAction(int action) {
		currentAction = action;
	}

	public int getCurrentaction() {
		return currentAction;
	}

	public JList getList() {
		return myList;
	}

	/**
	 * Invoked when OK or Cancel is pressed in the
	 * edit dialog.
	 * 
	 * @param e the action event
	 */
	public void actionPerformed(ActionEvent e) {
		// Taken before any change so that Cancel and edit leave the selection where it was.
		int indexToBeSelected = myList.getSelectedIndex();
		if(e.getActionCommand().equals("OK")){
			BPListObject value = new BPListObject(myEditPanel.getValue(), myDataType);
			// On an invalid range the method returns before hiding the dialog, leaving it open
			// with the user's input for correction.
			if(!myEditPanel.valueValid()){
				DialogFactory.getErrorDialog(myEditPanel, "Incorrect definition of range", "End value must be greater than start value.\nPlease correct this and try again.");				
				return;
			} else {
				if (currentAction == ACTION_EDIT){
					myModel.setElementAt(value, myList.getSelectedIndex());
				} else if (currentAction == ACTION_ADD){
					myModel.addElement(value);
					// The appended entry is last, so with three entries before the add, index 3 is
					// selected afterwards.
					indexToBeSelected = myModel.size()-1;
				}				
			}
		}
		myEditPanel.setFirstComponentFocus();
		myEditDialog.setVisible(false);
		myList.setSelectedIndex(indexToBeSelected);
		myList.requestFocus();
		myEditPanel.reset();
	}

	public void mouseClicked(MouseEvent e) {}

	public void mouseEntered(MouseEvent e) {}

	public void mouseExited(MouseEvent e) {}

	public void mousePressed(MouseEvent e) {
		maybeViewPopupMenu(e);
	}

	public void mouseReleased(MouseEvent e) {
		maybeViewPopupMenu(e);
	}

	/**
	 * Selects the list row under the mouse event
	 * and displays the popup menu on the right position.

	 * @param e the mouse event triggered the action.
	 */
	private void maybeViewPopupMenu(MouseEvent e) {
		// Only clicks on a JList are handled, and the listener is attached only to myList.
		if (!(e.getSource() instanceof JList))
			return;
		JList source = (JList) e.getSource();
		// While the menu is open, a click does not move the selection, so the menu keeps acting on
		// the row it was opened for.
		if (!myPopupMenu.isVisible()) {
			// locationToIndex returns -1 only when the list is empty, so the previous selection is
			// then kept.
			int selRow = source.locationToIndex(new Point(e.getX(), e.getY()));
			if (selRow != -1) {
				source.setSelectedIndex(selRow);
			}
		}
		// Menu items are enabled from the number of selected rows even when no popup is shown, so
		// the state is current before the next trigger.
		myPopupMenu.enableAction(source.getSelectedValues().length);
		// Both press and release reach here because the popup trigger fires on press on some
		// platforms and on release on others.
		if (e.isPopupTrigger()) {
			myPopupMenu.show(e.getComponent(), e.getX(), e.getY());
		}
	}
	public Object getModel(){
		return myModel;
	}
	
	public void writeXML(PrintWriter out){
		out.print("<Value>");
			out.print(getValueString());
		out.print("</Value>");		
	}
	
	public void initFromXml(Node node, String value){
		setValue(value, false);
	}
	
	public String getValueString(){
		StringBuffer valueString = new StringBuffer();
		for(int i = 0; i < myModel.size(); i++){
			// Each entry, including the last, is followed by a separator, so two entries give
			// "a,b,".
			valueString.append(((BPListObject)myModel.get(i)).sourceString()+VALUE_SEP);
		}
		return valueString.toString();
	}
	
	public Object getValueObject(){
		return myModel;
	}
	
	/**
	 * The list holds only entries that passed the dialog's check, so the whole value is always
	 * reported as valid.
	 */
	public boolean isValueValid(){
		return true;
	}
	
	public boolean isValueValid(String value){
		try{
			// A type other than SHORT or INTEGER is parsed as long; "40000" fails for SHORT, whose
			// range ends at 32767, but passes for INTEGER.
			if (myDataType.equals(DataType.SHORT)){
				Short.parseShort(value);
			} else if (myDataType.equals(DataType.INTEGER)){
				Integer.parseInt(value);
			} else {
				Long.parseLong(value);
			}			
		}catch(NumberFormatException e){
			return false;
		}
		return true;		
	}
	
	public void setValue(String values, boolean resetModel){
		// With resetModel true the list is replaced and listeners are notified once more on top of
		// the model's own events.
		if(resetModel){
			myModel.removeAllElements();
			setValuesInList(values);
			fireDataChanged();		
		} else if(myModel.isEmpty()){			
			setValuesInList(values);		
		}
	}

	public void contentsChanged(ListDataEvent e) {
		fireDataChanged();
	}

	public void intervalAdded(ListDataEvent e) {
		fireDataChanged();
	}

	public void intervalRemoved(ListDataEvent e) {
		fireDataChanged();
	}
	
	public void setEditorListener(VariablePanelListener parListener){
		super.setEditorListener(parListener);
		// Registering here ties model events to fireDataChanged only after a listener exists, so
		// the initial load in the constructor fires nothing.
		if(myModel != null){
			myModel.addListDataListener(this);					
		}		
	}
	
	public boolean isEditorValueValid() {
		return isValueValid();
	}

	public Object getEditorValue() {
		return getValueString();
	}
	
	public Component getEditorComponent(Variable parVariable){
		// The variable's stored string fills the list only if it is still empty, then the
		// superclass supplies the component.
		setValue(parVariable.getValueString(), false);
		return super.getEditorComponent(parVariable);
	}
	
	public String getDisplayableValueString(){
		StringBuffer valueString = new StringBuffer();
		for(int i = 0; i < myModel.size(); i++){
			// Uses the display form getValueString(false) rather than sourceString, so the text
			// shown can differ from what is saved, though the trailing separator is the same.
			valueString.append(((BPListObject)myModel.get(i)).getValueString(false)).append(VALUE_SEP);
		}
		return valueString.toString();
	}

}
