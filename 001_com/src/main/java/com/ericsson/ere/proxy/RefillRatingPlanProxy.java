/*
 * Makes a refill rating plan proxy whose runtime plan, in debug mode, also carries saved rating
 * periods. Only when the jump context is in debug mode is the plan built as a
 * SavedAwareRatingPlan; after the normal population each period of savedListProxy is built with
 * constructRatingPeriod and added as a saved period, and one that fails is printed and skipped.
 * Without a debug context the plan and its periods are built as in the parent classes.
 */
package com.ericsson.ere.proxy;

import com.ericsson.ere.dataset.jump.JumpContext;

import ericsson.ere.integration.connector.AbstractConnector;
import ericsson.ere.management.RatingPlan;
import ericsson.ere.management.SavedAwareRatingPlan;
import ericsson.ere.management.ServiceProvider;

import java.util.List;

public class RefillRatingPlanProxy extends ActiveSavedRatingPlanProxy {

	public RefillRatingPlanProxy(AbstractConnector conn, ServiceProviderProxy parentProx, String ratingPlanName) {
		super(conn, parentProx, ratingPlanName);
	}

	@Override
	protected RatingPlan constructRatingPlanObject(JumpContext jctx) {

		ServiceProvider provider = new ServiceProvider(getServiceProviderProxy().getName());
		RatingPlan plan;

		if (jctx != null && jctx.isDebugMode()) {

			plan = new SavedAwareRatingPlan(provider, getName(), getName(), getServiceName());
		} else {

			plan = super.constructRatingPlanObject(jctx);
		}

		return plan;
	}

	@Override
	protected RatingPlan populateRatingPlanObject(RatingPlan plan, JumpContext jctx, List<RatingPeriodProxy> periods) {

		super.populateRatingPlanObject(plan, jctx, periods);

		// The type test ties this step to the debug-mode choice made in constructRatingPlanObject.
		if (plan instanceof SavedAwareRatingPlan) {
			for (RatingPeriodProxy ratingPeriodProxy : savedListProxy.getRatingPeriodList()) {

				try {

					((SavedAwareRatingPlan) plan).addSavedRatingPeriod(constructRatingPeriod(plan, ratingPeriodProxy));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		return plan;
	}
}
