/*
 * Builds a new map on each call, so callers may keep or change it.
 */
package com.lantalio.atom.gongyu.util;

import android.content.Context;

import com.lantalio.atom.gongyu.R;

import java.util.HashMap;

/** Checks invoice field 3 (title) or 4 (address): "success" is "0", or "1" with a "content" message. */
public class InvoiceValidator {
    public static HashMap<String, String> validate(int type, String value, Context context) {
        HashMap<String, String> result = new HashMap<>();
        // A value of only spaces trims to empty and fails; a null value throws
        // NullPointerException.
        if (value.trim().isEmpty()) {
            result.put("success", "1");
            // Any type other than 3 gets the address message.
            result.put("content", context.getString(type == 3 ? R.string.atom_gy_s_invoice_title_empty
                    : R.string.atom_gy_s_send_address_empty));
        } else {
            result.put("success", "0");
        }
        return result;
    }
}
