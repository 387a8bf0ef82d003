/*
 * Reads the hotel and room type numbers from the start intent into payOrderInfo, adds an invoice
 * fragment to the invoice container and hands it the price. On submit the fragment checks its
 * inputs, and only when they pass it fills a new GongyuOrderCreateParam that is kept in order.
 * InvoiceSwitchChangeListener casts the host activity to this class to read payOrderInfo, so the
 * fragment needs this activity as its host.
 */
package com.lantalio.atom.gongyu.activity.pay;

import android.app.Activity;
import android.os.Bundle;

import com.lantalio.atom.gongyu.R;
import com.lantalio.atom.gongyu.model.param.GongyuOrderCreateParam;

/** The order fill form, started with "hotelNo", "roomTypeNo" and "price"; submit keeps the order. */
public class GongyuOrderFillActivity extends Activity {
    public static class PayOrderInfo {
        public String hotelNo;
        public String roomTypeNo;
    }

    public final PayOrderInfo payOrderInfo = new PayOrderInfo();

    public GongyuOrderCreateParam order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.atom_gy_activity_order_fill);
        payOrderInfo.hotelNo = getIntent().getStringExtra("hotelNo");
        payOrderInfo.roomTypeNo = getIntent().getStringExtra("roomTypeNo");
        final GongyuInvoiceFragment invoiceFragment = new GongyuInvoiceFragment();
        getFragmentManager().beginTransaction().add(R.id.atom_gy_invoice_container, invoiceFragment).commit();
        // commit() only schedules the add, so the fragment's views may not exist yet when the
        // amount is set here; the switch listener writes the amount again when the invoice section
        // opens.
        invoiceFragment.setInvoiceMoney(getIntent().getStringExtra("price"));
        findViewById(R.id.atom_gy_submit).setOnClickListener(v -> {
            if (invoiceFragment.checkoutInputInfo()) {
                order = invoiceFragment.inPutParam(new GongyuOrderCreateParam());
            }
        });
    }
}
