package g2;

import android.os.RemoteException;

/**
 * Stand-in for the mobile ads SDK (not served by any registry): the response details behind
 * x1.s_2; zzh() gives the response id.
 */
public class y1_2 {

    private final String responseId;

    public y1_2(String responseId) {
        this.responseId = responseId;
    }

    public String zzh() throws RemoteException {
        return responseId;
    }
}
