/*
 * Holds a named service provider and its rating plans, keyed by plan identity, and writes them out
 * as XML. Plans are added, looked up and removed one at a time or all together.
 * removeRatingPeriods also drops any plan that is left with no rating periods.
 * changeServiceProviderName re-registers this object with the EreManager under the trimmed new
 * name. getXMLDefinition nests each plan's XML one tab deeper inside a ServiceProvider element.
 */
package ericsson.ere.management;

import ericsson.ere.defs.EreDefs;
import ericsson.ere.xml.XMLUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ServiceProvider {
  
  /**
   * Element name used by both getStartTag and getEndTag, so the two tags always match.
   */
  private String TAG_NAME = "ServiceProvider";

  @Deprecated
  public Map<String, RatingPlan> m_ratingPlans;
    
  @Deprecated
  public String m_name;



  public ServiceProvider(String name) {
     // The name is stored trimmed, so " SP1 " and "SP1" give equal providers; a null name throws
     // NullPointerException here.
     m_name = name.trim();
     m_ratingPlans = new HashMap<String, RatingPlan>();
  }
    
    
  /**
   * Returns 1 and keeps the existing plan when the identity is already present; returns 0 after
   * storing a new one.
   */
  public int addRatingPlan(RatingPlan aPlan) {
    Debug.debug(3, "ServiceProvider:addRatingPlan()");

    if (m_ratingPlans.containsKey(aPlan.getIdentity())) {
      return 1;
    }
    else {
      m_ratingPlans.put(aPlan.getIdentity(), aPlan);
      Debug.debug("ServiceProvider -- No of Rating Plans [ "+m_ratingPlans.size()+" ]");
      return 0;
    }
  }

  public RatingPlan getRatingPlan(String anIdentity) {
    Debug.debug(4,"ServiceProvider:getRatingPlan()");

    return m_ratingPlans.get(anIdentity);
  }

  /**
   * Linear scan over the plans; returns the first plan whose name equals aName, or null if none
   * does. If several plans share a name, HashMap order decides which one is returned.
   */
  public RatingPlan getRatingPlanByName(String aName) {
    Debug.debug(4,"ServiceProvider:getRatingPlanByName()");

    for(RatingPlan theRatingPlan : m_ratingPlans.values()){
    	 if (theRatingPlan.getName().equals(aName)){
    		 return theRatingPlan;
    	}
    }

    return null;
  }

  /**
   * Gives direct access to the modifiable collection of rating plans.
   * 
   * @return the rating plans of this service provider
   * @deprecated Use getRatingPlans() instead.
   */
  @Deprecated
  public Collection<RatingPlan> getAllRatingPlans() {
    return m_ratingPlans.values();
  }
    
  /**
   * Please migrate usage of {@link #getAllRatingPlans()} to {@link #getRatingPlans()}
   * @return an unmodifiable view of the rating plans
   */
  public final Collection<RatingPlan> getRatingPlans() {
      // The view is read-only but live, so plans added or removed later show through it.
      return Collections.unmodifiableCollection(m_ratingPlans.values());
  }

  public boolean containsRatingPlan(String anIdentity) {
    return m_ratingPlans.containsKey(anIdentity);
  }

  public RatingPlan removeRatingPlan(String anIdentity) {
    Debug.debug(3,"ServiceProvider:removeRatingPlan("+anIdentity+")");

    return m_ratingPlans.remove(anIdentity);
  }

  public void removeAllRatingPlans() {
    // Skips the loop and clear when there are no plans.
    if (m_ratingPlans.isEmpty()) return;

    for (RatingPlan plan : m_ratingPlans.values()) {
      plan.removeAllRatingPeriods();
    }
    m_ratingPlans.clear();
  }

  public boolean containsRatingPlans() {
    return !m_ratingPlans.isEmpty();
  }

  public void removeRatingPeriods(List<?> aList,List<RatingPeriod> removed) {
    Debug.debug(4,"ServiceProvider:removeRatingPeriods()");

    // An explicit Iterator is used so that planIterator.remove can drop a plan mid-loop; removing
    // through the map directly would make the iteration fail with ConcurrentModificationException.
    for (Iterator<RatingPlan> planIterator = m_ratingPlans.values().iterator(); planIterator.hasNext();) {
      RatingPlan plan = planIterator.next();

      plan.removeRatingPeriods(aList,removed);

      if (!plan.containsRatingPeriods()) {
        Debug.debug(3,"ServiceProvider:removeRatingPeriods() -- No Rating Periods left, remove plan");
        planIterator.remove();
        Debug.debug(3,"ServiceProvider:removeRatingPeriods() -- No of Rating Plans [ "+m_ratingPlans.size()+" ]");
      }
    }
  }

  public String getName() {
    return m_name;
  }

    
  //***********************************************************************
  //* Interface
  //***********************************************************************

  /**
   * Compares service provider names to determine if equal or not.
   */
  @Override
  public boolean equals(Object anObject) {
    Debug.debug(3,"ServiceProvider:equals()");

    // Because getClass is compared, an instance of a subclass is never equal to a ServiceProvider,
    // even with the same name.
    if ((anObject == null) || (anObject.getClass() != this.getClass())) return false;
    if (anObject == this) return true;
      
    ServiceProvider aServiceProvider = (ServiceProvider)anObject;

    return m_name.equals(aServiceProvider.getName());
  }

  @Override
  public String toString() {
    return "Service Provider: " + m_name;
  }    
    

  //***********************************************************************
  //* Help Methods
  //***********************************************************************

  public void printAll() {
	  System.out.println(this+"\n");
	  for (RatingPlan plan : m_ratingPlans.values()) {
		  plan.printAll();
	  }
  }

  public void changeServiceProviderName(String newName,EreManager ereManager) throws Exception {
    // Renaming to the same name after trimming does nothing.
    String newNameT = newName.trim();
  
    if (!newNameT.equals(m_name)) {
      ServiceProvider aServiceProvider = ereManager.getServiceProvider(newNameT);
    
      if (aServiceProvider != null) {
        // The message carries the untrimmed newName, while the lookup used the trimmed one.
        throw new Exception(EreDefs.getErrorString("error.providerAlreadyExists")+newName);
      }
    
      // Removal uses m_name before it is reassigned, so the manager's entry under the old name is
      // the one dropped; the object is then added back under the new name.
      ereManager.removeServiceProvider(m_name);
      m_name = newNameT;
      ereManager.addServiceProvider(this);
    }
  }

  public RatingPlan createRatingPlan(String serviceId) throws Exception {
    // Every new plan gets this fixed identity, so a second call throws until that entry is removed
    // from the map. For a provider named "SP1" the plan name becomes "* New RatingPlanIdentity
    // *%SP1".
    String ratingPlanId = "* New RatingPlanIdentity *";
    String ratingPlanName = ratingPlanId + "%"  + m_name; 
    
    if (m_ratingPlans.containsKey(ratingPlanId)) {
      throw new Exception(EreDefs.getErrorString("error.planAlreadyExists")+ratingPlanId);
    }
    else {
      RatingPlan ratingPlan = new RatingPlan(this, ratingPlanName, ratingPlanId, serviceId);
      m_ratingPlans.put(ratingPlanId, ratingPlan);
      return ratingPlan;
    }
  }
    
  public String getXMLDefinition(String tabs) {
    StringBuffer buf = new StringBuffer();
    
    // With tabs "\t" and name SP1 this line is `\t<ServiceProvider Name="SP1"  >`; the double
    // space comes from createAttribute's trailing space plus " >".
    buf.append(getStartTag(tabs) + "\n");

    // Plans are written one tab deeper, in HashMap order rather than insertion order.
    for(RatingPlan currentRatingPlan : m_ratingPlans.values()){    	
      buf.append(currentRatingPlan.getXMLDefinition(tabs + "\t")); 
    }

    buf.append(getEndTag(tabs) + "\n");

    return buf.toString();
  }

  public String getStartTag(String tabs) {
    // The name value is XML-escaped by createAttribute.
    return tabs + "<"+TAG_NAME + createAttribute("Name",m_name)+ " >";
  }

  public String getEndTag(String tabs) {
    return tabs + "</"+TAG_NAME+">";
  }

  private String createAttribute(String name,String value) {
    // Returns ` name="value" `, with one space on each side and the value XML-escaped.
    return new StringBuilder()
      .append(" ")
      .append(name)
      .append("=")
      .append('"')
      .append(XMLUtil.escape(value))
      .append('"')
      .append(" ")
      .toString();
  }
}
