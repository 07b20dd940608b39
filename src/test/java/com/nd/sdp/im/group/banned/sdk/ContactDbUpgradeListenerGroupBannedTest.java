/*
 * Checks the group_banned table upgrade listener against a Robolectric SQLite "contact.db". An
 * upgrade from version 8 must add serviceTime and serviceLocalTime after the existing columns. An
 * upgrade from another version, or with no table at all, must change nothing. createVersion8Table
 * builds the old table shape, and columns reads the column names back in order.
 */
package com.nd.sdp.im.group.banned.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.database.Cursor;

import com.nd.android.coresdk.common.orm.frame.DbUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContactDbUpgradeListenerGroupBannedTest {
    private DbUtils mDb;

    @Before
    public void setUp() {
        mDb = DbUtils.create(RuntimeEnvironment.getApplication(), "contact.db");
    }

    private void createVersion8Table() {
        // Version-8 shape of the table: gid, expireTime and type only.
        mDb.getDatabase().execSQL("CREATE TABLE group_banned (gid INTEGER PRIMARY KEY, expireTime INTEGER, type TEXT)");
    }

    private List<String> columns() {
        List<String> columns = new ArrayList<>();
        Cursor cursor = mDb.getDatabase().rawQuery("PRAGMA table_info(group_banned)", null);
        while (cursor.moveToNext()) {
            columns.add(cursor.getString(cursor.getColumnIndex("name")));
        }
        cursor.close();
        return columns;
    }

    @Test
    public void anUpgradeFromVersion8AddsTheServiceTimes() {
        createVersion8Table();

        new ContactDbUpgradeListener_GroupBanned().onUpgrade(mDb, 8, 9);

        assertEquals("[gid, expireTime, type, serviceTime, serviceLocalTime]", columns().toString());
    }

    @Test
    public void otherVersionsOrAMissingTableChangeNothing() {
        // With no table present the upgrade must not create one.
        new ContactDbUpgradeListener_GroupBanned().onUpgrade(mDb, 8, 9);
        assertFalse(mDb.tableIsExist(null, "group_banned"));

        createVersion8Table();
        // Starting from version 7, the existing table keeps its three columns.
        new ContactDbUpgradeListener_GroupBanned().onUpgrade(mDb, 7, 9);
        assertEquals("[gid, expireTime, type]", columns().toString());
    }
}
