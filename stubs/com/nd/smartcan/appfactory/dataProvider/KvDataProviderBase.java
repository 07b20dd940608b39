package com.nd.smartcan.appfactory.dataProvider;

import java.util.List;
import java.util.Map;

/** Stand-in for the app framework's key-value data provider, which the data center looks up by name. */
public abstract class KvDataProviderBase {
    public abstract List<String> getProviderFilter();

    public abstract String getProviderName();

    public abstract void upDate(Map<String, String> map);

    public abstract void upDate(String key, String value);

    public abstract Float getFloat(String key) throws NumberFormatException;

    public abstract Long getLong(String key) throws NumberFormatException;

    public abstract String getString(String key);

    public abstract Integer getInt(String key) throws NumberFormatException;
}
