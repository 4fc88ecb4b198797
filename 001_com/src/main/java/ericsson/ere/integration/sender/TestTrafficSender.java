/*
 * Exchanges length-prefixed messages with a server over one TCP socket, which the constructor
 * opens from the host and port it is given. Each send writes a 4-byte big-endian byte count and
 * then the request bytes, and then blocks until it has read a 4-byte count and exactly that many
 * response bytes. Every call shares the same socket and buffered streams, so requests and
 * responses must strictly alternate. login sends a request built from the stored user, password
 * and session id "0", and keeps the text after <SessionId> as the session id.
 */
package ericsson.ere.integration.sender;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

// ----------------------------------------------------------------------
/**
 Class to connect to a server and send length-prefixed messages and receive responses
 *
 */
public class TestTrafficSender {
    
    private Socket mySocket = null;
       
    private String myHost  = "localhost";
    private int myPort = 7070;
   
    private String myUser = "testUser";
    private String myPassword = "testPassword";
    
    private BufferedOutputStream myOut = null;
    private BufferedInputStream myIn = null;
   
    private String mySessionId = "0";
    
    /**
     * If the socket cannot be opened, the reason is printed and myIn and myOut stay null. A later
     * send then fails inside its try block and returns an empty string.
     */
    public TestTrafficSender(String host, int port){
        setHost(host);
        setPort(port);
        try{
            mySocket = new Socket(myHost, myPort);
            // Disabling Nagle's algorithm lets each small frame go out at once instead of waiting
            // to be combined with later writes.
            mySocket.setTcpNoDelay(true);            
            myIn = new BufferedInputStream(mySocket.getInputStream());
            myOut = new BufferedOutputStream(mySocket.getOutputStream());
        }catch (Exception uhe){
            System.out.println("Failed to setup socket to : " +host+":"+port);
            System.out.println("Reason: " + uhe.getMessage());            
        }
    }    
    /**
     * Only the stored field changes; the socket that is already open keeps the host and port given
     * to the constructor.
     */
    public void setPort(int port){
        myPort = port;
    }
    public void setHost(String host){
        myHost = host;
    }
    
	public void setUser(String user){
	    myUser = user;
	}
    
    public void setPassword(String password) {
        myPassword = password;
    }
    
    public String  getSessionId(){
        return mySessionId;
    }
    
    /**
     * The bytes use the platform default charset, so the prefix counts bytes, not chars. For
     * example, 300 bytes give the prefix 0x00 0x00 0x01 0x2C.
     */
    private void sendString(String theString, OutputStream out) throws IOException{
        byte[] data = theString.getBytes();
        
        // 4-byte big-endian length prefix
        byte[] dataSize = new byte[4];
        dataSize[0] = (byte)(data.length>>24);
        dataSize[1] = (byte)(data.length>>16);
        dataSize[2] = (byte)(data.length>>8);
        dataSize[3] = (byte)(data.length>>0);
        
        out.write(dataSize);
        out.write(data);
        out.flush();
    }
   
    /**
     * Any exception is printed and swallowed, and an empty string is returned in its place.
     */
    public String send(String requestString) {
        String responseLine = "";
        try{            
            sendString(requestString, myOut);
            
            byte[] sizeBytes =  new byte[4];
            readDataFromStream(myIn, sizeBytes);
            
            int dataSize = sizeToInt(sizeBytes);
            byte[] data = readSizedData(myIn, dataSize);
            
            // Decoding uses the platform default charset, the same one sendString uses to encode.
            responseLine = new String(data).toString();
        }catch(Exception e){
            e.printStackTrace();
            String errTxt ="Exception caught in HTTPServerSender.send(String theRequest): \n" + e.getMessage();
            System.out.println("ERROR : " + errTxt);
        }
        
        
        return responseLine;
    }
    
    /**
     * A single read may return fewer bytes than asked for, so it loops until the array is full. If
     * the stream ends first, an EOFException reports how many bytes were still missing.
     */
    private void readDataFromStream(InputStream in, byte[] data) throws Exception{
        int left = data.length;
        int offset = 0;
        
        while(left > 0){
            int readBytes = in.read(data, offset, left);
            if(readBytes < 0){
                throw new EOFException("Stream ended with " + left + " bytes left to read");
            }
            left -= readBytes;
            offset += readBytes;
        }
    }
    
    /**
     * Reads in chunks of at most 8192 bytes, so memory grows with the data that actually arrives,
     * not with the announced size. A size of 0 skips the loop and returns an empty array.
     */
    private byte[] readSizedData(InputStream in, int size) throws Exception{
        byte[] chunk = new byte[8192];
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.min(size, chunk.length));
        int left = size;
        
        while(left > 0){
            int readBytes = in.read(chunk, 0, Math.min(chunk.length, left));
            if(readBytes < 0){
                throw new EOFException("Stream ended with " + left + " bytes left to read");
            }
            buffer.write(chunk, 0, readBytes);
            left -= readBytes;
        }
        return buffer.toByteArray();
    }
    
    /**
     * Maps a signed byte to 0..255. For example, (byte)0xFF is -1 and becomes 255.
     */
    private static int getUnsignedByte(byte theByte){
        int retValue = 0;
        
        if(theByte < 0){
            retValue = theByte + 256;
        }else{
            retValue = theByte;
        }
                
        return retValue;
    }
    
    /**
     * Rebuilds the big-endian count, with the first byte most significant. For example, bytes
     * 0,0,1,44 give 256 + 44 = 300.
     */
    private int sizeToInt(byte[] size){
        int retValue =  getUnsignedByte(size[0]) * 256 * 256 * 256;
        retValue +=  getUnsignedByte(size[1]) * 256 * 256;
        retValue += getUnsignedByte(size[2]) * 256;
        retValue += getUnsignedByte(size[3]);
        if(retValue < 0){
            return retValue + Integer.MAX_VALUE;
        }else{
            return retValue;
        }        
    }
        
    /**
    Sends the login request to the server and receives the session identifier
     */
    // ----------------------------------------------------------------------
    private void login() {
        String loginRequest = "<Request MO=\"Session\" Operation=\"Login\" SessionId=\"0\">" +
        " <User Name=\"" +myUser+"\" Pwd=\""+myPassword +"\"/> </Request>"; 
        try {
            String loginResponse = send(loginRequest);            
            System.out.println(loginResponse);
            // If no "</" follows the tag, lastPos is -1 and substring throws. The catch prints the
            // error and leaves the earlier session id in place.
            int firstPos = loginResponse.indexOf("<SessionId>");
            int lastPos = loginResponse.indexOf("</", firstPos);
            if (firstPos > -1) {
                mySessionId = loginResponse.substring(firstPos + "<SessionId>".length(), lastPos);
            } else {
                mySessionId = "Not connected";
            }
            System.out.println("Session Id "+mySessionId);
        } catch (Exception e) {
            System.out.println("Could not connect to " + myHost + ":" + myPort + " reason :\n" + e.getMessage());	    
        }
    }  
}
