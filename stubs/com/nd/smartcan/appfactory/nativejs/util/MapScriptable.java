package com.nd.smartcan.appfactory.nativejs.util;

import java.util.HashMap;

/** Stand-in for the app framework's parameter map. */
public class MapScriptable extends HashMap<String, Object> {
}
