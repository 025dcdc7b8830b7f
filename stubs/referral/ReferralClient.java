// Stand-in: referral.ReferralClient is the Branch instance's cached link data and request queue (io.branch, not served); none is made until Branch starts.
package referral;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class ReferralClient {
    private static ReferralClient instance;

    public final ConcurrentHashMap<String, String> cachedParams = new ConcurrentHashMap<>();
    public final RequestQueue requestQueue = new RequestQueue();

    private ReferralClient() {}

    public static ReferralClient getInstance() {
        return instance;
    }

    public static class RequestQueue {
        private final ArrayList<Object> requests = new ArrayList<>();

        public synchronized void reset() {
            requests.clear();
        }
    }
}
