/*
 * Checks a rating result against parameters, returning a verdict and writing messages into a text
 * area.
 */
package ericsson.ere.gui.interfaces;

import ericsson.ere.RatingData;

import java.util.Map;

import javax.swing.JTextArea;

public interface RatingResultEvaluator {

    public boolean check(RatingData ratingData, Map params, JTextArea resultMsg)
            throws Exception;

}
