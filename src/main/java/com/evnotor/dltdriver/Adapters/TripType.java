/*
 * View-type codes TripAdapter uses to pick each row's layout.
 */
package com.evnotor.dltdriver.adapters;

public class TripType {

    public static final int TYPE_EMPTY = 0;

    public static final int TYPE_ADVANCE = 1;

    public static final int TYPE_NORMAL = 2;

}
