package com.ericsson.ere.selectiontree.search.filter;

import com.ericsson.ere.selectiontree.search.predicate.BranchPredicate;
import com.ericsson.ere.selectiontree.search.predicate.ElementBranchPredicate;

import ericsson.ere.gui.ratingrules.nodes.NodePredicate;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * ElementBasedBranchFilter is a filter that holds a {@link NodePredicate}.
 *
 * @see NodePredicate
 * @see ElementBranchPredicate
 */
public class ElementBasedBranchFilter extends AbstractBranchFilter {
   /**
    * Stays null for a filter built with the one-argument constructor until setPredicate() is
    * called. createPredicate() then passes that null on.
    */
   private NodePredicate myPredicate;

   /**
    * Construct an empty filter (without an accept condition).
    *
    * @param name filter name.
    */
   public ElementBasedBranchFilter(final String name) {
      super(name);
   }

   /**
    * Construct a filter with an existing NodePredicate.
    * The NodePredicate parameter is used directly! The object is not
    * replaced.
    *
    * @param name filter name.
    * @param predicate node predicate that determines whether to accept a branch.
    */
   private ElementBasedBranchFilter(final String name, final NodePredicate predicate) {
      super(name);
      // The same reference is kept, so later changes to that object show up in this filter.
      myPredicate = predicate;
   }

   @Override
   public BranchPredicate createPredicate() {
      return new ElementBranchPredicate(myPredicate);
   }

   /**
    * Set filter NodePredicate.
    *
    * @param predicate new predicate.
    */
   public void setPredicate(final NodePredicate predicate) {
      // Unlike a rename, a predicate change cannot be vetoed.
      myPredicate = predicate;
      fireDataChanged();
   }

   /**
    * Get filter NodePredicate. Use this to retrieve the accept condition
    * and modify it. After you can call setPredicate() to update the filter
    * to use the new predicate.
    *
    * @return the filter predicate.
    */
   public NodePredicate getPredicate() {
      return myPredicate;
   }

   @Override
   public void save(final OutputStream out) throws IOException {
      final DataOutputStream dos = dataOutputStream(out);

      // The layout is the UTF name, then an int byte count, then the Java-serialized predicate.
      // load() reads the fields in the same order.
      dos.writeUTF(getName());
      // The predicate is serialized into a buffer first so its length can be written ahead of the
      // bytes. The reader then consumes exactly that many bytes.
      final ByteArrayOutputStream bos = new ByteArrayOutputStream();
      final ObjectOutputStream oos = new ObjectOutputStream(bos);
      // A predicate that is not Serializable causes NotSerializableException here.
      oos.writeObject(myPredicate);
      final byte[] data = bos.toByteArray();

      dos.writeInt(data.length);
      dos.write(data);
   }

   /**
    * Load an ElementBasedBranchFilter from a stream.
    *
    * @param in stream to load filter from.
    *
    * @return the loaded filter.
    *
    * @throws IOException IO error reading from stream.
    */
   public static ElementBasedBranchFilter load(final InputStream in) throws IOException {
      final DataInputStream dis = dataInputStream(in);

      final String name = dis.readUTF();
      final int size = dis.readInt();
      // A negative length read from the stream throws NegativeArraySizeException.
      final byte[] data = new byte[size];
      // Throws EOFException if the stream ends before size bytes have been read.
      dis.readFully(data);
      final ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(data));
      final NodePredicate predicate;
      try {
         predicate = (NodePredicate)ois.readObject();
      }
      catch (final ClassNotFoundException ex) {
         // ClassNotFoundException is wrapped so that callers only have to handle IOException.
         throw new IOException(ex);
      }

      return new ElementBasedBranchFilter(name, predicate);
   }
}
