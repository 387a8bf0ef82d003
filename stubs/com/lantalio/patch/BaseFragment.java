// Stand-in for the maker's base fragment: binds each @From field once the fragment's view exists.
package com.lantalio.patch;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import com.lantalio.framework.utils.inject.From;

import java.lang.reflect.Field;

public class BaseFragment extends Fragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (Field field : getClass().getDeclaredFields()) {
            From from = field.getAnnotation(From.class);
            if (from != null) {
                field.setAccessible(true);
                try {
                    field.set(this, view.findViewById(from.value()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
