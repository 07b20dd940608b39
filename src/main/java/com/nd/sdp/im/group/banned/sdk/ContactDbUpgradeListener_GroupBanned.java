/*
 * Contact database upgrade hook, registered as a ContactDbUpgradeListener service, that adds two
 * time columns to the group_banned table when upgrading from version 8. It first checks that the
 * table exists and leaves the schema alone if not; errors from the check or from the ALTER
 * statements are printed and swallowed.
 */
package com.nd.sdp.im.group.banned.sdk;

import android.support.annotation.Keep;

import com.nd.android.coresdk.common.orm.frame.DbUtils;
import com.nd.sdp.android.serviceloader.annotation.Service;
import com.nd.sdp.databasemonitor.PlutoSqliteInstrumentation;
import com.nd.sdp.im.group.banned.sdk.bean.GroupBanned;

import nd.sdp.android.im.contact.tool.ContactDbUpgradeListener;

@Keep
@Service(ContactDbUpgradeListener.class)
public class ContactDbUpgradeListener_GroupBanned implements ContactDbUpgradeListener {

    /**
     * 群禁言表是否存在
     *
     * @param db 数据库
     * @return 是否存在
     * */
    public static boolean isGroupBanTableExist(DbUtils db) {
        boolean exist = false;
        try {
            // A failed check counts as no table, so the upgrade step is skipped.
            exist = db.tableIsExist(GroupBanned.class,"group_banned");
        } catch (Exception e){
            e.printStackTrace();
        }
        return exist;
    }


    public static void addGroupBanFromVersion8(DbUtils db){
        //如果不存在 则不更改sql
        if(!isGroupBanTableExist(db)){
            return;
        }
        //禁言服务器时间
        final String sql1 = "ALTER TABLE group_banned ADD COLUMN serviceTime INT64 default '0'";
        //本地服务器时差
        final String sql2 = "ALTER TABLE group_banned ADD COLUMN serviceLocalTime INT64 default '0'";
        try {
            PlutoSqliteInstrumentation.execSQL(db.getDatabase(), sql1);
            // Both statements share one try block, so if the first fails the second is not run;
            // existing rows get the default 0 in each new column.
            PlutoSqliteInstrumentation.execSQL(db.getDatabase(), sql2);
        }  catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(DbUtils db, int oldVersion, int newVersion) {
        // Only an old version of 8 is handled; any other starting version, including earlier ones,
        // makes no change here.
        switch(oldVersion){
            case 8:
                addGroupBanFromVersion8(db);
                break;
        }
    }
}
