package com.ericsson.ere.trace;

import com.ericsson.ere.dataset.DataSet;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

/**
 * Container for the storage of a list of tracepoints,
 * and for all other information specific for the tracepoints.
 */
public class TraceTreeInfo {

   /**
    * Passed as the details argument of getTraceAsString, which ignores it.
    */
   public static final int DETAILED_TRACE = 0;
   
    /**
     * Marked structure which can cause the specific trace
     */
    protected TraceNodeTariffStructure myTraceNodeTariffStructure;

    /**
     * Special list for the trace tree
     */
    protected TraceOrderHandler myTraceOrderHandler;
    
    /**
     * Before calculation data set.
     */
    protected DataSet myPreDataSet;

    /**
     * Data set after calculation.
     */
    protected DataSet myPostDataSet;

    
    public TraceTreeInfo(TraceNodeTariffStructure structure, DataSet pre, DataSet post) {
      
       myTraceNodeTariffStructure = structure;
       myPreDataSet = pre;
       myPostDataSet = post;
       // The handler comes from the post data set, so post must not be null; setHandler can
       // replace it later.
       myTraceOrderHandler = post.getTraceOrderHandler();
    }

    /**
     * Sets the tree  
     */
    public void setStructure(TraceNodeTariffStructure structure) {
       
       myTraceNodeTariffStructure = structure;
    }
    
    /**
     * Gets the tree  
     * @return TraceNodeTariffStructure
     */
    public TraceNodeTariffStructure getStructure() {
       
       return myTraceNodeTariffStructure;
    }
    
    /**
     * Gets the PostDataSet 
     */
    public DataSet getPostDataSet() {
       
       return myPostDataSet;
    }

    /**
     * Gets the PreDataSet 
     */
    public DataSet getPreDataSet() {
       
       return myPreDataSet;
    }

    /**
     * Sets the current TraceOrderHandler 
     */
    public void setHandler(TraceOrderHandler handler) {
       
       myTraceOrderHandler = handler;
    }

    /**
     * Gets the TraceOrderHandler 
     */
    public TraceOrderHandler getHandler() {
       
       return myTraceOrderHandler;
    }
    
    /**
     * @return List of executed nodes
     */
    public List<TraceOrderHandler.ExecutedTraceNode> getTraceList() {
       
       // Throws NullPointerException if the handler was set to null.
       return myTraceOrderHandler.getOrderList();
    }
    
    /**
     * Produces the trace lines of the complete trace
     * @return One trace line for each executed statement 
     */
    public String getTraceAsString(int details) {
        StringWriter buf = new StringWriter();
        PrintWriter writer = new PrintWriter(buf);
        getPreDataSet().printTraceHead(writer);
        writer.println();
        
        // Lines are printed in the handler's execution order, each with its own sequence number,
        // between the pre data set head and the post data set tail.
        List<TraceOrderHandler.ExecutedTraceNode> list = getTraceList();
        
        for (int x = 0; x < list.size(); x++) {

           TraceOrderHandler.ExecutedTraceNode n = list.get(x);
           TraceNodeInterface tni = n.getExecutedNode();
           int seqNo = n.getSeqNo();
            
           String traceInfo = tni.getTraceInfo(seqNo);
           
           if (traceInfo == null) {
              
              // Nodes without trace info produce no line
              continue;              
           } else {
           
              writer.println(traceInfo);
           }
        }
        writer.println();
        // The tail is given the pre data set as well.
        getPostDataSet().printTraceTail(writer, getPreDataSet());
        writer.flush();
        
        return buf.toString();
    }
}
