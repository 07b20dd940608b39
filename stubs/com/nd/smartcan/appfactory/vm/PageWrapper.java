package com.nd.smartcan.appfactory.vm;

/** Stand-in for the app framework's page description. */
public class PageWrapper {
}
