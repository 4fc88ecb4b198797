/*
 * Lays out all of a container's children in a single row or column, sizing each along that axis by
 * a percentage weight and stretching it across the other axis to fill the inner area. The
 * constructor checks the weights and keeps a copy. layoutContainer, minimumLayoutSize and
 * preferredLayoutSize act only when the component count equals the weight count. layoutContainer
 * starts at the leading inset, or at the far edge for right-to-left containers, and places each
 * component at the size calcSizes returns. Zero-weight components take their preferred size, and
 * the remainder is split by weight.
 */
package com.ericsson.ere.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.util.Arrays;

/**
 * A simple layout manager which lays out a single line of components using the 
 * specified weights. One weight must be provided for each component in the container, 
 * and zero weight indicates that the component should use its preferred size. 
 */
public class WeightedSingleLineLayoutManager implements LayoutManager {

    /**
     * Chooses the axis that the weights divide; on the other axis every component gets the
     * container's full inner extent.
     */
    public static enum Orientation {
        Horizontal, Vertical
    }

    /**
     * Pixels left between neighbouring components, so n components use gap * (n - 1) in total.
     */
    private int myGap;
    private int[] myWeights;
    private Orientation myOrientation;

    public WeightedSingleLineLayoutManager(int[] weights) {
        this(weights, Orientation.Horizontal, 0);
    }

    public WeightedSingleLineLayoutManager(int weights[], Orientation orientation) {
        this(weights, orientation, 0);
    }

    public WeightedSingleLineLayoutManager(int weights[], Orientation orientation, int gap) {
        checkWeights(weights);

        myGap = gap;
        myWeights = Arrays.copyOf(weights, weights.length);
        myOrientation = orientation;
    }

    /**
     * Rejects null, empty, negative or non-100 weight arrays, which keeps calcSizes' percentage
     * arithmetic meaningful.
     */
    private void checkWeights(int weights[]) {
        if (weights == null || weights.length == 0)
            throw new IllegalArgumentException("Must specify at least one weight.");

        for (int i = 0; i < weights.length; i++) {
            if (weights[i] < 0)
                throw new IllegalArgumentException("Negative weight found at index " + i);
        }
        if (sumOf(weights) != 100)
            throw new IllegalArgumentException("The weights must sum to 100.");
    }

    private int sumOf(int ints[]) {
        int sum = 0;
        for (int i = 0; i < ints.length; i++)
            sum += ints[i];

        return sum;
    }

    /**
     * Required by LayoutManager.
     */
    public void addLayoutComponent(String name, Component comp) {
    }

    /**
     * Required by LayoutManager.
     */
    public void layoutContainer(Container target) {

        // To mimic default behaviour we just leave any non-matching containers unlayed-out.
        if (target.getComponentCount() != myWeights.length)
            return;

        synchronized (target.getTreeLock()) {
            Insets insets = target.getInsets();
            Dimension tsize = target.getSize();

            int maxwidth = tsize.width - (insets.left + insets.right);
            int maxheight = tsize.height - (insets.top + insets.bottom);

            // For right-to-left containers, placement starts at the far corner and steps
            // backwards, in both orientations.
            boolean rtl = !target.getComponentOrientation().isLeftToRight();
            int x = insets.left;
            int y = insets.top;
            int sign = 1;
            if (rtl) {
                x += maxwidth;
                y += maxheight;
                sign = -1;
            }

            Component[] components = target.getComponents();
            // The total gap is subtracted from both width and height, but calcSizes uses only the
            // value for the active axis.
            int gapsize = myGap * (components.length - 1);
            int[] sizes = calcSizes(components, maxwidth - gapsize, maxheight - gapsize);

            for (int i = 0; i < components.length; i++) {
                Component c = target.getComponent(i);
                int csize = sizes[i];

                if (myOrientation == Orientation.Horizontal) {
                    // In right-to-left mode x marks the trailing edge of the next slot, so the
                    // component's left edge is x minus its size.
                    int cx = rtl ? (x - csize) : x;
                    setBounds(c, cx, y, csize, maxheight);
                    x += (sign * (csize + myGap));
                } else {
                    int cy = rtl ? (y - csize) : y;
                    setBounds(c, x, cy, maxwidth, csize);
                    y += (sign * (csize + myGap));
                }
            }
        }
    }

    /**
     * Calls setBounds only when the bounds actually differ, so unchanged components are not moved
     * or resized again.
     */
    private void setBounds(Component c, int x, int y, int w, int h) {
        // Avoid attempting to place component in the same area as before.

        Rectangle r = c.getBounds();
        if (r.x != x || r.y != y || r.width != w || r.height != h)
            c.setBounds(x, y, w, h);
    }

    private int[] calcSizes(Component components[], int maxwidth, int maxheight) {

        assert (components.length == myWeights.length);

        int max = (myOrientation == Orientation.Horizontal) ? maxwidth : maxheight;
        int nmembers = components.length;
        int sizes[] = new int[nmembers];

        for (int i = 0; i < nmembers; i++) {
            if (myWeights[i] == 0) {
                Dimension d = components[i].getPreferredSize();
                sizes[i] = (myOrientation == Orientation.Horizontal) ? d.width : d.height;
            }
        }

        // Weighted slots are still zero here, so this sum covers only preferred sizes. For
        // example, max 300 with weights {0,60,40} and a preferred width of 50 leaves 250 to share:
        // 150 and 100.
        int reducedMax = max - sumOf(sizes);
        for (int i = 0; i < nmembers; i++) {
            if (myWeights[i] > 0) {
                // Rounding can overshoot. For example, 101 split 50/50 gives 50.5, which rounds to
                // 51 twice, making 102. The correction that follows then takes 1 from the last
                // element.
                float fw = (reducedMax * myWeights[i]) / 100f;
                sizes[i] = Math.round(fw);
            }
        }

        // Rounding can result the total size being slightly off which is visually
        // poor, so add the error to the last element.
        sizes[sizes.length - 1] += max - sumOf(sizes);

        return sizes;
    }

    /**
     * Required by LayoutManager.
     */
    public Dimension minimumLayoutSize(Container target) {
        return layoutSize(target, false);
    }

    /**
     * Required by LayoutManager.
     */
    public Dimension preferredLayoutSize(Container target) {
        return layoutSize(target, true);
    }

    /**
     * Sums minimum or preferred extents along the axis and takes the largest on the cross axis,
     * then adds insets and gaps. Weights play no part in this size.
     */
    private Dimension layoutSize(Container target, boolean pref) {
        // To mimic default behaviour we just return zero-size for any non-matching containers.
        if (target.getComponentCount() != myWeights.length)
            return new Dimension(0, 0);

        Dimension dim;
        synchronized (target.getTreeLock()) {
            dim = new Dimension(0, 0);
            int nmembers = target.getComponentCount();

            for (int i = 0; i < nmembers; i++) {
                Component m = target.getComponent(i);
                Dimension d = pref ? m.getPreferredSize() : m.getMinimumSize();

                if (myOrientation == Orientation.Horizontal) {
                    dim.height = Math.max(dim.height, d.height);
                    dim.width += d.width;
                } else {
                    dim.width = Math.max(dim.width, d.width);
                    dim.height += d.height;
                }
            }

            Insets insets = target.getInsets();
            dim.height += insets.top + insets.bottom;
            dim.width += insets.left + insets.right;

            // Gaps add only along the layout axis, matching the gapsize reserved in
            // layoutContainer.
            if (myOrientation == Orientation.Horizontal)
                dim.width += myGap * (nmembers - 1);
            else
                dim.height += myGap * (nmembers - 1);
        }

        return dim;
    }

    /**
     * Required by LayoutManager.
     */
    public void removeLayoutComponent(Component comp) {
    }
}
