// Stand-in for com.google.android.gms.maps.model.JointType (play-services-maps, plain stand-in).
package com.google.android.gms.maps.model;

public final class JointType {
    public static final int DEFAULT = 0;
    public static final int ROUND = 2;

    private JointType() {
    }
}
