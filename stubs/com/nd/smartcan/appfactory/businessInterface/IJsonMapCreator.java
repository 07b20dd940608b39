package com.nd.smartcan.appfactory.businessInterface;

import java.util.Map;

/** Stand-in for the app framework's generated-config interface. */
public interface IJsonMapCreator {
    Map<String, Object> createMap();
}
