package ericsson.vareditor.variable;

import java.awt.Component;
import java.io.PrintWriter;

import javax.swing.JLabel;

import org.w3c.dom.Node;

/**
 * Special drop-down variable, which supports the storage of full Java objects.
 *
 * @param <T>
 * 		The Java type of elements that the variable contains.
 */
public abstract class BaseTypedDropDownVariable<T> extends BaseVariable
{
    /**
     * Creates a new JAVA object DROP_DOWN.
     *
     * @param label
     * 		User friendly name for this variable.
     */
    protected BaseTypedDropDownVariable(String label)
    {
        super(label);
    }

    /**
     * Sets the selected item to be the one specified as a parameter.
     *
     * @param selectedItem
     * 		The item to select.
     */
    public abstract void setSelectedItem(T selectedItem);

    /**
     * Returns a reference the selected object.
     *
     * @return the selected object.
     */
    public abstract T getSelectedItem();

	/* Overrides */

    @Override
    public abstract String getValueString();

    /**
     * Returns the Java object format (99).
     */
    @Override
	public int getFormat()
    {
        return OBJECT_DROPDOWN;
    }

    /**
     * By default Java objects have JLabel renderers.
     *
     * @return -
     */
    @Override
	public Component getRenderer()
    {
        return new JLabel(getValueString());
    }

    /**
     * Java objects are always represented with "Object" type name.
     *
     * @return -
     */
    @Override
	public String getTypename()
    {
        return "Object";
    }

    public Class<?> getValueClass()
    {
        return Object.class;
    }
    
    /**
     * Returns the selected object.
     *
     * @return the selected object. The actual object type is a descendant of {@link java.lang.Object}.
     */
    @Override
	public Object getValueObject()
    {
        // A null selection is returned as null.
        return (Object)getSelectedItem();
    }

    /**
     * Note that Java variables cannot be de-serialized from XML because there is no support for Java objects in XML.
     * For this reason initFromXml cannot be implemented for Java objects.
     *
     * @param node
     * 		-
     * @param value
     * 		-
     * @param key
     * 		-
     * @param format
     * 		-
     *
     * @see org.w3c.dom.Element
     * @see ericsson.vareditor.variable.Variable#initFromXml(org.w3c.dom.Node, java.lang.String, java.lang.String, int)
     */
    @Override
	public void initFromXml(Node node, String value, String key, int format)
    {
        // Such a variable can never be restored from XML, so any stored form built on it must skip
        // variables of this type.
        throw new UnsupportedOperationException("Not implemented.");
    }

    /**
     * Synonymous with {@link #getValueString()}
     *
     * @return -
     */
    @Override
	public String toString()
    {
        return getValueString();
    }

    @Override
    protected void writeXMLVarSpecific(PrintWriter out)
    {
        // Writing throws as well, so serializing a variable set that contains one of these fails.
        throw new UnsupportedOperationException("Not implemented.");
    }
}
