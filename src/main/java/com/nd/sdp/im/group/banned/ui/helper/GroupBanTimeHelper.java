/*
 * Maps ban durations in milliseconds to display strings. It holds a fixed list of selectable
 * durations with matching labels, and a formatter that turns a remaining time into its largest
 * non-zero unit.
 */
package com.nd.sdp.im.group.banned.ui.helper;

import android.content.Context;

import com.nd.app.factory.zxxy.R;

/**
 * 群禁言时间设置
 */
public class GroupBanTimeHelper {

    /**
     * The (long) factor makes each product long arithmetic; THIRTY_DAYS, about 2.59e9, would
     * overflow an int.
     */
    public static final long TEN_MINUTES =  10 * 60 * (long)1000;
    public static final long THIRTY_MINUTES =  30 * 60 * (long)1000;
    public static final long ONE_HOUR =  60 * 60 * (long)1000;
    public static final long ONE_DAY =  24 * 60 * 60 * (long)1000;
    public static final long SEVEN_DAYS =  7 * 24 * 60 * 60 * (long)1000;
    public static final long THIRTY_DAYS =  30 * 24 * 60 * 60 * (long)1000;
    public static final long FOREVER = -1;

    /**
     * TIME_CHOOSE and TIME_CHOOSE_STRING are parallel arrays: the label for TIME_CHOOSE[i] is
     * TIME_CHOOSE_STRING[i], so both must keep the same order and length.
     */
    public static final long [] TIME_CHOOSE = {
            TEN_MINUTES,
            THIRTY_MINUTES,
            ONE_HOUR,
            ONE_DAY,
            SEVEN_DAYS,
            THIRTY_DAYS,
            FOREVER,
    };

    public static final int [] TIME_CHOOSE_STRING = {
            R.string.im_group_banned_ten_minutes,
            R.string.im_group_banned_thirty_minutes,
            R.string.im_group_banned_one_hour,
            R.string.im_group_banned_one_day,
            R.string.im_group_banned_seven_days,
            R.string.im_group_banned_thirty_days, R.string.im_group_banned_forever };

    /**
     * Returns an empty string for a duration that is not in TIME_CHOOSE.
     */
    public static String getTimeString(Context context , long time) {
        int count = TIME_CHOOSE.length;
        for (int i = 0; i < count; i++) {
            if (TIME_CHOOSE[i] == time) {
                return context.getString(TIME_CHOOSE_STRING[i]);
            }
        }
        return "";
    }

    /**
     * 获取剩余禁言时间
     */
    public static String getRestBanTimeString(Context context , long restTime) {
        // One second is subtracted before splitting into units. For example, 90000 ms gives 89 s,
        // which splits into 29 seconds and 1 minute, so the one-minute string is returned.
        long duration = restTime / 1000 - 1;

        int second = (int)(duration % 60);
        duration /= 60;

        int minute = (int)(duration % 60);
        duration /= 60;

        int hour = (int)(duration % 24);
        duration /= 24;

        int day = (int)duration;
        if (day != 0) {
            return context.getString(R.string.im_group_banned_day, day);
        } else if (hour != 0) {
            return context.getString(R.string.im_group_banned_hour, hour);
        } else if (minute != 0) {
            return context.getString(R.string.im_group_banned_minute, minute);
        } else {
            return context.getString(R.string.im_group_banned_second, second);
        }
    }
}
