package com.lantalio.atom.gongyu.activity.pay;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lantalio.atom.gongyu.R;
import com.lantalio.atom.gongyu.model.response.GongyuAddressListResult.GongyuAddressInfo;

import java.util.ArrayList;

/**
 * Lists the signed-in user's saved addresses; a tapped row is returned as "address". The account's
 * address server is not part of this code, so the list lives in memory for the app's process.
 */
public class GongyuChoiceInvoiceAddressActivity extends ListActivity {
    static final ArrayList<GongyuAddressInfo> ADDRESSES = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.atom_gy_activity_choice_address);
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, ADDRESSES));
        findViewById(R.id.atom_gy_address_add).setOnClickListener(v -> startActivityForResult(
                new Intent(this, GongyuAddressActivity.class).putExtra("address", new GongyuAddressInfo()), 0));
    }

    @Override
    protected void onListItemClick(ListView list, View row, int position, long id) {
        setResult(RESULT_OK, new Intent().putExtra("address", ADDRESSES.get(position)));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            ADDRESSES.add((GongyuAddressInfo) data.getParcelableExtra("address"));
            ((ArrayAdapter<?>) getListAdapter()).notifyDataSetChanged();
        }
    }
}
