/*
 * Shows and edits the bans of one group. onCreate reads the group id, builds five presenters and
 * wires the views, then asks for the ban info. Three presenters come from PresenterFactory bound
 * to the group; the two speakable presenters take the gid on each call. Every presenter answers
 * through the IView callbacks below. A success updates mAllBanned, mBannedUsers or mSpeakableUris
 * and calls refresh, which redraws the checkbox, title and list from that state. A failure shows a
 * toast and redraws from the unchanged state. onDestroy quits all five presenters.
 */
package com.nd.sdp.im.group.banned.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.nd.app.factory.zxxy.R;
import com.nd.sdp.im.group.banned.sdk.BannedType;
import com.nd.sdp.im.group.banned.sdk.bean.GroupBannedInfo;
import com.nd.sdp.im.group.banned.sdk.bean.GroupMemberBannedInfo;
import com.nd.sdp.im.group.banned.ui.bean.BannedUserInfo;
import com.nd.sdp.im.group.banned.ui.bean.GroupBanMemberInfo;
import com.nd.sdp.im.group.banned.ui.helper.GroupBanTimeHelper;
import com.nd.sdp.im.group.banned.ui.presenter.IAddSpeakablePresenter;
import com.nd.sdp.im.group.banned.ui.presenter.IGroupBannedInfoPresenter;
import com.nd.sdp.im.group.banned.ui.presenter.IRemoveSpeakablePresenter;
import com.nd.sdp.im.group.banned.ui.presenter.ISetGroupBannedPresenter;
import com.nd.sdp.im.group.banned.ui.presenter.ISetGroupUnbannedPresenter;
import com.nd.sdp.im.group.banned.ui.presenter.impl.AddSpeakablePresenter;
import com.nd.sdp.im.group.banned.ui.presenter.impl.PresenterFactory;
import com.nd.sdp.im.group.banned.ui.presenter.impl.RemoveSpeakablePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import nd.sdp.android.im.sdk.group.roles.http.RoleInfo;

/**
 * 群禁言设置
 * <p>
 * Started with the long extra "group_id". While the all-member ban is off it lists the banned
 * members (a tap unbans one); while it is on, the members who may still speak (a tap disallows one).
 */
public class GroupBannedSettingActivity extends Activity implements IGroupBannedInfoPresenter.IView,
        ISetGroupBannedPresenter.IView, ISetGroupUnbannedPresenter.IView, IAddSpeakablePresenter.IView,
        IRemoveSpeakablePresenter.IView {

    /**
     * A missing extra gives a group id of 0.
     */
    public static final String KEY_GROUP_ID = "group_id";

    private long mGid;

    private IGroupBannedInfoPresenter mGroupBannedInfoPresenter;
    private ISetGroupBannedPresenter mSetGroupBannedPresenter;
    private ISetGroupUnbannedPresenter mSetGroupUnbannedPresenter;
    /**
     * These two presenters are not bound to a group; they get mGid on each call.
     */
    private IAddSpeakablePresenter mAddSpeakablePresenter;
    private IRemoveSpeakablePresenter mRemoveSpeakablePresenter;

    private CheckBox mCbAllBanned;
    private EditText mEtUri;
    private Spinner mSpDuration;
    private TextView mTvListTitle;
    private ArrayAdapter<String> mMemberAdapter;

    /**
     * True while the info's type is WhiteList. It chooses which list the view shows and what a row
     * tap does.
     */
    private boolean mAllBanned;
    /**
     * While mAllBanned is false, this list is in adapter row order; while it is true,
     * mSpeakableUris is. This keeps a row's position an index into the matching list.
     */
    private final List<BannedUserInfo> mBannedUsers = new ArrayList<>();
    private final List<String> mSpeakableUris = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_group_banned_setting);
        mGid = getIntent().getLongExtra(KEY_GROUP_ID, 0);

        mGroupBannedInfoPresenter = PresenterFactory.getGroupBannedInfoPresenter(this, mGid);
        mSetGroupBannedPresenter = PresenterFactory.getSetGroupBannedPresenter(this, mGid);
        mSetGroupUnbannedPresenter = PresenterFactory.getSetGroupUnbannedPresenter(this, mGid);
        mAddSpeakablePresenter = new AddSpeakablePresenter(this);
        mRemoveSpeakablePresenter = new RemoveSpeakablePresenter(this);

        // initView runs before the load is requested, because the load's callbacks write into the
        // views it finds.
        initView();
        mGroupBannedInfoPresenter.loadGroupBanned(this);
    }

    private void initView() {
        mCbAllBanned = findViewById(R.id.cb_all_banned);
        mEtUri = findViewById(R.id.et_uri);
        mSpDuration = findViewById(R.id.sp_duration);
        mTvListTitle = findViewById(R.id.tv_list_title);

        List<String> durations = new ArrayList<>();
        // Spinner rows follow the order of TIME_CHOOSE_STRING, and the ban button uses the
        // selected position as an index into TIME_CHOOSE. The two arrays must therefore stay in
        // step.
        for (int label : GroupBanTimeHelper.TIME_CHOOSE_STRING) {
            durations.add(getString(label));
        }
        mSpDuration.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, durations));

        mMemberAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView lvMembers = findViewById(R.id.lv_members);
        lvMembers.setAdapter(mMemberAdapter);
        lvMembers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on a speakable member withdraws that member's right to speak. A tap on a
                // banned member unbans them only when the entry is marked unbanable; otherwise the
                // tap does nothing.
                if (mAllBanned) {
                    mRemoveSpeakablePresenter.removeSpeakable(mGid, Collections.singletonList(mSpeakableUris.get(position)));
                } else if (mBannedUsers.get(position).isUnbanable()) {
                    mSetGroupUnbannedPresenter.setGroupUnbanned(BannedType.BlackList,
                            Collections.singletonList(mBannedUsers.get(position).getUri()));
                }
            }
        });

        mCbAllBanned.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled when onClick runs. Checked means the user turned the
                // all-member ban on: a WhiteList ban with no exempt members for FOREVER. Unchecked
                // means the user lifts it. The box is not reset here; refresh sets it from
                // mAllBanned after success or failure.
                if (mCbAllBanned.isChecked()) {
                    mSetGroupBannedPresenter.setGroupBanned(BannedType.WhiteList, new ArrayList<String>(),
                            GroupBanTimeHelper.FOREVER);
                } else {
                    mSetGroupUnbannedPresenter.setGroupUnbanned(BannedType.WhiteList, new ArrayList<String>());
                }
            }
        });
        findViewById(R.id.btn_ban).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String uri = getInputUri();
                if (uri != null) {
                    // The selected spinner position picks the duration; for example, position 2
                    // bans for TIME_CHOOSE[2].
                    long duration = GroupBanTimeHelper.TIME_CHOOSE[mSpDuration.getSelectedItemPosition()];
                    mSetGroupBannedPresenter.setGroupBanned(BannedType.BlackList, Collections.singletonList(uri), duration);
                }
            }
        });
        findViewById(R.id.btn_allow_speak).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String uri = getInputUri();
                if (uri != null) {
                    mAddSpeakablePresenter.addSpeakable(mGid, Collections.singletonList(uri));
                }
            }
        });
    }

    /**
     * The typed uri, or null, with a message, when none is typed.
     */
    private String getInputUri() {
        // The text is trimmed, so input of only spaces counts as empty.
        String uri = mEtUri.getText().toString().trim();
        if (uri.isEmpty()) {
            Toast.makeText(this, R.string.im_group_banned_uri_empty, Toast.LENGTH_SHORT).show();
            return null;
        }
        return uri;
    }

    private void showGroupBanned(GroupBanMemberInfo groupBanMemberInfo) {
        GroupBannedInfo info = groupBanMemberInfo.getGroupBannedInfo();
        RoleInfo myRoleInfo = groupBanMemberInfo.getMyRoleInfo();
        // The unban right is the same for every listed member, because it comes from the current
        // user's own role. A missing role means no member can be unbanned from this screen.
        boolean unbanable = myRoleInfo != null && myRoleInfo.isAllowBannedSpeak();
        mAllBanned = info.getType() == BannedType.WhiteList;
        mBannedUsers.clear();
        mSpeakableUris.clear();
        if (info.getGroupMemberBannedInfos() != null) {
            for (GroupMemberBannedInfo member : info.getGroupMemberBannedInfos()) {
                if (mAllBanned) {
                    mSpeakableUris.add(member.getUid());
                } else {
                    // The rest time is the member's expiry minus the service time at load; for
                    // example, expiry 5000 with service time 2000 gives 3000. FOREVER is kept as
                    // is rather than having the time subtracted from it.
                    long restTime = member.getExpireTime() == GroupBanTimeHelper.FOREVER
                            ? GroupBanTimeHelper.FOREVER : member.getExpireTime() - info.getServiceTime();
                    mBannedUsers.add(new BannedUserInfo(member.getUid(), restTime, unbanable));
                }
            }
        }
        refresh();
    }

    /**
     * Rebuilds the whole view from the state, so every callback can call this after changing the
     * lists.
     */
    private void refresh() {
        mCbAllBanned.setChecked(mAllBanned);
        mTvListTitle.setText(mAllBanned ? R.string.im_group_banned_list_speakable : R.string.im_group_banned_list_banned);
        mMemberAdapter.clear();
        if (mAllBanned) {
            mMemberAdapter.addAll(mSpeakableUris);
        } else {
            for (BannedUserInfo user : mBannedUsers) {
                // FOREVER shows a fixed label, and any other rest time is formatted by
                // GroupBanTimeHelper.
                String restTime = user.getBanRestTime() == GroupBanTimeHelper.FOREVER
                        ? getString(R.string.im_group_banned_forever)
                        : GroupBanTimeHelper.getRestBanTimeString(this, user.getBanRestTime());
                mMemberAdapter.add(getString(R.string.im_group_banned_member, user.getUri(), restTime));
            }
        }
    }

    private void showFailure() {
        Toast.makeText(this, R.string.im_group_banned_operation_failed, Toast.LENGTH_SHORT).show();
        // A failed call leaves the state unchanged, so this redraw puts a checkbox the user
        // toggled back to its real state.
        refresh();
    }

    @Override
    public void onLoadGroupBannedSuccess(GroupBanMemberInfo groupBannedInfo) {
        showGroupBanned(groupBannedInfo);
    }

    @Override
    public void onLoadGroupBannedFailed(Throwable e) {
        showFailure();
    }

    @Override
    public void onGroupUnAvailable() {
        finish();
    }

    @Override
    public void onLoseBannedPermission() {
        finish();
    }

    @Override
    public void onSetGroupBannedSuccess(GroupBanMemberInfo groupBannedInfo) {
        showGroupBanned(groupBannedInfo);
    }

    @Override
    public void onSetGroupBannedFailed(Throwable e) {
        showFailure();
    }

    @Override
    public void onSetGroupUnbannedSuccess(BannedType bannedType, List<String> uris) {
        if (bannedType == BannedType.WhiteList) {
            // The banned members were not listed while the all-member ban was on.
            mAllBanned = false;
            mSpeakableUris.clear();
            refresh();
            // The reload answers through onLoadGroupBannedSuccess, which fills mBannedUsers again.
            mGroupBannedInfoPresenter.loadGroupBanned(this);
            return;
        }
        // Other unbans remove the named uris from the local list, with no reload.
        Iterator<BannedUserInfo> iterator = mBannedUsers.iterator();
        while (iterator.hasNext()) {
            if (uris.contains(iterator.next().getUri())) {
                iterator.remove();
            }
        }
        refresh();
    }

    @Override
    public void onSetGroupUnbannedFailed(Throwable e) {
        showFailure();
    }

    @Override
    public void onAddSpeakableSucs(List<String> uris) {
        // Uris already listed are skipped, so adding the same member twice does not create a
        // duplicate row.
        for (String uri : uris) {
            if (!mSpeakableUris.contains(uri)) {
                mSpeakableUris.add(uri);
            }
        }
        refresh();
    }

    @Override
    public void onAddSpeakableFaild(Throwable t) {
        showFailure();
    }

    @Override
    public void onRemoveSpeakableSucs(List<String> uris) {
        // removeAll drops every copy of each given uri.
        mSpeakableUris.removeAll(uris);
        refresh();
    }

    @Override
    public void onRemoveSpeakableFaild(Throwable t) {
        showFailure();
    }

    @Override
    protected void onDestroy() {
        mGroupBannedInfoPresenter.quit();
        mSetGroupBannedPresenter.quit();
        mSetGroupUnbannedPresenter.quit();
        mAddSpeakablePresenter.quit();
        mRemoveSpeakablePresenter.quit();
        super.onDestroy();
    }
}
