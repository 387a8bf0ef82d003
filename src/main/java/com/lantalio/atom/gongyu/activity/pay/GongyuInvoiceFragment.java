/*
 * Runs the invoice section of an order form: an on/off switch reveals the invoice fields, a title
 * input, an address display and an amount label. Clicks and switch changes go to
 * InvoiceClickListener and InvoiceSwitchChangeListener, which read and write this fragment's
 * package-visible fields. Address screens return an address through onActivityResult, which stores
 * it in mAddressInfo and shows it. checkoutInputInfo validates the title and address text, and
 * inPutParam copies the invoice data into an order parameter.
 */
package com.lantalio.atom.gongyu.activity.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lantalio.atom.gongyu.R;
import com.lantalio.atom.gongyu.model.param.GongyuOrderCreateParam;
import com.lantalio.atom.gongyu.model.response.GongyuAddressListResult.GongyuAddressInfo;
import com.lantalio.atom.gongyu.util.InvoiceValidator;
import com.lantalio.framework.utils.inject.From;
import com.lantalio.patch.BaseFragment;
import com.lantalio.patch.view.OnOffButton;
import com.lantalio.qav.uelog.QavOnClickListener;

import java.util.HashMap;

public class GongyuInvoiceFragment extends BaseFragment {
    /**
     * The address row in InvoiceClickListener starts screens with 12 and 13, so all three codes
     * are handled in onActivityResult.
     */
    public static final int REQUEST_ADDRESS_ACTION = 11;

    public static final int REQUEST_CHOICE_ADDRESS_ACTION = 12;

    /**
     * Last price passed to setInvoiceMoney, kept so the switch listener can redraw the amount
     * label whenever the section is turned on.
     */
    String mPrice;

    @From(R.id.atom_gy_invoice_switch)
    private OnOffButton mOnOffBtn;

    @From(R.id.atom_gy_invoice_content_layout)
    RelativeLayout mInvoiceContentLayout;

    @From(R.id.atom_gy_invoice_content_layout1)
    private LinearLayout mInvoiceContentLayout1;

    @From(R.id.atom_gy_invoice_sendType_layout)
    private LinearLayout mInvoiceSendTypeLayout;

    @From(R.id.atom_gy_invoice_type_layout)
    private LinearLayout mInvoiceTypeLayout;

    @From(R.id.atom_gy_invoice_sendAddress_layout)
    private LinearLayout mInvoiceAddressLayout;

    @From(R.id.atom_gy_invoiceContent)
    EditText mInvoiceTitleText;

    @From(R.id.atom_gy_invoiceAddressContent)
    TextView mInvoiceAddressText;

    @From(R.id.atom_gy_invoice_money)
    TextView mInvoiceMoney;

    /**
     * Recipient address for the invoice. It starts as an empty object in onCreateView and is
     * replaced by each address returned in onActivityResult; inPutParam reads its fields when the
     * switch is on.
     */
    GongyuAddressInfo mAddressInfo;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout parameters are not resolved against
        // container.
        View invoiceLayout = inflater.inflate(R.layout.atom_gy_layout_order_fill_invoice, null);
        // Gives the address row a non-null object to pass to the address editor before any address
        // has been picked.
        mAddressInfo = new GongyuAddressInfo();
        return invoiceLayout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners are attached here, once the activity and the fragment's view both exist.
        initView();
    }

    private void initView() {
        InvoiceClickListener listener = new InvoiceClickListener(this);
        mOnOffBtn.setOnCheckedChangeListener(new InvoiceSwitchChangeListener(this));
        QavOnClickListener.setOnClickListener(mInvoiceSendTypeLayout, listener);
        QavOnClickListener.setOnClickListener(mInvoiceTypeLayout, listener);
        QavOnClickListener.setOnClickListener(mInvoiceContentLayout1, listener);
        QavOnClickListener.setOnClickListener(mInvoiceAddressLayout, listener);
    }

    public void setInvoiceMoney(String price) {
        mPrice = price;
        // The amount may arrive before the label exists; the null check then skips the label, but
        // mPrice is still kept for the switch listener to show later.
        if (mInvoiceMoney != null) {
            mInvoiceMoney.setText("发票金额 ￥" + mPrice);
        }
    }

    /**
     * Returns true when the switch is off or both checks pass. On the first failing check it shows
     * a dialog and returns false, so the address is not checked while the title fails.
     */
    public boolean checkoutInputInfo() {
        if (mOnOffBtn.isChecked()) {
            HashMap<String, String> titleCheckout = InvoiceValidator.validate(3, mInvoiceTitleText.getText().toString(),
                    getActivity());
            // A "success" value of "1" is treated as a failed check, and "content" holds the
            // message shown to the user.
            if ("1".equals(titleCheckout.get("success"))) {
                showCheckoutErrorDialog(3, titleCheckout.get("content"));
                return false;
            }
            HashMap<String, String> addressCheckout = InvoiceValidator.validate(4, mInvoiceAddressText.getText()
                    .toString(), getActivity());
            if ("1".equals(addressCheckout.get("success"))) {
                showCheckoutErrorDialog(4, addressCheckout.get("content"));
                return false;
            }
        }
        return true;
    }

    /**
     * type is the code passed to the validator: 3 clears the title input and 4 clears the address
     * text when the user confirms, and any other value only dismisses.
     */
    private void showCheckoutErrorDialog(final int type, String msg) {
        new AlertDialog.Builder(getActivity()).setTitle(R.string.atom_gy_s_notice).setMessage(msg)
                .setPositiveButton(R.string.atom_gy_s_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        switch (type) {
                        case 3:
                            mInvoiceTitleText.setText("");
                            break;
                        case 4:
                            mInvoiceAddressText.setText("");
                            break;
                        }
                    }
                }).create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns leave the current address and its text unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
            // All three request codes read the same "address" extra and refresh the displayed text
            // the same way.
            case REQUEST_ADDRESS_ACTION:
                mAddressInfo = data.getParcelableExtra("address");
                setAddress();
                break;
            case REQUEST_CHOICE_ADDRESS_ACTION:
                mAddressInfo = data.getParcelableExtra("address");
                setAddress();
                break;
            case 13:
                mAddressInfo = data.getParcelableExtra("address");
                setAddress();
                break;
            default:
                break;
            }
        }
    }

    /**
     * Joins province, a space, city, then domainName if not empty, then street, with no separator
     * after city; e.g. province "A", city "B", empty domainName and street "C" give "A BC".
     */
    private void setAddress() {
        mInvoiceAddressText.setText(mAddressInfo.provinceName + " " + mAddressInfo.cityName
                + (TextUtils.isEmpty(mAddressInfo.domainName) ? "" : mAddressInfo.domainName)
                + mAddressInfo.streetAddress);
    }

    /**
     * Writes the invoice choice into the given order and returns that same object. With the switch
     * on, needInvoice is "0" and the title plus all recipient fields come from mAddressInfo; with
     * it off, needInvoice is "1" and the other invoice fields are left untouched.
     */
    public GongyuOrderCreateParam inPutParam(GongyuOrderCreateParam order) {
        if (mOnOffBtn.isChecked()) {
            order.needInvoice = "0";
            order.invoiceTitle = mInvoiceTitleText.getText().toString();
            order.receiverName = mAddressInfo.realName;
            order.receiverPhone = mAddressInfo.phoneNumber;
            order.receiverProvinceName = mAddressInfo.provinceName;
            order.receiverCityName = mAddressInfo.cityName;
            order.receiverDomainName = mAddressInfo.domainName;
            order.receiverStreetAddress = mAddressInfo.streetAddress;
            order.receiverZipCode = mAddressInfo.zipCode;
        } else {
            order.needInvoice = "1";
        }
        return order;
    }
}
