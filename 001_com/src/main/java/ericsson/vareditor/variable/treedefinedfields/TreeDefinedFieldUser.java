package ericsson.vareditor.variable.treedefinedfields;

/**
 * Definition of an interface which allows and enforces panels to indicate whether they
 * use any treedefined fields.
 * 
 * @deprecated
 * Use TreeDefinedFieldUser2 instead.
 */
@Deprecated
public interface TreeDefinedFieldUser {
    /**
     * gets the Tree Defined Field in use on this panel
     * 
     * @return the Tree Defined Fields. If no Tree Defined Field is used this method may return an
     *         empty array or <code>null</code>.
     */
    public String[] getTreeDefinedFieldInUse();
}
