/*
 * Runs a named subroutine tree inside the current rating, tried once per service provider. init
 * reads the subroutine name from the modifier's XML, and setRatingPlan records the plan that holds
 * this modifier. Using DefaultDataSet states as markers, perform runs each provider's matching
 * plan in turn. It stops at the first sub-run that applied a modifier or requested a stop. A plan
 * already marked, and not run by this same call, is treated as a circular jump.
 */
package com.ericsson.ere.selectiontree.modifiers.jump;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DefaultDataSet;
import com.ericsson.ere.selectiontree.modifiers.AbstractModifier;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceTreeException;

import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.management.EreManager;
import ericsson.ere.management.RatingPlan;
import ericsson.ere.management.ServiceProvider;
import ericsson.ere.xml.XMLUtil;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

@Deprecated
public class SubroutineModifier extends AbstractModifier 
{
  /**
   * Subroutine name from the Subroutine element's text, or null when that element is absent.
   */
  private String mySubroutineTree;
  
  /**
   * Identity of the calling plan, supplied by setRatingPlan; perform requires it to be non-null
   * once providers exist.
   */
  private String myOriginatingRatingPlan;
  
  @Override
  public XMLInitializable init(Node theXmlCodifierNode) 
    throws Exception
  {
    super.init(theXmlCodifierNode);
    
    NodeList theXmlChildren = theXmlCodifierNode.getChildNodes();
    Node theSubroutineTreeNode = XMLUtil.getNamedElement("Subroutine", theXmlChildren);
    mySubroutineTree = (theSubroutineTreeNode != null) ? 
      XMLUtil.getFirstTextContent(theSubroutineTreeNode) : null;

    return this;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode()
  {
    final int prime = 31;
    int result = super.hashCodeImpl();
    // Combines the same two fields that equals compares, after the superclass hash.
    result = prime * result + ((myOriginatingRatingPlan == null) ? 0 : myOriginatingRatingPlan.hashCode());
    result = prime * result + ((mySubroutineTree == null) ? 0 : mySubroutineTree.hashCode());
    return result;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    if (obj == null || !super.equalsImpl(obj))
    {
      return false;
    }
    if (getClass() != obj.getClass())
    {
      return false;
    }
    SubroutineModifier other = (SubroutineModifier) obj;
    if (myOriginatingRatingPlan == null)
    {
      if (other.myOriginatingRatingPlan != null)
      {
        return false;
      }
    }
    else
    {
      if (!myOriginatingRatingPlan.equals(other.myOriginatingRatingPlan))
      {
        return false;
      }
    }
    if (mySubroutineTree == null)
    {
      if (other.mySubroutineTree != null)
      {
        return false;
      }
    }
    else
    {
      if (!mySubroutineTree.equals(other.mySubroutineTree))
      {
        return false;
      }
    }
    return true;
  }

  @Override
  public void perform(DataSet theData) 
  {
    // Recorded before the type check, so even a non-DefaultDataSet counts this modifier as
    // executed, although nothing else happens for it.
    theData.modifierExecuted();
    
    if (theData instanceof DefaultDataSet)
    {
      DefaultDataSet theDataSet = (DefaultDataSet) theData;
      
      // Clear all iteration states
      theDataSet.clearStates();
      
      EreManager theEreManager = theDataSet.getEreManager();
      if (theEreManager != null)
      {
        Collection<?> serviceProviders = theEreManager.getAllServiceProviders();    
        if (serviceProviders != null)
        {
          if ( myOriginatingRatingPlan == null )
          {
              throw new TraceTreeException(new Exception(
                      "Error in configuration. Rating Plan missing.")); //$NON-NLS-1$
          }
          
          Iterator<?> i = serviceProviders.iterator();
          // Marks the originating plan, so a subroutine resolving to it fails the circular check.
          theDataSet.putState(myOriginatingRatingPlan, myOriginatingRatingPlan);
          // Identities run by this call. A plan returned again by a later provider is allowed, and
          // not reported as circular.
          Set<Object> theRunPlans = new HashSet<Object>();
          while (i.hasNext())
          {
              ServiceProvider theServiceProvider = (ServiceProvider)i.next();
              // Each provider is asked for a plan by the same subroutine name; providers without
              // one are skipped.
              RatingPlan theRatingPlan = theServiceProvider.getRatingPlan(mySubroutineTree);
              
              if (theRatingPlan != null)
              {  
                if (theDataSet.getState(theRatingPlan.getIdentity()) != null
                    && !theRunPlans.contains(theRatingPlan.getIdentity())) 
                {
                    throw new TraceTreeException(new Exception(
                            "Circular tree jump not allowed. Circular jump exist for Rating rule tree '" //$NON-NLS-1$
                                    + theRatingPlan.getIdentity() + "'.")); //$NON-NLS-1$
                }

                if ( theRatingPlan != null )
                {
                    // Clearing the flag first means hasModifierBeenExecuted afterwards reflects
                    // only this sub-run.
                    theDataSet.resetModifierExecuted();  
                    
                    theDataSet.putState(theRatingPlan.getIdentity(), theRatingPlan.getIdentity());
                    theRunPlans.add(theRatingPlan.getIdentity());
                    
                    theData.execute(theRatingPlan, theData.getStartTime());
                    
                    // The first sub-run that applied a modifier or requested a stop ends the
                    // search. resumeExecution clears the stop so the calling tree continues.
                    if (theDataSet.shallExecutionStop()||theDataSet.hasModifierBeenExecuted() ) 
                    {
                        theDataSet.resumeExecution();
                        return;
                    }                 
                }  
                                
              }
          }
        }
      }
    }
    
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public void setRatingPlan(String ratingPlan)
  {
    // Must be called before perform; a null value makes perform throw once service providers are
    // found.
    myOriginatingRatingPlan = ratingPlan;
  }
  
  /**
   * FIXME: i18n
   * {@inheritDoc}
   */
  @Override
  public String describeTrace(TracePoint tp)
  {
    // Trace text names both the subroutine and the originating plan, on two lines.
    StringBuffer buf = new StringBuffer();
    buf.append("Subroutine tree jump to rating plan '" + mySubroutineTree + "' from\n");
    buf.append("originating rating plan '" + myOriginatingRatingPlan + "'");
    return buf.toString();

  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void setTracePointInfo(TracePoint tp)
  {
    // No info to set
  }
  

}
