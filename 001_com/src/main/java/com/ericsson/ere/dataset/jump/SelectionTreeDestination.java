package com.ericsson.ere.dataset.jump;

import com.ericsson.ere.annotations.jcip.Immutable;

import ericsson.ere.management.RatingPlan;
import ericsson.ere.xml.DomWriter;

import org.w3c.dom.Element;

/**
 * <p>
 * A representation of a destination for the purpose of jumping between Selection Trees in support of using multiple service providers. The
 * instance is a triple of the identity (name) of a Rating Plan, of a service and of a service provider.
 * </p><p>
 * This class is immutable and safe to reuse arbitrarily in different contexts.
 * </p>
 * 
 */
@Immutable
public class SelectionTreeDestination {

    /** Tag name for go-to elements. */
    public static final String TAG_GOTO = "GoTo";    

    /**
     * All three names may be null when built through the string constructor; equals and hashCode
     * allow for that, but toString and isEqualToRatingPlan do not.
     */
    private final String myServiceProvider;

    private final String myService;

    private final String myPlan;

    /**  
     * Constructor.
     * 
     * @param planName the name of the Rating Plan being referenced
     * @param nameOfService the name of the service being referenced
     * @param nameOfProvider the name of the service provider being referenced
     */
    public SelectionTreeDestination(final String planName, final String nameOfService,
            final String nameOfProvider) {
        this.myPlan = planName;
        this.myService = nameOfService;
        this.myServiceProvider = nameOfProvider;        
    }

    /**  
     * Constructor for building an instance from an XML node element.
     * 
     * @param element the XML element to build an instance from.
     */    
    public SelectionTreeDestination(final Element element) {                
        // All three attributes must be present. An attribute that is present but empty is accepted
        // as an empty string.
        if (element.hasAttribute("Plan") && element.hasAttribute("Provider")
                && element.hasAttribute("Service")) {
            myPlan = element.getAttribute("Plan");
            myService = element.getAttribute("Service");
            myServiceProvider = element.getAttribute("Provider");
        } else {
            // The offending element is included in the message to make configuration errors easier
            // to locate.
            final String xml = DomWriter.elementToString(element);
            throw new IllegalArgumentException("Not valid XML:\n" + xml);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Each field contributes in a fixed order with null counted as zero, matching the
        // null-aware comparisons in equals.
        result = prime * result + ((myPlan == null) ? 0 : myPlan.hashCode());
        result = prime * result + ((myService == null) ? 0 : myService.hashCode());
        result = prime * result + ((myServiceProvider == null) ? 0 : myServiceProvider.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // An exact class check, so a subclass instance never equals a base instance even with the
        // same names.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SelectionTreeDestination other = (SelectionTreeDestination) obj;
        if (myPlan == null) {
            if (other.myPlan != null) {
                return false;
            }
        } else if (!myPlan.equals(other.myPlan)) {
            return false;
        }
        if (myService == null) {
            if (other.myService != null) {
                return false;
            }
        } else if (!myService.equals(other.myService)) {
            return false;
        }
        if (myServiceProvider == null) {
            if (other.myServiceProvider != null) {
                return false;
            }
        } else if (!myServiceProvider.equals(other.myServiceProvider)) {
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Three empty names mean "no destination" and print as [NONE]. A null name throws
        // NullPointerException here.
        if (myPlan.length() == 0 && myService.length() == 0 && myServiceProvider.length() == 0) {
            return "[NONE]";
        }

        // When service and provider share a name, it is shown once, e.g. "plan@acme"; otherwise it
        // is shown as "plan(svc)@acme".
        if (myService.equals(myServiceProvider)) {
            return getPlanName() + "@" + myServiceProvider;
        }

        return getPlanName() + "(" + myService + ")@" + myServiceProvider;
    }

    /**
     * Get the name of the Rating Plan being referenced.
     * 
     * @return the name
     */
    public String getPlanName() {
        return myPlan;
    }

    /**
     * Get the name of the service being referenced.
     * 
     * @return the name
     */
    public String getServiceName() {
        return myService;
    }

    /**
     * Get the name of the service provider being referenced.
     * 
     * @return the name
     */
    public String getProviderName() {
        return myServiceProvider;
    }

    /**
     * Get XML representation of this instance as a string. The representation has the form: <blockquote>
     * 
     * <pre>
     * &lt;GoTo Plan='planX' Provider='providerY' Service='serviceZ' />
     * </pre>
     * 
     * </blockquote>
     * 
     * @return the XML string
     */
    public String getXmlTag() {
        // Values are inserted without escaping, so a quote or angle bracket in a name produces
        // malformed XML.
        return "<" + TAG_GOTO + " Plan='" + myPlan + "' " + "Provider" + "='" + myServiceProvider
                + "' " + "Service" + "='" + myService + "'/>";
    }

    /**
     * Check equality of the receiving object with the parameter. This method is a synonym to calling the standard Object#equals() method.
     * 
     * @return true if the parameter is equal to this instance
     */
    public boolean isEqual(final SelectionTreeDestination selDest) {
        return this.equals(selDest);
    }

    /**
     * Check whether the specified Rating Plan instance is equal to this instance. The evaluation is done by comparing the identity of the involved
     * elements of the Rating Plan.
     * 
     * @param plan the Rating Plan to compare with
     * @return true if the specified Rating Plan is equal to this instance
     */
    public boolean isEqualToRatingPlan(final RatingPlan plan) {
        if (plan != null) {
            // Compares names only, not object identity. A null field in this instance throws
            // NullPointerException; null names on the plan simply yield false.
            return myPlan.equals(plan.getName()) && myService.equals(plan.getServiceName())
                    && myServiceProvider.equals(plan.getNameOfServiceProvider());
        }
        return false;
    }
}
