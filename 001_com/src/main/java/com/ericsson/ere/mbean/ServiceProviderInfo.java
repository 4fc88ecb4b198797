/*
 * JMX bean that lists every rating period of every rating plan of every service provider known to
 * an EreManager, one formatted line each, sorted, after a header line. The manager is held through
 * a WeakReference, so this bean does not keep it reachable. The constructor registers the bean at
 * once with the platform MBean server via ManagementSupport, and unregister() removes it using the
 * stored name.
 */
package com.ericsson.ere.mbean;

import ericsson.ere.management.EreManager;
import ericsson.ere.management.RatingPeriod;
import ericsson.ere.management.RatingPlan;
import ericsson.ere.management.ServiceProvider;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.management.ObjectName;

/**
 * Facade using the EreManager for ServiceProvider lookup to build a list of all defined RatingPeriods in the system.
 */
public class ServiceProviderInfo implements ServiceProviderInfoMBean {

    /**
     * Shared by all instances, so each constructed bean gets a distinct name suffix.
     */
    private static AtomicInteger myInstanceNumber = new AtomicInteger(0);
    
    private WeakReference<EreManager> myEreManager;
    private ObjectName objectName; 

    public ServiceProviderInfo(final EreManager ereManager) {
        myEreManager = new WeakReference<EreManager>(ereManager); 
        // Instance 0 is named "ServiceProviderInfo-" with an empty suffix and instance 2
        // "ServiceProviderInfo-2"; since register replaces a bean of the same name, distinct
        // suffixes keep instances from displacing each other.
        int instanceNumber = myInstanceNumber.getAndIncrement();
        objectName = ManagementSupport.register(
                this,
                "com.ericsson.ere.mbean",
                "EreManager",
                "ServiceProviderInfo-" + (instanceNumber == 0 ? "" : instanceNumber)
                );
    }

    public void unregister() {
        ManagementSupport.unregister(objectName);
    }
    
    /**
     * {@inheritDoc}
     */
    public List<String> getAllRatingPeriods() {
        // A new formatter per call, because SimpleDateFormat instances are not thread-safe and
        // must not be shared.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ArrayList<String> periods = new ArrayList<String>();

        // The collections are iterated untyped and each element is cast, so an element other than
        // ServiceProvider, RatingPlan or RatingPeriod throws ClassCastException.
        Iterator<?> serviceProviders = myEreManager.get().getAllServiceProviders().iterator();
        while (serviceProviders.hasNext()) {

            ServiceProvider serviceProvider = (ServiceProvider) serviceProviders.next();
            Iterator<?> ratingPlans = serviceProvider.getAllRatingPlans().iterator();

            while (ratingPlans.hasNext()) {
                RatingPlan ratingPlan = (RatingPlan) ratingPlans.next();
                Iterator<?> ratingPeriods = ratingPlan.getAllRatingPeriods().iterator();

                while (ratingPeriods.hasNext()) {
                    RatingPeriod ratingPeriod = (RatingPeriod) ratingPeriods.next();

                    // Line layout is provider/planId(serviceId)/periodName/revision/start time as
                    // yyyy-MM-dd HH:mm:ss, matching the header inserted below.
                    StringBuilder periodInfo = new StringBuilder();
                    periodInfo.append(ratingPeriod.getServiceProviderName());
                    periodInfo.append("/");
                    periodInfo.append(ratingPeriod.getRatingPlanId());
                    periodInfo.append("(");
                    periodInfo.append(ratingPeriod.getServiceId());
                    periodInfo.append(")");
                    periodInfo.append("/");
                    periodInfo.append(ratingPeriod.getName());
                    periodInfo.append("/");
                    periodInfo.append(ratingPeriod.getRevision());
                    periodInfo.append("/");
                    periodInfo.append(sdf.format(ratingPeriod.getStartTime().getTime()));

                    periods.add(periodInfo.toString());
                }

            }
        }

        // Plain string order groups lines by provider name, then plan id; the header is inserted
        // after sorting so it stays at index 0, and with no periods the list holds only the
        // header.
        Collections.sort(periods);
        periods.add(0, "ServiceProvider/RatingPlan Id(Service Id)/Period Name/Revision/Start Time");
        return periods;
    }
    
    /**
     * Data class.
     *
     */
    public class ServiceProviderInfoData {

        String serviceProviderName;
        String ratingPlanId;

        public String getRatingPlanId() {
            return this.ratingPlanId;
        }

        public String getServiceProviderName() {
            return this.serviceProviderName;
        }

    }

}
