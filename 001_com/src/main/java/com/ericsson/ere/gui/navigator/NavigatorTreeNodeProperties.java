package com.ericsson.ere.gui.navigator;

import com.ericsson.ere.gui.navigator.nodes.EreNode;
import com.ericsson.ere.gui.navigator.nodes.InternalEreNode;
import com.ericsson.ere.gui.navigator.nodes.NavigatorNodeInterface;
import com.ericsson.ere.gui.navigator.nodes.RatingPeriodNode;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.ActiveSavedRatingPeriodProxy;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;

import ericsson.ere.datatype.Time;

import java.util.Iterator;
import java.util.List;

/**
 * Properties of an incoming {@link NavigatorNodeInterface} in order ascertain if that node
 * has the ability to be processed.
 */
public class NavigatorTreeNodeProperties {

    private final NavigatorNodeInterface myNodeInterface;

    /**
     * {@link NavigatorTreeNodeProperties} constructor.
     * 
     * @param aNodeInterface - A {@link NavigatorNodeInterface} item which outside clients would like to do some
     *        processing on.
     */
    public NavigatorTreeNodeProperties(NavigatorNodeInterface aNodeInterface) {
        myNodeInterface = aNodeInterface;
    }

    /**
     * {@link NavigatorTreeNodeProperties} method used to determine if a refresh operation has been 
     * <b>aborted</b> or not.  A refresh operation can be aborted if there was some kind of error 
     * condition that occurred while the refresh was being done (usually caused by faulty or invalid 
     * data within the currently open plan/database).  
     * 
     * @return boolean - <b>True</b> is returned if it is determined to be <b>true</b> 
     * that <b>is</b> the case.  <b>False</b> is returned in all other cases.
     */
    public boolean isRefreshAborted() {
        boolean abortRefresh = false;
        
        // Only EreNode and InternalEreNode carry the abort flag. Any other node type always
        // reports false here.
        if (myNodeInterface instanceof EreNode || myNodeInterface instanceof InternalEreNode) {
            AbstractEreProxy abstractEreProxy = myNodeInterface.getProxy();
            if (abstractEreProxy.getAbortRefresh() == true) {
                abortRefresh = true;
            }
        }
        
        return abortRefresh;
    }
    
    /**
     * {@link NavigatorTreeNodeProperties} method used to determine if a given {@link RatingPeriod}
     * is currently being executed.
     * 
     * @return boolean - <b>True</b> is returned if it is determined to be <b>true</b> 
     * that <b>is</b> the case.  <b>False</b> is returned in all other cases.
     */
    public boolean isRatingPeriodCurrentlyExecuting() {
        boolean ratingPeriodCurrentlyExecuting = false;
        if (myNodeInterface instanceof RatingPeriodNode) {
            AbstractEreProxy abstractEreProxy = myNodeInterface.getProxy();
            if (abstractEreProxy instanceof ActiveSavedRatingPeriodProxy) {
                ActiveSavedRatingPeriodProxy currentActiveSavedRatingPeriodProxy = 
                    (ActiveSavedRatingPeriodProxy) abstractEreProxy;
                // Only need to check active RatingPeriods.
                if (currentActiveSavedRatingPeriodProxy.isSelectedActive()) {                    
                    List<RatingPeriodProxy> ratingPeriodProxyList = 
                        getRatingPeriodProxyList(currentActiveSavedRatingPeriodProxy, true);
                    ratingPeriodCurrentlyExecuting = isRatingPeriodTheCurrentExecutingInList(
                        currentActiveSavedRatingPeriodProxy, ratingPeriodProxyList);
                }
            } else if (abstractEreProxy instanceof RatingPeriodProxy) {
                RatingPeriodProxy currentRatingPeriodProxy = (RatingPeriodProxy) abstractEreProxy;
                List<RatingPeriodProxy> ratingPeriodProxyList = 
                    getRatingPeriodProxyList(currentRatingPeriodProxy, false);
                ratingPeriodCurrentlyExecuting = 
                    isRatingPeriodTheCurrentExecutingInList(currentRatingPeriodProxy, ratingPeriodProxyList);
            }
        }
        
        return ratingPeriodCurrentlyExecuting;
    }
    
    /**
     * Returns a  <B>List</B>={@link List}<{@link RatingPeriodProxy}> that contains the passed in 
     * {@link RatingPeriodProxy} or its corresponding {@link ActiveSavedRatingPeriodProxy}.
     * Possibly returns null. This is based on whether or not the passed in {@link RatingPeriodProxy} 
     * is an {@link ActiveSavedRatingPeriodProxy}(param - Active == true).
     * 
     * @param aRatingPeriodProxy - The source {@link RatingPeriodProxy}s to get the corresponding list from.
     * @param isActiveRatingPeriod - A boolean which determines whether the passed in 
     * {@link RatingPeriodProxy} is an {@link ActiveSavedRatingPeriodProxy}.
     * @return - A {@link List}<{@link RatingPeriodProxy}> <B>OR</B> null.
     */
    private List<RatingPeriodProxy> getRatingPeriodProxyList(
        RatingPeriodProxy aRatingPeriodProxy, boolean isActiveRatingPeriod) {
        // Returns null when the period has no parent plan. The caller treats null as "no list" and
        // skips its time check.
        List<RatingPeriodProxy> ratingPeriodList = null;
        RatingPlanProxy ratingPlanProxy = aRatingPeriodProxy.getParentRatingPlanProxy();        
        if (ratingPlanProxy != null) { // Verify the current ratingPlanProxy is valid.
            ratingPeriodList = (isActiveRatingPeriod) ? 
                ratingPlanProxy.getActiveListProxy().getRatingPeriodList() : ratingPlanProxy.getRatingPeriodList();            
        }
        return ratingPeriodList;
    }
    
    /**
     * Checks if a given {@link RatingPeriodProxy} <b>aNodeProxy</b> (determined by the current date/time and 
     * the rating period time) is currently executing within a given list of {@link RatingPeriodProxy}s.
     * 
     * @param aNodeProxy - The given {@link RatingPeriodProxy} to check if its executing.
     * @param aRatingPeriodList - A {@link List}<{@link RatingPeriodProxy}> which contains {@link RatingPeriodProxy}s
     *        that <b>aNodeProxy</b> will compare with in order to determine whether it is executing.
     * @return - A boolean value which determines whether or not the given {@link RatingPeriodProxy} 
     * <b>aNodeProxy</b> is currently executing in the passed in {@link List}. <b>True</b> = executing,
     *        <b>False</b> = not executing.
     */
    private boolean isRatingPeriodTheCurrentExecutingInList(
            RatingPeriodProxy aNodeProxy, List<RatingPeriodProxy> aRatingPeriodList) {
        // Starts as true. A null or empty list, or a period whose start time is unused, therefore
        // counts as executing without any time comparison.
        boolean ratingPeriodisExecuting = true;
        
        // 1 - RatingPeriod is currently executing if Equal to ActiveSavedRatingPeriod and the RP-Time 
        // is less than the current time. 
        // 2 - RatingPeriod is currently executing if its start time is greater 
        // than rp before where there was a match with the current time
        if (aRatingPeriodList != null && !aRatingPeriodList.isEmpty() && aNodeProxy.isStartTimeUsed()) {
            Time curRPStartTime = aNodeProxy.getRatingPeriodTime();
            Time curTime = new Time();
            // A start time equal to or later than now means the period has not begun, so it is not
            // executing.
            if (curRPStartTime.compareTo(curTime) < 0){
                for (RatingPeriodProxy proxy : aRatingPeriodList) {
                    Time proxyRPTime = proxy.getRatingPeriodTime();
                    // A later list entry whose start is already reached supersedes this period.
                    // For example, if this period starts 08:00 and another starts 10:00, then at
                    // 11:00 the 10:00 period is the executing one. At 09:00 this one still is, and
                    // at exactly 10:00 it no longer is.
                    if (curRPStartTime.compareTo(proxyRPTime) < 0 && proxyRPTime.compareTo(curTime) <= 0){
                        ratingPeriodisExecuting = false;
                        break;
                    }
                }
            } else {
                ratingPeriodisExecuting = false; 
            }
        }
 
        return ratingPeriodisExecuting;
    }
}
