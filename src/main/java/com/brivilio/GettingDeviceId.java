package com.brivilio;

/**
 * Created by Utils' instance field; nothing calls a member of it.
 */
public class GettingDeviceId {
}
