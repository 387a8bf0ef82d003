// Stand-in for the maker's view-injection annotation: the id of the view a field is bound to.
package com.lantalio.framework.utils.inject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface From {
    int value();
}
