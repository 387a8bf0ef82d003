package com.lantalio.atom.gongyu.activity.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lantalio.atom.gongyu.R;
import com.lantalio.atom.gongyu.model.response.GongyuAddressListResult.GongyuAddressInfo;

/** Edits one address, starting from the "address" extra; save returns it as "address". */
public class GongyuAddressActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.atom_gy_activity_address);
        // The form's first fields stand for the address members in the order of fields().
        final ViewGroup form = (ViewGroup) findViewById(R.id.atom_gy_address_form);
        final String[] values = ((GongyuAddressInfo) getIntent().getParcelableExtra("address")).fields();
        for (int i = 0; i < values.length; i++) {
            ((EditText) form.getChildAt(i)).setText(values[i]);
        }
        findViewById(R.id.atom_gy_address_save).setOnClickListener(v -> {
            for (int i = 0; i < values.length; i++) {
                values[i] = ((EditText) form.getChildAt(i)).getText().toString();
            }
            setResult(RESULT_OK, new Intent().putExtra("address", new GongyuAddressInfo(values)));
            finish();
        });
    }
}
