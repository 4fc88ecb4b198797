package ericsson.ere;

import com.ericsson.ere.annotations.SupersededBy;
import com.ericsson.ere.selectiontree.structures.DefaultTreeStructure;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.EreDefs;
import ericsson.ere.interfaces.AbstractDAGNode;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.TariffStructure;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.TariffStructureVisitor;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.statement.NodeStatement;
import ericsson.ere.statement.Statement;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Root of a tariff tree. It delegates all child handling and rating to one NodeStatement, and
 * splits rating into an already-paid part and a new period.
 */
@Deprecated
@SupersededBy(DefaultTreeStructure.class)
public class RatingStructure extends AbstractDAGNode implements TariffStructure, TariffStructureNode, XMLInitializable {      	  
 	    private String myName;
 	    private String myNodeId = null;
        private NodeStatement myStatement = null;
    

	    public ClassRepository repository = null;

    /**
     * Only the statement and the repository are kept. The id, euro flag and default values are
     * ignored.
     */
    public RatingStructure (long theId, boolean theInEuroFlag, double theDefaultPrice, long theDefaultDurationInterval, double theDefaultFee, Statement theStatement, ClassRepository rep) {
		repository = rep;	
	    // The cast throws ClassCastException unless the statement is a NodeStatement.
	    myStatement = (NodeStatement) theStatement;
	}

    /**
     * Method getClassRepository.
     * @return ClassRepository
     */
    public ClassRepository getClassRepository() {
       return repository;   
    }

    /**
     * Method setClassRepository.
     * @param rep
     */
    public void setClassRepository(ClassRepository rep) {
        repository = rep;   
    }

    public RatingStructure(ClassRepository rep){
        repository = rep;
    }

    public RatingStructure(){
    }


    /**
     * Reads the id, Name and ServiceId attributes of the tariff structure node.
     */
    public XMLInitializable init(Node iterator) throws Exception {
        NamedNodeMap attr = iterator.getAttributes();
        if(attr==null){
           throw new IllegalArgumentException("Attributes not found in TariffStructure");
        }
        
        Node node = attr.getNamedItem("id");
        if (node != null) {
            myNodeId = node.getNodeValue();
        }
        node = attr.getNamedItem("Name");
        if(node==null){
           throw new IllegalArgumentException(EreDefs.getErrorString("error.noNameAttrInTariff"));
        }
         myName = node.getNodeValue();
         // ServiceId must be present, but its value is not stored.
         node = attr.getNamedItem("ServiceId");
         if(node==null){
              throw new IllegalArgumentException(EreDefs.getErrorString("error.noServiceAttrInTariff"));
         }
         return this;
    }
    
    
    /**
     * Creates the root statement on first use.
     */
    private void  checkCreateStatement() {
        if (myStatement == null) {
            // The node id is copied only when it is non-blank, so a blank id keeps the statement's
            // own id.
            myStatement = new NodeStatement(myName, false, 100.0);
            if (myNodeId != null && !"".equals(myNodeId.trim())) {
                myStatement.setNodeId(myNodeId);
            }
        }
    }
         
 
    public void add(Statement child)  throws Exception {
	    checkCreateStatement();	    
        myStatement.addChildStatement(child);
    }
    
    public DAGNode getChildAt(int i) {
	    checkCreateStatement();		 
        return myStatement.getChildAt(i);
    }

    public int getChildCount() {
	    checkCreateStatement();	
        return myStatement.getChildCount();
    }
    
    /** 
     * Method insertChildAt. 
     * @param i 
     * @param n 
     */ 
    public void insertChildAt(int i, DAGNode n) { 
       checkCreateStatement(); 
        myStatement.insertChildAt(i, n); 
    } 
 
 
    /** 
     * Method insertLinkAt. 
     * @param i 
     * @param n 
     */ 
    public void insertLinkAt(int i, DAGNode n) { 
       checkCreateStatement(); 
        myStatement.insertLinkAt(i, n); 
    } 

	public void replace(DAGNode child, DAGNode replacement) {
		checkCreateStatement(); 
		myStatement.replace(child,replacement);
    }


    /**
     * Children cannot be removed from this root. Any attempt always throws.
     */
    protected void removeChild(DAGNode n) {
        
        throw new IllegalArgumentException(EreDefs.getErrorString("error.nodeNotRemoved"));
    }

    protected  void removeLink(DAGNode n) {
        throw new IllegalArgumentException(EreDefs.getErrorString("error.nodeNotRemoved"));
    }

    
    public void rate(RatingData theData, DoubleValue theCost, LongValue theTime)  throws Exception {
    DoubleValue theAlreadyPaidCost = new DoubleValue(0);
	LongValue theAlreadyUsedTime   = new LongValue(0);
	DoubleValue theNewPeriodCost = new DoubleValue(0);
	LongValue theNewPeriodTime   = new LongValue(0);
	
    
    if(myStatement == null) {
        throw new Exception(EreDefs.getErrorString("error.noTariffWasTriggred"));
    }
    
    // When time has already been used and the duration is not unlimited (-1), the first pass rates
    // the span from 0 to accumulatedDuration. This gives the cost already paid.
    if (theData.accumulatedDuration > 0 && theData.maxDuration != -1) {
        theData.initWorkingParameters(0, theData.accumulatedDuration, theData.startTime, -1);
    
        myStatement.rate(theData, theAlreadyPaidCost, theAlreadyUsedTime);

        if (!theData.hasRated) {
            throw new Exception(EreDefs.getErrorString("error.noTariffWasTriggred"));
        }
        // tot cost is initiated before the new rating (in rate method), then should accumulated values be included.
        theAlreadyPaidCost.setValue(theData.totalCost);

        if(theData.useTrace()){
            theData.getTrace().println( "ALREADY PAID : COST " + theAlreadyPaidCost + " TIME "+theAlreadyUsedTime + " TOTAL COST "+ theData.totalCost);
        }
    }


    // theAlreadyPaidCost has the costs, calculated from time 0...accumulatedTime
    // theAlreadyUsedTime has the total time from 0...accumulatedTime
    //
    // new rating is now running. two cases can be distinghuished
    //
    // 1) theData->input.maxDuration > 0
    //   this means that node is somewhere in an aggreagtion tree, where NearInfinite applies to anchor.
    // 2) theData->input.maxDuration = -1
    //   this means that node is leaf in "aggreagtion tree", where NearInfinite applies to anchor.

    //
    // 1) theData->maxDuration > 0
    //   this means that node is somewhere in an aggreagtion tree, where NearInfinite applies to anchor.
    //
    if (theData.maxDuration > 0) {
        // modify duration and startTime
        theData.initWorkingParameters(theAlreadyUsedTime.value, theData.maxDuration - (theAlreadyUsedTime.value - theData.accumulatedDuration),
                                        theData.startTime + theAlreadyUsedTime.value, theData.maxCost);



        // A zero or negative remainder skips rating, and the period cost becomes 0.
        if (theData.currentMaxDuration > 0) {
            myStatement.rate(theData, theNewPeriodCost, theNewPeriodTime);

            if (!theData.hasRated) {
                throw new Exception(EreDefs.getErrorString("error.noTariffWasTriggred"));
            }
        
             //final cost for this period
            theCost.setValue(theNewPeriodCost.value);
            //final time for this period
            theTime.setValue(theData.currentDuration - theData.accumulatedDuration);
        } else {
            theNewPeriodCost.setValue(0);
            theCost.setValue(0);
            theTime.setValue(theData.currentDuration - theData.accumulatedDuration);
        }
    } else if (theData.maxDuration == 0) {
        //rating is over,(ie "accumulatedDuration" is final)
        //no more time is allowed to use
        theNewPeriodCost.setValue(0);
        theCost.setValue(0);
        theTime.setValue(0);
    //
    // 2) theData->input.maxDuration = -1 && theData->input.accumulatedDuration <= 0
    //   this means that node is leaf in "aggreagtion tree", where NearInfinite applies to anchor.
    //
    } else if (theData.maxDuration == -1 && theData.accumulatedDuration <= 0) {
         if(theData.useTrace()){
            theData.getTrace().println("\ttheData->input.maxDuration = " + theData.maxDuration + " theData->accumulatedDuration = " + theData.accumulatedDuration); 
        }

        // Used time is 0 here because the first pass did not run, so this rates from startTime
        // with no limit.
        theData.initWorkingParameters(theAlreadyUsedTime.value, theData.maxDuration,
                                                               theData.startTime, theData.maxCost);

        myStatement.rate(theData, theNewPeriodCost, theNewPeriodTime);

        if (!theData.hasRated) {
            throw new Exception(EreDefs.getErrorString("error.noTariffWasTriggred"));
        }

        //final cost for this period
        theCost.setValue(theNewPeriodCost.value);

        theTime.setValue(theData.currentDuration - theData.accumulatedDuration);

    //
    // 2) theData->input.maxDuration = -1 && theData->input.accumulatedDuration > 0
    //   this means that node is leaf in anchor, where incremental rating applies
    //
    } else if (theData.maxDuration == -1 &&  theData.accumulatedDuration > 0) {
        // The limit is the accumulated duration itself, for incremental rating when there is no
        // maximum.
        theData.initWorkingParameters(theAlreadyUsedTime.value, theData.accumulatedDuration,
                                                                theData.startTime,theData.maxCost);
  
        myStatement.rate(theData, theNewPeriodCost, theNewPeriodTime);
      
        if (!theData.hasRated) {
            throw new Exception(EreDefs.getErrorString("error.noTariffWasTriggred"));
        }

        theCost.setValue(theNewPeriodCost.value);

        theTime.setValue(theData.currentDuration - theData.accumulatedDuration);

    } else {
            // Also reached when maxDuration is negative but not -1.
            throw new Exception(EreDefs.getErrorString("error.noTariffWasTriggred"));
    }
    
    
    if((theData.useTrace()) ) {	
        theData.getTrace().println("NEW PERIOD : COST " + theCost + " TIME " + theTime + " TOTAL COST " + theData.totalCost); 
    } 
 
    // The final total is the first-pass cost plus the new period. This overwrites any totalCost
    // the statement set while rating.
    theData.totalCost = theAlreadyPaidCost.value + theNewPeriodCost.value;
 
     if (theData.useTrace()) {
        theData.getTrace().println("THE REAL TOTAL COST " + theData.totalCost);
    } 
    
    

 }


    /** 
     * Method getNodeType. 
     * @return int 
     */ 
    public int getNodeType() { 
        return 0; 
    } 
 
    /** 
     * Method getNodeId. 
     * @return String 
     */ 
    public String getNodeId() { 
        // Creates the statement if needed, so the id is known even before any children are added.
        checkCreateStatement(); 
        return myStatement.getNodeId(); 
    } 
 
    /** 
     * Method getAllowsChildren. 
     * @return boolean 
     */ 
    public boolean getAllowsChildren() { 
        return true; 
    } 
 
    /** 
     * Method isLink. 
     * @return boolean 
     */ 
    public boolean isLink() { 
        return false; 
    } 

	/**
	 * @see ericsson.ere.interfaces.AbstractDAGNode#startVisit(ericsson.ere.interfaces.TariffStructureVisitor)
	 */
	public void startVisit(TariffStructureVisitor v) throws Exception {	
		v.enterTariffStructure(this);		
	}
	
	/**
	 * @see ericsson.ere.interfaces.AbstractDAGNode#endVisit(ericsson.ere.interfaces.TariffStructureVisitor)
	 */
	public void endVisit(TariffStructureVisitor v) throws Exception{		
		v.leaveTariffStructure(this);	
	}

    
  }
