// Stand-in for the ad service's listener base class; a() is called once an ad has loaded.
package com.google.android.gms.ads;

public class a_2 {

    public void a() {
    }

}
