/*
 * Drop-down variable holding a list of choices, an optional parallel list of values and a selected
 * item. Depending on two mode flags, its value is reported as the selected index, as the value
 * mapped to the selected choice, or as the item itself. Separate Swing combo boxes for rendering
 * and editing are created lazily, and all Swing calls go through EDT.runAndWait. The selection
 * lives in mySelectedItem and is mirrored into the editor. The editor's action events write the
 * user's pick back and fire a value change. Choices and values are written to XML child elements
 * and read back from them.
 */
package ericsson.vareditor.variable;

import com.ericsson.ere.swing.EDT;

import ericsson.ere.xml.XMLUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.UIManager;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DropDownVariable extends BaseVariable implements ActionListener
{
	/**
	 * Used by the four-argument constructor: BY_INDEX reads the selection as index text, and
	 * BY_OBJECT matches it as an item; any other code leaves the selection null.
	 */
	public static final int BY_INDEX = 1;
	public static final int BY_OBJECT = 2;

	protected Object[] myChoices = null;
	/**
	 * When useChoiceValue is set, this array is parallel to myChoices: myChoiceValues[i] is the
	 * value for the shown choice myChoices[i].
	 */
	protected Object[] myChoiceValues = null;

	protected Object mySelectedItem = null;
	/**
	 * useIndex reports the value as an Integer index; useChoiceValue reports it through
	 * myChoiceValues.
	 */
	protected boolean useIndex = false;
	protected boolean useChoiceValue = false;

	protected JComboBox myRenderer = null;
	protected JComboBox myEditor = null;

	public DropDownVariable(String label)
	{
		super(label);
	}

	public DropDownVariable(String label, Object[] choices)
	{
		super(label);
		// The choices are copied, so later changes to the caller's array do not affect this
		// variable; an empty array leaves the selection null.
		myChoices = Arrays.copyOf(choices, choices.length);
		setSelectedIndex(0);
	}

	public DropDownVariable(String label, Object selection, Object[] choices)
	{
		super(label);
		myChoices = Arrays.copyOf(choices, choices.length);
		setSelectedItem(selection);
	}

	public DropDownVariable(String label, int selectionIndex, Object[] choices)
	{
		super(label);
		myChoices = Arrays.copyOf(choices, choices.length);
		setSelectedIndex(selectionIndex);
		useIndex = true;
	}

	public DropDownVariable(String label, Object selection, int indexType, Object[] choices)
	{
		super(label);
		myChoices = Arrays.copyOf(choices, choices.length);
		if (indexType == BY_INDEX)
		{
			useIndex = true;
			try
			{
				// The selection must be a String here. For example, "2" selects the third choice,
				// while text such as "Red" falls through to an item match.
				setSelectedIndex(Integer.valueOf((String)selection));
			}
			catch (NumberFormatException e) // not a number: select by item
			{
				setSelectedItem(selection);
			}
		}
		else if (indexType == BY_OBJECT)
		{
			setSelectedItem(selection);
		}
	}

	/**
	 * Example: choices {"Low","High"} with values {"1","2"} and selectedChoiceValue "2" selects
	 * "High"; a value with no match is stored as given.
	 */
	public DropDownVariable(String label, Object[] choices, Object[] choiceValues, Object selectedChoiceValue)
	{
		super(label);
		if (choices.length != choiceValues.length)
			throw new IllegalArgumentException("Label and value array sizes must be equal");
		myChoices = Arrays.copyOf(choices, choices.length);
		myChoiceValues = Arrays.copyOf(choiceValues, choiceValues.length);
		// This flag must be set before setSelectedItem, because findChoiceByValue only maps values
		// while it is true.
		useChoiceValue = true;
		setSelectedItem(findChoiceByValue(selectedChoiceValue));
	}

	public DropDownVariable(DropDownVariable v)
	{
		super(v);
		// The source must have choices, since Arrays.copyOf throws on null. The combo boxes are
		// not copied, so the copy builds its own when asked.
		myChoices = Arrays.copyOf(v.myChoices, v.myChoices.length);
		myChoiceValues = v.myChoiceValues != null ? Arrays.copyOf(v.myChoiceValues, v.myChoiceValues.length) : null;
		mySelectedItem = v.mySelectedItem;
		useIndex = v.useIndex;
		useChoiceValue = v.useChoiceValue;
	}

	public Object clone()
	{
		return new DropDownVariable(this);
	}

	/**
	 * Linear search by equals. It returns the value unchanged when value mode is off or nothing
	 * matches.
	 */
	private Object findChoiceByValue(Object value)
	{
		if (useChoiceValue && myChoiceValues != null && myChoices != null)
		{
			for (int i = 0; i < myChoiceValues.length; i++)
			{
				if (myChoiceValues[i].equals(value))
				{
					return myChoices[i];
				}
			}
		}
		return value;
	}

	private Object findValueByChoice(Object choice)
	{
		if (myChoices != null && useChoiceValue && myChoiceValues != null)
		{
			for (int i = 0; i < myChoices.length; i++)
			{
				if (myChoices[i].equals(choice))
				{
					return myChoiceValues[i];
				}
			}
		}
		return choice;
	}

	/**
	 * A live editor takes precedence over the stored selection. In index mode, a selection that is
	 * not among the choices yields -1.
	 */
	public Object getValueObject()
	{
		final Object valueObject;
		if (myEditor != null)
		{
			if (useIndex)
			{
				valueObject = getSelectedIndexFromEditor();
			}
			else
			{
				Object selectedItem = getSelectedItemFromEditor();
				valueObject = useChoiceValue ? findValueByChoice(selectedItem) : selectedItem;
			}
		}
		else
		{
			valueObject = useIndex ? extractIndexForSelectedItem() : findValueByChoice(mySelectedItem);
		}
		return valueObject;
	}

	public String getTypename()
	{
		if (useIndex)
		{
			return "Integer";
		}
		else if ((myChoices != null) && (myChoices instanceof String[]))
		{
			return "String";
		}
		else
		{
			return "Object";
		}
	}

	@Override
	public Class<?> getValueClass()
	{
		if (useIndex)
		{
			return Integer.class;
		}
		else if ((myChoices != null) && (myChoices instanceof String[]))
		{
			return String.class;
		}
		else
		{
			return Object.class;
		}
	}

	@Override
	public int getFormat()
	{
		if (useIndex)
		{
			return INDEX_DROPDOWN;
		}
		else if ((myChoices != null) && (myChoices instanceof String[]))
		{
			return STRING_DROPDOWN;
		}
		else
		{
			return OBJECT_DROPDOWN;
		}
	}
	
	@Override
	public boolean isValueValid()
	{
		// Valid only when the selected item equals one of the choices; a null or unknown item is
		// invalid.
		return extractIndexForSelectedItem() != -1;
	}

	public Component getRenderer()
	{
		// The renderer has no listener, and its selection is set only when it is created; later
		// selection changes update only the editor.
		if (myRenderer == null)
		{
			myRenderer = new JComboBox(myChoices);
			setSelectedItemInEditor(myRenderer);
		}
		setCurrentEditableStateOnEditor(myRenderer);
		return myRenderer;
	}

	public Component getEditor()
	{
		// The listener is attached once, at creation; the enabled state and background are
		// refreshed on every call.
		if (myEditor == null)
		{
			myEditor = createEditor();
			setSelectedItemInEditor(myEditor);
			myEditor.addActionListener(this);
		}
		setCurrentEditableStateOnEditor(myEditor);
		updateEditorBackground();
		return myEditor;
	}

	@Override
	protected boolean editorHasBeenCreated()
	{
		return myEditor != null;
	}

	protected void setVarValue(Object v)
	{
		setSelectedItem(v);
	}

	protected void setVarValue(String v)
	{
		setSelectedItem(v);
	}
	
	/**
	 * Throws if value mode is on and the new array size differs from the value array size. With an
	 * editor, the previous pick is reapplied after the model is refilled; without one, the first
	 * choice is selected.
	 */
	public void setDropDownChoices(Object[] c)
	{
		if (useChoiceValue && myChoiceValues != null && myChoiceValues.length != c.length)
			throw new IllegalArgumentException("Array size must be equal to value array size");
		myChoices = Arrays.copyOf(c, c.length);
		if (myEditor != null)
		{
			final Object selectedItem = getSelectedItemFromEditor();
			DefaultComboBoxModel model = (DefaultComboBoxModel)myEditor.getModel();
			model.removeAllElements();
			for (int i = 0; i < c.length; i++)
			{
				model.addElement(c[i]);
			}
			setSelectedItem(selectedItem);
		}
		else
		{
			setSelectedIndex(0);
		}
	}

	/**
	 * Writes a Choice element for each choice and, in value mode, a ChoiceValues element for each
	 * value; initFromXml reads these names back.
	 */
	public void writeXMLVarSpecific(PrintWriter out)
	{
		for (int i = 0; i < myChoices.length; i++)
		{
			out.println("<Choice>"+XMLUtil.escape(myChoices[i].toString())+"</Choice>");
		}
		if (useChoiceValue)
		{
			for (int i = 0; i < myChoiceValues.length; i++)
			{
				out.println("<ChoiceValues>"+XMLUtil.escape(myChoiceValues[i].toString())+"</ChoiceValues>");
			}
		}
	}

	public void initFromXml(Node node, String value, String key, int format)
	{
		setKey(key);
		ArrayList<String> choices = new ArrayList<String>();
		ArrayList<String> choiceValues = new ArrayList<String>();
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++)
		{
			Node n = children.item(i);
			if (n.getNodeType() == Node.ELEMENT_NODE)
			{
				if ("Choice".equals(n.getNodeName()))
				{
					choices.add(XMLUtil.getFirstTextContent(n));
				}
				else if ("ChoiceValues".equals(n.getNodeName()))
				{
					choiceValues.add(XMLUtil.getFirstTextContent(n));
				}
				else
				{
					// Unknown elements are logged and skipped; they do not stop parsing.
					System.out.println("Unknown node (not a Choice): "+n.getNodeName());
				}
			}
		}
		// OBJECT_DROPDOWN keeps choices as Object[], any other format gives String[], which
		// getTypename and getFormat use to report "String".
		if (format == OBJECT_DROPDOWN)
		{
			myChoices = choices.toArray(new Object[choices.size()]);
		}
		else
		{
			myChoices = choices.toArray(new String[choices.size()]);
		}
		// Value mode is on only if the XML held at least one ChoiceValues element.
		useChoiceValue = !choiceValues.isEmpty();
		myChoiceValues = useChoiceValue ? choiceValues.toArray(new String[choiceValues.size()]) : null;
		if (format == INDEX_DROPDOWN)
		{
			// INDEX_DROPDOWN stores the selection as an index; a non-numeric value throws
			// NumberFormatException.
			setSelectedIndex(Integer.parseInt(value));
			useIndex = true;
		}
		else
		{
			// In value mode, the text is mapped through findChoiceByValue before it is stored.
			setSelectedItem(value);
			useIndex = false;
		}
	}

	public void setSelectedIndex(int i)
	{
		// An out-of-range index, such as -1, clears the selection.
		if (i >= 0 && i < myChoices.length)
		{
			mySelectedItem = myChoices[i];
		}
		else
		{
			mySelectedItem = null;
		}
		if (myEditor != null)
		{
			setSelectedItemInEditor(myEditor);
		}
		updateEditorBackground();
	}

	public int getSelectedIndex()
	{
		return extractIndexForSelectedItem();
	}

	public void setSelectedItem(Object o)
	{
		mySelectedItem = findChoiceByValue(o);
		if (myEditor != null)
		{
			setSelectedItemInEditor(myEditor);
			updateEditorBackground();
		}
	}

	public Object getSelectedItem()
	{
		// When the selection is not among the choices, this falls back to getValueObject, which
		// can give -1 in index mode or the stored object.
		int index = extractIndexForSelectedItem();
		if (index == -1)
		{
			return getValueObject();
		}
		return myChoices[index];
	}

	public void actionPerformed(ActionEvent e)
	{
		Object selectedItem = getSelectedItemFromEditor();
		// Reference comparison: an equal but distinct object still counts as a change and fires an
		// event.
		if (mySelectedItem != selectedItem)
		{
			mySelectedItem = selectedItem;
			fireValueChanged();
			updateEditorBackground();
		}
	}   
	
	private void updateEditorBackground()
	{
		if (myEditor != null)
		{
			EDT.runAndWait(new Runnable()
			{
				public void run()
				{
					myEditor.setBackground(isValueValid() ? UIManager.getColor("ComboBox.background") : Color.RED);					
				}
			});
		}
	}

	private void setSelectedItemInEditor(final JComboBox editor)
	{
		// The index and item are captured before switching to the EDT. In item mode, an item
		// outside the list is set by briefly making the box editable, because a non-editable
		// JComboBox ignores such items. In index mode, -1 clears the selection.
		final int index = extractIndexForSelectedItem();
		final Object item = mySelectedItem;
		EDT.runAndWait(new Runnable()
		{
			public void run()
			{
				if (!useIndex && index == -1)
				{
					editor.setEditable(true);
					editor.setSelectedItem(item);
					editor.setEditable(false);
				}
				else
				{
					editor.setSelectedIndex(index);
				}
			}
		});
	}

	private Object getSelectedItemFromEditor()
	{
		final JComboBox editor = myEditor;
		return runOnEDT(new Callable<Object>() {
			public Object call() throws Exception {
				return editor.getSelectedItem();
			}
		});
	}

	private int getSelectedIndexFromEditor()
	{
		final JComboBox editor = myEditor;
		final Object intObject = runOnEDT(new Callable<Object>() {
			public Object call() throws Exception {
				return editor.getSelectedIndex();
			}
		});
		return ((Integer) intObject).intValue();
	}

	/**
	 * Runtime exceptions are rethrown unchanged; checked exceptions are wrapped in AssertionError.
	 */
	private Object runOnEDT(Callable<Object> callable)
	{
		try
		{
			return EDT.runAndWait(callable);
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new AssertionError(ex);
		}
	}

	private void setCurrentEditableStateOnEditor(final JComboBox editor)
	{
		EDT.runAndWait(new Runnable()
		{
			public void run()
			{
				editor.setEnabled(myEditIsAllowed);
			}
		});
	}

	private JComboBox createEditor() 
	{
		// The array is read before switching threads, so the box shows the choices as they were at
		// this call.
		final Object[] choices = myChoices;
		Object object = runOnEDT(new Callable<Object>()
		{
			public Object call() throws Exception
			{
				JComboBox editor = new JComboBox(choices);
				editor.putClientProperty("JComboBox.isTableCellEditor", Boolean.TRUE);
				editor.setRenderer(VariableUtil.createDropDownRenderer(DropDownVariable.this, Color.red));
				return editor;
			}
		});
		return (JComboBox)object;
	}

	public String toString()
	{
		Object selectedItem = getSelectedItem();
		return selectedItem == null ? "" : selectedItem.toString();
	}

	@Override
	public String getValueString()
	{
		return getValueObject().toString();
	}

	/**
	 * Returns -1 when the selection or the choices are null, or when no choice equals the
	 * selection.
	 */
	private int extractIndexForSelectedItem()
	{
		if (mySelectedItem != null && myChoices != null)
		{
			for (int i = 0; i < myChoices.length; i++)
			{
				if (mySelectedItem.equals(myChoices[i]))
				{
					return i;
				}
			}
		}

		return -1;
	}
}
