/*
 * Builds the tip texts for group ban system messages from string resources. Each NameValue carries
 * a finality flag in first and the name text in second. The pair methods return the combined
 * finality together with the text. isFinal and getTargetNames both look at only the first
 * MAX_NAMES targets, so a name beyond them cannot keep the tip from being final.
 */
package com.nd.sdp.im.group.banned.ui.utils;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.nd.app.factory.zxxy.R;
import com.nd.im.contactscache.NameValue;
import com.nd.sdp.im.group.banned.ui.helper.GroupBanTimeHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 群禁言系统消息提示文字
 */
public final class TipsMsgUtil {

    /**
     * A tip names at most this many targets.
     */
    private static final int MAX_NAMES = 5;

    private TipsMsgUtil() {
    }

    public static CharSequence getAddSpeakableTip(Context context, String operator, String target) {
        return context.getString(R.string.im_group_banned_tip_add_speakable, operator, target);
    }

    /**
     * When the duration's time string is empty, the tip without a duration is used instead.
     */
    public static CharSequence getBannedTip(Context context, String operator, String target, long duration) {
        String time = GroupBanTimeHelper.getTimeString(context, duration);
        if (TextUtils.isEmpty(time)) {
            return context.getString(R.string.im_group_banned_tip_banned_no_duration, operator, target);
        }
        return context.getString(R.string.im_group_banned_tip_banned, operator, target, time);
    }

    public static CharSequence getAllBannedTip(Context context, String operator) {
        return context.getString(R.string.im_group_banned_tip_all_banned, operator);
    }

    /**
     * @param count the number of targets in all
     * @return the tip, with true when every name in it is final
     */
    public static Pair<Boolean, CharSequence> getAddSpeakableTipPair(Context context, NameValue operator,
                                                                     List<Pair<String, NameValue>> targets, int count) {
        return Pair.create(isFinal(operator, targets),
                getAddSpeakableTip(context, operator.second, getTargetNames(context, targets, count)));
    }

    /**
     * @param count the number of targets in all
     * @return the tip, with true when every name in it is final
     */
    public static Pair<Boolean, CharSequence> getBannedTipPair(Context context, NameValue operator,
                                                               List<Pair<String, NameValue>> targets, int count,
                                                               long duration) {
        return Pair.create(isFinal(operator, targets),
                getBannedTip(context, operator.second, getTargetNames(context, targets, count), duration));
    }

    private static boolean isFinal(NameValue operator, List<Pair<String, NameValue>> targets) {
        // Starts from the operator's flag and ANDs in the flag of each target that is shown. An
        // empty target list leaves the operator's flag alone.
        boolean isFinal = operator.first;
        for (int i = 0; i < targets.size() && i < MAX_NAMES; i++) {
            isFinal &= targets.get(i).second.first;
        }
        return isFinal;
    }

    /**
     * For example, seven targets with count 7 give the first five names joined by the separator,
     * followed by the "more" form with 7. count, not the list size, decides whether the "more"
     * form is used, so callers pass the full total.
     */
    private static String getTargetNames(Context context, List<Pair<String, NameValue>> targets, int count) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < targets.size() && i < MAX_NAMES; i++) {
            names.add(targets.get(i).second.second);
        }
        String joined = TextUtils.join(context.getString(R.string.im_group_banned_tip_separator), names);
        if (count > MAX_NAMES) {
            return context.getString(R.string.im_group_banned_tip_more, joined, count);
        }
        return joined;
    }
}
