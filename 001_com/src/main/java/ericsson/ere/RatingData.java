package ericsson.ere;

import ericsson.ere.defs.EreDefs;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.exception.RatingException;
import ericsson.ere.interfaces.TariffStructure;
import ericsson.ere.management.DateUtil;
import ericsson.ere.management.EreManager;
import ericsson.ere.management.RatingPeriod;
import ericsson.ere.management.RatingPlan;
import ericsson.ere.management.Service;
import ericsson.ere.management.ServiceProvider;
import ericsson.ere.trace.RatingTraceInterface;
import ericsson.ere.util.UDate;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
* Holds the data used by the rating engine for a single rating request:
* <ul>
* <li>The rating data (currency and time data for rating)</li>
* <li>The parameter data, as RatingDataField objects keyed by field name</li>
* </ul>
* Calling {@link #rate} runs the tariff structure of the active rating period
* against this data.
*/
@Deprecated
@SuppressWarnings("unchecked")
public class RatingData implements RatingDataInterface
	{
    /**
    * Name of the service, looked up through the manager when no
    * <code>Service</code> has been given directly.
    */
	private String myServiceName = null;
	

	private Service myService = null;
    
	
	/**
	 * A manager instance for this RatingData
	 */
    private EreManager myManager;
    
    /**
     * A double to hold the results of rating.
     */
    private DoubleValue myDouble = new DoubleValue( 0.0 );
    
    /**
     * A long to hold the results of rating.
     */
    private LongValue myLong = new LongValue( );
    
    /**
    * The map returned by getUsedValues().
    */
   public Map addedFields = new HashMap();
    
    /**
    * Maps the tag number (key) to the RatingDataField (value).
    */
   public Map myTagNumberLookup = new HashMap();
   
   private Map<Object, Object> myFieldsByName = new HashMap<Object, Object>();
   
   /**
   * Set to true if the extension uses tag numbers; false by default.
   */ 
   public boolean mySupportTagNumbers = false;
   
   /**
   * Indicates whether a trace is written.
   */  
   private boolean myUseTraceFlag = false;
   
   /**
   * Variable to indicate when the debug flag is set.
   */
   private boolean myUseDebugFlag = false;
    
   /**
   * An String Contains the name of a destination optionally used
   * in conjunction with the trace function.
   */
   private String myTraceDestinationName = "";
    
    /**
    * An object containing a reference to an object that
    * implements the RatingTraceInterface, used to write the trace.
    */  
   private RatingTraceInterface myTraceObject = null;
    
    
    // working params are used for helping a particular tariff structure
    // hold state between runs of the rate method.
    private Map<String, RatingDataField> myWorkingParams = null;
    

    
   public RatingData( )
	   {
   	   // Only this constructor sets currentStartDate. With the other constructors it stays null
   	   // until rate parses a date.
   	   myManager = new EreManager();
	   this.currentStartDate = Calendar.getInstance();	
	   }
    

   public RatingData( String aServiceName )
	   {
	   myManager = new EreManager();
	   myServiceName = aServiceName;
	   }

   public RatingData( Service aService )
	   {
	   myService = aService;
	   }

   
   /**
   * @return The service of this RatingData. 
   */
   private Service getService()
	   {
	   // A Service given directly takes precedence. The name lookup is used only when none was
	   // given, which requires a constructor that created a manager.
	   return (myService != null? myService: myManager.getService( myServiceName ));
	   }

   
   /**
    * getTraceDestinationName
    * 
    * Returns the name of the tracing destination
    * 
    * @return String contains name of destination
    **/
   public String getTraceDestinationName()
   {
       return myTraceDestinationName;
   }


   /**
    * useTrace
    * 
    * Returns true if a trace is to be written out.
    * 
    * @return boolean
    **/
   public boolean useTrace() 
       {
       return myUseTraceFlag;
       }

   
   /**
    * getTrace
    * 
    * Returns an object that implements the Rating Trace interface.
    * 
    * @return RatingTraceInterface
    **/
   public RatingTraceInterface getTrace()
   {
       return myTraceObject;
       }

   
    /**
    * Is debug output enabled for this Rating Request?
    * 
    * @return boolean
    **/
   public boolean useDebug()
   {
       return myUseDebugFlag;
   }

   
    /**
    * setTraceDestinationName
    * 
    * Sets the name of the tracing destination
    * 
    * @param traceDestinationName - String
    **/
   public void setTraceDestinationName( String traceDestinationName) 
   {
       myTraceDestinationName = traceDestinationName; 
   }

   
    /**
    * setTrace
    * 
    * Sets a boolean to indicate if a trace is required.  
    *  
    * @param onOffFlag - boolean flag to indicate if we want a trace to be written out
    **/
   public void setTrace( boolean onOffFlag )
       {        
       myUseTraceFlag = onOffFlag && ( myTraceObject != null );
       }

   
    /**
    * setTrace
    * 
    * Sets an object that implements the RatingTraceInterface to be 
    * used for writing traces. Tracing is enabled when it is not null.
    * 
    * @param aTrace object to be used to write the trace to
    **/
   public void setTrace( RatingTraceInterface aTrace )
       {
       myTraceObject = aTrace;
       myUseTraceFlag = (aTrace != null);
       }

   
    /**
    * Enables or disables debug output for this Rating Request.
    * 
    * @param onOffFlag - boolean
    **/
   public void setDebug (boolean onOffFlag)
       {
       myUseDebugFlag = onOffFlag;
       }   
   

    /**
     * Restores the counters and results to their initial values. currentDiscount returns to 1.0,
     * not 0. Fields whose definition has a default get that default back, and all other fields
     * keep their current values. Tracing is switched off and the trace object dropped, so trace
     * must be set again before the next rating.
     */
    public void reset( )
	    {
	    this.skipTimeCharging 	= 0;
        this.currentMaxDuration 		    = 0;
        this.timeLeft 					    = 0;
        this.currentDuration 			    = 0;
        this.currentStartTime 			    = 0;
        this.accumulatedDuration 		    = 0;
        this.maxDuration 				    = 0;
        this.startTime 					    = 0;
        this.currentDiscount 			    = 1.0;
        this.moneyLeft 					    = 0.0;
	    this.totalCost 					    = 0.0;
	    this.maxCost 					    = 0.0;
	    this.hasRated = false;
        
        myDouble.setValue( 0.0 );
        myLong.setValue( 0 );
              
        // Run through the rate data items and reset it to initial values
    	Iterator resetIterator =  this.myFieldsByName.values().iterator();
    	RatingDataField field = null;
    	
    	while ( resetIterator.hasNext() )
    		{
    		field = (RatingDataField)resetIterator.next();
    		// Needs a resolvable Service, either given directly or found by name through the
    		// manager.
    		FieldDefinition definition = this.getService().getClassRepository().getFieldDefinitionByName( field.getName() );
    		
    		// If the FieldDefinition we are looking at has a default value
    		// then we reset the RatingDataField to that value otherwise 
    		// we do not touch it
    		if ( definition.hasDefaultValue() )
        		{
    			field.setDefault( definition.getDefaultValue(), definition.getSupportArray() );
        		}
    		}
        
        myUseTraceFlag = false;
        myTraceObject = null;
	    }   
   
   
   /**
   * @return A <code>String</code> representing the time that
   * was actually allocated to this call following rating.  
   */
   public String getGrantedTime( )
	   {
	   // myLong holds seconds, and this returns milliseconds; 60 gives "60000".
	   return new Long( myLong.getValue() * 1000 ).toString( );
	   }

   
   /**
   * @return A <code>String</code> representing the cost that
   * was allocated to this call following rating.<p>
   * 
   * The cost is rounded to 3 decimal places and returned in the
   * form "units:3:1", where units is the cost multiplied by 1000.
   */
   public String getCost( )
	   {
	   // Uses 3 decimal places, so the result is in thousandths of a unit.
	   return doubleToMonetaryUnits ( totalCost, 3 );
	   }
    
   
    /**
     * The field is marked as a result before its value is set, so the result printout lists it
     * even if setting fails. Any failure, including an unknown name, is printed to standard error
     * and not rethrown.
     */
    public void setFirstField( String theFieldName, Object theValue )
    	{
    	try
    		{
    		RatingDataField fd = (RatingDataField) this.myFieldsByName.get( theFieldName );
    		fd.isResult( true );
    		fd.setValue( theValue );
    		}
    	catch ( Exception e )
    		{
    		e.printStackTrace( System.err );
    		}
    	}
    
    
    /**
     * Same error handling as setFirstField: failures are printed and swallowed, and the field is
     * marked as a result first.
     */
    public void setField( String theFieldName, int fieldIndex, Object theValue )
    	{
    	try
    		{
    		RatingDataField fd = (RatingDataField) this.myFieldsByName.get( theFieldName );
    		fd.isResult( true );
    		fd.setValue( fieldIndex, theValue );
    		}
    	catch ( Exception e )
    		{
    		e.printStackTrace( System.err );
    		}
    	}
    
    
    /**
     * Appends a value rather than replacing one. Failures are printed and swallowed.
     */
    public void addField( String theFieldName, Object theValue )
    	{
    	try
    		{
    		RatingDataField fd = (RatingDataField) this.myFieldsByName.get( theFieldName );
    		fd.isResult( true );
    		fd.addValue( theValue );
    		}
    	catch ( Exception e )
    		{
    		e.printStackTrace( System.err );
    		}
    	}
	
    public long 	currentStartTime;
    public int 	skipTimeCharging;
    public long		currentDuration;
    public long 	maxDuration;
    public long 	startTime;
    public long 	currentMaxDuration;
    public long 	timeLeft;
    public long 	accumulatedDuration;
    public double 	moneyLeft;
    public double 	currentDiscount = 1.0;
    public double 	maxCost;
    public double 	totalCost;
    public boolean 	hasRated;
	
	public Calendar	currentStartDate;
    

    public double allocateCost( double theCost )
        {
        double returnCost = 0;
        
        this.totalCost += theCost;
        // A moneyLeft of -1.0 means no money limit, so only totalCost is updated.
        if( this.moneyLeft != -1.0 )
            {
            this.moneyLeft -= theCost;
            
            // Clamps tiny negative leftovers from floating point subtraction to zero, for example
            // -0.00000005 becomes 0. Larger overdrafts stay negative.
            if( ( this.moneyLeft < 0 ) && ( this.moneyLeft > -.0000001 ) )
                {
                this.moneyLeft = 0;
                }
            }
        // The full cost is returned even when it exceeds the money left.
        returnCost = theCost;
        
        if ( useTrace() )
            {
            myTraceObject.println( "\tALLOCATE COST moneyLeft(" + this.moneyLeft + ") theCost(" + theCost + ")) totalCost(" + this.totalCost + ")" );
            }
        
        
        
        return returnCost;
        }
    
    
    public long allocateTime( long theTime )
        {
        long returnTime = 0;
        
        // A zero allocation empties the remaining time instead of leaving it unchanged. Any other
        // amount is subtracted, and the result never goes below 0.
        if( theTime == 0 )
            { 
            this.timeLeft 		= 0;
            }
        else
            {
            this.timeLeft -= theTime;
            
            if( this.timeLeft < 0 )
                {
                this.timeLeft = 0;
                }
            }
        returnTime = theTime;
        
        // currentStartTime is a time of day in seconds, in 0..86399. Going past midnight wraps it
        // and moves currentStartDate on one day. For example, 86000 + 600 = 86600 becomes 200 on
        // the next date. Only one wrap is handled per call, so a single allocation should stay
        // under 86400 seconds.
        this.currentDuration += theTime;
        this.currentStartTime += theTime;
        
        if( this.currentStartTime > 86399 )
            {
            this.currentStartTime -= 86400;
            this.currentStartDate.add( Calendar.DATE, 1 );
            }
        
        if ( useTrace() )
            {
            myTraceObject.println( "\tALLOCATE TIME timeLeft(" + this.timeLeft + ") currentDuration(" + this.currentDuration + ") theTime(" + theTime + ")" );
            }
        
        return returnTime;
        }
    
    
    public void setCurrentMaxDuration( long theNewMaxDuration )
        {
        // Can only lower the current maximum, never raise it. The result also never exceeds
        // timeLeft.
        if( this.currentMaxDuration > theNewMaxDuration )
            {
            this.currentMaxDuration = theNewMaxDuration;
            }
        if( this.currentMaxDuration > this.timeLeft )
            {
            this.currentMaxDuration = this.timeLeft;
            }
        }
    
    
    /**
     * theCurrentStartTime is milliseconds since the epoch. currentStartDate must already be
     * non-null; it is set by the no-argument constructor or by rate.
     */
    public void initWorkingParameters( long theCurrentDuration, long theCurrentMaxDuration, long theCurrentStartTime , double theCurrentMaxCost )
        {
        this.hasRated = false;
        this.currentDuration 	=  theCurrentDuration;
        this.currentMaxDuration =  theCurrentMaxDuration;
        // timeLeft starts equal to the maximum duration, so allocateTime counts down from it.
        this.timeLeft 			=  this.currentMaxDuration;
        this.moneyLeft 			=  theCurrentMaxCost;
        

        Date theDate = new Date();
        theDate.setTime( theCurrentStartTime );
        this.currentStartDate.setTime( theDate );
        
        
        // Keeps only the seconds since midnight, which is the range that allocateTime wraps at
        // 86400.
        this.currentStartTime = UDate.getTimeOfDayInSeconds( this.currentStartDate );
        
        if ( useTrace() )
            {
            myTraceObject.println( "START PARAMETERS Duration: " + this.timeLeft + " Money: " + this.moneyLeft + " Start: " + DateUtil.format( this.currentStartDate ) );
            }
        
        }


	// This will have the field name as key 
    // and the RatingDataField for that name as the value  
    public Map<Object,Object> getDetailedInfo() 
        {
        // Returns the live map, not a copy, so callers' changes affect this RatingData.
        return this.myFieldsByName;
        }
    
    public Map<?,?> getUsedValues()
    	{
        return this.addedFields;
        }
    
    

    /**
    * This method will get the first value of a RatingDataField in this class by the field name. 
    *
    * @param theFieldName is name of the field you are requesting.
    * @return Object The first object in the values array for that field.
    */
    public Object getValueObject( String theFieldName ) {
    	// Reading a field marks it as used, so it appears in the used-data trace. An unknown name
    	// throws NullPointerException.
    	RatingDataField fd = (RatingDataField) this.myFieldsByName.get( theFieldName );
        fd.isUsed( true );
        return fd.getFirstValue();
    }
    
    /**
    * This method will get the n'th value of a RatingDataField in this class by the field name. 
    *
    * @param fieldIndex is the index of the value.
    * @param theFieldName is name of the field you are requesting.
    * @return Object The n'th object in the values array for that field.
    */
    public Object getValueObject( int fieldIndex, String theFieldName ) {
    	// Marks the field as used, like the single-value getter.
    	RatingDataField fd = (RatingDataField) this.myFieldsByName.get ( theFieldName );
        fd.isUsed( true );
        return fd.getValue( fieldIndex );
    }

    
    
    /**
    * This method will get whole array of the RatingDataField object in this class by the field name. 
    *
    * @param theFieldName is the name of the field you are requesting.
    * @return Object[] The array of objects in for that field.
    */
    public Object[] getObjectArray( String theFieldName ) {
    	// Marks the field as used, like the single-value getters.
    	RatingDataField fd = (RatingDataField) this.myFieldsByName.get ( theFieldName );        
    	fd.isUsed( true );        
        return fd.getObjectArray( );
    }
    
    /**
    * This is the list of values for this RatingData as a HashMap.
    * The key is a <code>String</code> which will contain the name
    * of a RatingDataField linked to this RatingData and the value
    * is RatingDataField for that name in this RatingData 
    */
    public Map<Object, Object> getValues()
    	{
    	return myFieldsByName;
    	}
     
    
    /**
    * Sets the values of the RatingDataField whose name is theFieldName.
    *  
    * @param theFieldName is name of the required field.
    * @param theType is the type of the values.
    * @param theStringArray are the values to set.
    * @return int 0
    */
    public int setValues( String theFieldName, String theType, String[] theStringArray )
    	{
 		// An unknown name throws NullPointerException. Always returns 0.
 		RatingDataField fd = (RatingDataField) myFieldsByName.get ( theFieldName );
 		fd.setValues( theType, theStringArray );
 		return 0;
    	}
 
    
    /**
    * Sets the values of the RatingDataField whose tag number is theTagNumber.
    *  
    * @param theTagNumber is the tag number of the required field.
    * @param theType is the type of the values.
    * @param theObjectArray are the values to set.
    * @return int 9
    */
    public int setValues( int theTagNumber, int theType, Object[] theObjectArray )
    	{
 		
    	// Looks up the field by tag number, which only works for fields registered in
    	// myTagNumberLookup. Always returns 9.
    	RatingDataField fd = (RatingDataField) myTagNumberLookup.get ( new Integer( theTagNumber ) );
 		fd.setValues( theType, theObjectArray );
    	return 9;
    	}
    
 

	public void put( String theFieldName, RatingDataField theRatingDataField )
		{
		myFieldsByName.put( theFieldName, theRatingDataField );
		}

    public void remove( String theFieldName )
    	{
    	// The removed field is discarded. Its tag number entry, if any, stays in
    	// myTagNumberLookup.
    	RatingDataField pfo = (RatingDataField) this.myFieldsByName.remove( theFieldName );
    	}
    
    /**
	 * @param theFieldName
	 * @return boolean
	 * @see java.util.HashMap#containsKey(java.lang.Object)
	 */
	public boolean containsKey(String theFieldName) 
		{
		return myFieldsByName.containsKey( theFieldName );
		}  	
    
    
    /**
    * The main method and entry point for the rating logic. Runs the tariff
    * structure of the rating period that is active at the given date.
    *
    * @param owner The service provider.
    * @param data The RatingPlan object containing the data for the plan being used for this request.
    * @param dateStr The String containing the date and time that rating is occurring for.
    * @param theMaxTime The maximum time in milliseconds.
    * @param theMaxCost The maximum cost in monetary units.
    * @return int The status code of the rating attempt.
    */
    public int rate( ServiceProvider owner, RatingPlan data, String dateStr, String theMaxTime, String theMaxCost )
    	throws Exception 
        {
		if ( useDebug() )
			{
			System.out.println( "Rate Called ..." );
			System.out.println ( "provider " + owner);
			System.out.println ( "ratingplan " + data);
			System.out.println ( "dateStr " + dateStr);
			System.out.println ( "maxTime " + theMaxTime);
			System.out.println ( "maxCost " + theMaxCost);
			}
        
     
        // Converts the maximum time from milliseconds to whole seconds, dropping any remainder;
        // "1500" gives 1. Both strings are parsed before the null checks below, so a malformed
        // number fails before the provider or plan is looked at.
        this.maxDuration = (Long.parseLong( theMaxTime )) / 1000;
        this.maxCost = EreDefs.monetaryUnitStringToDouble( theMaxCost );
        
        if ( owner == null )  
        	{        	
        	// Status codes are fixed per failure: 9 for no provider, 8 for no plan, 7 for a period
        	// that has not started, and 0 for any other failure raised inside the tariff logic.
        	throw new RatingException ( 9, 
        			  			EreDefs.getErrorString( "error.noProviderFound" ) );
        	}
        if ( data == null )
        	{
        	throw new RatingException ( 8 , 
        			EreDefs.getErrorString( "error.noPlanFound" ) );         	
        	}
        
        // Replaces any start date set earlier, so startTime and the period lookup below both use
        // the request date.
        this.currentStartDate = DateUtil.parse ( dateStr );
        
        startTime = currentStartDate.getTime().getTime();
        if ( useDebug() )
        	{
        	System.out.println ( "currentStartDate = " + dateStr );
        	}
   
        RatingPeriod activeRatingPeriod = data.getActualRatingPeriod( this.currentStartDate );
        
        TariffStructure ratingLogic = activeRatingPeriod.getTariffStructure();
        
        if ( useDebug() )
        	{        
        	System.out.println  ( "Data before invoking rate method ...");
	        System.out.println  ( "RatingData.owner         " + owner );
	        System.out.println  ( "RatingData.maxDuration   " + maxDuration );
	        System.out.println  ( "RatingData.maxCost       " + maxCost );
	        System.out.println  ( "dateStr                  " + dateStr );
        	}
        
        // The period is checked only after its tariff structure has been fetched, so no rating
        // logic runs for a period that has not started.
        if( !activeRatingPeriod.isStarted() )
        	{        	
        	throw new RatingException ( 7 , 
			        EreDefs.getErrorString( "error.noPeriodStarted" ));                     	
        	} 
    	
      	// Trace output is written before rating so it shows the inputs as the tariff structure
      	// first sees them.
      	printRatingInfo( activeRatingPeriod );
      	printAllData();
           
        // Call appropriate logic class for executing the charging algorithm

		try 
			{
			ratingLogic.rate( this, myDouble, myLong );
			}
		catch ( RatingException e )
			{
			throw e;
			}
		catch ( Exception e )
			{
			RatingException re = new RatingException ( 0, e.getMessage(), e );
			throw re;
			}
        
        
        printUsedAndResultData();
        
        // A successful rating always returns 0. Failures are reported only by exception.
        return 0;
        }
    

    
    // LOOKUP FUNCTIONS
    
    public void putWorkingParameter( String theFieldName, RatingDataField theWorkingParameter )
    	{
    	// The map is created on first put, so setWorkingParameter and the typed working accessors
    	// need a put to have happened first.
    	if ( myWorkingParams == null )
		{
		myWorkingParams = new HashMap<String, RatingDataField>();
		}
    	
    	this.myWorkingParams.put( theFieldName, theWorkingParameter );
    	}
    
    
    public RatingDataField getWorkingParameter( String theFieldName )
    	{
    	if ( myWorkingParams == null )
    		{
			// Returns null when no working parameter has ever been put, the same as for an unknown
			// name.
			return null;
			}
    	else
    		{
    		return myWorkingParams.get( theFieldName );
    		}
    	}
    

    	public void setWorkingParameter( String theFieldName, RatingDataField theWorkingParameter )
        	{
       		myWorkingParams.put( theFieldName, theWorkingParameter );
        	}
    	
    	
		public int getWorkingInt( String theFieldName )
	    	{
	    	RatingDataField f = myWorkingParams.get( theFieldName );	    	
	    	// The first value must be exactly an Integer, or a ClassCastException is thrown. The
	    	// other typed getters likewise require their exact wrapper type.
	    	Integer i = (Integer) f.getFirstValue();
	    	return i.intValue();
	    	}
    	

    	public void setWorkingInt( String theFieldName, int theAmount )
        	{
	    	RatingDataField f = myWorkingParams.get( theFieldName );	    	
	    	// Replaces the first value of an existing working parameter; it does not create one.
	    	f.setValue( new Integer( theAmount ) );
        	}
    	
    	
		public short getWorkingShort( String theFieldName )
	    	{
	    	RatingDataField f = myWorkingParams.get( theFieldName );	    	
	    	Short i = (Short) f.getFirstValue();
	    	return i.shortValue();
	    	}
    	

    	public void setWorkingShort( String theFieldName, short theAmount )
        	{
	    	RatingDataField f = myWorkingParams.get( theFieldName );	    	
	    	f.setValue( new Short( theAmount ) );
        	}
    	
    	
		public long getWorkingLong( String theFieldName )
	    	{
	    	RatingDataField f = myWorkingParams.get( theFieldName );	    	
	    	Long i = (Long) f.getFirstValue();
	    	return i.longValue();
	    	}
    	

    	public void setWorkingLong( String theFieldName, long theAmount )
        	{
	    	RatingDataField f = myWorkingParams.get( theFieldName );	    	
	    	f.setValue( new Long( theAmount ) );
        	}
    	
    	
		public double getWorkingDouble( String theFieldName )
	    	{
	    	RatingDataField f = myWorkingParams.get( theFieldName );	    	
	    	Double i = (Double) f.getFirstValue();
	    	return i.doubleValue();
	    	}
    	

    	public void setWorkingDouble( String theFieldName, double theAmount )
        	{
	    	RatingDataField f = myWorkingParams.get( theFieldName );	    	
	    	f.setValue( new Double( theAmount ) );
        	}
    	
    	
        public RatingDataField getRatingDataFieldByTag( int theTagNumber )
			{
			return (RatingDataField) this.myTagNumberLookup.get( new Integer( theTagNumber ) );
			}


		
		public RatingDataField getRatingDataFieldByName( String theFieldName )
			{
			return (RatingDataField) this.myFieldsByName.get( theFieldName );
			}

		
		public void printAllData( )
			{
			if ( useTrace() )
				{
				int maxLabelLength = 0;
				SortedMap<String, StringBuffer> m = new TreeMap<String, StringBuffer>();
				
				maxLabelLength = preparePrintResultData( m, true );
				
  		  		myTraceObject.println ( "Print out of Rating data : ");

  		  		printRatingData( maxLabelLength, m );       
  		  		myTraceObject.println ( "" );
  		  		}
			}

		 
		 public void printRatingInfo( RatingPeriod aPeriod )
		 	{
		  	if ( useTrace() )
		  	    {  	    	
		  		myTraceObject.println( "Service:            " + aPeriod.getServiceId() );
		  		myTraceObject.println( "Service provider:   " + aPeriod.getServiceProviderName() );
		  		myTraceObject.println( "Rating plan:        " + aPeriod.getRatingPlanId() );
		  		myTraceObject.println( "Rating period:      " + aPeriod.getName() );
		  		myTraceObject.println( "Rating period file: " + aPeriod.getFileName() );
		  		myTraceObject.println( "Period start time:  " + aPeriod.getStartTime().getTime() );
		  		myTraceObject.println( "Current time:       " + this.currentStartDate.getTime() );
		  		myTraceObject.println( "" );
		  		}
		  	}

		
 		  public void printUsedAndResultData( )
    	      {
			  if ( useTrace() )
			  	  {
  		  		  int maxLabelLength = 0;  		  		  
  		  		  SortedMap<String, StringBuffer> m = new TreeMap<String, StringBuffer>();
  		  		  
  		  		  maxLabelLength = preparePrintResultData( m, false );
  		  		
  		  		  myTraceObject.println ( "Print out of Result & Used Rating data : ");

  		  		  printRatingData( maxLabelLength, m );
  		  		  myTraceObject.println ( "" );
  		  		  
  		  		}
  		  	  }

		  private int preparePrintResultData( SortedMap<String, StringBuffer> m, boolean printAll )
			 {
  		  	 // Labels include the tag number and name. The TreeMap orders the rows by that label
  		  	 // text, and two fields with the same label keep only the last one.
  		  	 Iterator<Object> keys = this.myFieldsByName.keySet().iterator();
		
		     String[] values = null;
		     
		     int maxLabelLength = 0;
		     
  		  	 while ( keys.hasNext() )
				{
				Object o = myFieldsByName.get( keys.next() );
				  
				// Is a RatingData field
				if ( o instanceof RatingDataField )
					{
					RatingDataField currentField = (RatingDataField)o;
				    
					// Check if we have used the field or this is an output field
  		  			if ( currentField.isUsed() || currentField.isResult() || printAll )
						{
					    values = currentField.getValueArray();
				    		
  		  				// Build up the output line and get the label size
					    String valueStr = "";
					    String label;
					    
					    for( int ii = 0; ii < values.length; ii++ )
				    		{
				    		valueStr += values[ii] + "\t";
				    		}
				    					
				    	// If we are printing all and this data field is a VARIABLE use then we also print VARIABLE
		  		  		if ( ( this.getService().getClassRepository().getFieldDefinitionByName( currentField.getName() ).getParameterType().equalsIgnoreCase( "VARIABLE" ) ) && printAll )
		  		  			{
				    		valueStr += "[VARIABLE]";
				    		}
		  		  	
				    	StringBuffer rowData;
		  		  		
				    	label = "[" + currentField.getTagNumber() + "]-" + currentField.getName() + " "; 
  		  			
				    	rowData = new StringBuffer();  		  		

  		  		  		if ( printAll )
							{
							// Do not print (U,R) if we are printing the complete list
							}
						else
							{
							if ( currentField.isUsed() && currentField.isResult() )
								{
			    				rowData.append( "(U,R)\t" );
				    			}
							else if ( currentField.isUsed() )
								{
			    				rowData.append( "(U)\t" );
				    			}
				    		else if ( currentField.isResult() )
				    			{
				    			rowData.append( "(R)\t" );
				    			}
  		  		  			}
		    				
    	    			rowData.append( valueStr );

  		  		  		// The longest label is tracked so printRatingData can pad all labels to
  		  		  		// one column width.
  		  		  		maxLabelLength = Math.max( maxLabelLength, label.length() );  		  		  		 
  		  		  		m.put( label, rowData );
  		  				}
				    }
				} // end while loop
  		  		
				 return maxLabelLength;
			     }
		 

  		  private void printRatingData( int maxLabelLength, SortedMap<String, StringBuffer> m )
  		  	{
  		  	Iterator<String> labelIterator = m.keySet().iterator();
			String label;
			String pad;
  		  	
			while( labelIterator.hasNext() )
				{
				pad = "";
				
				label = labelIterator.next();
				
				// Pads each label to the longest one so the values line up.
				for ( int aa = 0; aa < (maxLabelLength - label.length()); aa++ )
					{
					pad += " ";
					}
				
					myTraceObject.println( label + pad + "\t" + m.get( label ));
				
  		 		}
		    }
    	      

    	/**
    	 * Rounds half up to exp decimal places and scales the result to an integer count of units.
    	 * For example, 1.2345 with exp 3 gives 1.235, then 1235, returned as "1235:3:1". The
    	 * BigDecimal is built from the exact binary value of the double, so the rounding applies
    	 * to that value. The final setScale(0) needs no rounding, because after rounding to exp
    	 * places and multiplying by 10^exp the fractional part is zero.
    	 */
    	public String doubleToMonetaryUnits( double value, int exp ) 
			{
    		int result = 1;
    		
    		// 10^exp is held in an int, so exp above 9 overflows.
    		for( int ii = 0; ii < exp; ii++ )
	    		{
	    		result *= 10;
	    		}
    		
    		
    		BigDecimal big = new BigDecimal( value );

    		
    		big = big.setScale( exp, BigDecimal.ROUND_HALF_UP ).multiply( new BigDecimal( result ) ).setScale( 0 );
    		
    		return big + ":" + exp + ":" + 1;
    		}
    	

        public Enumeration<?> keys() 
        	{
            // Wraps a live iterator over the field names, so changing the fields while enumerating
            // may fail.
            return new Enumerated ( this.myFieldsByName.keySet().iterator() );
  		  	}
        
        
        class Enumerated implements Enumeration<Object> 
        	{
        	Iterator<Object> myIterator;
        	
        	public Enumerated ( Iterator<Object> anIterator )
        		{
        		super();
        		myIterator = anIterator;
        		}
        	
            public boolean hasMoreElements() 
            	{
                return myIterator.hasNext();
            	}

            public Object nextElement() 
            	{
                return myIterator.next();
		  		}
        	}
        
        
      
        public Object get ( Object key )
        	{
    	  	return myFieldsByName.get( key );
    		}
      
                
        
        public void put ( Object key, Object value )
        	{
    		myFieldsByName.put( key, value );
    		}

    	  public Set<Object> keySet ()
	  		{
	  	    return this.myFieldsByName.keySet();
	  		}

     	
        
	} // END CLASS
