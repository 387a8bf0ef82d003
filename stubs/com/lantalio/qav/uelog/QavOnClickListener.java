// Stand-in for the maker's click logger: sets the listener and writes each click to the Android log.
package com.lantalio.qav.uelog;

import android.util.Log;
import android.view.View;

public class QavOnClickListener {
    public static void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(v -> {
            Log.i("QavUELog", "click " + v.getId());
            listener.onClick(v);
        });
    }
}
