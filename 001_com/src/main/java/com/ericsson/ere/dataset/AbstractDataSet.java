package com.ericsson.ere.dataset;

import com.ericsson.ere.dataset.task.DefaultTask;
import com.ericsson.ere.dataset.task.TreeTask;
import com.ericsson.ere.datatype.EREDate;
import com.ericsson.ere.executor.DefaultTreeExecutor;
import com.ericsson.ere.executor.TreeExecutor;
import com.ericsson.ere.executor.TreeExecutorHelper;
import com.ericsson.ere.selectiontree.NoTreeFoundException;
import com.ericsson.ere.selectiontree.TreeExecutionException;
import com.ericsson.ere.selectiontree.interfaces.TariffStructure;
import com.ericsson.ere.selectiontree.modifiers.operation.strategy.NoActionStrategy;
import com.ericsson.ere.selectiontree.modifiers.operation.strategy.RangeStrategy;
import com.ericsson.ere.selectiontree.structures.PeriodTreeDescription;
import com.ericsson.ere.trace.TraceNodeInterface;
import com.ericsson.ere.trace.TraceNodeTariffStructure;
import com.ericsson.ere.trace.TraceOrderHandler;
import com.ericsson.ere.trace.TraceTreeException;
import com.ericsson.ere.trace.TraceTreeInfo;

import ericsson.ere.datatype.factory.DefaultAmountFactory;
import ericsson.ere.datatype.interfaces.AmountFactory;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.exception.RatingException;
import ericsson.ere.management.EreManager;
import ericsson.ere.management.RatingPeriod;
import ericsson.ere.management.RatingPlan;
import ericsson.ere.management.Service;

import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * Holds the state of one rating run: times, service, the latest executed tree, modifier counters
 * and per-run states.
 */
public abstract class AbstractDataSet implements DataSet, STQStack, ClearableValueDataSet {

    private static final DefaultDataSetPrinter DATASET_DIFF_PRINTER = new DefaultDataSetPrinter();
    protected DataSetAccessor myAccessor;
    protected Calendar myStartTime = null;
    protected Calendar myCurrentTime = null;
    protected Service myService = null;
    protected TariffStructure myLatestTree = null;
    protected boolean myModifiedExcecutedFlag = false;
    /**
     * Unlike the flag, this count is never reset, so it counts across every execution.
     */
    private int myModifierExecutionCount = 0;
    protected TraceOrderHandler myTraceOrderHandler = null;
    /**
     * Stays true once a trace execution has run, and later calls to execute then build trace trees
     * too.
     */
    private boolean myIsExecutingWithTrace = false;
    protected HashMap<Object, Object> myStates = null;
    protected TreeTask myTask = null;
    private EreManager myEreManager = null;
    protected List<PeriodTreeDescription> myPeridTreeDescriptionList = new LinkedList<PeriodTreeDescription>();
    protected String myCurrentServiceProvider;
    protected RatingPlan myCurrentRatingPlan;
    protected String myCurrentRatingPeriod;
    private RangeStrategy myFORangeStrategy= new NoActionStrategy();
    private RangeStrategy mySFRangeStrategy= new NoActionStrategy();
    private Stack<SelectionTreeQualifier> mySTQStack = new Stack<SelectionTreeQualifier>();
    private TreeExecutor myTreeExecutor = new DefaultTreeExecutor();

    public AbstractDataSet() {
        super();
        myTraceOrderHandler = new TraceOrderHandler();
    }

    /**
     * @param service
     */
    public AbstractDataSet(final Service service) {
        super();
        myService = service;
        myTraceOrderHandler = new TraceOrderHandler();
    }

    /**
     * Do not use this contructor, copying is not supported.
     *
     * @param dataSet
     * @deprecated
     */
    @Deprecated
    public AbstractDataSet(final AbstractDataSet dataSet) {
        super();
        // Always throws; use clone instead.
        throw new UnsupportedOperationException("Cloning via copy constructor not supported.");
    }

    /**
     * @see com.ericsson.ere.dataset.DataSet#clone()
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // The shallow copy shares myStartTime, myService, myStates and myLatestTree with this data
        // set.
        Object result = super.clone();
        AbstractDataSet copy = (AbstractDataSet) result;

        if (myCurrentTime != null) {
            copy.myCurrentTime = (Calendar) myCurrentTime.clone(); // deep copy
        }

        if (myTask != null) {
            copy.myTask = (TreeTask) myTask.clone(); // deep copy
            // The cloned task is pointed back at the copy so it does not work on the original.
            copy.myTask.setDataSet(copy);
        }

        copy.mySTQStack = new Stack<SelectionTreeQualifier>();
        copy.mySTQStack.addAll(mySTQStack);
        // New collections are created so pushes and adds on the copy leave the original untouched.
        copy.myPeridTreeDescriptionList = new LinkedList<PeriodTreeDescription>(myPeridTreeDescriptionList);

        // myTraceOrderHandler is not cloned.
        copy.myAccessor = null; // Don't clone accessor

        return result;
    }

    /**
     * @param plan
     * @param startTime
     * @see com.ericsson.ere.dataset.DataSet#execute(ericsson.ere.management.RatingPlan, java.util.Calendar)
     */
    @Override
    public void execute(RatingPlan plan, Calendar startTime) {
        checkTask();
        try {
            setStartTime(startTime);
            RatingPeriod rp = plan.getActualRatingPeriod(startTime);

            TraceNodeInterface currTraceNode = null;
            // Saved so a nested execution can put the outer tree back afterwards.
            TariffStructure treeToSetBackToLatest = myLatestTree;
            if (myIsExecutingWithTrace) {
                currTraceNode = myTraceOrderHandler.getCurrentExecutingTraceNode();
                // The trace tree is attached under the node running now so nested plans show up as
                // a subtree.
                myLatestTree = rp.getTraceTariffStructureForDataSet();
                if (currTraceNode != null) {
                    ((TraceNodeInterface) myLatestTree).setParent(currTraceNode);
                }
            } else {
                myLatestTree = rp.getTariffStructureForDataSet();
            }

            // The service is compared by reference; a null plan service keeps the current one.
            boolean changedService = plan.getService() != null && plan.getService() != myService;
            Service oldService = myService;
            try {
                if (changedService) {
                    myService = plan.getService();
                }
                TreeExecutorHelper.executeTariffStructure(myLatestTree, this);
            } catch (Exception e) {
                throw e;
            } finally {
                // On the outermost call there is no earlier tree, so myLatestTree keeps the tree
                // just run for reExecute.
                if (treeToSetBackToLatest != null) {
                    if (myIsExecutingWithTrace) {
                        if (currTraceNode != null) {
                            // Links the nested trace tree to its caller only after it has run,
                            // even when it failed.
                            currTraceNode.addChild((TraceNodeInterface) myLatestTree);
                        }
                    }

                    myLatestTree = treeToSetBackToLatest;
                }

                if (changedService) {
                    // The service is restored even on failure, so a nested plan never changes the
                    // caller's service.
                    myService = oldService;
                }
            }
        } catch (TreeExecutionException e) {
            throw e;
        } catch (TraceTreeException e) {
            // A runtime cause is rethrown as it is; any other cause is wrapped in
            // TreeExecutionException.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new TreeExecutionException(e.getCause());
        } catch (Exception e) {
            // A RatingException whose code is not 7 is wrapped in TreeExecutionException.
            if (!(e instanceof RatingException)) {
                throw new TreeExecutionException(e);
            }

            if (((RatingException) e).getErrorCode() == 7) {
                // Error code 7 is mapped to NoTreeFoundException.
                throw new NoTreeFoundException(e.getMessage()); // Do not throw error code 7
            }
            throw new TreeExecutionException(e);
        }
    }

    /**
     * @param ratingPlan
     * @param currentTime
     * @return
     * @see com.ericsson.ere.dataset.DataSet#executeWithTrace(ericsson.ere.management.RatingPlan, java.util.Calendar)
     */
    @Override
    public TraceTreeInfo executeWithTrace(RatingPlan ratingPlan, Calendar currentTime) {
        checkTask();
        myIsExecutingWithTrace = true;
        DataSet dataSetBefore = null;
        setStartTime(currentTime);
        RatingPeriod rp;
        try {
            rp = ratingPlan.getActualRatingPeriod(currentTime);
        } catch (RatingException e) {
            // A missing rating period is reported as NoTreeFoundException, before any state is
            // changed.
            throw new NoTreeFoundException(e);
        }

        TreeExecutor mainExecutor = getTreeExecutor();
        // A fresh default executor is swapped in for the trace run and the caller's executor is
        // put back in finally.
        setTreeExecutor(new DefaultTreeExecutor());
        boolean changedService = ratingPlan.getService() != null && ratingPlan.getService() != myService;
        Service mainService = myService;
        try {
            // The clone is taken before execution, so it holds the values before the run for the
            // trace diff.
            dataSetBefore = (DataSet) clone();
            myLatestTree = rp.getTraceTariffStructureForDataSet();
            if (changedService) {
                myService = ratingPlan.getService();
            }
            // Failures are swallowed so the partial trace is still returned; dataSetBefore can be
            // null if clone failed.
            TreeExecutorHelper.executeTariffStructure(myLatestTree, this);
        } catch (Exception e) {
            // Ignore this exception.
        } finally {
            if (changedService) {
                myService = mainService;
            }
            setTreeExecutor(mainExecutor);
        }

        // The cast holds only if getTraceTariffStructureForDataSet gave a
        // TraceNodeTariffStructure.
        return new TraceTreeInfo((TraceNodeTariffStructure) myLatestTree, dataSetBefore, this);
    }

    /**
     * @param tariff
     * @see com.ericsson.ere.dataset.DataSet#executeWithTrace(com.ericsson.ere.trace.TraceNodeTariffStructure)
     */
    @Override
    public void executeWithTrace(TraceNodeTariffStructure tariff) {
        checkTask();
        myIsExecutingWithTrace = true;
        TreeExecutor mainExecutor = getTreeExecutor();
        setTreeExecutor(new DefaultTreeExecutor());
        try {
            myLatestTree = tariff;
            TreeExecutorHelper.executeTariffStructure(myLatestTree, this);
        } catch (Exception e) {
            // Ignore this exception.
        } finally {
            setTreeExecutor(mainExecutor);
        }
    }

    /**
     * Makes sure a task exists before execution, the same lazy default as getTreeTask.
     */
    private void checkTask() {
        if (myTask == null) {
            myTask = new DefaultTask();
        }
    }

    /**
     * @see com.ericsson.ere.dataset.DataSet#reExecute()
     */
    @Override
    public void reExecute() {
        if (myLatestTree == null) {
            throw new TreeExecutionException("DataSet has not yet been executed");
        }
        // Runs the last outer tree again, without the service switch or exception mapping of
        // execute.
        myLatestTree.execute(this);
    }

    /**
     * @see com.ericsson.ere.dataset.DataSet#getTreeTask()
     */
    @Override
    public TreeTask getTreeTask() {
        if (myTask == null) {
            myTask = new DefaultTask();
        }
        return myTask;
    }

    /**
     * @param task
     * @see com.ericsson.ere.dataset.DataSet#setTreeTask(com.ericsson.ere.dataset.task.TreeTask)
     */
    @Override
    public void setTreeTask(TreeTask task) {
        myTask = task;
        // Null is not accepted: a null task throws NullPointerException after the field is set.
        task.setDataSet(this);
    }

    /**
     * @param handler
     * @see com.ericsson.ere.dataset.DataSet#setTraceOrderHandler(com.ericsson.ere.trace.TraceOrderHandler)
     */
    @Override
    public void setTraceOrderHandler(TraceOrderHandler handler) {
        myTraceOrderHandler = handler;
    }

    /**
     * @return
     * @see com.ericsson.ere.dataset.DataSet#getTraceOrderHandler()
     */
    @Override
    public TraceOrderHandler getTraceOrderHandler() {
        return myTraceOrderHandler;
    }

    /**
     * Adds so much time to the current time.
     *
     * @param second
     *            The number of seconds that the time shall be incremented with.
     * @see com.ericsson.ere.dataset.DataSet#allocateTime(int)
     */
    @Override
    public void allocateTime(int second) {
        // A negative second count moves the time back.
        getCurrentTime().add(Calendar.SECOND, second);
    }

    /**
     * This method returns the current time of a account.
     *
     * @return The current time, Calendar object.
     * @see com.ericsson.ere.dataset.DataSet#getCurrentTime()
     */
    @Override
    public Calendar getCurrentTime() {
        if (myCurrentTime == null) {
            if (myStartTime == null) {
                // Current time comes from start time, so setStartTime must be called before any
                // time query.
                throw new NullPointerException("Start time has not been set.");
            }
            // Cloned so moving the current time does not change the start time.
            myCurrentTime = (Calendar) myStartTime.clone(); // Be aware of that
                                                            // if we make a
                                                            // change to
                                                            // myCurrentTime
                                                            // that is really a
                                                            // reference we also
                                                            // change
                                                            // myStartTime.
        }
        return myCurrentTime;
    }

    /**
     * Sets the time.
     *
     * @param time
     *            The time that will be set.
     * @see com.ericsson.ere.dataset.DataSet#setCurrentTime(java.util.Calendar)
     */
    @Override
    public void setCurrentTime(Calendar time) {
        // The calendar passed in is stored as given, so later changes by the caller show up here.
        myCurrentTime = time;
    }

    /**
     * @see com.ericsson.ere.dataset.DataSet#getStartTime()
     */
    @Override
    public Calendar getStartTime() {
        return myStartTime;
    }

    /**
     * @param time
     */
    public void setStartTime(Calendar time) {
        // Does not reset myCurrentTime; a current time already built keeps its old value.
        myStartTime = time;
    }

    /**
     * Service at the plan id the account is using
     *
     * @return the Service.
     * @see com.ericsson.ere.dataset.DataSet#getService()
     */
    @Override
    public Service getService() {
        return myService;
    }

    /**
     *
     * @deprecated because of misstyped name
     * @param service
     */
    @Deprecated
    public void setServie(Service service) {
        setService(service);
    }

    /**
     * Sets the Service
     *
     * @param service
     */
    public void setService(Service service) {
        myService = service;
    }

    /**
     * @see com.ericsson.ere.dataset.DataSet#modifierExecuted()
     */
    @Override
    public void modifierExecuted() {
        myModifiedExcecutedFlag = true;
        myModifierExecutionCount++;
    }

    public void resetModifierExecuted() {
        // Clears only the flag; the execution count keeps growing.
        myModifiedExcecutedFlag = false;
    }

    /**
     * @see com.ericsson.ere.dataset.DataSet#hasModifierBeenExecuted()
     */
    @Override
    public boolean hasModifierBeenExecuted() {
        return myModifiedExcecutedFlag;
    }

    /**
     * @see com.ericsson.ere.dataset.DataSet#getModifierExecutionCount()
     */
    @Override
    public int getModifierExecutionCount() {
        return myModifierExecutionCount;
    }

    /**
     * @param newSet
     * @return
     * @see com.ericsson.ere.dataset.DataSet#diffDataSet(com.ericsson.ere.dataset.DataSet)
     */
    @Override
    public String diffDataSet(DataSet newSet) {
        return DATASET_DIFF_PRINTER.getDataSetDiff(this, newSet);


    }


    /**
     * DataSet is no longer responsible for printing, this is only used to prevent compilation errors int the old library.
     *
     * @param fd
     * @param value
     * @param buf
     * @param indent
     * @deprecated
     */
    @Deprecated
    protected static void printField(FieldDefinition fd, Object value, StringBuilder buf, String indent) {
        DefaultDataSetPrinter.printField(null, fd, value, buf, indent);
    }

    /**
     * DataSet is no longer responsible for printing, this is only used to prevent compilation errors in legacy code.
     *
     * @param signed
     * @param fieldName
     * @param ownValues
     * @param newValues
     * @param buf
     * @deprecated
     */
    @Deprecated
    protected static void diffLongArray(boolean signed, String fieldName, Long[] ownValues, Long[] newValues, StringBuilder buf) {
        LegacyDataSetDiffHelper.diffLongArray(signed, fieldName, ownValues, newValues, buf);
    }

    /**
     * DataSet is no longer responsible for printing, this is only used to prevent compilation errors in legacy code.
     *
     * @param signed
     * @param fieldName
     * @param ownValues
     * @param newValues
     * @param buf
     * @deprecated
     */
    @Deprecated
    protected static void diffIntegerArray(boolean signed, String fieldName, Integer[] ownValues, Integer[] newValues, StringBuilder buf) {
        LegacyDataSetDiffHelper.diffIntegerArray(signed, fieldName, ownValues, newValues, buf);
    }

    /**
     * DataSet is no longer responsible for printing, this is only used to prevent compilation errors in legacy code.
     *
     * @param signed
     * @param fieldName
     * @param ownValues
     * @param newValues
     * @param buf
     * @deprecated
     */
    @Deprecated
    protected static void diffShortArray(boolean signed, String fieldName, Short[] ownValues, Short[] newValues, StringBuilder buf) {
        LegacyDataSetDiffHelper.diffShortArray(signed, fieldName, ownValues, newValues, buf);
    }

    /**
     * DataSet is no longer responsible for printing, this is only used to prevent compilation errors in legacy code.
     *
     * @param fieldName
     * @param ownValues
     * @param newValues
     * @param buf
     * @deprecated
     */
    @Deprecated
    protected static void diffDoubleArray(String fieldName, Double[] ownValues, Double[] newValues, StringBuilder buf) {
        LegacyDataSetDiffHelper.diffDoubleArray(fieldName, ownValues, newValues, buf);
    }

    /**
     * @param writer
     * @see com.ericsson.ere.dataset.DataSet#printTraceHead(java.io.PrintWriter)
     */
    @Override
    public void printTraceHead(PrintWriter writer) {
        if (myStartTime != null) {
            SimpleDateFormat szFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String szFormattedDate = szFormat.format(myStartTime.getTime());

            // Skipped when no start time is set; the data set itself is always printed.
            writer.println("Current time:       " + szFormattedDate);
            writer.println();
        }
        writer.println("Print out of data set:");
        writer.println(toString());
    }

    /**
     * @param writer
     * @param originalDataSet
     * @see com.ericsson.ere.dataset.DataSet#printTraceTail(java.io.PrintWriter, com.ericsson.ere.dataset.DataSet)
     */
    @Override
    public void printTraceTail(PrintWriter writer, DataSet originalDataSet) {
        // The original is the receiver, so the diff reads from the state before the run to this
        // one.
        String theTraceDiff = originalDataSet.diffDataSet(this);
        if (theTraceDiff != null && theTraceDiff.length() > 0) {
            writer.println();
            writer.println();
            writer.println("Parameters that were changed:");
            writer.println(theTraceDiff);
        }
    }

    /**
     * @param key
     * @return
     * @see com.ericsson.ere.dataset.DataSet#getState(java.lang.Object)
     */
    @Override
    public Object getState(Object key) {
        // The map is made only on the first put, so lookups before that return null.
        if (myStates == null) {
            return null;
        }
        return myStates.get(key);
    }

    /**
     * @param key
     * @return
     * @see com.ericsson.ere.dataset.DataSet#removeState(java.lang.Object)
     */
    @Override
    public Object removeState(Object key) {
        if (myStates == null) {
            return null;
        }
        return myStates.remove(key);
    }

    /**
     * @param key
     * @param state
     * @see com.ericsson.ere.dataset.DataSet#putState(java.lang.Object, java.lang.Object)
     */
    @Override
    public void putState(Object key, Object state) {
        if (myStates == null) {
            myStates = new HashMap<Object, Object>();
        }
        myStates.put(key, state);
    }

    public void clearStates() {
        if (myStates != null) {
            myStates.clear();
        }
    }

    public EreManager getEreManager() {
        return myEreManager;
    }

    public void setEreManager(EreManager ereManager) {
        myEreManager = ereManager;
    }

    /**
     * Returns 0 for pairs it cannot order, so it is not a strict total order.
     */
    protected static class ValueComparator implements Comparator<Object> {
        /**
         * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
         */
        @Override
        public int compare(Object o1, Object o2) {
            // Equality should return equal, because of what is specified in the interface, but in reality
            // whenever the objects compared are not comparable, they are being returned as equal.
            int retVal = 0;
            if (o1 instanceof EREDate) {
                if (o2 instanceof EREDate) {
                    retVal = ((EREDate) o1).compareTo((EREDate) o2);
                } else if (o2 instanceof Calendar) {
                    retVal = ((EREDate) o1).compareTo((Calendar) o2);
                } else if (o2 instanceof Date) {
                    retVal = ((EREDate) o1).compareTo((Date) o2);
                }
            } else if (o1 instanceof Comparable<?>) {
                try {
                    @SuppressWarnings("unchecked")
                    int res = ((Comparable<Object>) o1).compareTo(o2);
                    retVal = res;
                } catch (Exception e) {
                    // This is considered as equal.
                }
            }
            return retVal;
        }
    }

    /**
     * @param periodTree
     * @see com.ericsson.ere.dataset.DataSet#addPeriodTreeDescritpion(com.ericsson.ere.selectiontree.structures.PeriodTreeDescription)
     */
    @Override
    public void addPeriodTreeDescritpion(PeriodTreeDescription periodTree) {
        // Tags the description with the provider, plan and period current when it is added; later
        // changes don't affect it.
        periodTree.setServiceProvider(myCurrentServiceProvider);
        periodTree.setRatingPlan(getCurrentRatingPlanName());
        periodTree.setRatingPeriod(myCurrentRatingPeriod);
        myPeridTreeDescriptionList.add(periodTree);
    }

    /**
     * @return
     * @see com.ericsson.ere.dataset.DataSet#getPeriodTreeDescriptionList()
     */
    @Override
    public List<PeriodTreeDescription> getPeriodTreeDescriptionList() {
        // The live list is returned, so callers can change it.
        return myPeridTreeDescriptionList;
    }

    /**
     * Returns the CurrentServiceProvider from a dataSet, if one is active.
     *
     * @return the ServiceProvider if active
     */
    @Override
    public String getCurrentServiceProvider() {
        return myCurrentServiceProvider;
    }

    /***
     * Sets the Current Service Provider to the Dataset.
     *
     * @param currentServiceProvider
     *            the ServiceProvider that will be set
     */
    @Override
    public void setCurrentServiceProvider(String currentServiceProvider) {
        myCurrentServiceProvider = currentServiceProvider;
    }

    /**
     * Returns the name of the CurrentRatingPlan from the dataSet.
     *
     * @return a ratingPlanName
     */
    @Override
    public String getCurrentRatingPlanName() {
        return myCurrentRatingPlan != null ? myCurrentRatingPlan.getIdentity() : null;
    }

    /**
     * Returns the CurrentRatingPlan from the dataSet.
     *
     * @return a RatingPlan
     */
    @Override
    public RatingPlan getCurrentRatingPlan() {
        return myCurrentRatingPlan;
    }

    /***
     * Sets the Current RatingPlan to the Dataset.
     *
     * @param currentRatingPlan
     *            the RatingPlan that will be set
     */
    @Override
    public void setCurrentRatingPlan(RatingPlan currentRatingPlan) {
        myCurrentRatingPlan = currentRatingPlan;

    }

    /**
     * Returns the CurrentRatingPeriod from the dataSet.
     *
     * @return a RatingPeriod
     */
    @Override
    public String getCurrentRatingPeriod() {
        return myCurrentRatingPeriod;
    }

    /***
     * Sets the Current RatingPeriod to the Dataset.
     *
     * @param currentRatingPeriod
     *            the RatingPeriod that will be set
     */
    @Override
    public void setCurrentRatingPeriod(String currentRatingPeriod) {
        myCurrentRatingPeriod = currentRatingPeriod;
    }

    public RangeStrategy getFieldOperationRangeStrategy() {
        return myFORangeStrategy;
    }

    /***
     * Sets the field operation range strategy.
     *
     * @param strategy
     *            the RangeStrategy that will be set
     */
    public void setFieldOperationRangeStrategy(RangeStrategy strategy) {
        myFORangeStrategy = strategy;
    }

    /**
     * Returns the current range strategy.
     *
     * @return active RangeStrategy
     */
    public RangeStrategy getSetFieldRangeStrategy() {
        return mySFRangeStrategy;
    }

    /**
     * Sets the Range strategy.
     *
     * @param strategy
     *            the RangeStrategy that will be set
     */
    public void setSetFieldRangeStrategy(RangeStrategy strategy) {
        mySFRangeStrategy = strategy;
    }

    @Override
    public List<SelectionTreeQualifier> getQualifierList() {
        // A read-only view in push order, bottom first; it follows later pushes and pops.
        return Collections.unmodifiableList(mySTQStack);
    }

    @Override
    public SelectionTreeQualifier popQualifier() {
        // Throws EmptyStackException when no qualifier has been pushed.
        return mySTQStack.pop();
    }

    @Override
    public void pushQualifier(SelectionTreeQualifier qualifier) {
        mySTQStack.push(qualifier);
    }

    @Override
    public AmountFactory getAmountFactory() {
        return DefaultAmountFactory.getInstance();
    }


    @Override
    public final void setTreeExecutor(TreeExecutor executor) {
        if (executor == null) {
            throw new IllegalArgumentException("The TreeExecutor must not be null.");
        }
        myTreeExecutor = executor;
    }

    @Override
    public final TreeExecutor getTreeExecutor() {
        return myTreeExecutor;
    }

    @Override
    public DataSetAccessor getAccessor() {
        // Created lazily so a clone made with a null accessor binds a new one to itself.
        if (myAccessor == null) {
            myAccessor = new DefaultDataSetAccessor(this);
        }
        return myAccessor;
    }

    /**
     * Sets the accessor.
     *
     * @param acc
     *            the accessor to be set
     */
    @Override
    public void setAccessor(DataSetAccessor acc) {
        this.myAccessor = acc;
    }
}
