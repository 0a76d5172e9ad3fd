/*
 * Holds one permission-name string constant inside the nested permission class.
 */
package com.example.fangdai;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.qipai.benchiqp.permission.JPUSH_MESSAGE";
    }
}
