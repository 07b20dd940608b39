/*
 * Declares one shared string constant, TAG, plus a constructor whose Hack-referencing branch never
 * executes.
 */
package com.nd.smartcan.appfactory.demo;

import com.nd.sdp.imapp.fix.Hack;

/**
 * App常亮
 *
 */
public class Const {

    public static final String TAG = "2c9174c7dc99d0f6cd6c2de6a0a87ac3";

    public Const() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

}
