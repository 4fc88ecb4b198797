/*
 * Declares the contract for a rating data set: a cloneable object that joins the value-map, date,
 * value-set, time and accessor-provider data-set interfaces and adds calendar times, service,
 * rating plan, service provider and period state, execution and trace entry points, and typed
 * field access. Almost every typed accessor comes as a get/set pair in two forms, one addressed by
 * an int index and one by an Object key, so a field can be reached either way. The interface holds
 * no state itself; all storage and behaviour come from implementations.
 */
package com.ericsson.ere.dataset;

import com.ericsson.ere.dataset.task.TreeTask;
import com.ericsson.ere.executor.TreeExecutor;
import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.selectiontree.structures.PeriodTreeDescription;
import com.ericsson.ere.trace.TraceNodeTariffStructure;
import com.ericsson.ere.trace.TraceOrderHandler;
import com.ericsson.ere.trace.TraceTreeInfo;

import ericsson.ere.datatype.Amount;
import ericsson.ere.datatype.BcdString;
import ericsson.ere.datatype.Decimal;
import ericsson.ere.datatype.MonetaryUnits;
import ericsson.ere.datatype.OctetString;
import ericsson.ere.datatype.Time;
import ericsson.ere.datatype.interfaces.AmountFactory;
import ericsson.ere.management.RatingPlan;
import ericsson.ere.management.Service;

import java.io.PrintWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Data set
 */
public interface DataSet extends Cloneable, ValueMapDataSet, EREDateDataSet,
		ValueSetDataSet, ERETimeDataSet, AccessorProvider {

	/* @cstyle.methodDeclaration */
	public Calendar getStartTime();

	/* @cstyle.methodDeclaration */
	public Calendar getCurrentTime();

	/* @cstyle.methodDeclaration */
	public void setCurrentTime(Calendar currentTime);

	/* @cstyle.methodDeclaration */
	public void allocateTime(int seconds);

	/* @cstyle.methodDeclaration */
	public Service getService();

	/* @cstyle.methodDeclaration */
	public Object clone() throws CloneNotSupportedException;

	/* @cstyle.methodDeclaration */
	public void execute(RatingPlan ratingPlan, Calendar currentTime);

	/**
	 * One of two executeWithTrace overloads: this one takes only a tariff-structure trace node and
	 * returns void, while the next one takes the same rating plan and time as execute and returns
	 * a TraceTreeInfo.
	 */
	public void executeWithTrace(
			TraceNodeTariffStructure traceNodeTariffStructure);

	/**
	 * Same inputs as execute(RatingPlan, Calendar), but it hands a TraceTreeInfo back to the
	 * caller, whereas execute returns nothing.
	 */
	public TraceTreeInfo executeWithTrace(RatingPlan ratingPlan,
			Calendar currentTime);

	/* @cstyle.methodDeclaration */
	public void reExecute();

	/* @cstyle.methodDeclaration */
	public void stopExecution();

	/* @cstyle.methodDeclaration */
	public boolean shallExecutionStop();

	/* @cstyle.methodDeclaration */
	public void modifierExecuted();

	/* @cstyle.methodDeclaration */
	public boolean hasModifierBeenExecuted();

	/* @cstyle.methodDeclaration */
	public int getModifierExecutionCount();

	/* @cstyle.methodDeclaration */
	public void setTreeTask(TreeTask treeTask);

	/* @cstyle.methodDeclaration */
	public TreeTask getTreeTask();

	/* @cstyle.methodDeclaration */
	public void setTraceOrderHandler(TraceOrderHandler traceHandler);

	/* @cstyle.methodDeclaration */
	public TraceOrderHandler getTraceOrderHandler();

	/**
	 * Takes a second DataSet and returns the comparison as a String; printTraceTail below also
	 * takes an outcome DataSet, so both compare this set with another one.
	 */
	public String diffDataSet(DataSet outcome);

	/**
	 * Writes to the caller's PrintWriter; the interface does not say whether the writer is flushed
	 * or closed.
	 */
	public void printTraceHead(PrintWriter writer);

	/**
	 * Counterpart of printTraceHead that also receives the outcome DataSet, so the tail can print
	 * against the result of a run.
	 */
	public void printTraceTail(PrintWriter writer, DataSet outcome);

	/**
	 * Presence check in the Object-key form; the int overload below checks by index. The byte,
	 * short, int, long, double and boolean getters return primitives and cannot return null, so a
	 * caller that must tell a missing field from a zero or false value needs this check first.
	 */
	public boolean hasData(Object obj);

	public boolean hasData(int index);

	/**
	 * Untyped access to a field; every typed getter and setter below follows the same index/key
	 * overload pattern for one data type.
	 */
	public Object getDataAsObject(int index);

	public Object getDataAsObject(Object obj);

	public void setDataAsObject(int index, Object value);

	public void setDataAsObject(Object obj, Object value);

	public byte getDataAsByte(int index);

	public byte getDataAsByte(Object obj);

	public void setDataAsByte(int index, byte value);

	public void setDataAsByte(Object obj, byte value);

	public short getDataAsShort(int index);

	public short getDataAsShort(Object obj);

	public void setDataAsShort(int index, short value);

	public void setDataAsShort(Object obj, short value);

	public int getDataAsInt(int index);

	public int getDataAsInt(Object obj);

	public void setDataAsInt(int index, int value);

	public void setDataAsInt(Object obj, int value);

	public long getDataAsLong(int index);

	public long getDataAsLong(Object obj);

	public void setDataAsLong(int index, long value);

	public void setDataAsLong(Object obj, long value);

	public double getDataAsDouble(int index);

	public double getDataAsDouble(Object obj);

	public void setDataAsDouble(int index, double value);

	public void setDataAsDouble(Object obj, double value);

	public RatingDecimal getDataAsRatingDecimal(int index);

	public RatingDecimal getDataAsRatingDecimal(Object obj);

	public void setDataAsRatingDecimal(int index, RatingDecimal value);

	public void setDataAsRatingDecimal(Object obj, RatingDecimal value);

	public String getDataAsString(int index);

	public String getDataAsString(Object obj);

	public void setDataAsString(int index, String value);

	public void setDataAsString(Object obj, String value);

	public BigDecimal getDataAsBigDecimal(int index);

	public BigDecimal getDataAsBigDecimal(Object obj);

	public void setDataAsBigDecimal(int index, BigDecimal value);

	public void setDataAsBigDecimal(Object obj, BigDecimal value);

	public BigInteger getDataAsBigInteger(int index);

	public BigInteger getDataAsBigInteger(Object obj);

	public void setDataAsBigInteger(int index, BigInteger value);

	public void setDataAsBigInteger(Object obj, BigInteger value);

	public Number getDataAsNumber(int index);

	public Number getDataAsNumber(Object obj);

	public void setDataAsNumber(int index, Number value);

	public void setDataAsNumber(Object obj, Number value);

	public boolean getDataAsBoolean(int index);

	public boolean getDataAsBoolean(Object obj);

	public void setDataAsBoolean(int index, boolean value);

	public void setDataAsBoolean(Object obj, boolean value);

	/**
	 * The state methods are keyed by any Object and hold any Object value, apart from the typed
	 * field accessors; removeState returns an Object to its caller.
	 */
	public void putState(Object key, Object value);

	public Object getState(Object key);

	public Object removeState(Object key);

	/**
	 * The UnsignedInt32, UnsignedInt16 and UnsignedInt8 accessors name their types in full because
	 * those classes are not imported in this file.
	 */
	public void setDataAsUnsignedInt32(Object obj,
			ericsson.ere.datatype.UnsignedInt32 value);

	public ericsson.ere.datatype.UnsignedInt32 getDataAsUnsignedInt32(
			Object obj);

	public void setDataAsUnsignedInt32(int index,
			ericsson.ere.datatype.UnsignedInt32 value);

	public ericsson.ere.datatype.UnsignedInt32 getDataAsUnsignedInt32(int index);

	public void setDataAsUnsignedInt16(Object obj,
			ericsson.ere.datatype.UnsignedInt16 value);

	public ericsson.ere.datatype.UnsignedInt16 getDataAsUnsignedInt16(
			Object obj);

	public void setDataAsUnsignedInt16(int index,
			ericsson.ere.datatype.UnsignedInt16 value);

	public ericsson.ere.datatype.UnsignedInt16 getDataAsUnsignedInt16(int index);

	public void setDataAsUnsignedInt8(Object obj,
			ericsson.ere.datatype.UnsignedInt8 value);

	public ericsson.ere.datatype.UnsignedInt8 getDataAsUnsignedInt8(Object obj);

	public void setDataAsUnsignedInt8(int index,
			ericsson.ere.datatype.UnsignedInt8 value);

	public ericsson.ere.datatype.UnsignedInt8 getDataAsUnsignedInt8(int index);

	/**
	 * MonetaryUnits, Amount, Decimal, Time, BcdString and OctetString come from the imported
	 * datatype package, and each is again offered by Object key and by int index.
	 */
	public void setDataAsMonetaryUnits(Object obj, MonetaryUnits value);

	public MonetaryUnits getDataAsMonetaryUnits(Object obj);

	public void setDataAsMonetaryUnits(int index, MonetaryUnits value);

	public MonetaryUnits getDataAsMonetaryUnits(int index);

	public void setDataAsAmount(Object obj, Amount value);

	public Amount getDataAsAmount(Object obj);

	public void setDataAsAmount(int index, Amount value);

	public Amount getDataAsAmount(int index);

	public void setDataAsDecimal(Object obj, Decimal value);

	public Decimal getDataAsDecimal(Object obj);

	public void setDataAsDecimal(int index, Decimal value);

	public Decimal getDataAsDecimal(int index);

	public void setDataAsTime(Object obj, Time value);

	public Time getDataAsTime(Object obj);

	public void setDataAsTime(int index, Time value);

	public Time getDataAsTime(int index);

	public void setDataAsBcdString(Object obj, BcdString value);

	public BcdString getDataAsBcdString(Object obj);

	public void setDataAsBcdString(int index, BcdString value);

	public BcdString getDataAsBcdString(int index);

	public void setDataAsOctetString(Object obj, OctetString value);

	public OctetString getDataAsOctetString(Object obj);

	public void setDataAsOctetString(int index, OctetString value);

	public OctetString getDataAsOctetString(int index);

	/**
	 * Set data value as Java {@link Date}.
	 * 
	 * @param key
	 *            key of the field
	 * @param value
	 *            value to set
	 */
	public void setDataAsDate(Object key, Date value);

	/**
	 * Get data value as Java {@link Date}.
	 * 
	 * @param key
	 *            key of the field
	 * @return value of the field
	 */
	public Date getDataAsDate(Object key);

	/**
	 * Set data value as Java {@link Date} for given field index.
	 * 
	 * @param index
	 *            index of the field
	 * @param value
	 *            value to set
	 */
	public void setDataAsDate(int index, Date value);

	/**
	 * Get data value as Java {@link Date} for given field index.
	 * 
	 * @param index
	 *            index of the field
	 * @return value of the field
	 */
	public Date getDataAsDate(int index);

	/**
	 * The days-since-epoch getters return a boxed Long, so unlike the primitive getters they are
	 * able to return null; the start and current variants derive from the same times that
	 * getStartTime and getCurrentTime expose as Calendar.
	 */
	public Long getStartTimeAsDaysSinceEpoch();

	public Long getCurrentTimeAsDaysSinceEpoch();

	/**
	 * Index form of the days-since-epoch field getter; the next line is the Object-key form.
	 */
	public Long getDataAsDaysSinceEpoch(int index);

	public Long getDataAsDaysSinceEpoch(Object key);

	/* @cstyle.methodDeclaration */
	public String getCurrentServiceProvider();

	/* @cstyle.methodDeclaration */
	public void setCurrentServiceProvider(String serviceProvider);

	/* @cstyle.methodDeclaration */
	public String getCurrentRatingPlanName();

	/* @cstyle.methodDeclaration */
	public RatingPlan getCurrentRatingPlan();

	/* @cstyle.methodDeclaration */
	public void setCurrentRatingPlan(RatingPlan ratingPlan);

	/* @cstyle.methodDeclaration */
	public String getCurrentRatingPeriod();
	
	/**
	 * Setter paired with getCurrentRatingPeriod, which keeps the period as a String.
	 */
	public void setCurrentRatingPeriod(String currentRatingPeriod);

	/**
	 * Adds one PeriodTreeDescription; getPeriodTreeDescriptionList returns them as a List, and the
	 * interface sets no rule on order or duplicates.
	 */
	public void addPeriodTreeDescritpion(PeriodTreeDescription ptd);

	/**
	 * Returns a List, so callers can index or iterate the added descriptions; whether it is a copy
	 * or live is left to the implementation.
	 */
	public List<PeriodTreeDescription> getPeriodTreeDescriptionList();

	/**
	 * Exposes an AmountFactory, so callers creating Amount values for setDataAsAmount can obtain
	 * the factory from the data set.
	 */
	public AmountFactory getAmountFactory();

	/* @cstyle.methodDeclaration */
	public void setTreeExecutor(TreeExecutor treeExecutor);

	/* @cstyle.methodDeclaration */
	public TreeExecutor getTreeExecutor();

}
