// Stand-in for com.google.firebase.iid.FirebaseInstanceId (firebase-iid 20.1.5): the served class gets its
// token from Google Play services and Google's servers, which no run here can reach. Written from this app's
// calls (getInstance().getInstanceId(), result token); it hands the app a fixed token at once. The
// package-private constructor is the one the library's own component registrar calls.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Subscriber;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.platforminfo.UserAgentPublisher;

public class FirebaseInstanceId {

    static final String TOKEN = "stand-in-fcm-token";

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId(null, null, null, null, null);

    FirebaseInstanceId(FirebaseApp app, Subscriber subscriber, UserAgentPublisher userAgent, HeartBeatInfo heartBeat,
            FirebaseInstallationsApi installations) {
    }

    public static FirebaseInstanceId getInstance() {
        // This never throws here; the library's getInstance fails while no default FirebaseApp is
        // initialised.
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return "stand-in-instance-id";
            }

            @Override
            public String getToken() {
                return TOKEN;
            }
        });
    }
}
