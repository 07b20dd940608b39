/*
 * Builds the tip for a group notice that turns on ban-all-members, from the system message's JSON.
 * initParam stores the context and the message JSON, and must run before getContentObservable.
 * That method reads value and operator, and it logs and emits (true, "") when either is missing.
 * Otherwise it resolves the operator's display name, or the "you" string when the operator is the
 * current user, and maps it through TipsMsgUtil.getAllBannedTip. getContentStringObservable keeps
 * only the text half of each pair.
 */
package com.nd.sdp.im.group.banned.ui.sys_msg;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.nd.android.coresdk.common.IMSDKGlobalVariable;
import com.nd.android.im.extend.interfaces.view.ISysMsgViewSupplierExt;
import com.nd.app.factory.zxxy.R;
import com.nd.im.contactscache.ContactCacheManager;
import com.nd.im.contactscache.NameValue;
import com.nd.sdp.im.group.banned.GroupBanConst;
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

/**
 *    群内部通知,开启全员禁言通知界面
 *
 */
public class NtfGroupBanPolicyChangeStartViewSupplier implements ISysMsgViewSupplierExt {

	private SystemMessageImpl mSystemMessage = null;
	private Context mContext = null;

	/**
	 * This is set only by initParam; before that, getContentObservable throws a
	 * NullPointerException.
	 */
	private JSONObject mJSONObject = null;

	public NtfGroupBanPolicyChangeStartViewSupplier(){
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
		// A missing value object and an empty operator both end in empty text, logged under a
		// fixed tag without an error upload.
		if (value == null) {
			Logger.e("NtfGroupBannedViewSupplier", "value is null " + mSystemMessage.getJSONObject().toString());
			return Observable.just(Pair.create(true, (CharSequence) ""));
		}

		String operator = value.optString(GroupBanConst.OPERATOR);
		if (TextUtils.isEmpty(operator)) {
			Logger.e("NtfGroupBannedViewSupplier", "operator is null " + mSystemMessage.getJSONObject().toString());
			return Observable.just(Pair.create(true, (CharSequence) ""));
		}

		final List<String> uris = new ArrayList<>();

		JSONArray uriJsonArray = value.optJSONArray(GroupBanConst.URIS);
		if (uriJsonArray != null) {
			int size = uriJsonArray.length();
			for (int i = 0; i < size; i++) {
				String uri = uriJsonArray.optString(i);
				if (TextUtils.isEmpty(uri)) {
					Logger.e("SMPGroupBanned", "uri is empty " + value.toString());
					continue;
				}
				uris.add(uri);
			}
		}

		String curUri = IMSDKGlobalVariable.getCurrentUri();
		Observable<NameValue> operatorNameObs;
		// curUri must be non-null; a matching operator is shown as "you" and skips the contact
		// cache.
		if(curUri.equals(operator)){
			operatorNameObs = Observable.just(NameValue.fromValue(mContext.getString(R.string.im_group_banned_you)));
		} else {
			// The cache type is derived from the operator's uri, so a non-user operator is looked
			// up by its own kind.
			operatorNameObs = ContactCacheManager.getInstance().getDisplayNameValue(ContactTypeUtil.getContactCacheTypeFromUri(operator), operator);
		}

		return operatorNameObs.map(new Func1<NameValue, Pair<Boolean, CharSequence>>() {
			{
				if (Boolean.FALSE) {
					System.out.println(Hack.class);
				}
			}

			@Override
			public Pair<Boolean, CharSequence> call(NameValue nameValue) {
				// The Boolean comes from the name lookup, and the text is the all-banned tip built
				// around the operator's name.
				return Pair.create(nameValue.first, TipsMsgUtil.getAllBannedTip(mContext, nameValue.second));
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
				// Keeps just the tip text, dropping the Boolean.
				return booleanCharSequencePair.second;
			}
		});
	}
}
