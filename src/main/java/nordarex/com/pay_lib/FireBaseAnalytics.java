/*
 * Plain holder for a Context and a FirebaseAnalytics instance; both fields stay null until their
 * setters are called, and nothing here logs events.
 */
package nordarex.com.pay_lib;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FireBaseAnalytics {

    Context mContext;
    FirebaseAnalytics firebaseAnalytics;

    public FireBaseAnalytics(){}

    public void setFirebaseAnalytics(FirebaseAnalytics firebaseAnalyticsx){
        this.firebaseAnalytics = firebaseAnalyticsx;
    }

    public FirebaseAnalytics getFirebaseAnalytics(){
        return firebaseAnalytics;
    }

    public Context getmContext() {
        return mContext;
    }

    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

}
