/*
 * Holds one numbered request and response pair and summarizes it for a list: toString scans the
 * request text for MO and Operation values and shows them beside the number.
 */
package ericsson.ere.integration.gui;

import java.util.StringTokenizer;

public class HistoryRequest {
    private int reqNum;
    private StringBuffer myRequest = new StringBuffer("");
    private StringBuffer myResponse = new StringBuffer("");

    public HistoryRequest(int requestNumber, String request, String response){
        reqNum = requestNumber;
        myRequest.append(request);
        myResponse.append(response);
    }

    public String toString() {
    String current;
        StringTokenizer token = new StringTokenizer(myRequest.toString(), " =");
        String mo = "";
        String operation = "";

        // At most five tokens, split on spaces and '=', are examined, and a value taken inside the
        // loop does not count toward the five; for example, MO="Net" Operation="get" with number 3
        // gives [ 3 ] MO="Net" Operation="get".
        for (int ii = 0; ii< 5 && token.hasMoreTokens(); ii++){
            current = token.nextToken();
            if (current.equals("MO")){
                 mo = onlyFnutt(token.nextToken());
             } else if(current.equals("Operation")){
                 operation = onlyFnutt(token.nextToken());
             }   
        }

        return "[ "+reqNum+" ] MO="+mo+" Operation="+operation;
    }

    /**
     * Keeps the text up to and including the first quote after position 0, so "Net"x becomes
     * "Net"; with no such quote the result is empty.
     */
    private String onlyFnutt(String str){
        return str.substring(0, str.indexOf("\"", 1) +1);
    }

    public String getRequest(){
        return myRequest.toString();
    }

    public String getResponse(){
        return myResponse.toString();
    }
}
