/*
 * Shows or hides the invoice fields when the fragment's switch changes, and records each change
 * with GongyuOperLogs. Turning it on also refreshes the amount label from mPrice. Both branches
 * cast the host activity to GongyuOrderFillActivity to read the hotel and room type numbers, so
 * the fragment must be hosted by that activity.
 */
package com.lantalio.atom.gongyu.activity.pay;

import android.view.View;

import com.lantalio.atom.gongyu.util.GongyuOperLogs;
import com.lantalio.patch.view.OnOffButton;

class InvoiceSwitchChangeListener implements OnOffButton.OnCheckedChangeListener {
    final GongyuInvoiceFragment fragment;

    InvoiceSwitchChangeListener(GongyuInvoiceFragment fragment) {
        this.fragment = fragment;
    }

    public void onCheckedChanged(OnOffButton toggleButton, boolean checked) {
        // Both branches log event "5003" with the hotel and room type numbers; the last argument
        // is "1" when turned on and "2" when turned off.
        if (checked) {
            this.fragment.mInvoiceContentLayout.setVisibility(View.VISIBLE);
            // Uses the same label text as setInvoiceMoney, so a price set while the section was
            // hidden shows when it opens.
            if (null != this.fragment.mInvoiceMoney) {
                this.fragment.mInvoiceMoney.setText("发票金额 ￥" + this.fragment.mPrice);
            }
            // 发票按钮
            GongyuOperLogs.record("5003",
                    ((GongyuOrderFillActivity) this.fragment.getActivity()).payOrderInfo.hotelNo,
                    ((GongyuOrderFillActivity) this.fragment.getActivity()).payOrderInfo.roomTypeNo, "1");
        } else {
            // GONE takes the fields out of the layout so they leave no empty space.
            this.fragment.mInvoiceContentLayout.setVisibility(View.GONE);
            // 发票按钮
            GongyuOperLogs.record("5003",
                    ((GongyuOrderFillActivity) this.fragment.getActivity()).payOrderInfo.hotelNo,
                    ((GongyuOrderFillActivity) this.fragment.getActivity()).payOrderInfo.roomTypeNo, "2");
        }
    }
}
