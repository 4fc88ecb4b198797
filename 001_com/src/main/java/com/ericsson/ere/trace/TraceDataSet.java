/*
 * Presents what a trace point recorded as a read-only DataSet, for either the data before (pre) or
 * after (post) a traced step. Every read builds a TracePointDataKey from a tag or a name, an
 * optional Key and the pre/post flag, then asks the TracePoint for that value; a missing value
 * makes getters throw and has-methods return false. Start time and amount factory come from the
 * trace point's own data set, while service, rating plan and current time are looked up in the
 * trace point first and fall back to that data set. Writes, execution control and state handling
 * all throw UnsupportedOperationException.
 */
package com.ericsson.ere.trace;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetAccessor;
import com.ericsson.ere.dataset.DataSetArrayHelper;
import com.ericsson.ere.dataset.IncompatibleDataSetValueException;
import com.ericsson.ere.dataset.Key;
import com.ericsson.ere.dataset.ValueContainer;
import com.ericsson.ere.dataset.task.TreeTask;
import com.ericsson.ere.datatype.EREDate;
import com.ericsson.ere.datatype.EREDateUtil;
import com.ericsson.ere.datatype.ERETime;
import com.ericsson.ere.datatype.ERETimeUtil;
import com.ericsson.ere.executor.TreeExecutor;
import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.selectiontree.structures.PeriodTreeDescription;

import ericsson.ere.datatype.Amount;
import ericsson.ere.datatype.BcdString;
import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.Decimal;
import ericsson.ere.datatype.MonetaryUnits;
import ericsson.ere.datatype.OctetString;
import ericsson.ere.datatype.Time;
import ericsson.ere.datatype.UnsignedInt16;
import ericsson.ere.datatype.UnsignedInt32;
import ericsson.ere.datatype.UnsignedInt8;
import ericsson.ere.datatype.interfaces.AmountFactory;
import ericsson.ere.defs.FieldStructure;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.management.RatingPlan;
import ericsson.ere.management.Service;

import java.io.PrintWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TraceDataSet implements DataSet {

    /**
     * 1000 * 60 * 60 * 24 = 86,400,000, worked out in int arithmetic, which fits below
     * Integer.MAX_VALUE before widening to long.
     */
    private static final long MILLI_SEC_IN_ONE_DAY = 1000 * 60 * 60 * 24;

    /**
     * Each time key uses its own new Object as identifier, so it differs from every tag- or
     * name-based key the getters build; package-private so that code in the same package can store
     * and read the recorded current time under it.
     */
    static final TracePointDataKey PRE_CURRENT_TIME = TracePointDataKey
            .createKey().withIdentifier(new Object()).forPreData();
    /**
     * Counterpart of PRE_CURRENT_TIME for the post side; getCurrentTime picks one of the two by
     * myIsPreDataSet.
     */
    static final TracePointDataKey POST_CURRENT_TIME = TracePointDataKey
            .createKey().withIdentifier(new Object()).forPostData();

    /**
     * Source of every value read here; set once in the constructor and never null afterwards.
     */
    private TracePoint myTracePoint;
    /**
     * The trace point's pre or post data set, matching myIsPreDataSet; used for start time, amount
     * factory and as the fallback for service and rating plan.
     */
    private DataSet myOriginalDataSet;
    /**
     * Chooses which half of the trace point every key addresses, through forData(myIsPreDataSet)
     * or the pre/post time key.
     */
    private boolean myIsPreDataSet;

    /**
     * Null until getAccessor is first called.
     */
    private DataSetAccessor myAccessor;

    /**
     * Throws IllegalArgumentException when tp is null or holds no pre data set.
     */
    public static TraceDataSet createPreDataSet(TracePoint tp) {
        return new TraceDataSet(tp, true);
    }

    /**
     * Throws IllegalArgumentException when tp is null or holds no post data set.
     */
    public static TraceDataSet createPostDataSet(TracePoint tp) {
        return new TraceDataSet(tp, false);
    }

    /**
     * Protected, so outside the package instances come from the two factories or from subclasses;
     * both checks run before any field is assigned, so a failed call leaves no half-built object.
     */
    protected TraceDataSet(TracePoint tp, boolean isPreDataSet) {
        if (tp == null) {
            throw new IllegalArgumentException(
                    "Trace point parameter must not be null.");
        }
        // The side chosen here must match myIsPreDataSet, since the fallbacks read this data set
        // while the lookups read the same side of the trace point.
        myOriginalDataSet = (isPreDataSet ? tp.getPreDataSet() : tp
                .getPostDataSet());
        if (myOriginalDataSet == null) {
            throw new IllegalArgumentException(
                    "Trace point must contain data set.");
        }
        myTracePoint = tp;
        myIsPreDataSet = isPreDataSet;
    }

    /**
     * Built on first call and reused afterwards; the inner accessor reads through this object's
     * trace point and pre/post flag.
     */
    public DataSetAccessor getAccessor() {
        if (myAccessor == null) {
            myAccessor = new TraceDataSetAccessor();
        }
        return myAccessor;
    }

    /**
     * desiredDataType is not used: the value comes back exactly as recorded under the tag and key,
     * and a missing value throws.
     */
    public Object getDataAsTypedObjectForKey(int tag, Key key,
            DataType desiredDataType) {
        TracePointDataKey tpk = TracePointDataKey.createKey().withTag(tag)
                .andKey(key).forData(myIsPreDataSet);
        return getValueFromTracePoint(tpk, true);
    }

    /**
     * Shared lookup behind every read; a null from the trace point means absent. With throwOnNull
     * the exception is built by the key itself, so its message can name the tag or identifier
     * asked for; otherwise null is passed back for the has-methods to test.
     */
    private Object getValueFromTracePoint(TracePointDataKey tpk,
            boolean throwOnNull) {
        Object value = myTracePoint.getInfo(tpk);
        if (value == null && throwOnNull) {
            throw tpk.createDataNotFoundException();
        }
        return value;
    }

    /**
     * Name-keyed twin of the tag version; desiredDataType is likewise unused.
     */
    public Object getDataAsTypedObjectForKey(Object name, Key key,
            DataType desiredDataType) {
        TracePointDataKey tpk = TracePointDataKey.createKey()
                .withIdentifier(name).andKey(key).forData(myIsPreDataSet);
        return getValueFromTracePoint(tpk, true);
    }

    /**
     * valueDataType is unused; the recorded object is reshaped by handleGetAsMap.
     */
    public Map<?, ?> getDataAsMap(int tag, DataType valueDataType) {
        Object dataObject = getDataAsObject(tag);
        return handleGetAsMap(tag, dataObject);
    }

    /**
     * Same as the tag version but keyed by name; a missing value throws before any map is built.
     */
    public Map<?, ?> getDataAsMap(Object name, DataType valueDataType) {
        Object dataObject = getDataAsObject(name);
        return handleGetAsMap(name, dataObject);
    }

    /**
     * A recorded Map is returned as it is, a one-dimensional array is turned into a map by
     * DataSetArrayHelper, and any other value is wrapped in an immutable one-entry map under the
     * lookup key, so tag 5 holding "x" yields {5="x"} with the tag boxed as Integer.
     */
    private Map<?, ?> handleGetAsMap(Object key, Object dataObject) {
        if (dataObject instanceof Map) {
            return (Map<?, ?>) dataObject;
        }
        if (DataSetArrayHelper.isOneDimensionalArray(dataObject)) {
            return DataSetArrayHelper.convertArrayToMap(dataObject);
        }
        return Collections.singletonMap(key, dataObject);
    }

    /**
     * Every setter in this class throws UnsupportedOperationException, because the view only reads
     * what the trace point recorded.
     */
    public void setDataAsObjectForKey(int tag, Key key, Object value) {
        throw new UnsupportedOperationException();
    }

    public void setDataAsObjectForKey(Object name, Key key, Object value) {
        throw new UnsupportedOperationException();
    }

    /**
     * Unlike the getters, a missing value gives false here instead of an exception.
     */
    public boolean hasDataForKey(Object name, Key key) {
        TracePointDataKey tpk = TracePointDataKey.createKey()
                .withIdentifier(name).andKey(key).forData(myIsPreDataSet);
        return getValueFromTracePoint(tpk, false) != null;
    }

    public boolean hasDataForKey(int tag, Key key) {
        TracePointDataKey tpk = TracePointDataKey.createKey().withTag(tag)
                .andKey(key).forData(myIsPreDataSet);
        return getValueFromTracePoint(tpk, false) != null;
    }

    public void setDataAsEREDate(Object name, EREDate date) {
        throw new UnsupportedOperationException();
    }

    public void setDataAsEREDate(int tag, EREDate date) {
        throw new UnsupportedOperationException();
    }

    public void setDataAsERETime(Object name, ERETime date) {
        throw new UnsupportedOperationException();
    }

    public void setDataAsERETime(int tag, ERETime date) {
        throw new UnsupportedOperationException();
    }

    /**
     * Reads the raw recorded object (throwing if absent) and leaves the conversion to EREDateUtil.
     */
    public EREDate getDataAsEREDate(Object name) {
        return EREDateUtil.convertToEREDate(getDataAsObject(name));
    }

    public EREDate getDataAsEREDate(int tag) {
        return EREDateUtil.convertToEREDate(getDataAsObject(tag));
    }

    /**
     * Same pattern as the EREDate getters, with ERETimeUtil doing the conversion.
     */
    public ERETime getDataAsERETime(Object name) {
        return ERETimeUtil.convertToERETime(getDataAsObject(name));
    }

    public ERETime getDataAsERETime(int tag) {
        return ERETimeUtil.convertToERETime(getDataAsObject(tag));
    }

    /**
     * Taken straight from the trace point's data set, with no clone made here; getCurrentTime
     * clones it before handing it out.
     */
    public Calendar getStartTime() {
        return myOriginalDataSet.getStartTime();
    }

    /**
     * Uses the time recorded under this side's time key, or the start time when none was recorded;
     * either way the caller gets a clone, so changing it alters neither the trace point's Calendar
     * nor the start time.
     */
    public Calendar getCurrentTime() {
        Object infoObject = myTracePoint
                .getInfo((myIsPreDataSet ? PRE_CURRENT_TIME
                        : POST_CURRENT_TIME));
        Calendar currentTime;
        if (infoObject != null) {
            currentTime = (Calendar) ((Calendar) infoObject).clone();
        } else {
            currentTime = (Calendar) getStartTime().clone();
        }
        return currentTime;
    }

    public void setCurrentTime(Calendar calendar) {
        throw new UnsupportedOperationException();
    }

    public void allocateTime(int second) {
        throw new UnsupportedOperationException();
    }

    /**
     * A service recorded in the trace point for this side wins; only when TraceHelper finds none
     * is the data set's service used.
     */
    public Service getService() {
        Service service = TraceHelper.getServiceFromTracePoint(myTracePoint,
                myIsPreDataSet);
        if (service == null) {
            service = myOriginalDataSet.getService();
        }
        return service;
    }

    /**
     * This group of execution, modifier, tree task, trace order and diff/print methods all throw,
     * since a traced snapshot cannot be run again.
     */
    public void execute(RatingPlan plan, Calendar startTime) {
        throw new UnsupportedOperationException();
    }

    public void executeWithTrace(TraceNodeTariffStructure tariff) {
        throw new UnsupportedOperationException();
    }

    public TraceTreeInfo executeWithTrace(RatingPlan plan, Calendar startTime) {
        throw new UnsupportedOperationException();
    }

    public void reExecute() {
        throw new UnsupportedOperationException();
    }

    public void stopExecution() {
        throw new UnsupportedOperationException();
    }

    public boolean shallExecutionStop() {
        throw new UnsupportedOperationException();
    }

    public void modifierExecuted() {
        throw new UnsupportedOperationException();
    }

    public boolean hasModifierBeenExecuted() {
        throw new UnsupportedOperationException();
    }

    public int getModifierExecutionCount() {
        throw new UnsupportedOperationException();
    }

    public void setTreeTask(TreeTask task) {
        throw new UnsupportedOperationException();
    }

    public TreeTask getTreeTask() {
        throw new UnsupportedOperationException();
    }

    public void setTraceOrderHandler(TraceOrderHandler handler) {
        throw new UnsupportedOperationException();
    }

    public TraceOrderHandler getTraceOrderHandler() {
        throw new UnsupportedOperationException();
    }

    public String diffDataSet(DataSet newSet) {
        throw new UnsupportedOperationException();
    }

    public void printTraceHead(PrintWriter writer) {
        throw new UnsupportedOperationException();
    }

    public void printTraceTail(PrintWriter writer, DataSet originalDataSet) {
        throw new UnsupportedOperationException();
    }

    /**
     * Whole-value check without a Key; missing data gives false instead of an exception.
     */
    public boolean hasData(Object name) {
        TracePointDataKey tpk = TracePointDataKey.createKey().withIdentifier(
                name).forData(myIsPreDataSet);
        return getValueFromTracePoint(tpk, false) != null;
    }

    public boolean hasData(int tag) {
        TracePointDataKey tpk = TracePointDataKey.createKey().withTag(tag)
                .forData(myIsPreDataSet);
        return getValueFromTracePoint(tpk, false) != null;
    }

    /**
     * Core tag getter behind every typed tag getter below; throws when nothing was recorded.
     */
    public Object getDataAsObject(int tag) {
        TracePointDataKey tpk = TracePointDataKey.createKey().withTag(tag)
                .forData(myIsPreDataSet);
        return getValueFromTracePoint(tpk, true);
    }

    /**
     * Core name getter behind every typed name getter below; throws when nothing was recorded.
     */
    public Object getDataAsObject(Object name) {
        TracePointDataKey tpk = TracePointDataKey.createKey().withIdentifier(
                name).forData(myIsPreDataSet);
        return getValueFromTracePoint(tpk, true);
    }

    public void setDataAsObject(int tag, Object value) {
        throw new UnsupportedOperationException();
    }

    public void setDataAsObject(Object name, Object value) {
        throw new UnsupportedOperationException();
    }

    /**
     * The typed getters only cast the recorded object; for primitive results the cast also
     * unboxes, so a stored Integer read through getDataAsLong throws ClassCastException instead of
     * widening.
     */
    public byte getDataAsByte(int tag) {
        return (Byte) getDataAsObject(tag);
    }

    public byte getDataAsByte(Object name) {
        return (Byte) getDataAsObject(name);
    }

    public void setDataAsByte(int tag, byte value) {
        throw new UnsupportedOperationException();
    }

    public void setDataAsByte(Object name, byte value) {
        throw new UnsupportedOperationException();
    }

    public short getDataAsShort(int tag) {
        return (Short) getDataAsObject(tag);
    }

    public short getDataAsShort(Object name) {
        return (Short) getDataAsObject(name);
    }

    public void setDataAsShort(int tag, short value) {
        throw new UnsupportedOperationException();
    }

    public void setDataAsShort(Object name, short value) {
        throw new UnsupportedOperationException();
    }

    /**
     * A recorded Short or Long is not converted here; only an Integer passes the cast.
     */
    public int getDataAsInt(int tag) {
        return (Integer) getDataAsObject(tag);
    }

    public int getDataAsInt(Object name) {
        return (Integer) getDataAsObject(name);
    }

    public void setDataAsInt(int tag, int value) {
        throw new UnsupportedOperationException();
    }

    public void setDataAsInt(Object name, int value) {
        throw new UnsupportedOperationException();
    }

    public long getDataAsLong(int tag) {
        return (Long) getDataAsObject(tag);
    }

    public long getDataAsLong(Object name) {
        return (Long) getDataAsObject(name);
    }

    public void setDataAsLong(int tag, long value) {
        throw new UnsupportedOperationException();
    }

    public void setDataAsLong(Object name, long value) {
        throw new UnsupportedOperationException();
    }

    public double getDataAsDouble(int tag) {
        return (Double) getDataAsObject(tag);
    }

    public double getDataAsDouble(Object name) {
        return (Double) getDataAsObject(name);
    }

    public void setDataAsDouble(int tag, double value) {
        throw new UnsupportedOperationException();
    }

    public void setDataAsDouble(Object name, double value) {
        throw new UnsupportedOperationException();
    }

    public RatingDecimal getDataAsRatingDecimal(int tag) {
        return (RatingDecimal) getDataAsObject(tag);
    }

    public RatingDecimal getDataAsRatingDecimal(Object name) {
        return (RatingDecimal) getDataAsObject(name);
    }

    public void setDataAsRatingDecimal(int tag, RatingDecimal value) {
        throw new UnsupportedOperationException();
    }

    public void setDataAsRatingDecimal(Object name, RatingDecimal value) {
        throw new UnsupportedOperationException();
    }

    public String getDataAsString(int tag) {
        return (String) getDataAsObject(tag);
    }

    public String getDataAsString(Object name) {
        return (String) getDataAsObject(name);
    }

    public void setDataAsString(int tag, String value) {
        throw new UnsupportedOperationException();
    }

    public void setDataAsString(Object name, String value) {
        throw new UnsupportedOperationException();
    }

    public BigDecimal getDataAsBigDecimal(int tag) {
        return (BigDecimal) getDataAsObject(tag);
    }

    public BigDecimal getDataAsBigDecimal(Object name) {
        return (BigDecimal) getDataAsObject(name);
    }

    public void setDataAsBigDecimal(int tag, BigDecimal value) {
        throw new UnsupportedOperationException();
    }

    public void setDataAsBigDecimal(Object name, BigDecimal value) {
        throw new UnsupportedOperationException();
    }

    public BigInteger getDataAsBigInteger(int tag) {
        return (BigInteger) getDataAsObject(tag);
    }

    public BigInteger getDataAsBigInteger(Object name) {
        return (BigInteger) getDataAsObject(name);
    }

    public void setDataAsBigInteger(int tag, BigInteger value) {
        throw new UnsupportedOperationException();
    }

    public void setDataAsBigInteger(Object name, BigInteger value) {
        throw new UnsupportedOperationException();
    }

    /**
     * Number accepts any numeric wrapper or BigDecimal/BigInteger, unlike the exact-type getters
     * around it.
     */
    public Number getDataAsNumber(int tag) {
        return (Number) getDataAsObject(tag);
    }

    public Number getDataAsNumber(Object name) {
        return (Number) getDataAsObject(name);
    }

    public void setDataAsNumber(int tag, Number value) {
        throw new UnsupportedOperationException();
    }

    public void setDataAsNumber(Object name, Number value) {
        throw new UnsupportedOperationException();
    }

    public boolean getDataAsBoolean(int tag) {
        return (Boolean) getDataAsObject(tag);
    }

    public boolean getDataAsBoolean(Object name) {
        return (Boolean) getDataAsObject(name);
    }

    public void setDataAsBoolean(int tag, boolean value) {
        throw new UnsupportedOperationException();
    }

    public void setDataAsBoolean(Object name, boolean value) {
        throw new UnsupportedOperationException();
    }

    /**
     * No state map exists in this view, so storing, reading and removing state all throw.
     */
    public void putState(Object key, Object state) {
        throw new UnsupportedOperationException();
    }

    public Object getState(Object key) {
        throw new UnsupportedOperationException();
    }

    public Object removeState(Object key) {
        throw new UnsupportedOperationException();
    }

    public void setDataAsUnsignedInt32(Object name, UnsignedInt32 value) {
        throw new UnsupportedOperationException();
    }

    /**
     * Like every typed getter, the recorded object must already be an UnsignedInt32 or the cast
     * fails.
     */
    public UnsignedInt32 getDataAsUnsignedInt32(Object name) {
        return (UnsignedInt32) getDataAsObject(name);
    }

    public void setDataAsUnsignedInt32(int tag, UnsignedInt32 value) {
        throw new UnsupportedOperationException();
    }

    public UnsignedInt32 getDataAsUnsignedInt32(int tag) {
        return (UnsignedInt32) getDataAsObject(tag);
    }

    public void setDataAsUnsignedInt16(Object name, UnsignedInt16 value) {
        throw new UnsupportedOperationException();
    }

    public UnsignedInt16 getDataAsUnsignedInt16(Object name) {
        return (UnsignedInt16) getDataAsObject(name);
    }

    public void setDataAsUnsignedInt16(int tag, UnsignedInt16 value) {
        throw new UnsupportedOperationException();
    }

    public UnsignedInt16 getDataAsUnsignedInt16(int tag) {
        return (UnsignedInt16) getDataAsObject(tag);
    }

    public void setDataAsUnsignedInt8(Object name, UnsignedInt8 value) {
        throw new UnsupportedOperationException();
    }

    public UnsignedInt8 getDataAsUnsignedInt8(Object name) {
        return (UnsignedInt8) getDataAsObject(name);
    }

    public void setDataAsUnsignedInt8(int tag, UnsignedInt8 value) {
        throw new UnsupportedOperationException();
    }

    public UnsignedInt8 getDataAsUnsignedInt8(int tag) {
        return (UnsignedInt8) getDataAsObject(tag);
    }

    public void setDataAsMonetaryUnits(Object name, MonetaryUnits value) {
        throw new UnsupportedOperationException();
    }

    public MonetaryUnits getDataAsMonetaryUnits(Object name) {
        return (MonetaryUnits) getDataAsObject(name);
    }

    public void setDataAsMonetaryUnits(int tag, MonetaryUnits value) {
        throw new UnsupportedOperationException();
    }

    public MonetaryUnits getDataAsMonetaryUnits(int tag) {
        return (MonetaryUnits) getDataAsObject(tag);
    }

    public void setDataAsAmount(Object name, Amount value) {
        throw new UnsupportedOperationException();
    }

    public Amount getDataAsAmount(Object name) {
        return (Amount) getDataAsObject(name);
    }

    public void setDataAsAmount(int tag, Amount value) {
        throw new UnsupportedOperationException();
    }

    public Amount getDataAsAmount(int tag) {
        return (Amount) getDataAsObject(tag);
    }

    public void setDataAsDecimal(Object name, Decimal value) {
        throw new UnsupportedOperationException();
    }

    public Decimal getDataAsDecimal(Object name) {
        return (Decimal) getDataAsObject(name);
    }

    public void setDataAsDecimal(int tag, Decimal value) {
        throw new UnsupportedOperationException();
    }

    public Decimal getDataAsDecimal(int tag) {
        return (Decimal) getDataAsObject(tag);
    }

    public void setDataAsTime(Object name, Time value) {
        throw new UnsupportedOperationException();
    }

    public Time getDataAsTime(Object name) {
        return (Time) getDataAsObject(name);
    }

    public void setDataAsTime(int tag, Time value) {
        throw new UnsupportedOperationException();
    }

    public Time getDataAsTime(int tag) {
        return (Time) getDataAsObject(tag);
    }

    public void setDataAsBcdString(Object name, BcdString value) {
        throw new UnsupportedOperationException();
    }

    public BcdString getDataAsBcdString(Object name) {
        return (BcdString) getDataAsObject(name);
    }

    public void setDataAsBcdString(int tag, BcdString value) {
        throw new UnsupportedOperationException();
    }

    public BcdString getDataAsBcdString(int tag) {
        return (BcdString) getDataAsObject(tag);
    }

    public void setDataAsOctetString(Object name, OctetString value) {
        throw new UnsupportedOperationException();
    }

    public OctetString getDataAsOctetString(Object name) {
        return (OctetString) getDataAsObject(name);
    }

    public void setDataAsOctetString(int tag, OctetString value) {
        throw new UnsupportedOperationException();
    }

    public OctetString getDataAsOctetString(int tag) {
        return (OctetString) getDataAsObject(tag);
    }

    public void setDataAsDate(Object name, Date value) {
        throw new UnsupportedOperationException();
    }

    /**
     * Casts to java.util.Date; a recorded Calendar, EREDate or Time is not converted here.
     */
    public Date getDataAsDate(Object name) {
        return (Date) getDataAsObject(name);
    }

    public void setDataAsDate(int tag, Date value) {
        throw new UnsupportedOperationException();
    }

    public Date getDataAsDate(int tag) {
        return (Date) getDataAsObject(tag);
    }

    /**
     * Boxes the day number from the data set's start time; an uncloned Calendar is fine here
     * because getDaysForDate only reads it.
     */
    public Long getStartTimeAsDaysSinceEpoch() {
        return getDaysForDate(getStartTime());
    }

    /**
     * Uses getCurrentTime, so the recorded time for this side counts when present, else the start
     * time.
     */
    public Long getCurrentTimeAsDaysSinceEpoch() {
        return getDaysForDate(getCurrentTime());
    }

    /**
     * Adding the Calendar's zone and DST offsets moves the day boundary to local midnight; for
     * 1970-01-01T23:00Z in a +2h zone, 82,800,000 + 7,200,000 = 90,000,000, and dividing by
     * 86,400,000 gives day 1 where plain UTC gives day 0.
     */
    private long getDaysForDate(Calendar cal) {
        long milliSec = cal.getTimeInMillis()
                + (cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET));
        // Rounded down, so instants before the epoch give their own day, not the next one.
        return Math.floorDiv(milliSec, MILLI_SEC_IN_ONE_DAY);
    }

    /**
     * Day numbers for stored fields are not offered; only start and current time are converted.
     */
    public Long getDataAsDaysSinceEpoch(int tag) {
        throw new UnsupportedOperationException();
    }

    public Long getDataAsDaysSinceEpoch(Object name) {
        throw new UnsupportedOperationException();
    }

    /**
     * Service provider, rating plan name and rating period strings, and the period tree list
     * below, are not carried by this view and throw.
     */
    public String getCurrentServiceProvider() {
        throw new UnsupportedOperationException();
    }

    public void setCurrentServiceProvider(String currentServiceProvider) {
        throw new UnsupportedOperationException();
    }

    public String getCurrentRatingPlanName() {
        throw new UnsupportedOperationException();
    }

    public void setCurrentRatingPlan(String currentRatingPlan) {
        throw new UnsupportedOperationException();
    }

    public String getCurrentRatingPeriod() {
        throw new UnsupportedOperationException();
    }

    public void setCurrentRatingPeriod(String currentRatingPeriod) {
        throw new UnsupportedOperationException();
    }

    public void addPeriodTreeDescritpion(PeriodTreeDescription periodTree) {
        throw new UnsupportedOperationException();
    }

    public List<PeriodTreeDescription> getPeriodTreeDescriptionList() {
        throw new UnsupportedOperationException();
    }

    /**
     * Delegated to the trace point's data set, so amounts built through it match those of the
     * traced run.
     */
    public AmountFactory getAmountFactory() {
        return myOriginalDataSet.getAmountFactory();
    }

    public void setTreeExecutor(TreeExecutor executor) {
        throw new UnsupportedOperationException();
    }

    public TreeExecutor getTreeExecutor() {
        throw new UnsupportedOperationException();
    }

    /**
     * Cloning is refused outright, so copies of this view cannot be made through clone.
     */
    public Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    /**
     * The value must be a Set or an IncompatibleDataSetValueException naming its class is thrown;
     * obj cannot be null here because getDataAsObject already throws on a missing value.
     */
    public Set<?> getDataAsSet(int tag, DataType dt) {
        Object obj = getDataAsObject(tag);
        if (!(obj instanceof Set)) {
            throw new IncompatibleDataSetValueException("Value is not a set: "
                    + obj.getClass());
        }
        return (Set<?>) obj;
    }

    @SuppressWarnings("unchecked")
    public Set<?> getDataAsSet(Object name, DataType dt) {
        // The name variant checks for null before the lookup; the tag variant needs no such check
        // since an int cannot be null.
        if (name == null) {
            throw new IllegalArgumentException("name must not be null.");
        }
        Object obj = getDataAsObject(name);
        if (!(obj instanceof Set)) {
            throw new IncompatibleDataSetValueException("Value is not a set: "
                    + obj.getClass());
        }
        return (Set<Object>) obj;
    }

    public void setDataAsSet(int tag, Set<?> value) {
        throw new UnsupportedOperationException();
    }

    public void setDataAsSet(Object name, Set<?> value) {
        throw new UnsupportedOperationException();
    }

    /**
     * The accessor is always the lazily built inner one and cannot be replaced.
     */
    public void setAccessor(DataSetAccessor acc) {
        throw new UnsupportedOperationException();
    }

    /**
     * Same lookup order as getService: the trace point's plan for this side first, then the data
     * set's current plan.
     */
    public RatingPlan getCurrentRatingPlan() {
        RatingPlan ratingPlan = TraceHelper.getRatingPlanFromTracePoint(
                myTracePoint, myIsPreDataSet);
        if (ratingPlan == null) {
            ratingPlan = myOriginalDataSet.getCurrentRatingPlan();
        }
        return ratingPlan;
    }

    public void setCurrentRatingPlan(RatingPlan currentRatingPlan) {
        throw new UnsupportedOperationException();
    }

    /**
     * Non-static, so it shares the outer instance's trace point and pre/post flag and reuses
     * getValueFromTracePoint; only the read methods are supported.
     */
    private class TraceDataSetAccessor implements DataSetAccessor {

        /**
         * Builds the same kind of key the outer getters use; a tag of 0 or more is used as the
         * tag, while a negative tag such as -1 means the field is looked up by its canonical name
         * instead.
         */
        private TracePointDataKey createKeyForField(FieldHierarchyNode field,
                List<Key> keys) {
            TracePointDataKey.TracePointDataKeyBuilder tpk = TracePointDataKey.createKey();
            if (keys != null && keys.size() > 0) {
                // only the first key is used
                tpk.andKey(keys.get(0));
            }
            int tag = field.getTagNumber();
            boolean useTag = tag > -1;
            if (useTag) {
                tpk.withTag(tag);
            } else {
                tpk.withIdentifier(field.getCanonicalName());
            }
            // forData comes last in the chain and returns the finished key for this side.
            return tpk.forData(myIsPreDataSet);
        }

        /**
         * The unchecked cast to T is not checked here; a value of the wrong type fails only where
         * the caller uses it, and the type argument is ignored.
         */
        public <T> T getValue(FieldHierarchyNode field, List<Key> keys,
                DataType type) {
            TracePointDataKey tpk = createKeyForField(field, keys);
            @SuppressWarnings("unchecked")
            T value = (T) getValueFromTracePoint(tpk, true);
            return value;
        }

        public <T> void setValue(FieldHierarchyNode field, List<Key> keys,
                DataType type, T aValue) {
            throw new UnsupportedOperationException();
        }

        /**
         * Uses the same key building as getValue but returns false instead of throwing when
         * nothing is recorded.
         */
        public boolean hasValue(FieldHierarchyNode field, List<Key> keys) {
            TracePointDataKey tpk = createKeyForField(field, keys);
            return getValueFromTracePoint(tpk, false) != null;
        }

        /**
         * Removing or building entries would change recorded data, so these throw like the setter
         * above.
         */
        public <T> T removeValue(FieldHierarchyNode field, List<Key> keys,
                DataType type) {
            throw new UnsupportedOperationException();
        }

        public ValueContainer entryOf(FieldStructure parent, Object[] values) {
            throw new UnsupportedOperationException();
        }

    }

}
