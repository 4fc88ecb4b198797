package ericsson.vareditor.variable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class VarListUtil
{
    /**
     * Gets the value string
     * for the given variable name in the list of input variables.
     * @param variables The list of input variables
     * @param varname The name of the variable
     * @return The value string, or null if the input varname is null
     */
    public static String getStringValueForName(List<Variable> variables, String varname)
    {
       // The cast throws ClassCastException if the variable's value object is not a String. The
       // same holds for the other typed getters below.
       return (String) getObjectForName(variables, varname);
    }

    /**
     * Gets the value integer
     * for the given variable name in the list of input variables.
     * @param variables The list of input variables
     * @param varname The name of the variable
     * @return The value integer, or null if the input varname is null
     */
    public static Integer getIntValueForName(List<Variable> variables, String varname)
    {
       return (Integer) getObjectForName(variables, varname);
    }

    /**
     * Gets the value long
     * for the given variable name in the list of input variables.
     * @param variables The list of input variables
     * @param varname The name of the variable
     * @return The value long, or null if the input varname is null
     */
    public static Long getLongValueForName(List<Variable> variables, String varname)
    {
       return (Long) getObjectForName(variables, varname);
    }

    public static Short getShortValueForName(List<Variable> variables, String varname)
    {
       return (Short) getObjectForName(variables, varname);
    }

    /**
     * Gets the value boolean
     * for the given variable name in the list of input variables.
     * @param variables The list of input variables
     * @param varname The name of the variable
     * @return The value boolean, or null if the input varname is null
     */
    public static Boolean getBooleanValueForName(List<Variable> variables, String varname)
    {
       return (Boolean) VarListUtil.getObjectForName(variables, varname);
    }

    /**
     * Gets the value double
     * for the given variable name in the list of input variables.
     * @param variables The list of input variables
     * @param varname The name of the variable
     * @return The value double, or null if the input varname is null
     */
    public static Double getDoubleValueForName(List<Variable> variables, String varname)
    {
        return (Double) VarListUtil.getObjectForName(variables, varname);
    }

    /**
     * Gets the value object (any object)
     * for the given variable name in the list of input variables.
     * @param variables The list of input variables
     * @param varname The name of the variable
     * @return The value object, or null if the input varname is null
     */
    public static Object getValueForName(List<Variable> variables, String varname)
    {
        return getObjectForName(variables, varname);
    }

    /**
     * Gets the time value object
     * for the given variable name in the list of input variables.
     * @param variables The list of input variables
     * @param varname The name of the variable
     * @return The time value object, or null if the input varname is null
     */
    public static Object getTimeValueForName(List<Variable> variables, String varname)
    {
        return getObjectForName(variables, varname);
    }

    /**
     * Gets the value string for the given variable name in the list of input variables.
     * @param variables The list of input variables
     * @param varname The name of the variable
     * @return The value string, or null if the input varname is null
     */
    public static String getValueStringForName(List<Variable> variables, String varname)
    {
        if (varname == null)
        {
            return null;
        }
        for (Variable v : variables)
        {
            if (varname.equals(v.getLabel()))
            {
                // Lookups go by label, and the first match wins when labels repeat.
                return v.getValueString();
            }
        }
        return null;
    }

    /**
     * Gets the value string for the given variable key in the list of input variables.
     * @param variables The list of input variables
     * @param key The key of the variable
     * @return The value string, or null if the input key is null
     */
    public static String getValueStringForKey(List<Variable> variables, String key)
    {
        if (key == null)
        {
            return null;
        }
        for (Variable v : variables)
        {
            if (key.equals(v.getKey()))
            {
                return v.getValueString();
            }
        }
        return null;
    }

    /**
     * This searches by label and returns the first match, or null when the name is null or no
     * label matches. A null list throws NullPointerException here.
     */
    private static Object getObjectForName(List<Variable> variables, String varname)
    {
        if (varname == null)
        {
            return null;
        }
        
        for (Variable v : variables)
        {
            if (varname.equals(v.getLabel()))
            {
                return v.getValueObject();
            }
        }
        return null;
    }

    /**
     * Gets the Variable object for the given name, or null if none.
     * @param varname The name of the variable
     * @return The Variable for the given name, or null if the name is null 
     *     or no Variable with that name exists
     */
    public static Variable getVariableForName(List<Variable> variables, String varname)
    {
        if (varname == null)
        {
            return null;
        }
        for (Variable v : variables)
        {
            if (varname.equals(v.getLabel()))
            {
                return v;
            }
        }
        return null;
    }


    /**
     * Gets the Variable object for the given key, or null if none.
     * @param varKey The key of the variable
     * @return The Variable for the given key, or null if the key is null 
     *     or no Variable with that key exists
     */
    public static Variable getVariableForKey(List<Variable> variables, String varKey)
    {
        // Unlike the label lookups, this also returns null for a null list.
        if (varKey == null || variables == null)
        {
            return null;
        }
        for (Variable v : variables)
        {
            if (varKey.equals(v.getKey()))
            {
                return v;
            }
        }
        return null;
    }

    /**
     * Compares entry by entry through toString, so order matters. Two null lists count as unequal.
     * The loop keeps going after a mismatch, but the result is the same.
     */
    public static boolean equalsVariableList(List<?> vars1, List<?> vars2)
    {
        boolean dirtyVars = false;

        if (vars1 == null || vars2 == null)
        {
            return false;
        }
        if (vars1.size() != vars2.size())
        {
            return false;
        }

        for (int i = 0; i < vars1.size(); i++)
        {
            String s1 = vars1.get(i).toString();
            String s2 = vars2.get(i).toString();
            if (!s1.equals(s2))
            {
                dirtyVars = true;
            }
        }

        return !dirtyVars;
    }

    public static List<Variable> cloneVariableList(List<Variable> vars)
    {
        if (vars == null)
        {
            return null;
        }
        List<Variable> newList = new ArrayList<Variable>(vars.size());
        for (int i = 0; i < vars.size(); i++)
        {
            // The loop relies on clone returning a new object. ValueFieldVariable.clone throws
            // instead, so a list containing one cannot be copied.
            newList.add(i, (BaseVariable)vars.get(i).clone());
        }
        return newList;
    }

    /**
     * Removes all variables with a list of labels from a list of variables.
     * @param varList The list of variables.
     * @param labels The variable labels.
     * @return true if one or more variables were removed.
     */
    public static boolean removeVariablesByLabel(List<Variable> varList, String... labels)
    {
        return removeVariablesByLabel(varList, null, labels);
    }
    
    public static boolean removeVariablesByLabel(List<Variable> varList, Map<String, ?> map, String... labels)
    {
        boolean removed = false;
        // Walks backwards so that removing an entry does not shift the indexes still to be
        // visited. Every matching entry is removed, not just the first.
        for (int i = varList.size() - 1; i >= 0; --i)
        {
            for (String label : labels)
            {
                if (varList.get(i).getLabel().equals(label))
                {
                    varList.remove(i);
                    // The map key is the matched label, so an entry is removed from the map only
                    // when its key matches the label of a removed variable.
                    if (map != null && map.containsKey(label))
                    {
                        map.remove(label);
                    }
                    removed = true;
                    break;
                }
            }
        }
        return removed;
    }

    /**
     * Inserts a variable after a label
     * @param varList The list of variables.
     * @param label The variable label to search for
     * @param newVars The variables to insert after the label.
     * @return True if the label was found and the variables inserted
     */
    public static boolean insertVariableAfterLabel(List<Variable> varList, String label, Variable... newVars)
    {
        // Only the first matching label is used. The new variables keep their given order,
        // starting just after it. Here, a variable with a null label throws NullPointerException.
        for (int i = 0; i < varList.size(); i++)
        {
            if (varList.get(i).getLabel().equals(label))
            {
                for (int j = 0; j < newVars.length; j++)
                {
                    varList.add(i + j + 1, newVars[j]);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Inserts a variable after a key
     * @param varList The list of variables.
     * @param key The variable key to search for
     * @param newVars The variables to insert after the key.
     * @return True if the key was found and the variables inserted
     */
    public static boolean insertVariableAfterKey(List<Variable> varList, String key, Variable... newVars)
    {
        // Only the first matching key is used. The new variables keep their given order, starting
        // just after it. A variable with a null key throws NullPointerException.
        for (int i = 0; i < varList.size(); i++)
        {
            if (varList.get(i).getKey().equals(key))
            {
                for (int j = 0; j < newVars.length; j++)
                {
                    varList.add(i + j + 1, newVars[j]);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Retains all variables with a certain label from a list of variables.  This is an
     * inverse of removeVariablesByLabel().
     * @param varList The list of variables to filter.
     * @param labels The variable labels.
     * @return true if one or more variables were removed.
     */
    public static boolean retainVariablesByLabel(List<Variable> varList, String... labels)
    {
        boolean removed = false;
        // Variables whose label is not listed are removed. An empty label list removes everything.
        List<String> labelList = Arrays.asList(labels);
        for (int i = varList.size() - 1; i >= 0; --i)
        {
            String lbl = varList.get(i).getLabel();
            if (!labelList.contains(lbl))
            {
                varList.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    /**
     * Retains all variables with a certain key from a list of variables.  This is an
     * inverse of removeVariablesByKey().
     * @param varList The list of variables to filter.
     * @param keys The variable keys.
     * @return true if one or more variables were removed.
     */
    public static boolean retainVariablesByKey(List<Variable> varList, String... keys)
    {
        boolean removed = false;
        List<String> keyList = Arrays.asList(keys);
        for (int i = varList.size() - 1; i >= 0; --i)
        {
            String key = varList.get(i).getKey();
            if (!keyList.contains(key))
            {
                varList.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    /**
     * Checks if all variables are valid according to their respective isValueValid methods
     * @param vars The list of input Variables
     * @return true if all the Variables are valid, otherwise false.
     */
    public static boolean areAllValid(List<Variable> vars)
    {
        boolean valid = true;

        // Stops at the first invalid variable. An empty list counts as valid.
        for (Variable var : vars)
        {
            if (!var.isValueValid())
            {
                valid = false;
                break;
            }
        }
        return valid;
    }

    /**
     * Replaces a variable in a list that has a certain label with another variable
     * @param vars The input list of variables
     * @param label The label of the variable that shall be replaced
     * @param replacement The Variable that will replace the existing variable
     * @return True if successfully replaced, otherwise false if no such Variable by the label existed
     */
    public static boolean replaceVariableByLabel(List<Variable> vars, String label, Variable replacement)
    {
        boolean replaced = false;
        // Only the first variable with a matching label is replaced.
        for (int i = 0; i < vars.size(); ++i)
        {
            Variable var = vars.get(i);
            if (var.getLabel().equals(label))
            {
                vars.set(i, replacement);
                replaced = true;
                break;
            }
        }
        return replaced;
    }

    /**
     * Replaces a variable in a list that has a certain key with another variable
     * @param vars The input list of variables
     * @param key The key of the variable that shall be replaced
     * @param replacement The Variable that will replace the existing variable
     * @return True if successfully replaced, otherwise false if no such Variable by the key existed
     */
    public static boolean replaceVariableByKey(List<Variable> vars, String key, Variable replacement)
    {
        boolean replaced = false;
        // Only the first variable with a matching key is replaced.
        for (int i = 0; i < vars.size(); ++i)
        {
            Variable var = vars.get(i);
            if (var.getKey().equals(key))
            {
                vars.set(i, replacement);
                replaced = true;
                break;
            }
        }
        return replaced;
    }

    /**
     * Removes all variables with a certain key from a list of variables.
     * @param varList The list of variables.
     * @param keys The variable keys.
     * @return true if one or more variables were removed.
     */
    public static boolean removeVariablesByKey(List<Variable> varList, String... keys)
    {
        boolean removed = false;
        // Walks backwards so that removing an entry keeps the earlier indexes valid.
        for (int i = varList.size() - 1; i >= 0; --i)
        {
            for (String key : keys)
            {
                if (varList.get(i).getKey().equals(key))
                {
                    varList.remove(i);
                    removed = true;
                    break;
                }
            }
        }
        return removed;
    }
}
