/*
 * Collects builder errors instead of throwing them: each handleError call appends an ErrorDetails
 * record to a list in arrival order. Callers read the records back by index, from 0 to
 * getNumberOfErrors() minus one. ErrorDetails returns "???" for any missing method, details or XML
 * context.
 */
package ericsson.ere.ratingrules;

import ericsson.ere.interfaces.RatingRuleBuilderErrorHandler;
import ericsson.ere.xml.XMLUtil;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

public class BuildErrorCounter implements RatingRuleBuilderErrorHandler {
    private List<ErrorDetails> mySavedErrors = new ArrayList<>();

    public class ErrorDetails {
        private Throwable _err = null;

        private Node _ctx = null;

        private String _method = null;

        private String _details = null;


        public ErrorDetails(Throwable t, Node c, String m, String d) {
            this._err = t;
            this._ctx = c;
            this._method = m;
            this._details = d;
        }


        public Throwable getCause() {
            return _err;
        }


        public Node getXMLContextNode() {
            return _ctx;
        }


        /**
         * The rendered context is capped at 1024 characters: for a 3000-character node string, the
         * first 1024 are kept and a truncation marker is appended. getXMLContextFull returns the
         * string uncut.
         */
        public String getXMLContext() {
            if (_ctx == null) {
                return "???";
            }
            String ctx = XMLUtil.getStringRepresentation(_ctx);
            if (ctx.length() > 1024)
                ctx = ctx.substring(0, 1024) + "\n...[truncated]...";
            return ctx;
        }


        public String getXMLContextFull() {
            if (_ctx == null) {
                return "???";
            }
            return XMLUtil.getStringRepresentation(_ctx);
        }


        public String getMethod() {
            if (_method == null) {
                return "???";
            }
            return _method;
        }


        public String getDetails() {
            if (_details == null) {
                return "???";
            }
            return _details;
        }

    }


    @Override
    public void handleError(Throwable err, Node ctx, String method,
                    String details) {
        ErrorDetails ed = new ErrorDetails(err, ctx, method, details);
        mySavedErrors.add(ed);
    }


    public int getNumberOfErrors() {
        return mySavedErrors.size();
    }


    /**
     * An index outside 0 to getNumberOfErrors() minus one throws IndexOutOfBoundsException from
     * the list.
     */
    public ErrorDetails getDetailForError(int i) {
        return mySavedErrors.get(i);
    }
}
