/*
 * Builds the tip text for a group notice that adds members to a ban policy list, either the white
 * list or the banned list, from the system message's JSON. getContentObservable checks value,
 * operator, type and the non-empty uris. For any that is missing it logs, uploads an error and
 * emits (true, ""). Otherwise it resolves the operator's name, using the "you" string for the
 * current user. A notice about the current user alone maps straight to a tip. Any other notice
 * combines the operator name with the members' names through TipsMsgUtil. initParam must run
 * first.
 */
package com.nd.sdp.im.group.banned.ui.sys_msg;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.nd.android.coresdk.common.IMSDKGlobalVariable;
import com.nd.android.coresdk.common.tools.ErrorUtils;
import com.nd.android.im.extend.interfaces.view.ISysMsgViewSupplierExt;
import com.nd.app.factory.zxxy.R;
import com.nd.im.contactscache.ContactCacheManager;
import com.nd.im.contactscache.ContactCacheType;
import com.nd.im.contactscache.NameValue;
import com.nd.sdp.im.group.banned.GroupBanConst;
import com.nd.sdp.im.group.banned.sdk.BannedType;
import com.nd.sdp.im.group.banned.ui.utils.ContactTypeUtil;
import com.nd.sdp.im.group.banned.ui.utils.TipsMsgUtil;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.commons.util.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import nd.sdp.android.im.core.im.messageImpl.SystemMessageImpl;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 *    群内部通知,增加禁言名单（白名单/禁言），通知界面
 *
 */
public class NtfGroupBanPolicyAddMbViewSupplier implements ISysMsgViewSupplierExt {

	private static final String tag = "NtfGroupBanPolicyAddMbViewSupplier";

	private SystemMessageImpl mSystemMessage = null;
	private Context mContext = null;

	/**
	 * This is set only in initParam; getContentObservable dereferences it, so calling that first
	 * throws a NullPointerException.
	 */
	private JSONObject mJSONObject = null;

	public NtfGroupBanPolicyAddMbViewSupplier(){
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
    }

	@Override
	public void initParam(Context pContext, SystemMessageImpl pSystemMessage) {
		mContext = pContext;
		mSystemMessage = pSystemMessage;
		mJSONObject = mSystemMessage.getJSONObject();
	}

	@Override
	public Observable<Pair<Boolean, CharSequence>> getContentObservable() {
		final JSONObject value = mJSONObject.optJSONObject(GroupBanConst.VALUE);
		if (value == null) {
			String msg = "value is null " + mSystemMessage.getJSONObject().toString();
			Logger.e(tag, msg);
			ErrorUtils.uploadError(tag, 1, msg, new Exception());
			// Every error path emits true with empty text, while the normal paths take the Boolean
			// from the name lookup.
			return Observable.just(Pair.create(true, (CharSequence) ""));
		}

		String operator = value.optString(GroupBanConst.OPERATOR);
		if (TextUtils.isEmpty(operator)) {
			String msg = "operator is null " + mSystemMessage.getJSONObject().toString();
			Logger.e(tag, msg);
			ErrorUtils.uploadError(tag, 1, msg, new Exception());
			return Observable.just(Pair.create(true, (CharSequence) ""));
		}

		final String type = value.optString(GroupBanConst.TYPE);
		if (TextUtils.isEmpty(type)) {
			String msg = "type is null " + mSystemMessage.getJSONObject().toString();
			Logger.e(tag, msg);
			ErrorUtils.uploadError(tag, 1, msg, new Exception());
			return Observable.just(Pair.create(true, (CharSequence) ""));
		}

		final List<String> uris = new ArrayList<>();

		JSONArray uriJsonArray = value.optJSONArray(GroupBanConst.URIS);
		if (uriJsonArray != null) {
			int size = uriJsonArray.length();
			for (int i = 0; i < size; i++) {
				String uri = uriJsonArray.optString(i);
				// Blank entries are reported and skipped, so urisSize counts only usable uris:
				// ["a","","b"] gives 2.
				if (TextUtils.isEmpty(uri)) {
					String msg = "uri is empty " + value.toString();
					Logger.e(tag, msg);
					ErrorUtils.uploadError(tag, 1, msg, new Exception());
					continue;
				}
				uris.add(uri);
			}
		}

        // optLong yields 0 when the key is missing or cannot be parsed, and that 0 is passed to
        // the banned tip.
        final long duration = value.optLong(GroupBanConst.DURATION);

		final String curUri = IMSDKGlobalVariable.getCurrentUri();
		Observable<NameValue> operatorNameObs;
		// curUri must be non-null here; an operator equal to the current user is shown as "you"
		// without a cache lookup.
		if(curUri.equals(operator)){
			operatorNameObs = Observable.just(NameValue.fromValue(mContext.getString(R.string.im_group_banned_you)));
		} else {
			operatorNameObs = ContactCacheManager.getInstance().getDisplayNameValue(ContactTypeUtil.getContactCacheTypeFromUri(operator), operator);
		}

        // A notice whose uris were all missing or blank ends here, with the same error report as
        // the earlier checks.
        if(uris.isEmpty()){
			String msg = "uri is empty " + value.toString();
			Logger.e(tag, msg);
			ErrorUtils.uploadError(tag, 1, msg, new Exception());
            return  Observable.just(Pair.create(true,(CharSequence)""));
        }

		final int urisSize = uris.size();
		// When the only member is the current user, there are no member names to resolve, so just
		// the operator name is mapped; the white list type gives the speakable tip, and any other
		// type gives the banned tip with duration.
		if(urisSize == 1 && uris.contains(curUri)) {
			final String you = mContext.getString(R.string.im_group_banned_you);
			return operatorNameObs.map(new Func1<NameValue, Pair<Boolean, CharSequence>>() {
				{
					if (Boolean.FALSE) {
						System.out.println(Hack.class);
					}
				}

				@Override
				public Pair<Boolean, CharSequence> call(NameValue nameValue) {
					if(BannedType.WhiteList.getValue().equals(type)){
						return Pair.create(nameValue.first, TipsMsgUtil.getAddSpeakableTip(mContext, nameValue.second, you));
					} else {
						return Pair.create(nameValue.first, TipsMsgUtil.getBannedTip(mContext, nameValue.second, you, duration));
					}
				}
			});
		}

		final boolean more = urisSize > 5;
		final String you;
		// The current user is taken out of the lookup: for uris [me, a, b] only a and b are
		// resolved, while urisSize stays 3 for the tip.
		if(uris.contains(curUri)){
			you = mContext.getString(R.string.im_group_banned_you);
			uris.remove(curUri);
		} else {
			you = null;
		}

		String[] uriArray = uris.toArray(new String[uris.size()]);
		// combineLatest emits once both sources have emitted, and again whenever either one emits
		// a newer value, so the tip is rebuilt as names arrive.
		return Observable.combineLatest(operatorNameObs,
				ContactCacheManager.getInstance().getDisplayNames(ContactCacheType.USER, uriArray),
				new Func2<NameValue, List<Pair<String, NameValue>>, Pair<Boolean, CharSequence>>() {
					{
						if (Boolean.FALSE) {
							System.out.println(Hack.class);
						}
					}

                    @Override
                    public Pair<Boolean, CharSequence> call(NameValue nameValue, List<Pair<String, NameValue>> pairs) {
						// you is non-null only when the current user was among several members.
						if(!TextUtils.isEmpty(you)){
							Pair<String, NameValue> pair = Pair.create(curUri, NameValue.fromValue(you));
							// Index 0 puts the current user at the head of the names shown in the
							// tip, in a copy, so a list that is emitted again gets no second "you".
							pairs = new ArrayList<>(pairs);
							pairs.add(0, pair);
						}

                        // Any type other than the white list value, unknown ones included, gets
                        // the banned tip.
                        if(BannedType.WhiteList.getValue().equals(type)){
                            return TipsMsgUtil.getAddSpeakableTipPair(mContext, nameValue, pairs, urisSize);
                        } else {
                            return TipsMsgUtil.getBannedTipPair(mContext, nameValue, pairs, urisSize, duration);
                        }
                    }
                });
	}

	@Override
	public Observable<CharSequence> getContentStringObservable() {
		return getContentObservable().map(new Func1<Pair<Boolean, CharSequence>, CharSequence>() {
			{
				if (Boolean.FALSE) {
					System.out.println(Hack.class);
				}
			}

			@Override
			public CharSequence call(Pair<Boolean, CharSequence> booleanCharSequencePair) {
				// Drops the Boolean so that callers needing only text get the tip string.
				return booleanCharSequencePair.second;
			}
		});
	}
}
