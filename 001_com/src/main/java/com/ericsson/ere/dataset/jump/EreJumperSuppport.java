package com.ericsson.ere.dataset.jump;

import com.ericsson.ere.selectiontree.NoTreeFoundException;

import ericsson.ere.management.EreManager;
import ericsson.ere.management.RatingPlan;
import ericsson.ere.management.ServiceProvider;

import java.util.List;

/**
 * An implementation of the {@link JumperSupport} extension
 * point for cases where multiple service providers are defined, with support for jumping
 * to other Rating Plans.
 * 
 */
public class EreJumperSuppport
    extends AbstractJumperSupport {
    
    private EreManager myEreManager;
        
    /**
     * Constructor.
     * 
     * @param ereManager the EreManager used to retrieve needed information
     */
    public EreJumperSuppport(final EreManager ereManager) {
        this.myEreManager = ereManager;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SelectionTreeDestination getMyself() {
        // Returns null and setMyself ignores its argument, so no own destination is ever kept.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RatingPlan getRatingPlan(final SelectionTreeDestination wantedRatingPlan) {
    	// Any null along the chain is reported as missing configuration: a null destination, an
    	// unknown provider, or a null plan name used inside the lookup.
    	try {
    		final ServiceProvider serviceProvider = myEreManager.getServiceProvider(wantedRatingPlan
    				.getProviderName());
    		// May still return null if the provider has no plan with that name; that case is not
    		// converted to an exception.
    		return serviceProvider.getRatingPlan(wantedRatingPlan.getPlanName());
    	} catch (final NullPointerException e) {
    		throw new NoTreeFoundException("Error in configuration. Rating Plan missing.");
    	}
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SelectionTreeDestination> getSelectionTreeDestinationsForService(
            final String nameOfService) {
        // Returns null, not an empty list, so callers must check for null before iterating.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setMyself(final SelectionTreeDestination destination) {
    }    
}
