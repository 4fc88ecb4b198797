package com.ericsson.ere.selectiontree.search.filter;

import com.ericsson.ere.gui.simulator.AbstractGroupedSimulationDataPanel;
import com.ericsson.ere.gui.simulator.SimulationFactory;
import com.ericsson.ere.selectiontree.search.AccessTrackingConditionEvaluator;
import com.ericsson.ere.selectiontree.search.ConditionEvaluator;
import com.ericsson.ere.selectiontree.search.VariableHelper;
import com.ericsson.ere.selectiontree.search.predicate.BranchPredicate;
import com.ericsson.ere.selectiontree.search.predicate.SimulationBasedDataSetPredicateBuilder;

import ericsson.ere.management.ContextAwareServiceContainer;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.array.GroupedObjectArrayVariable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

/**
 * SimulationBasedParameterBranchFilter is a BranchFilter that uses
 * {@link SimulationBasedDataSetPredicateBuilder} to create a
 * {@link BranchPredicate}.
 *
 * <p>SimulationBasedParameterBranchFilter requires an associated
 * {@link ContextAwareServiceContainer} to create the predicate.</p>
 *
 * <p>A filter predicate is populated from a list of ordinary data set
 * object parameters, or the "context input" parameters for an object
 * associated with a specified context, as specified by the context field
 * identifier of the service's class repository. Such a
 * parameter is called a "parameter property".
 *
 * <p>The associated panel is used to find the simulation variables that
 * are going to be populated.</p>
 */
public class SimulationBasedParameterBranchFilter extends AbstractBranchFilter {

   /** Context/field delimiter. */
   public static final String CONTEXT_FIELD_DELIMITER = ">";

   /**
    * save() writes this value first, and load() accepts versions 1 through this value. Raising it
    * also requires a new case in load().
    */
   private static final short FILTER_VERSION = 1;

   /**
    * Keys are either plain field labels or "context>field". All prefixed keys share one context,
    * which setParameterValue() enforces.
    */
   private Properties myParameterData;

   /**
    * Null only for a filter created by load(), until setService() is called.
    */
   private ContextAwareServiceContainer myServiceContainer;

   /** The current context, or null if context is not in use. */
   private String myCurrentContext = null;

   /**
    * Created on the first createPredicate() call and reused afterwards. Its variables are reset on
    * every call.
    */
   private AbstractGroupedSimulationDataPanel myPanel;

   /**
    * Set only by the load() constructor. A filter built publicly already has a container, so
    * setService() rejects it before this field is compared.
    */
   private String myExpectedServiceId;

   /**
    * SimulationBasedParameterBranchFilter constructor.
    *
    * @param serviceContainer service container to be used by this filter; must not be null.
    * @param name filter name.
    */
   public SimulationBasedParameterBranchFilter(final ContextAwareServiceContainer serviceContainer, final String name) {
      super(name);

      if (serviceContainer == null) throw new IllegalArgumentException("Service cannot be null.");

      myServiceContainer = serviceContainer;
      myParameterData = new Properties();
   }

   /**
    * Private constructor used by the load() method. The filter is not
    * usable until setService() is called.
    */
   private SimulationBasedParameterBranchFilter(final String name, final String serviceId, final Properties props) {
      super(name);

      myParameterData = props;
      myExpectedServiceId = serviceId;
      // The context is derived from the loaded keys because it is not stored separately.
      updateCurrentContext();
   }

   /**
    * Maintains the current context derived from the current set of parameters.
    */
   private void updateCurrentContext() {
      myCurrentContext = null;
      // The first prefixed key found decides the context. This only works because all prefixed
      // keys share the same context.
      for (final String param : myParameterData.stringPropertyNames()) {
         final String ctx = getParameterContext(param);
         if (ctx != null) { /* found context, done */
            myCurrentContext = ctx;
            break;
         }
      }
   }

   /**
    * Get parameter context.
    * @param param the parameter.
    * @return the context or null if none.
    */
   private String getParameterContext(final String param) {
      String context = null;
      // For example, "Ctx>Rate" gives "Ctx" and "Rate" gives null. Only the first ">" splits, so
      // "a>b>c" gives "a".
      final int idx = param.indexOf(CONTEXT_FIELD_DELIMITER);
      if (idx >= 0) {
         context = param.substring(0, idx);
      }
      return context;
   }

   /**
    * Use this method to set the associated service to be used with this
    * filter.
    *
    * <p>A filter that already has a service cannot be given another one.</p>
    *
    * @param serviceContainer the container with service.
    */
   public void setService(final ContextAwareServiceContainer serviceContainer) {
      if (serviceContainer == null) throw new IllegalArgumentException("Cannot set a null service.");
      if (myServiceContainer != null) throw new IllegalStateException("This filter already has a service.");
      // The ID must equal the one read by load(). Otherwise the stored parameter keys would be
      // applied to a different service.
      if (!serviceContainer.getService().getId().equals(myExpectedServiceId)) {
         throw new IllegalArgumentException("Wrong service ID, expected " + myExpectedServiceId + " but got " + serviceContainer.getService().getId() + ".");
      }
      myServiceContainer = serviceContainer;
   }

   /**
    * Create a BranchPredicate from this filter. Note that this filter must
    * have a service set before it can be used. Otherwise, an exception is
    * thrown.
    */
   @Override
   public BranchPredicate createPredicate() {
      // A fresh evaluator is created for every predicate.
      ConditionEvaluator evaluator = new AccessTrackingConditionEvaluator();
      final AbstractGroupedSimulationDataPanel panel = populatePanelFromParameterData();

      return new SimulationBasedDataSetPredicateBuilder(myServiceContainer, panel).createPredicate(evaluator);
   }

   /**
    * Create the data panel and populate variables from the current parameter list.
    *
    * In particular, if myCurrentContext is set, then set variables for that context.
    *
    * @return the created panel
    */
   private AbstractGroupedSimulationDataPanel populatePanelFromParameterData() {
      // Throws IllegalStateException when no service has been set.
      final AbstractGroupedSimulationDataPanel panel = ensurePanelIsCreated();
      List<Variable> vars = getAllInputVariablesFromPanel(panel);
      // Everything is deselected first, so that only variables with stored values end up selected
      // and earlier calls leave no trace. The context field is the exception.
      deselectVariables(vars);

      if (myCurrentContext != null) {
         // The context must be selected before its variables are fetched below.
         panel.selectContext(myCurrentContext);
      }

      /* populate variables now */
      final List<Variable> commonVariables = panel.getCommonParameters();
      final List<Variable> inputVariables = panel.getInputParameters();
      // Common and input variables are looked up by their plain labels, while context variables
      // use prefixed keys.
      setVariableValues(commonVariables, false);
      setVariableValues(inputVariables, false);
      if (myCurrentContext != null) {
         final List<Variable> contextVariables = panel.getInputParametersForSelectedContext(false);
         setVariableValues(contextVariables, true);
      }

      return panel;
   }

   /**
    * Set new data to the variables from filter property data.
    * @param vars Variables.
    * @param isContext true for context variables, false otherwise.
    */
   private void setVariableValues(final List<Variable> vars, final boolean isContext) {
      assert (!isContext || myCurrentContext != null);

      for (final Variable var : vars) {
         String id = getLabelWithoutInputSuffix(var);
         // Output fields are never populated, even when data exists under their label.
         if (id.endsWith(" (OUT)")) { /* skip output fields */
            continue;
         }
         // For example, context "Ctx" and label "Rate (IN)" look up the key "Ctx>Rate".
         if (isContext) id = myCurrentContext + CONTEXT_FIELD_DELIMITER + id;
         final String value = myParameterData.getProperty(id);
         // A variable with no stored value stays deselected.
         if (value != null) {
            VariableHelper.setVariableValueString(var, value);
            var.setSelected(true);
         }
      }
   }

   /**
    * Get the label of a Variable without a " (IN)" suffix. For a
    * GroupedObjectArrayVariable, an " IN" suffix is dropped as well.
    *
    * @param var the Variable.
    * @return the label without possible suffix.
    */
   public static String getLabelWithoutInputSuffix(final Variable var) {
      String ret = var.getLabel();

      // For example, "Rate (IN)" becomes "Rate". For a GroupedObjectArrayVariable, "Rate IN" also
      // becomes "Rate". The " (IN)" form is checked first.
      if (ret.endsWith(" (IN)")) {
         ret = ret.substring(0, ret.length() - " (IN)".length());
      } else if (var instanceof GroupedObjectArrayVariable) {
         if (ret.endsWith(" IN")) {
            ret = ret.substring(0, ret.length() - 3);
         }
      }

      return ret;
   }

   private List<Variable> getAllInputVariablesFromPanel(final AbstractGroupedSimulationDataPanel panel) {
      // The panel's list is copied so that adding the common parameters leaves the panel's own
      // list untouched.
      final List<Variable> vars = new ArrayList<Variable>(panel.getAllInputParameters());
      vars.addAll(panel.getCommonParameters());
      return vars;
   }

   private AbstractGroupedSimulationDataPanel ensurePanelIsCreated() {
      if (myPanel == null) {
         if (myServiceContainer == null) {
            throw new IllegalStateException("No service specified.");
         }
         final SimulationFactory simfact = (SimulationFactory)myServiceContainer.getService().getSimulationFactory();
         myPanel = (AbstractGroupedSimulationDataPanel)simfact.createSimulationDataPanel(myServiceContainer);
      }
      return myPanel;
   }

   private void deselectVariables(final List<Variable> vars) {
      final String contextFieldID = myServiceContainer.getClassRepository().getContextFieldIdentifier();
      for (final Variable var : vars) {
         // The context field label is compared to the full label, including any suffix.
         if (contextFieldID != null && contextFieldID.equals(var.getLabel())) { /* context field must remain selected */
            continue;
         }
         var.setSelected(false);
      }
   }

   public String getParameterValue(final String param) {
      return myParameterData.getProperty(param);
   }

   /**
    * Set a parameter value.
    *
    * @param param the parameter.
    * @param value the value.
    */
   public void setParameterValue(final String param, final String value) {
      final String ctx = getParameterContext(param);
      if (ctx != null) {
         // A key with a different context throws and leaves the data unchanged, while plain keys
         // never change the context. Removing every prefixed key clears the context again.
         if (myCurrentContext != null && !myCurrentContext.equals(ctx)) {
            throw new IllegalArgumentException("Context does not match the current context: " + ctx);
         }
         myCurrentContext = ctx;
      }
      // No event is fired here; callers use notifyListeners(). Properties rejects a null key or
      // value with NullPointerException.
      myParameterData.setProperty(param, value);
   }

   /**
    * Notify listeners about data change. Vetoes from listeners are
    * ignored.
    */
   public void notifyListeners() {
      fireDataChanged();
   }

   /**
    * Remove a parameter value.
    *
    * @param param parameter to be removed.
    */
   public void removeParameterValue(final String param) {
      myParameterData.remove(param);
      // Removing the last key of a context clears it, so a different context may then be set.
      updateCurrentContext();
   }

   /**
    * Remove all parameter values.
    */
   public void removeParameterValues() {
      myParameterData.clear();
      updateCurrentContext();
   }

   /**
    * Get names of all parameters.
    *
    * @return the parameter names, will not be null.
    */
   public Collection<String> getParameterNames() {
      return Collections.unmodifiableCollection(myParameterData.stringPropertyNames());
   }

   @Override
   public void save(final OutputStream out) throws IOException {
      if (myServiceContainer == null) {
         throw new IllegalStateException("Service is not set");
      }
      final DataOutputStream dos = dataOutputStream(out);
      // The layout is a short version, the UTF name, the UTF service ID, an int byte count, then
      // the Properties text. loadVersion1Filter() reads the fields in this order.
      dos.writeShort(FILTER_VERSION);
      dos.writeUTF(getName());
      dos.writeUTF(myServiceContainer.getService().getId());
      final ByteArrayOutputStream bos = new ByteArrayOutputStream();
      // Properties.store() also writes a date comment line, so two saves of the same data produce
      // different bytes.
      myParameterData.store(bos, getClass().getName());
      final byte[] data = bos.toByteArray();
      dos.writeInt(data.length);
      dos.write(data);
   }


   /**
    * Load a SimulationBasedParameterBranchFilter from a stream.
    *
    * @param in the input stream.
    *
    * @return a new filter with data that was saved to save()
    *
    * @throws IOException the reading failed.
    */
   public static SimulationBasedParameterBranchFilter load(final InputStream in) throws IOException {
      final DataInputStream dis = dataInputStream(in);
      final short version = dis.readShort();
      // Versions newer than FILTER_VERSION, and versions that are zero or negative, are rejected
      // before dispatch.
      if (version > FILTER_VERSION) {
         throw new IOException("Filter version is too new: " + version);
      } else if (version <= 0) {
         throw new IOException("Invalid filter version: " + version);
      }

      // Every accepted version number needs its own case here.
      switch (version) {
      case 1:
         return loadVersion1Filter(dis);
      default:
         throw new IOException("Unrecognized filter version: " + version);
      }
   }

   private static SimulationBasedParameterBranchFilter loadVersion1Filter(final DataInputStream dis) throws IOException {
      final String name = dis.readUTF();
      final String serviceId = dis.readUTF();
      final int dataSize = dis.readInt();
      // A negative stored length throws NegativeArraySizeException.
      final byte[] data = new byte[dataSize];
      dis.readFully(data);
      final Properties props = new Properties();
      // Properties.load(InputStream) reads ISO 8859-1, which matches what store(OutputStream)
      // wrote.
      props.load(new ByteArrayInputStream(data));
      // The result has no service yet. setService() must be called before createPredicate() or
      // save().
      return new SimulationBasedParameterBranchFilter(name, serviceId, props);
   }
}
