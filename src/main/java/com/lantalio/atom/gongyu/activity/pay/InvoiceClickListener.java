/*
 * Handles taps on the four rows of the invoice section of GongyuInvoiceFragment. The type, content
 * and delivery rows each open a single-choice dialog with one fixed, preselected option whose
 * click only closes the dialog, so nothing is stored. The address row opens an address screen for
 * a result, which the fragment receives in its onActivityResult.
 */
package com.lantalio.atom.gongyu.activity.pay;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.lantalio.atom.gongyu.R;
import com.lantalio.patch.util.UCUtils;

class InvoiceClickListener implements View.OnClickListener {
    final GongyuInvoiceFragment fragment;

    InvoiceClickListener(GongyuInvoiceFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        Intent intent;
        // Views with other ids fall through the switch and do nothing.
        switch (v.getId()) {
        case R.id.atom_gy_invoice_type_layout:
            new AlertDialog.Builder(this.fragment.getActivity()).setTitle(R.string.atom_gy_s_invoice_type)
                    .setSingleChoiceItems(new String[]{"旅行社发票"}, 0, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();
            break;
        case R.id.atom_gy_invoice_content_layout1:
            new AlertDialog.Builder(this.fragment.getActivity()).setTitle(R.string.atom_gy_s_invoice_content)
                    .setSingleChoiceItems(new String[]{"旅行综费（房费）"}, 0, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();
            break;
        case R.id.atom_gy_invoice_sendType_layout:
            new AlertDialog.Builder(this.fragment.getActivity()).setTitle("配送方式")
                    .setSingleChoiceItems(new String[]{"快递预付"}, 0, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();
            break;
        case R.id.atom_gy_invoice_sendAddress_layout:
            // When UCUtils reports a validated user, GongyuChoiceInvoiceAddressActivity opens with
            // code 12; otherwise GongyuAddressActivity opens with code 13, action 1 and the
            // fragment's current address as its starting value.
            if (UCUtils.getInstance().userValidate()) {
                intent = new Intent();
                intent.setClass(this.fragment.getActivity(), GongyuChoiceInvoiceAddressActivity.class);
                this.fragment.startActivityForResult(intent, GongyuInvoiceFragment.REQUEST_CHOICE_ADDRESS_ACTION);
            } else {
                // Any exception while building or starting the editor is caught and dropped, so
                // the tap then has no effect.
                try {
                    intent = new Intent();
                    intent.setClass(this.fragment.getActivity(), GongyuAddressActivity.class);
                    intent.putExtra("action", 1);
                    intent.putExtra("address", this.fragment.mAddressInfo);
                    this.fragment.startActivityForResult(intent, 13);
                } catch (Exception e) {
                }
            }
            break;
        }
    }
}
