package com.ericsson.ere.trace;

import com.ericsson.ere.dataset.DataSet;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;

/**
 * Holds the data sets from before and after one traced step, plus free-form info. The data sets
 * are dropped once a trace string has been set.
 */
public class TracePoint {

    private HashMap<Object, Object> myInfo = null;
    private DataSet myPreDataSet = null;
    private DataSet myPostDataSet = null;
    private String myTraceString;
    private String myDataSetDiff;

    /**
     *
     * @param pre
     * @param post
     * @param inObject
     * @deprecated Use the 2-arg constructor instead
     */
    @Deprecated
    public TracePoint(DataSet pre, DataSet post, Object inObject) {
        this(pre, post);
    }

    /**
     * Constructor for a trace point. no information gathering is done, this is
     * the responsibility of the caller
     *
     * @param pre
     * @param post
     */
    public TracePoint(DataSet pre, DataSet post) {
        myPreDataSet = pre;
        myPostDataSet = post;
    }

    /**
     * Must run before setTraceString, which clears both data sets. With them cleared the identity
     * check matches and the diff is empty.
     */
    public void makeTraceDataSetDiff() {
        myDataSetDiff = getDataSetDiff(myPreDataSet, myPostDataSet);
    }

    private String getDataSetDiff(DataSet pre, DataSet post) {
        String diff;
        try {
            // Identical instances give an empty diff without any comparison. A null pre with a
            // non-null post throws a NullPointerException, which is caught and turned into the
            // error text.
            diff = (pre == post) ? "" : pre.diffDataSet(post);
        } catch (RuntimeException e) {
            StringWriter sw = new StringWriter();
            sw.append("An error occurred while comparing datasets:\n");
            e.printStackTrace(new PrintWriter(sw));
            diff = sw.toString();
        }
        return diff;
    }

    /**
     * The map is created on first use; a repeated key overwrites the earlier value.
     */
    public void addInfo(Object key, Object info) {
        if (myInfo == null) {
            myInfo = new HashMap<Object, Object>();
        }
        myInfo.put(key, info);
    }

    public Object getInfo(Object key) {
        return myInfo != null ? myInfo.get(key) : null;
    }

    public DataSet getPreDataSet() {
        return myPreDataSet;
    }

    public DataSet getPostDataSet() {
        return myPostDataSet;
    }

    /**
     * @deprecated You should not use this. Look up information using
     *             addInfo/getInfo instead
     * @return
     */
    @Deprecated
    public Object getTraceObject() {
        return null;
    }

    public void setTraceString(String trace) {
        this.myTraceString = trace;
        myPreDataSet = null;
        myPostDataSet = null;
    }

    public String getTraceString() {
        return this.myTraceString;
    }

    public String getTraceDataSetDiff() {
        return this.myDataSetDiff;
    }
}
