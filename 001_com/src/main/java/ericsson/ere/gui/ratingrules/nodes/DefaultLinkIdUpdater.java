/*
 * Renames link nodes while a tariff structure is walked, keeping a stack of the nodes currently
 * entered. Each enter method pushes its node and passes links on to enterLink; each leave method
 * pops the node again, so enter and leave calls must pair in nesting order. enterLink builds a new
 * id from "-> " plus the text after the last '/' of the old id, adds a counter to keep it distinct
 * among the parent's children, and reports the change to the model.
 */
package ericsson.ere.gui.ratingrules.nodes;

import ericsson.ere.interfaces.TariffNodeLink;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.TariffStructureVisitor;

import java.util.ArrayList;
import java.util.List;

/**
 * The DefaultLinkIdUpdater class is a TariffStructureVisitor that can be used
 * to assign user-friendlier IDs to Link nodes.
 */

public class DefaultLinkIdUpdater implements TariffStructureVisitor {

  private TariffDAGModel myModel = null;

  /**
   * Stack of entered nodes: the last entry is the node being visited and the one before it is its
   * parent.
   */
  private List<TariffStructureNode> myContext = new ArrayList<TariffStructureNode>(200);

  public DefaultLinkIdUpdater(final TariffDAGModel model) {
    this.myModel = model;
  }

  private void enterLink(final TariffStructureNode n) throws Exception {
    String id = n.getNodeId();

    // Only do something if the link still has the old Id format,
    // derived from the link path.

    String tgt = ((TariffNodeLink) n).getLinkPath();
    String slashReversed = tgt.replace('/', '\\');
    // Only ids that equal the link path with each '/' replaced by '\' are renamed; any other id is
    // left as it is.
    if (id.equals(slashReversed)) {
      int pos = id.lastIndexOf('/');
      // Needs text on both sides of the last '/'; for an id "a/b", pos is 1 and the new id is "->
      // b".
      if (pos > 0 && pos < id.length() - 1) {
        String lastNode = id.substring(pos + 1);
        String newId = "-> " + lastNode;

        if (myContext.size() > 1) {
          TariffStructureNode parent = myContext.get(myContext.size() - 2);
          String candidateId = newId;

          boolean foundCandidate = true;
          int counter = 0;
          // Tries suffixes " (1)", " (2)" and so on until no child of the parent has the candidate
          // id; if "-> b" and "-> b (1)" exist, the result is "-> b (2)".
          while (foundCandidate) {
            foundCandidate = false;

            int len = parent.getChildCount();
            for (int i = 0; i < len; ++i) {
              TariffStructureNode c = (TariffStructureNode) parent.getChildAt(i);
              if (candidateId.equals(c.getNodeId())) {
                foundCandidate = true;
              }
            }
            if (foundCandidate) {
              candidateId = newId + " (" + (++counter) + ")";
            }
          }
          newId = candidateId;
        }

        if (n instanceof TSLink) {
          ((TSLink) n).setNodeId(newId);
          myModel.nodeChanged(n);
        } else {
          System.err.println("DefaultLinkIdUpdater can only update TSLink objects!");
        }
      }
    }
  }

  private void enterElement(final TariffStructureNode n) throws Exception {
    myContext.add(n);
  }

  private void leaveElement(final TariffStructureNode n) throws Exception {
    Object removed = myContext.remove(myContext.size() - 1);
    // The identity check throws when enter and leave calls do not pair in nesting order.
    if (removed != n) {
      String msg = "DefaultLinkIdUpdater.leaveElement: Code fault, expected node " + n + " but got last element " + removed;
      throw new IllegalArgumentException(msg);

    }
  }

  @Override
  public void enterTariffStructure(final TariffStructureNode n) throws Exception {
    enterElement(n);
    if (n.isLink()) {
      enterLink(n);
    }
  }

  @Override
  public void enterNode(final TariffStructureNode n) throws Exception {
    enterElement(n);
    if (n.isLink()) {
      enterLink(n);
    }
  }

  @Override
  public void enterCondition(final TariffStructureNode n) throws Exception {
    enterElement(n);
    if (n.isLink()) {
      enterLink(n);
    }
  }

  @Override
  public void enterModifier(final TariffStructureNode n) throws Exception {
    enterElement(n);
    if (n.isLink()) {
      enterLink(n);
    }
  }

  @Override
  public void leaveTariffStructure(final TariffStructureNode n) throws Exception {
    leaveElement(n);
  }

  @Override
  public void leaveNode(final TariffStructureNode n) throws Exception {
    leaveElement(n);
  }

  @Override
  public void leaveCondition(final TariffStructureNode n) throws Exception {
    leaveElement(n);
  }

  @Override
  public void leaveModifier(final TariffStructureNode n) throws Exception {
    leaveElement(n);
  }
}
