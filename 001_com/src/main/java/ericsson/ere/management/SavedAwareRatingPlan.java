/*
 * Keeps a second list of saved periods beside the inherited period list, which serves as the
 * active periods. Saved periods are added one at a time and later withdrawn from both lists in one
 * call.
 */
package ericsson.ere.management;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Rating Plan which knows about Saved and Active Rating Periods.
 *
 */
public class SavedAwareRatingPlan extends RatingPlan {

    private List<RatingPeriod> m_savedRatingPeriods = new ArrayList<RatingPeriod>();

    public SavedAwareRatingPlan( ServiceProvider aProvider, String aName,
                                 String anIdentity, String aServiceId ) {
        super(aProvider, aName, anIdentity, aServiceId);
    }

    public SavedAwareRatingPlan( ServiceProvider provider, String anIdentity, String name ) {
        super(provider, anIdentity, name);
    }

    /**
     * Gets active Rating Periods only
     *
     * @return unpublished (but active) Rating Periods
     */
    public List<RatingPeriod> getActiveRatingPeriods() {
        return getAllRatingPeriods();
    }

    public List<RatingPeriod> getSavedRatingPeriods() {
        // Callers get a read-only view, so the saved list changes only through the add and remove
        // methods.
        return Collections.unmodifiableList( m_savedRatingPeriods );
    }

    public void addSavedRatingPeriod( RatingPeriod period ) {
        m_savedRatingPeriods.add(period);
    }

    public void removeSavedRatingPeriods() {
        // The inherited getter returns the plan's own list, not a copy, so these removals change
        // the plan itself.
        List<RatingPeriod> activePeriods = getActiveRatingPeriods();
        for( RatingPeriod period : m_savedRatingPeriods ) {
            activePeriods.remove( period );
        }
        // Cleared only after the loop, which needs the saved entries to find them in the active
        // list.
        m_savedRatingPeriods.clear();
    }

    public boolean containsSavedRatingPeriods() {
        return ( ! m_savedRatingPeriods.isEmpty());
    }

    public boolean containsActiveRatingPeriods() {
        return containsRatingPeriods();
    }
}
