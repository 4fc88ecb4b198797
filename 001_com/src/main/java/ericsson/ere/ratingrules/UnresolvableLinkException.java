package ericsson.ere.ratingrules;

import ericsson.ere.interfaces.TariffStructureNode;

import java.util.Collections;
import java.util.List;

/**
 * Thrown when links in a tariff structure cannot be resolved; may carry the nodes whose links
 * failed.
 */
public class UnresolvableLinkException extends IllegalArgumentException {
   private List<TariffStructureNode> myUnresolvableLinks;
   
   public UnresolvableLinkException(String message) {
      super(message);
   }
   
   public UnresolvableLinkException(String message, List<TariffStructureNode> unresolvableLinks) {
      super(message);
      myUnresolvableLinks = unresolvableLinks;
   }

   public UnresolvableLinkException(String message, Throwable cause) {
      super(message, cause);
   }
   
   /**
    * The list is only set by the two-argument list constructor; after the other constructors it
    * stays null, and an empty list is returned here instead.
    */
   public List<TariffStructureNode> getUnresolvableNodes() {
      if (myUnresolvableLinks == null) {
         return Collections.emptyList();
      }
      return Collections.unmodifiableList(myUnresolvableLinks);
   }
}
