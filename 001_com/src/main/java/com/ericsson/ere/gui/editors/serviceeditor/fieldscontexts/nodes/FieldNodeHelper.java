/*
 * Static helpers used by field nodes, each working only on its arguments with no shared state.
 * They rewrite the value column of an array variable's table, check that a class name loads and
 * meets constructor and super-type rules, trim a variable list after a given label, and build an
 * empty two-slot array for a data type. The private constructor prevents instances.
 */
package com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes;

import com.ericsson.ere.util.Transformer;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.EreClassLoader;
import ericsson.vareditor.variable.ArrayModel;
import ericsson.vareditor.variable.ArrayVariable;
import ericsson.vareditor.variable.Variable;

import java.util.List;

/* package */ final class FieldNodeHelper
{
    private FieldNodeHelper() { }
    
    /**
     * Returns true if at least one row was removed or had its value replaced, and false if the
     * transformer returned an equal value for every row.
     */
    static boolean updateArrayVariableValues(
        ArrayVariable variable,
        Transformer<Object, Object> valueTransformer)
    {
        boolean changed = false;
        
        ArrayModel model = variable.getModel();
        
        // column 1 holds the values
        for(int i = model.getRowCount() - 1; i >= 0; i--)
        {
            // Rows are visited from last to first, so removing row i only shifts rows already
            // visited; with rows 0..2, removing row 1 leaves row 0 at index 0 for the next step.
            Object value = model.getValueAt(i, 1);
            Object replacement = valueTransformer.transform(value);
            if(replacement == null)
            {
                // A null replacement deletes the whole row rather than storing null.
                model.removeRow(i);
                changed = true;
            }
            else if(!replacement.equals(value))
            {
                model.setValueAt(replacement, i, 1);
                changed = true;
            }
        }
        
        return changed;
    }
    
    /**
     * Returns true only if the name is non-empty, the class loads, it has a public no-arg
     * constructor when one is required, and it is assignable to every given super class; className
     * must be non-null because length() is called before the try.
     */
    static boolean classIsValid(String className,
        boolean requireDefaultConstructor,
        Class<?>... superClasses)
    {
        boolean valid = false;
        
        if(className.length() != 0)
        {
            try
            {
                Class<?> clazz = EreClassLoader.getClass(className);
                
                // With no superClasses passed, only loading and the optional constructor check
                // decide the result.
                valid = requireDefaultConstructor ? hasDefaultConstructor(clazz) : true;
                
                for(Class<?> superClass : superClasses)
                {
                    // The &= keeps one failed super-type check from being undone by a later one.
                    valid &= superClass.isAssignableFrom(clazz);
                }
            }
            catch(Exception e)
            {   // ignore, we only want a boolean
            }
        }
        
        return valid;
    }

    /**
     * Class.getConstructor finds only public constructors, so a class whose no-arg constructor is
     * private or protected is reported as lacking one.
     */
    private static boolean hasDefaultConstructor(Class<?> clazz)
    {
        boolean hasConstructor = true;
    
        try
        {
            clazz.getConstructor();
        }
        catch(NoSuchMethodException ex)
        {
            hasConstructor = false;
        }
        return hasConstructor;
    }
    
    /**
     * Keeps variables up to and including the first one whose label matches, then removes the
     * rest; with labels A, B, C, D and label B, targetSize is 2 and C and D go. If no label
     * matches, targetSize stays -1 and nothing is removed.
     */
    static boolean removeVariablesAfterLabel(List<Variable> varList, String label)
    {
        int targetSize = -1;
        
        for(int i = 0; i < varList.size(); i++)
        {
            if(varList.get(i).getLabel().equals(label))
            {
                targetSize = i + 1;
                break;
            }
        }
        
        boolean removed = false;
        while(targetSize >= 0 && varList.size() > targetSize)
        {
            // Always removes at the same index, because each removal shifts the following
            // variables down into it.
            varList.remove(targetSize);
            
            removed = true;
        }
        
        return removed;
    }
    
    /**
     * Slot 0 is an empty String array; slot 1 is dt.createArray(), or an empty Object array when
     * dt is null.
     */
    static Object[] createEmptyTypedTwoDimensionalArray(DataType dt)
    {
        Object[] valueArray = new Object[2];
        
        valueArray[0] = new String[] {};
        valueArray[1] = dt != null
            ? dt.createArray()
            : new Object[] {};
        
        return valueArray;
    }
}
