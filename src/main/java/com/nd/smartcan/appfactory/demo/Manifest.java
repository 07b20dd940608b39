/*
 * Collects custom permission name strings in the nested permission class; each begins with the
 * application id, and all but setting continue with a permission segment. The outer class holds
 * only a constructor.
 */
package com.nd.smartcan.appfactory.demo;

import com.nd.sdp.imapp.fix.Hack;

public final class Manifest {
    /**
     * The guarded block never executes, since Boolean.FALSE unboxes to false; it only keeps a
     * reference to Hack.
     */
    public Manifest() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * All fields are compile-time constant strings, so code that uses them has the literal values
     * inlined.
     */
    public final static class permission {
        public final static String ACTION_BATTERY_CHANGED = "com.nd.app.factory.zxxy.permission.ACTION_BATTERY_CHANGED";
        public final static String NOTIFY_SERVICE = "com.nd.app.factory.zxxy.permission.NOTIFY_SERVICE";
        public final static String ALARM_RECEIVE_BROADCAST = "com.nd.app.factory.zxxy.permission.ALARM_RECEIVE_BROADCAST";
        public final static String CALENDAR_RECEIVE_BROADCAST = "com.nd.app.factory.zxxy.permission.CALENDAR_RECEIVE_BROADCAST";
        public final static String AUDIO_RECEIVE_BROADCAST = "com.nd.app.factory.zxxy.permission.AUDIO_RECEIVE_BROADCAST";
        public final static String im_time_update = "com.nd.app.factory.zxxy.permission.im_time_update";

        public final static String SORTFILTER_RECEIVE_BROADCAST = "com.nd.app.factory.zxxy.permission.SORTFILTER_RECEIVE_BROADCAST";
        public final static String QUESTION_UPDATE = "com.nd.app.factory.zxxy.permission.QUESTION_UPDATE";
        public final static String CORE_SERVICE = "com.nd.app.factory.zxxy.permission.CORE_SERVICE";
        public final static String CONNECTIVITY_ACTION = "com.nd.app.factory.zxxy.permission.CONNECTIVITY_ACTION";
        /**
         * broadcast and sync add a further path after the permission segment, so the full name is
         * longer than the field name suggests.
         */
        public final static String broadcast = "com.nd.app.factory.zxxy.permission.appfactory.broadcast";
        /**
         * This name has no permission segment; the application id is followed directly by another
         * package-style path.
         */
        public final static String setting = "com.nd.app.factory.zxxy.com.nd.social.setting";
        public final static String sync= "com.nd.app.factory.zxxy.permission.cloudalbum.sync";

        public permission() {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

    }
}
