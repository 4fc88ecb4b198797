/*
 * Builds a BranchPredicate from the values entered in a grouped simulation data panel.
 * createPredicate takes a data set from the container's service, has the panel fill it, registers
 * each selected panel variable as a data set parameter, fixes the start time and tree task
 * handling, and then picks a parameter identifier. The panel and service container are held from
 * construction and read on every call, so each call works on a freshly filled data set.
 */
package com.ericsson.ere.selectiontree.search.predicate;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetFactory;
import com.ericsson.ere.dataset.Key;
import com.ericsson.ere.dataset.task.DefaultTask;
import com.ericsson.ere.dataset.task.TreeTask;
import com.ericsson.ere.gui.simulator.AbstractGroupedSimulationDataPanel;
import com.ericsson.ere.gui.util.SystemPropertyUtil;
import com.ericsson.ere.selectiontree.search.ConditionEvaluator;
import com.ericsson.ere.selectiontree.search.dataset.AccessTrackingDataSet;
import com.ericsson.ere.selectiontree.search.dataset.AccessTrackingDataSetImpl;
import com.ericsson.ere.selectiontree.search.dataset.DataSetHelper;
import com.ericsson.ere.selectiontree.search.dataset.DataSetParameters;
import com.ericsson.ere.selectiontree.search.dataset.DefaultParameterIdentifier;

import ericsson.ere.datatype.Time;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.ClassRepositoryUtil;
import ericsson.ere.defs.EreClassLoader;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.management.ContextAwareServiceContainer;
import ericsson.ere.management.Service;
import ericsson.vareditor.variable.ArrayModel;
import ericsson.vareditor.variable.GroupedArrayVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.array.GroupedObjectArrayVariable;
import ericsson.vareditor.variable.array.ObjectArrayModel;
import ericsson.vareditor.variable.array.ObjectMapModel;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * This builder creates a BranchPredicate instance from a panel containing the data set data.
 */
public class SimulationBasedDataSetPredicateBuilder
{
    /**
     * Prefix of the system property naming a factory class; the data set's simple class name is
     * appended, so a data set class FooDataSet is looked up under
     * BranchSearch.DataSetParameterIdentifierFactory.FooDataSet.
     */
    public static final String PI_FACTORY_PROPERTY_NAME_PREFIX = "BranchSearch.DataSetParameterIdentifierFactory."; //$NON-NLS-1$
    
    /**
     * Supplies a data-set-specific ParameterIdentifier; it is either named by system property and
     * built reflectively, or implemented by the class repository's DataSetFactory.
     */
    public interface DataSetParameterIdentifierFactory {
        public AccessTrackingDataSetImpl.ParameterIdentifier createParameterIdentifier(DataSet subject);
    }
    
    private ContextAwareServiceContainer myServiceContainer;
    private AbstractGroupedSimulationDataPanel myPanel;

    public SimulationBasedDataSetPredicateBuilder(ContextAwareServiceContainer serviceContainer, AbstractGroupedSimulationDataPanel panel)
    {
        super();
        myServiceContainer = serviceContainer;
        myPanel = panel;
    }

    /**
     * The list from getInputParametersForSimulation is extended in place with the common
     * parameters. Parameters are registered before the start time is decided, so a selected "Start
     * time" variable is recorded as explicit. An unselected or absent one leads to a fixed start
     * time being written into the data set instead.
     */
    public BranchPredicate createPredicate(ConditionEvaluator eval)
    {
        List<Variable> vars = myPanel.getInputParametersForSimulation();
        vars.addAll(myPanel.getCommonParameters());
        
        DataSet ds =  createOriginalDataSet();
        registerParameters(ds, vars);
        
        Variable startTimeVar = VarListUtil.getVariableForName(vars, "Start time");
        if (startTimeVar != null && startTimeVar.isSelected()) {
            DataSetParameters.parametersOf(ds).setHasExplicitStartTime();
        } else {
            setArbitraryStartTime(ds);
        }

        TreeTask task = ds.getTreeTask();
        // A null task or a DefaultTask adds no tree task parameter; any other task type is
        // registered.
        if (task != null && ! (task instanceof DefaultTask)) {
            DataSetParameters.parametersOf(ds).register(AccessTrackingDataSet.PARAM_TREE_TASK);
        }
        
        AccessTrackingDataSetImpl.ParameterIdentifier pi = createParameterIdentifierForDataSet(ds);
        
        return DataSetBasedBranchPredicate.create(eval, ds, pi);
    }
    
    /**
     * Picks the identifier in order of precedence: the factory named by system property first,
     * then the class repository's DataSetFactory if it implements the factory interface, and
     * otherwise a DefaultParameterIdentifier. The result is never null.
     */
    protected AccessTrackingDataSetImpl.ParameterIdentifier createParameterIdentifierForDataSet(DataSet ds)
    {
        String key = PI_FACTORY_PROPERTY_NAME_PREFIX + ds.getClass().getSimpleName();
        
        String factoryClassName = SystemPropertyUtil.getPropertyWithOptionalJnlpPrefix(key);
        AccessTrackingDataSetImpl.ParameterIdentifier pi = null;
        DataSetParameterIdentifierFactory factory = (factoryClassName != null ? createFactory(factoryClassName): null);
        if (factory != null) {
            pi = factory.createParameterIdentifier(ds);
        }
        
        // The repository is looked up only when the data set has a service, so a data set without
        // one falls through to the default identifier unless the property factory already produced
        // one.
        Service service = ds.getService();
        if (service != null) {
            DataSetFactory dsFactory = service.getClassRepository(ClassRepositoryUtil.getCurrentFieldContext(ds)).getDataSetFactory();
            if (pi == null && dsFactory instanceof DataSetParameterIdentifierFactory) {
                pi = ((DataSetParameterIdentifierFactory) dsFactory).createParameterIdentifier(ds);
            }
        }
        
        if (pi == null) {
            pi = new DefaultParameterIdentifier();
        }
        return pi;
    }
    
    /**
     * Returns null when the class cannot be loaded, does not implement the factory interface or
     * cannot be instantiated; every exception is swallowed so the caller falls back to the next
     * source.
     */
    private DataSetParameterIdentifierFactory createFactory(String factoryClassName)
    {
        DataSetParameterIdentifierFactory fact = null;
        try {
            Class<?> c = EreClassLoader.getClass(factoryClassName);
            if (DataSetParameterIdentifierFactory.class.isAssignableFrom(c)) {
                // newInstance needs an accessible no-argument constructor on the named class.
                fact = (DataSetParameterIdentifierFactory) c.newInstance();
            }
        } catch (Exception e) {
            // ignore, we only try
        }
        return fact;
    }
    
    protected DataSet createOriginalDataSet()
    {
        DataSet ds = myServiceContainer.getService().getDataSet();
        myPanel.fillDataSet(ds, myServiceContainer.getClassRepository());
        return ds;
    }
    
    private void setArbitraryStartTime(DataSet ds)
    {
        // Used only when the panel gives no selected start time, so the data set still holds some
        // start time.
        Calendar cal = new Time("99921004T000000555").getCalendar();
        DataSetHelper.setStartTime(ds, cal);
    }
    
    /**
     * For each variable, the context field and unselected variables are skipped. A name that
     * matches a field definition is registered directly, with keys for complex types. Grouped
     * variables whose own name matches no field are registered column by column instead. A
     * variable matching neither case registers nothing.
     */
    private void registerParameters(DataSet ds, List<Variable> vars)
    {
        ClassRepository rep = ds.getService().getClassRepository(ClassRepositoryUtil.getCurrentFieldContext(ds));
        String contextFieldID = rep.getContextFieldIdentifier();
        
        for (Variable var : vars) {
            if (contextFieldID != null && var.getLabel().equals(contextFieldID)){
                continue;
            } 
            
            if (! var.isSelected()) {
                continue;
            }
            
            ObjectArrayModel groupModel = null;
            String name = var.getLabel();
            if (var instanceof GroupedObjectArrayVariable) {
            	groupModel = (ObjectArrayModel) ((GroupedObjectArrayVariable) var).getObjectArrayModel();
            }
            // Strips typed-field suffixes before the lookup, e.g. "Amount (IN)" becomes "Amount".
            name = name.replaceAll(" \\(IN\\)|\\(OUT\\)$", ""); //$NON-NLS-1$ //$NON-NLS-2$ - remove endings if we have typed fields 
            FieldDefinition fd = rep.getFieldDefinitionByName(name);
            if (fd != null) {
                if (fd.isComplexType()) {
                    assert var instanceof GroupedArrayVariable : "Expected GroupedArrayVariable for map/array field."; //$NON-NLS-1$
                    ArrayModel model = ((GroupedArrayVariable)var).getModel();
                    // Keys come from the model's first column, read as indices for arrays and as
                    // map keys otherwise.
                    Key[] keys = extractArrayKeys(model, fd.isArray());
                    registerParameter(ds, keys, getIdentities(fd));
                } else {
                    registerParameter(ds, getIdentities(fd));
                }
                continue;
            } 
            if (groupModel instanceof ObjectMapModel) {
                int cols = groupModel.getColumnCount();
                // Keys are taken once from column 0's map and reused for every map column, so all
                // map columns of the group share the same key set.
                Key[] keys = extractMapGroupKeys((ObjectMapModel) groupModel, 0);
                for (int column = 0; column < cols; column++) {
                    fd = rep.getFieldDefinitionByName(groupModel.getColumnName(column));
                    if (fd != null && fd.isMap()) {
                        registerParameter(ds, keys, getIdentities(fd));
                    }
                }
            } else if (groupModel != null) {
                int cols = groupModel.getColumnCount();
                Key[] keys = extractArrayGroupKeys( groupModel);
                // Only columns whose field is an array are registered; other columns of the group
                // are ignored.
                for (int i=0; i<cols; i++) {
                    fd = rep.getFieldDefinitionByName(groupModel.getColumnName(i));
                    if (fd != null && fd.isArray()) {
                        registerParameter(ds, keys, getIdentities(fd));
                    }
                }
            }
        }
    }
    
    /**
     * Keys follow the iteration order of the column map's key set; an empty map gives an empty
     * array.
     */
    private Key[] extractMapGroupKeys(ObjectMapModel groupModel, int column)
    {
        Map<Object, Object> map = groupModel.getColumnMap(column);
        Key[] keys = new Key[map.size()];
        Object[] keyObjectArray = map.keySet().toArray();
        for (int j = 0; j < keys.length; j++) {
            keys[j] = Key.asKey(keyObjectArray[j]);
        }
        return keys;
    }
    
    /**
     * One index key per row, e.g. a three-row model gives indices 0, 1 and 2.
     */
    private Key[] extractArrayGroupKeys(ObjectArrayModel model)
    {
    	int rc = model.getRowCount();
    	Key[] keys = new Key[rc];
    	for (int r=0; r<rc; r++) {
    		keys[r] = Key.asIndex(r);
    	}
    	return keys;
    }
    
    /**
     * Column 0 of each row holds the key or index. For arrays that value must be an Integer or the
     * cast fails; a model with no rows gives an empty array.
     */
    private Key[] extractArrayKeys(ArrayModel model, boolean isArray) 
    {
        assert model.getNumberOfDimensions() == 2 : "Expected two dimensions in the ArrayModel."; //$NON-NLS-1$
        int rc = model.getRowCount();
        Key[] keys = new Key[rc];
        for (int r = 0; r < rc; r++) {
            Object keyOrIndex = model.getValueAt(r, 0);
            Key k = (isArray ? Key.asIndex(((Integer) keyOrIndex).intValue()) : Key.asKey(keyOrIndex) );
            keys[r] = k;
        }
        return keys;
    }

    
    private void registerParameter(DataSet ds, Object[] identities) 
    {
        DataSetParameters.parametersOf(ds).register(identities);
    }

    private void registerParameter(DataSet ds, Key[] keys, Object[] identities) 
    {
        DataSetParameters.parametersOf(ds).registerComplex(keys, identities);
    }

    
    /**
     * The tag number is appended after the field name only when the field uses one, so identities
     * have one or two elements.
     */
    private Object[] getIdentities(FieldDefinition fd)
    {
        if (fd.usesTagNumber()) {
            return new Object[]{fd.getFieldName(), fd.getTagNumber()};
        } else {
            return new Object[]{fd.getFieldName()};
        }
    }
}
