/*
 * Holds one process-wide application id string, which is null until setId is called; getInstance
 * returns the instance created when the class loads.
 */
package nordarex.com.pay_lib;

public class NordaRex_AppId {

    private static NordaRex_AppId ourInstance = new NordaRex_AppId();

    public static NordaRex_AppId getInstance() {
        if(ourInstance == null) {
            ourInstance = new NordaRex_AppId();
        }
        return ourInstance;
    }

    private NordaRex_AppId() {
    }

    private String id = null;

    public void setId (String _id) {
        id = _id;
    }

    public String getId () {
        return id;
    }
}
