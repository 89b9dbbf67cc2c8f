package com.brivilio.newdetail;

/**
 * The detail screen a sub-category list (e.g. a cuisine) opens. It gets the same extras, without
 * "icon", and shows the place the same way.
 */
public class Info_cusine1 extends Info {
}
