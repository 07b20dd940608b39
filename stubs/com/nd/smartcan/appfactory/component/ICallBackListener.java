package com.nd.smartcan.appfactory.component;

/** Stand-in for the app framework's page result callback. */
public interface ICallBackListener {
}
