package ericsson.ere.integration.management.time.action;

import ericsson.ere.integration.management.EreAction;
import ericsson.ere.xml.XMLUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Represents an implementation for performing the action of getting current time.
 *
 */
public class TimeGetAction extends TimeAction implements EreAction {

        /**
         * Performs the action to get the current time at the specified format.
         *
         * @param actionSettings The NodeList which stores the node settings for performing the action
         * @throws Exception if there is an error to get the current time at the specified format.
         * @return The string which contains the result of performing the action
         */
        public String perform(NodeList actionSettings) throws Exception {

                StringBuffer buffer = new StringBuffer("");

                for (int ii = 0; ii < actionSettings.getLength(); ii++) {
                    if (actionSettings.item(ii).getNodeType() == Node.ELEMENT_NODE &&
                                actionSettings.item(ii).getNodeName().equals(TAG_TIME)) {
                        // Each Time element is formatted on its own, and an invalid pattern
                        // becomes an Error element instead of ending the loop.
                        try {
                                String format =
                                        getAttribute("Format", actionSettings.item(ii));
                                Calendar calendar = Calendar.getInstance();
                                // With no pattern applied, the formatter keeps the default locale
                                // pattern.
                                SimpleDateFormat formatter = new SimpleDateFormat();

                                // A blank or all-space Format keeps the default pattern instead of
                                // applying an empty one.
                                if (format.trim().length() > 0) {
                                        formatter.applyPattern(format);
                                }
                                buffer.append(formatter.format(calendar.getTime()) + "\n");
                        } catch (Exception e) {
                                buffer.append("<Error>\n" + XMLUtil.escape(String.valueOf(e.getMessage())) + "\n</Error>\n");
                        }
                   }
                }

                return buffer.toString();
        }

}
