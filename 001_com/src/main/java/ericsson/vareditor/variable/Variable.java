package ericsson.vareditor.variable;

import com.ericsson.charging.common.dataitem.DataItem;
import com.ericsson.ere.variable.VariableChangeListener;

import ericsson.ere.datatype.BcdString;
import ericsson.ere.datatype.Decimal;
import ericsson.ere.datatype.MonetaryUnits;
import ericsson.ere.datatype.OctetString;
import ericsson.ere.datatype.Time;
import ericsson.ere.datatype.UnsignedInt16;
import ericsson.ere.datatype.UnsignedInt32;
import ericsson.ere.datatype.UnsignedInt8;
import ericsson.ere.management.DateUtil;
import ericsson.ere.xml.XMLUtil;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseListener;
import java.io.PrintWriter;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.ListModel;
import javax.swing.text.Document;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Maintains an object associated with a descriptive label and
 * contains an optional GUI component for interacting with the object.
 * 
 */
public class Variable
implements Cloneable {
    
    @Deprecated
    public ImageIcon myIcon = null;
    
    /**
     * Format codes are written to and read from the XML "format" attribute, so existing values
     * must not be renumbered.
     */
    public static final int UNKNOWN = -1;             // Unknown data type
    public static final int STRING = 0;             // Plain text string box
    public static final int BOOLEAN = 1;             // Checkbox
    public static final int STRING_DROPDOWN = 2;    // Dropdown list (strings)
    public static final int INDEX_DROPDOWN = 3;     // Dropdown list (ints)
    public static final int MULTILINE_STRING = 4;    // Plain text string box, 
                                                    // multi-line
    public static final int INTEGER = 5;
    public static final int FILE = 6;
    public static final int LONG = 7;
    public static final int DOUBLE = 8;
    public static final int DATE = 9;
    public static final int SHORT = 10;
    public static final int OBJECT_LIST = 11;
    public static final int ULONG = 12;
    public static final int UINTEGER = 13;
    public static final int USHORT = 14;
    
    /**
     * Codes from 99 upward are sparse; create() recognises only the ones it has a case for and
     * returns null for the rest.
     */
    public static final int OBJECT_DROPDOWN = 99;
    //Extra entry that indicates that the component is in fact a button
    public static final int BUTTON = 999;
    public static final int TIME_OF_DAY = 1000;
    
    public static final int UNSIGNEDINT32 = 2000;
    public static final int UNSIGNEDINT16 = 2001;
    public static final int UNSIGNEDINT8 = 2002;
    public static final int MONETARYUNITS = 2010;
    public static final int DECIMAL = 2011;
    public static final int OCTETSTRING = 2020;
    public static final int BCDSTRING = 2030;
    public static final int SERVICEOFFERINGS = 2040;
    public static final int TIME = 2060;
    public static final int TIMEANDDATE = 2080;
    
    public static final int RATINGDECIMAL = 3000;
    
    public static final int ARRAY = 5000;
    
    public static final int LIST = 6000;
    
    public static final int INFO = 9999;
    /**
     * Every public method delegates here, so a Variable built by a constructor that leaves this
     * null throws NullPointerException on first use.
     */
    protected BaseVariable myVariable;
    
    /**
     * Set only by setActionListener; the listener itself is not kept.
     */
    private boolean hasListeners=false;

    protected Variable () {
    }
    
    /**
     * @deprecated use variable subclasses instead.
     *
     * @param label
     * @param value
     */
    @Deprecated
    public Variable(String label, UnsignedInt32 value) {
        // Each deprecated constructor only picks the BaseVariable subclass that does the real
        // work.
        myVariable=new UnsignedInt32Variable(label, value);
    }

    /**
     * @deprecated use variable subclasses instead.
     *
     * @param label
     * @param value
     */
    @Deprecated
    public Variable(String label, UnsignedInt16 value) {
        myVariable=new UnsignedInt16Variable(label, value);
    }

    /**
     * @deprecated use variable subclasses instead.
     *
     * @param label
     * @param value
     */
    @Deprecated
    public Variable(String label, UnsignedInt8 value) {
        myVariable=new UnsignedInt8Variable(label, value);
    }

    /**
     * @deprecated use variable subclasses instead.
     *
     * @param label
     * @param value
     */
    @Deprecated
    public Variable(String label, MonetaryUnits value) {
        myVariable=new MonetaryUnitsVariable(label, value);
    }
    
    /**
     * @deprecated use variable subclasses instead.
     *
     * @param label
     * @param value
     */
    @Deprecated
    public Variable(String label, Decimal value) {
        myVariable=new DecimalVariable(label, value);
    }

    /**
     * @deprecated use variable subclasses instead.
     *
     * @param label
     * @param value
     */
    @Deprecated
    public Variable(String label, Time value) {
        // A Time value is stored as a date-and-time variable built from its Calendar, so the Time
        // object itself is not kept.
        myVariable=new DateAndTimeVariable(label, DateAndTimeVariable.Content.DATE_TIME, value.getCalendar());
    }

    /**
     * @deprecated use variable subclasses instead.
     *
     * @param label
     * @param value
     */
    @Deprecated
    public Variable(String label, OctetString value) {
        myVariable=new OctetStringVariable(label, value);
    }

    /**
     * @deprecated use variable subclasses instead.
     *
     * @param label
     * @param value
     */
    @Deprecated
    public Variable(String label, OctetString value, int selected) {
        myVariable=new OctetStringVariable(label, value, selected);
    }

    /**
     * @deprecated use variable subclasses instead.
     *
     * @param label
     * @param value
     */
    @Deprecated
    public Variable(String label, BcdString value) {
        myVariable=new BcdStringVariable(label, value);
    }

    /**
    * Create a variable of a string value
    * @deprecated use variable subclasses instead.
    *
    * @param label
    * @param value
    */
    @Deprecated
    public Variable(String label, String value) {
        myVariable=new StringVariable(label, value);
    }

    /**
     * A button with the value as label.
     *
     * @param value
     * @deprecated use variable subclasses instead.
     */
    @Deprecated
    public Variable(String value) {
        myVariable=new ButtonVariable(value);
    }

    /**
     * @deprecated use variable subclasses instead.
     *
     * @param label
     * @param value
     * @param multiLine
     */
    @Deprecated
    public Variable(String label, String value, boolean multiLine) {
        if (multiLine) {
            myVariable=new MultilineStringVariable(label, value);
        } else {
            myVariable=new StringVariable(label, value);
        }
    }
    
    /**
     * Create a variable of a boolean value
     * @deprecated use variable subclasses instead.
     *
     * @param label
     * @param value
     */
    @Deprecated
    public Variable(String label, boolean value) {
        myVariable=new BoolVariable(label, value);
    }
    
    /**
     * Set a drop-down
     * @deprecated use variable subclasses instead.
     *
     * @param label
     * @param selected
     * @param choices
     */
    @Deprecated
    public Variable(String label, String selected, String[] choices) {
        myVariable=new DropDownVariable(label, selected, choices);
    }

    /**
     * Set a drop-down
     * @deprecated use variable subclasses instead.
     *
     * @param label
     * @param selected
     * @param choices
     */
    @Deprecated
    public Variable(String label, Object selected, Object[] choices) {
        myVariable=new DropDownVariable(label, selected, choices);
    }


    /**
     * Set a drop-down
     * @deprecated use variable subclasses instead.
     *
     * @param label
     * @param selectedIndex
     * @param choices
     */
    @Deprecated
    public Variable(String label, int selectedIndex, String[] choices) {
        myVariable=new DropDownVariable(label, selectedIndex, choices);
    }

    

    /**
     * Create a variable of an integer
     * @deprecated use variable subclasses instead.
     *
     * @param label
     * @param intValue
     */
    @Deprecated
    public Variable(String label, int intValue) {
        myVariable=new IntegerVariable(label, intValue);
    }

    /**
     * Create a variable of a long integer
     * @deprecated use variable subclasses instead.
     *
     * @param label
     * @param longValue
     */
    @Deprecated
    public Variable(String label, long longValue) {
        myVariable=new LongVariable(label, longValue);
    }

    /**
     * Create a variable of a double float
     * @deprecated use variable subclasses instead.
     *
     * @param label
     * @param doubleValue
     */
    @Deprecated
    public Variable(String label, double doubleValue) {
        myVariable=new DoubleVariable(label, doubleValue);
    }

    /**
     * Create a variable of a date value
     * @deprecated use variable subclasses instead.
     *
     * @param label
     * @param dateValue
     */
    @Deprecated
    public Variable(String label, Date dateValue)
    {
        // The Date is converted to a Calendar and shown as a date only, so any time-of-day part is
        // not displayed.
        myVariable=new DateAndTimeVariable(label, DateAndTimeVariable.Content.DATE, DateUtil.dateToCalendar(dateValue));
    }

    /**
     * Create a variable of a short integer
     * @deprecated use variable subclasses instead.
     *
     * @param label
     * @param shortValue
     */
    @Deprecated
    public Variable(String label, short shortValue) {
        myVariable=new ShortVariable(label, shortValue);
    }

    /**
     * Create a clone of a variable
     * @deprecated use variable subclasses instead.
     *
     * @param v
     */
    @Deprecated
    public Variable(Variable v) {
        // Copies only the delegate; hasListeners and myIcon start at their defaults in the copy.
        myVariable=(BaseVariable)v.myVariable.clone();
    }
    
    /**
     * Create a variable containing a list of values.
     * @deprecated use variable subclasses instead.
     *
     * @param label
     * @param value
     */
    @Deprecated
    public Variable(String label, Object[] value) { 
        myVariable=new ArrayVariable(label, value);
    }
    /**
     * @param label
     * @param value
     * @deprecated use variable subclasses instead.
     */
    @Deprecated
    public Variable(String label, String value, int format) {
        // Only TIME_OF_DAY, FILE and MULTILINE_STRING are handled; any other format leaves the
        // delegate null.
        switch (format) {
            case Variable.TIME_OF_DAY:
                myVariable=new DateAndTimeVariable(label, DateAndTimeVariable.Content.TIME, value);
                break;
            case Variable.FILE:
                // FILE gives a plain StringVariable here, while create() builds a FileVariable for
                // the same code.
                myVariable=new StringVariable(label, value);
                break;
            case Variable.MULTILINE_STRING:
                myVariable=new MultilineStringVariable(label, value);
                break;
            default:
                myVariable=null;
        }
    }
        

    /**
     * @deprecated
     * @param label
     * @param value
     * @param theModel
     */
    @Deprecated
    public Variable(String label, String value, ListModel theModel , MouseListener mListener) {
        // The list model and mouse listener are ignored and no delegate is created.
        myVariable = null;
    }
    
    /**
     * Create a variable containing an ArrayModel
     * @deprecated use variable subclasses instead.
     *
     * @param label
     * @param valueModel
     */
    @Deprecated
    public Variable(String label, ArrayModel valueModel) {
        myVariable=new ArrayVariable(label, valueModel);
    }

    /**
     * @deprecated
     * @param label
     * @param comp
     */
    @Deprecated
    public Variable(String label, JComponent comp) {
        // The component is ignored and no delegate is created.
        myVariable=null;
    }
    
    
    /**
     * @param label
     * @param value
     * @deprecated use variable subclasses instead.
     */
    @Deprecated
    public Variable(String label, Object value, int format, Object theModel) {
        // Unlike the three-argument form, an unsupported format throws here instead of leaving the
        // delegate null.
        switch (format) {
            case Variable.STRING :
                myVariable=new StringVariable(label, value.toString(),  (Document) theModel);
                break;
            case Variable.DOUBLE :
                // The value must be a Double and theModel a Document, or a ClassCastException
                // follows.
                myVariable=new DoubleVariable(label, ((Double) value).doubleValue());
                ((StringVariable)myVariable).setModel((Document) theModel);
                break;
            case Variable.MULTILINE_STRING :
                myVariable=new MultilineStringVariable(label, value.toString(),  (Document) theModel);
                break;
            default: 
                // Fails fast so that no instance is left without a delegate.
                throw new RuntimeException("Format not "+format+" supported");
        }
    }
    /**
     * Manually set the data item to a Variable that
     * is not instantiated using an XML element.
     * @deprecated use variable subclasses instead.
     * @param item
     */
    @Deprecated
    public void setDataItem(DataItem item) {
        myVariable.setDataItem(item);
    }
    
    public void addVariableChangeListener(VariableChangeListener listener) {
        myVariable.addVariableChangeListener(listener);
    }
    public void removeVariableChangeListener(VariableChangeListener listener) {
        myVariable.removeVariableChangeListener(listener);
    }
    public boolean isModified() {
        return myVariable.isModified();
    }
    
    public void resetModified() {
        myVariable.resetModified();
    }
    public void setModified( boolean isModified) {
        myVariable.setModified(isModified);
    }

    /**
     * Returns the delegate's clone, not a Variable wrapper, so callers receive a BaseVariable.
     */
    public Object clone() {
        return myVariable.clone();
    }
    

    public Object getValueObject() {
        return myVariable.getValueObject();
    }

    public String toString() {
        return myVariable.toString();
    }

    /**
     * This sets the variable from object.
     * 
     * @param v
     */
    public void setValue(Object v) {
        myVariable.setValue(v);
    }

    /**
     * This sets the variable from a string.
     *
     * @param v
     */
    public void setValue(String v) {
        myVariable.setValue(v);

    }
    
    
    /**
     * @return Returns the XML typename.
     */
    public String getTypename() {
        return myVariable.getTypename();
    }
    

    /**
     * @param key The key to set.
     */
    public void setKey(String key) {
        myVariable.setKey(key);
    }
    /**
     * @return Returns the key.
     */
    public String getKey() {
        return myVariable.getKey();
    }
    /**
     * @return Returns the label.
     */
    public String getLabel() {
        return myVariable.getLabel();
    }
    /**
     * @param l The label to set.
     */
    public void setLabel(String l) {
        myVariable.setLabel(l);
    }

    /**
     * Returns the format. Not to be used.
     */
    public int getFormat() {
        return myVariable.getFormat();
    }
    
    public boolean isValueValid() {
        return myVariable.isValueValid();
    }

    /**
     * Return the class of the value inside the variable.
     */
    public Class<?> getValueClass() {
        return myVariable.getValueClass();
    }
    /**
     * @return Returns the allowEdit.
     * @deprecated Use isAllowEdit instead
     */
    @Deprecated
    public boolean getAllowEdit() {
        return myVariable.getAllowEdit();
    }
    
    /**
     * @return Returns the allowEdit.
     */
    public boolean isAllowEdit() {
        return myVariable.isAllowEdit();
    }
    /**
     * @param allow The allowEdit to set.
     */
    public void setAllowEdit(boolean allow) {
        myVariable.setAllowEdit(allow);
    }
    
    public void setEnabled( boolean enabled) {
        // Editors of variables that may not be edited are left in their current enabled state.
        if (isAllowEdit()) {
            myVariable.getEditor().setEnabled(enabled);
        }
    }
    
    public Component getRenderer() {
        return myVariable.getRenderer();
    }
    
    /**
     * Return the editor part of this Variable. This is the visual 
     * component that is actually displayed. Not to be used without type
     * checking.
     */
    public Component getEditor() {
        return myVariable.getEditor();
    }
    
    public void setHelpId(String helpId) {
        myVariable.setHelpId(helpId);
    }

    
    
    /**
     * @deprecated
     * @param l
     */
    @Deprecated
    public void setActionListener(ActionListener l) {
        // Only records that a listener was offered; the listener is never attached or called.
        hasListeners=true;
    }
    

    public Object getModel() {
        return myVariable.getModel();
    }
    /**
     * @return Returns the hasListeners.
     */
    public boolean hasListener() {
        return hasListeners;
    }


    /**
     * @param c
     * @deprecated
     */
    @Deprecated
    public void setChoices(Object[] c) {
    }




    /**
     * Write the variable to the XML file.
     * @param out
     */
    public void writeXML( PrintWriter out) {
        myVariable.writeXML(out);
    }
    
    /**
     * @param xmlTag
     */
    public StringBuffer getXMLDefinition( String xmlTag) {
        return myVariable.getXMLDefinition(xmlTag);
    }    
    
    /**
     * The value as a string.
     */
    public String getValueString() {
        return myVariable.getValueString();    
    }

    /**
     * the value string for multiple select
     */
    public String getMultipleSelectValueString() {
        // Returns the same text as getValueString(); subclasses with multiple selection override
        // this.
        return myVariable.getValueString();    
    }

    public void setHorizontalAlignment(int horizontalAlignment) {
        myVariable.setHorizontalAlignment(horizontalAlignment);    
    }

    public void setFocusListenerForEditor(FocusListener fl) {
        myVariable.setFocusListenerForEditor(fl);    
    }

    /**
     * Creator method for all kinds of variables from xml root node
     * @param element
     * @return the created variable, or null if the node or format is not supported
     * @throws Exception
     */
    public static Variable create(Node element) throws Exception {
        // Nodes with any other name are not variables and yield null rather than an error.
        if (!"Variable".equals(element.getNodeName())) {
            return null;
        }
        NamedNodeMap attr = element.getAttributes();
        Node node=attr.getNamedItem("label");
        if (node == null) throw new IllegalArgumentException("Missing attribute: label");
        String label = node.getNodeValue();
        // When the key attribute is absent, the label doubles as the key.
        node=attr.getNamedItem("key");
        String key;
        if (node == null) {
            key=label;
        } else {
            key = node.getNodeValue();
        }
        node=attr.getNamedItem("format");
        if (node == null) 
            throw new IllegalArgumentException("Missing attribute: format");
        String val = node.getNodeValue();
        // A non-numeric format throws NumberFormatException to the caller.
        int format = Integer.parseInt(val);

        // A missing value attribute becomes "" for every format except MULTILINE_STRING, which
        // falls back to the element's text.
        node = attr.getNamedItem("value");
        String valueString;
        if (node == null) {
            if (format==Variable.MULTILINE_STRING) { 
                // multi line value may also be in text element
                valueString = XMLUtil.getFirstTextContent(element);
            } else {
                valueString = "";
            }
        } else {
            valueString = node.getNodeValue();
        }

        BaseVariable v=null;
        // Each case builds the type-specific variable, then lets initFromXml read the remaining
        // attributes from the element.
        switch (format) {
            case Variable.STRING:  {
                v=new StringVariable(label, valueString);
                v.initFromXml(element, valueString, key, format);
                return v;
            }        
            case Variable.STRING_DROPDOWN: {
                v=new DropDownVariable(label);
                v.initFromXml(element, valueString, key, format);
                return v;
            }        
            case Variable.OBJECT_DROPDOWN: {
                v=new DropDownVariable(label);
                v.initFromXml(element, valueString, key, format);
                return v;
            }        
            case Variable.INDEX_DROPDOWN: {
                v=new DropDownVariable(label);
                v.initFromXml(element, valueString, key, format);
                return v;
            }        
            case Variable.MULTILINE_STRING: {
                v=new MultilineStringVariable(label, valueString);
                v.initFromXml(element, valueString, key, format);
                return v;
            }        
            case Variable.BUTTON:{
                v=new ButtonVariable(label);
                v.initFromXml(element, valueString, key, format);
                return v;
            }        
            case Variable.BOOLEAN: {
                // Boolean.valueOf is true only for "true", ignoring case, so a missing value gives
                // false.
                v=new BoolVariable(label, Boolean.valueOf(valueString).booleanValue());
                v.initFromXml(element, valueString, key, format);
                return v;
            }        
            case Variable.INTEGER: {
                v=new IntegerVariable(label, valueString);
                v.initFromXml(element, valueString, key, format);
                return v;
            }        
            case Variable.FILE: {
                v=new FileVariable(label, valueString);
                v.initFromXml(element, valueString, key, format);
                return v;
            }        
            case Variable.LONG: {
                v=new LongVariable(label, valueString);
                v.initFromXml(element, valueString, key, format);
                return v;
            }        
            case Variable.DOUBLE: {
                v=new DoubleVariable(label, valueString);
                v.initFromXml(element, valueString, key, format);
                return v;
            }
            case Variable.DATE: {
                v=new DateAndTimeVariable(label, DateAndTimeVariable.Content.DATE, valueString);
                v.initFromXml(element, valueString, key, format);
                return v;
            }
            case Variable.SHORT: {
                v=new ShortVariable(label, valueString);
                v.initFromXml(element, valueString, key, format);
                return v;
            }
            case Variable.ARRAY: {
                v=new ArrayVariable(label);
                v.initFromXml(element, valueString, key, format);
                return v;
            }        
            case Variable.TIME_OF_DAY: {
                v=new DateAndTimeVariable(label, DateAndTimeVariable.Content.TIME, valueString);
                v.initFromXml(element, valueString, key, format);
                return v;
            }        
            case Variable.UNSIGNEDINT32: {
                v=new UnsignedInt32Variable(label, valueString);
                v.initFromXml(element, valueString, key, format);
                return v;
            }        
            case Variable.UNSIGNEDINT16: {
                v=new UnsignedInt16Variable(label, valueString);
                v.initFromXml(element, valueString, key, format);
                return v;
            }        
            case Variable.UNSIGNEDINT8: {
                v=new UnsignedInt8Variable(label, valueString);
                v.initFromXml(element, valueString, key, format);
                return v;
            }        
            case Variable.OCTETSTRING: {
                // Starts from an empty octet string, so the value comes only from initFromXml.
                v=new OctetStringVariable(label, new OctetString(""));
                v.initFromXml(element, valueString, key, format);
                return v;
            }        
            case Variable.MONETARYUNITS: {
                v=new MonetaryUnitsVariable(label, valueString);
                v.initFromXml(element, valueString, key, format);
                return v;
            }        
            case Variable.DECIMAL: {
                v=new DecimalVariable(label, valueString);
                v.initFromXml(element, valueString, key, format);
                return v;
            }        
            case Variable.BCDSTRING: {
                v=new BcdStringVariable(label, valueString);
                v.initFromXml(element, valueString, key, format);
                return v;
            }        
            case Variable.TIME: {
                v=new DateAndTimeVariable(label, DateAndTimeVariable.Content.DATE_TIME, valueString);
                v.initFromXml(element, valueString, key, format);
                return v;
            }        
            case Variable.OBJECT_LIST: {
                // Object lists are not built from XML; the caller receives null just as for an
                // unknown format.
                return null;
            }        
            case Variable.INFO: {
                v=new InfoVariable(label, valueString);
                v.initFromXml(element, valueString, key, format);
                return v;
            }        
            case Variable.RATINGDECIMAL: {
                v=new RatingDecimalVariable(label, valueString);
                v.initFromXml(element, valueString, key, format);
                return v;
            }        
            default:
                break;
        }
        return null;
        
    }
    
    public Variable setSelected( boolean selected) {
        return myVariable.setSelected( selected);
    }

    public boolean isSelected() {
        return myVariable.isSelected();
    }

    public void addSelectedActionListener(Object l) {
        myVariable.addSelectedActionListener(l);
    }

    public void editFinished() {
        myVariable.editFinished();
    }

    /**
     * U extends T lets the stored info be a subtype of the key's value type, while getInfo still
     * returns T.
     */
    public <T, U extends T> void addInfo(InfoKey<T> key, U info) {
        myVariable.addInfo(key, info);
    }

    public <T> T getInfo(InfoKey<T> key) {
        return myVariable.getInfo(key);
    }
    
    /**
     * Don't use this, the icon should be added by infos
     * @param icon
     */
    public void setIcon(ImageIcon icon){
        // Kept only in this wrapper, separate from the delegate's infos, so it is lost by clone().
        myIcon = icon;
    }
    
    public ImageIcon getIcon(){
        return myIcon;
    }

    /**
     * Typed key whose identity selects an info entry; the type parameter ties each key to its
     * value type.
     */
    public static class InfoKey<T> {}
}
