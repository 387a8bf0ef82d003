/*
 * Writes each event to the Android info log under tag GongyuOperLogs, as four space-joined values.
 */
package com.lantalio.atom.gongyu.util;

import android.util.Log;

public class GongyuOperLogs {
    public static void record(String eventId, String hotelNo, String roomTypeNo, String value) {
        Log.i("GongyuOperLogs", eventId + " " + hotelNo + " " + roomTypeNo + " " + value);
    }
}
