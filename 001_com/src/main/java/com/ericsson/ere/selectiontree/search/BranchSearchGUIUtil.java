package com.ericsson.ere.selectiontree.search;

import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.selectiontree.util.SelectionTreeGUIUtil;
import com.ericsson.ere.selectiontree.util.SelectionTreeUtil;

import ericsson.ere.gui.ratingrules.nodes.TSElement;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.vareditor.variable.MultiplierSelectEditorVariable;
import ericsson.vareditor.variable.Variable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Utility functions which are specific to the GUI component that
 * lets a user perform searches against the branches (and nodes) in the tree.
 */
public final class BranchSearchGUIUtil {

    /**
     * Key under which the parameter map is cached on each element, so profile variables are read
     * only once per element.
     */
    private static final String COMPARABLE_PARAMS_KEY =
        "comparable-parameters";

    private BranchSearchGUIUtil() {
        // Hidden
    }

    /**
     * Get the parameter values that can be compared for the given
     * tariff structure element.
     * <p>
     * The parameter values returned have been found from the profile
     * variables for the element.
     * The type of the values are limited to Comparable instances.
     * </p>
     */
    public static Map<String, Comparable<?>> getComparableSettings(
            TariffStructureNode elem) {
        // Reuse a previously cached map if present
        Map<String, Comparable<?>> map = (Map<String, Comparable<?>>)
            SelectionTreeUtil.getElementData(
                elem, COMPARABLE_PARAMS_KEY, Map.class);

        // An empty map is cached as well; only a missing entry triggers a new read.
        if (map == null) {
            try {
                List<Variable> vars = getProfileVariables(elem);

                map = createParameterMap(vars);
            }
            catch (Exception ex) {
                // Every checked failure is turned into an unchecked one, so callers of this method
                // need no throws clause; the original exception is kept as the cause.
                throw new IllegalArgumentException(
                        "Failed to extract parameters.", ex);
            }

            SelectionTreeUtil.setElementData(
                    elem, COMPARABLE_PARAMS_KEY, map);
        }

        return map;
    }

    private static Map<String, Comparable<?>> createParameterMap(List<Variable> vars)
     throws Exception {

        // A TreeMap keeps the labels in sorted order. Because of the containsKey check below, when
        // labels repeat the first variable wins.
        Map<String, Comparable<?>> map = new TreeMap<String, Comparable<?>>();
        for (Variable var : vars) {
            String label = var.getLabel();
            Object value = getValueObject(var);

            // Values that are not Comparable, including null, are left out of the map.
            if ((value instanceof Comparable) && (map.containsKey(label) == false)) {
                map.put(label, (Comparable<?>) value);
            }
        }

        return map;
    }

    private static Object getValueObject(Variable var) {
        Object obj = var.getValueObject();

        if (var instanceof MultiplierSelectEditorVariable) {
            // Multiplier values are parsed from their string form into RatingDecimal, so they
            // compare numerically rather than as text.
            obj = new RatingDecimal(String.valueOf(obj));
        }

        return obj;
    }

    /**
     * Get the description string for the given tariff structure element.
     */
    public static String getDescriptionForProfile(TariffStructureNode elem)
     throws Exception {

        TSElement ts = SelectionTreeGUIUtil.getTSElement(elem);

        return ts.getDescription();
    }

    /**
     * Get the additional information string for the given tariff
     * structure element.
     */
    public static String getAdditionalInfoForProfile(TariffStructureNode elem)
     throws Exception {

        TSElement ts = SelectionTreeGUIUtil.getTSElement(elem);

        return ts.getAdditionalInfo();
    }

    private static List<Variable> getProfileVariables(TariffStructureNode elem)
        throws Exception {

        TSElement ts = SelectionTreeGUIUtil.getTSElement(elem);

        // A null argument is passed through to TSElement as it stands.
        return ts.getVariablesForEditing(null);
    }

    /** Get all possible parameter values for the elements 
     * in the given list of branches, categorized by Tariff Tree element type
     * 
     * @param branches
     *            The branches
     * @return The Map of parameter values for elements, categorized by type
     * @throws Exception 
     */
    public static Map<Integer, Map<String, Set<String>>> getElementParameterData(
            List<Branch> branches) throws Exception {
        
        Map<String, Set<String>> nodeParametersMap =  new HashMap<String,Set<String>>();
        Map<String, Set<String>> conditionParametersMap = new HashMap<String,Set<String>>();
        Map<String, Set<String>> modifierParametersMap = new HashMap<String,Set<String>>();
        
        for (Branch b : branches) {
            
            TariffStructureNode[] elements = b.getBranchElements();
            for (int i=0; i<elements.length; i++) {
                Map<String, Comparable<?>> compMap = 
                    BranchSearchGUIUtil.getComparableSettings(elements[i]);
                
                Map<String, Set<String>> useMap =null; 
                // Parameters are grouped by type name, so elements of the same type from different
                // branches add to a single set.
                String name = SelectionTreeGUIUtil.getTSElement(elements[i]).getTypename();
                
                // Determine map to put parameters into (1 = alias, 2 = condition, 3 = modifier)
                switch (elements[i].getNodeType()) {
                case 1: 
                    useMap = nodeParametersMap;
                    break;
                case 2:
                    useMap = conditionParametersMap;
                    break;
                case 3:
                    useMap = modifierParametersMap;
                    break;
                }
                
                // Node types other than 1, 2 or 3 are skipped, though their settings have already
                // been read and cached above.
                if (useMap != null) {
                    Set<String> parametersForElement = useMap.get(name);
                    if (parametersForElement == null) {
                        parametersForElement = new HashSet<String>();
                        useMap.put(name, parametersForElement);
                    }
                    parametersForElement.addAll(compMap.keySet());
                }
                
            } //end for i
            
        } //end for b
        
        // All three categories are always present in the result, even when empty, so callers can
        // look up 1, 2 and 3 without checking for null.
        Map<Integer,Map<String,Set<String>>> parametersMap = new HashMap<>();
        
        parametersMap.put(1, nodeParametersMap);
        parametersMap.put(2, conditionParametersMap);
        parametersMap.put(3, modifierParametersMap);
        
        return parametersMap;
    }
}
