/*
 * Builds the table's rows from a set of directory attributes. Each attribute whose last read value
 * is a String becomes a StringVariable named by the attribute ID and is appended to the inherited
 * dataVector. Every attribute and value, with its class, is printed to standard output as it is
 * read.
 */
package ericsson.vareditor;

import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.Variable;

import java.util.Enumeration;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttributes;

public class LDAPTableModel extends VarTableModel
{
    public LDAPTableModel( BasicAttributes attrs )
    {
        Object tmp = null;

        System.out.println("INSIDE LDAPTableModel");

        // Any exception while enumerating ends the reading; variables added before it stay in
        // dataVector.
        try 
        {
             NamingEnumeration<Attribute> ae = attrs.getAll();
             while ( ae.hasMoreElements() )
             {
                   Attribute attr = ae.next();
                   System.out.print(attr.size() + " " + attr.getID() + " = " );


                   // Walks every value so tmp ends on the last one; values "a" then "b" yield a
                   // variable holding "b".
                   for(Enumeration<?> vals = attr.getAll();vals.hasMoreElements();)
                   {

                       tmp = vals.nextElement();
                       System.out.print( tmp + "   " + tmp.getClass()+ " " );
                   }

                   if(tmp instanceof String)
                   {
                       // Only String values become variables; values of any other type are
                       // skipped so the remaining attributes are still read.
                       Variable var = new StringVariable(attr.getID(), (String)tmp);
                       dataVector.add(var);
                   }
             }

        } catch (Exception e) {
             System.out.println("Error printing attributes");
        }
        System.out.println("LEAVING  LDAPTableModel");
    }
}
