/*
 * Supports jumping between rating plan selection trees by resolving a destination to a rating plan
 * through the rating manager proxy, and by listing other plans of the same service. getRatingPlan
 * keeps the last loaded plan and reloads only when the wanted plan or the jump context changes;
 * emptyRatingPlanCache forces the next call to reload. The destination set as myself is left out
 * of the listed destinations.
 */
package ericsson.ere.gui.ratingrules;

import com.ericsson.ere.dataset.jump.AbstractJumperSupport;
import com.ericsson.ere.dataset.jump.SelectionTreeDestination;
import com.ericsson.ere.proxy.RatingManagerProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;
import com.ericsson.ere.proxy.ServiceProviderProxy;
import com.ericsson.ere.selectiontree.NoTreeFoundException;

import ericsson.ere.management.RatingPlan;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class RatingRuleFrameJumper extends AbstractJumperSupport {
    
    protected RatingManagerProxy myRatingManagerProxy;
    private SelectionTreeDestination mySelf;
    private RatingPlan myRatingPlanCache = null;
    /**
     * Hash code of the jump context the cached plan was loaded for, or 0 when there was no
     * context.
     */
    private int myRatingPlanCacheTag;
    
    
    
    public RatingRuleFrameJumper(RatingManagerProxy proxy, SelectionTreeDestination myself){
    	myRatingManagerProxy = proxy;
    	setMyself(myself);
    }
    
    public void emptyRatingPlanCache(){
    	myRatingPlanCache = null;
    }


    @Override
    public RatingPlan getRatingPlan(SelectionTreeDestination wantedRatingPlan) {
    	// The context is compared by hash code only, with 0 standing for no context.
    	int tag = getJumpContext() != null ? getJumpContext().hashCode() : 0;
    	if(myRatingPlanCache == null ||
           !wantedRatingPlan.isEqualToRatingPlan(myRatingPlanCache) ||
           tag != myRatingPlanCacheTag )
    	{
			ServiceProviderProxy serviceProviderProxy = null;
    		serviceProviderProxy =	myRatingManagerProxy.getServiceProviderListProxy().getServiceProvider(wantedRatingPlan.getProviderName());	
    		// An unknown provider leaves the cache untouched, and null is returned.
    		if(serviceProviderProxy != null){
    			RatingPlanProxy ratingPlanProxy; 
    			ratingPlanProxy=serviceProviderProxy.getRatingPlanProxy(wantedRatingPlan.getPlanName());
    			if (ratingPlanProxy == null) {
    				// A known provider without the named plan is an error, unlike an unknown
    				// provider; the cache keeps its old plan either way.
    				throw new NoTreeFoundException("Error in configuration. Rating Plan missing.");
				}
    			myRatingPlanCache = ratingPlanProxy.getRatingPlanObject(getJumpContext());
    			myRatingPlanCacheTag = tag;
    		} else {
    			return null;
    		}
    	}
		return myRatingPlanCache;
    }
    
    @Override
    public List<SelectionTreeDestination> getSelectionTreeDestinationsForService(String serviceName){

        List<SelectionTreeDestination> retList = new ArrayList<SelectionTreeDestination>();
        Vector<ServiceProviderProxy> serviceProviderList=myRatingManagerProxy.getServiceProviderListProxy().getServiceProviderList();
        for (ServiceProviderProxy spProxy : serviceProviderList) {
        	Vector<RatingPlanProxy> ratingPlanList = spProxy.getRatingPlanList();
        	for(RatingPlanProxy planProx : ratingPlanList){
        		String currentServiceName=planProx.getServiceName();
        		// serviceName must not be null, since equals is called on it; plans with a null
        		// service name never match.
        		if(serviceName.equals(currentServiceName)){
        			retList.add(
        					new SelectionTreeDestination(
        							planProx.getName(),currentServiceName,spProxy.getName()
        					)
        			);
        		}
        	}
        }
        // Only the first destination equal to myself is removed; breaking right after the removal
        // keeps the for-each loop from failing on the changed list.
        int index=0;
        for (SelectionTreeDestination dest : retList) {
        	if(mySelf.isEqual(dest)){
        		retList.remove(index);
        		break;
        	}
        	index++;
        }
        return retList;
    }

	@Override
	public SelectionTreeDestination getMyself() {
		return mySelf;
	}

	@Override
	public void setMyself(SelectionTreeDestination destination) {
		mySelf=destination;
	}
}
