/*
 * Drives GongyuOrderFillActivity under Robolectric, started with hotel H1, room R2 and price 300,
 * by clicking its views and reading the dialogs, log lines and results it produces.
 * submitFailsWith checks the alert's message, dismisses it and confirms no order was kept.
 * addAddress fills and saves the address editor that a given activity started and passes the
 * result back to it. The tests cover the switch and its logging, the choice dialogs, submit with
 * the switch off and on, and picking an address signed out or signed in.
 */
package com.lantalio.atom.gongyu.activity.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lantalio.atom.gongyu.R;
import com.lantalio.patch.util.UCUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GongyuOrderFillActivityTest {
    /**
     * JUnit makes a new test instance per test, so each test gets a fresh activity that setup()
     * has taken through create, start and resume.
     */
    private final GongyuOrderFillActivity activity = Robolectric.buildActivity(GongyuOrderFillActivity.class,
            new Intent().putExtra("hotelNo", "H1").putExtra("roomTypeNo", "R2").putExtra("price", "300"))
            .setup().get();

    private TextView view(int id) {
        return (TextView) activity.findViewById(id);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private String shown(int id) {
        return view(id).getText().toString();
    }

    private void submitFailsWith(String message) {
        click(R.id.atom_gy_submit);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work posted by the button click before order is checked.
        ShadowLooper.idleMainLooper();
        assertNull(activity.order);
    }

    private static void addAddress(Activity from, String street) {
        // Fails with NullPointerException if the activity started nothing for a result.
        Intent started = shadowOf(from).getNextStartedActivityForResult().intent;
        Activity edit = Robolectric.buildActivity(GongyuAddressActivity.class, started).setup().get();
        ViewGroup form = (ViewGroup) edit.findViewById(R.id.atom_gy_address_form);
        ((TextView) form.getChildAt(2)).setText("P");
        ((TextView) form.getChildAt(3)).setText("C");
        ((TextView) form.getChildAt(5)).setText(street);
        edit.findViewById(R.id.atom_gy_address_save).performClick();
        // Hands the editor's result code and intent to the starting activity's onActivityResult,
        // as the system would.
        shadowOf(from).receiveResult(started, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    }

    @Test
    public void switchShowsAmountAndLogsEachToggle() {
        // The invoice section starts hidden.
        assertFalse(view(R.id.atom_gy_invoice_money).isShown());
        click(R.id.atom_gy_invoice_switch);
        assertTrue(view(R.id.atom_gy_invoice_money).isShown());
        assertEquals("发票金额 ￥300", shown(R.id.atom_gy_invoice_money));
        click(R.id.atom_gy_invoice_switch);
        assertFalse(view(R.id.atom_gy_invoice_money).isShown());
        // Each toggle writes one line, "1" for on then "2" for off.
        assertEquals("5003 H1 R2 1", ShadowLog.getLogsForTag("GongyuOperLogs").get(0).msg);
        assertEquals("5003 H1 R2 2", ShadowLog.getLogsForTag("GongyuOperLogs").get(1).msg);
    }

    @Test
    public void rowsOpenSingleChoiceDialogs() {
        int[] rows = {R.id.atom_gy_invoice_type_layout, R.id.atom_gy_invoice_content_layout1,
                R.id.atom_gy_invoice_sendType_layout};
        // Each expected string is a dialog title followed by Arrays.toString of its items, so each
        // dialog here offers exactly one item.
        String[] titleAndItems = {"发票类型[旅行社发票]", "发票内容[旅行综费（房费）]", "配送方式[快递预付]"};
        click(R.id.atom_gy_invoice_switch);
        for (int i = 0; i < rows.length; i++) {
            click(rows[i]);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(titleAndItems[i], shadowOf(dialog).getTitle()
                    + java.util.Arrays.toString(shadowOf(dialog).getItems()));
            shadowOf(dialog).clickOnItem(0);
            // Picking an item closes the dialog.
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void submitWithSwitchOffWantsNoInvoice() {
        click(R.id.atom_gy_submit);
        // With the switch off, no validation dialog appears and needInvoice is "1".
        assertEquals("1", activity.order.needInvoice);
    }

    @Test
    public void submitWithSwitchOnClearsTheFailedFieldOnly() {
        click(R.id.atom_gy_invoice_switch);
        view(R.id.atom_gy_invoiceAddressContent).setText(" ");
        // Both fields fail here, and the title message comes first, so the title is checked before
        // the address.
        submitFailsWith("请填写发票抬头");
        assertEquals(" ", shown(R.id.atom_gy_invoiceAddressContent));
        view(R.id.atom_gy_invoiceContent).setText("Acme");
        submitFailsWith("请填写邮寄地址");
        // Only the field that failed is cleared: the " " address survived the title failure and is
        // emptied once the address itself fails.
        assertEquals("", shown(R.id.atom_gy_invoiceAddressContent));
    }

    @Test
    public void signedOutEditedAddressFillsTheOrder() {
        click(R.id.atom_gy_invoice_switch);
        click(R.id.atom_gy_invoice_sendAddress_layout);
        addAddress(activity, "S");
        // Province P, city C and street S show as "P CS", with a space only between province and
        // city.
        assertEquals("P CS", shown(R.id.atom_gy_invoiceAddressContent));
        view(R.id.atom_gy_invoiceContent).setText("Acme");
        click(R.id.atom_gy_submit);
        // With the switch on and both checks passing, needInvoice is "0".
        assertEquals("0 Acme C S", activity.order.needInvoice + " " + activity.order.invoiceTitle + " "
                + activity.order.receiverCityName + " " + activity.order.receiverStreetAddress);
    }

    @Test
    public void signedInPicksTheSecondSavedAddress() {
        // The stub's sign-in flag is static state, so it is set only around the click and reset
        // before other tests run.
        UCUtils.getInstance().signedIn = true;
        click(R.id.atom_gy_invoice_sendAddress_layout);
        UCUtils.getInstance().signedIn = false;
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity choice = Robolectric.buildActivity(GongyuChoiceInvoiceAddressActivity.class, started).setup().get();
        // ADDRESSES is static and lives for the process, so picking index 1 as "Second" needs the
        // list to be empty when this test starts.
        for (String street : new String[]{"First", "Second"}) {
            choice.findViewById(R.id.atom_gy_address_add).performClick();
            addAddress(choice, street);
        }
        ((ListView) choice.findViewById(android.R.id.list)).performItemClick(null, 1, 1);
        shadowOf(activity).receiveResult(started, shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
        assertEquals("P CSecond", shown(R.id.atom_gy_invoiceAddressContent));
    }
}
